// Stand-in for a WorkManager internal class (obfuscated name, package-private members in the library); compile-only.
package androidx.work.impl.foreground;

public class a {
    public final Object c = new Object();
    public final java.util.Map f = new java.util.LinkedHashMap();
    public final java.util.Set g = new java.util.HashSet();
    public work.constraints.WorkConstraintsTracker h;
}
