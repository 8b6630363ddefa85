// Stand-in for WorkManager's SystemForegroundDispatcher as the app's copy of its start-foreground task reaches it (its
// fields are package-private in the library); compile-only.
package androidx.work.impl.foreground;

public class a {
    public final Object mLock = new Object();
    public final java.util.Map mWorkSpecById = new java.util.LinkedHashMap();
    public final java.util.Set mTrackedWorkSpecs = new java.util.HashSet();
    public work.constraints.WorkConstraintsTracker mConstraintsTracker;
}
