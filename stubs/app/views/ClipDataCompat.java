// Stand-in for androidx.core input/content internals (core 1.3.0 lacks ContentInfoCompat); compile-only.
package app.views;

public class ClipDataCompat {
    public final android.content.ClipData clip;
    public final int source;
    public android.net.Uri linkUri;
    public android.os.Bundle extras;

    ClipDataCompat(Builder builder) {
        clip = builder.clip;
        source = builder.source;
        linkUri = builder.linkUri;
        extras = builder.extras;
    }

    public static class Builder {
        final android.content.ClipData clip;
        final int source;
        android.net.Uri linkUri;
        android.os.Bundle extras;

        Builder(android.content.ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        public void setLinkUri(android.net.Uri uri) { linkUri = uri; }

        public void setExtras(android.os.Bundle bundle) { extras = bundle; }

        public ClipDataCompat build() { return new ClipDataCompat(this); }
    }

    /**
     * Identical to LegacyBuilder in this stub, whereas androidx builds on API 31 through the
     * platform ContentInfo.Builder.
     */
    public static final class Api31Builder extends Builder {
        public Api31Builder(android.content.ClipData clip, int source) { super(clip, source); }
    }

    public static final class LegacyBuilder extends Builder {
        public LegacyBuilder(android.content.ClipData clip, int source) { super(clip, source); }
    }
}
