// Stand-in for androidx.core input/content internals (core 1.3.0 lacks ContentInfoCompat); compile-only.
package app.views;

public final class CommitHelper {
    public static ClipDataCompat commit(android.view.View view, ClipDataCompat payload) {
        return payload;
    }
}
