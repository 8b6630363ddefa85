package app.input;

import android.view.inputmethod.InputContentInfo;

/**
 * Holds an InputContentInfo behind a small wrapper interface.
 */
public final class ContentInfoHolder {
    public final ContentInfoApi impl;

    public ContentInfoHolder(ContentInfoCompatImpl impl) {
        this.impl = impl;
    }

    public interface ContentInfoApi {
    }

    public static final class ContentInfoCompatImpl implements ContentInfoApi {
        public final InputContentInfo info;

        /**
         * info must be an InputContentInfo, or this throws ClassCastException.
         */
        public ContentInfoCompatImpl(Object info) {
            this.info = (InputContentInfo) info;
        }

        public final Object getInfo() {
            return info;
        }

        /**
         * Exceptions from the request propagate to the caller.
         */
        public final void requestInfoPermission() {
            info.requestPermission();
        }
    }
}
