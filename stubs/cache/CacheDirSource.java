// Stand-in for Lottie internals; compile-only.
package cache;

public class CacheDirSource {
    public android.content.Context context;
}
