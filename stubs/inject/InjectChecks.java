// Stand-in for dagger/javax.inject internals bundled in Play services; compile-only.
package inject;

public class InjectChecks {
    public static <R> R checkProvided(Object... a) { return null; }
}
