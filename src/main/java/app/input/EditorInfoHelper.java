/*
 * Writes surrounding text and selection bounds into an EditorInfo's extras under the AndroidX
 * EditorInfoCompat keys, and creates the bundle when it is missing.
 */
package app.input;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

/**
 * Stores the surrounding text and the selection bounds in the editor extras under the compat keys.
 */
public final class EditorInfoHelper {
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence surroundingText, int cursorStart, int cursorEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder sb;
        // The text is copied into a SpannableStringBuilder, so later edits to the caller's text
        // are not seen; null text is stored as a null value under the key.
        if (surroundingText != null) {
            sb = new SpannableStringBuilder(surroundingText);
        } else {
            sb = null;
        }
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                sb
        );
        // The bounds are stored as given, with no check that they fit the text or are in order.
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                cursorStart
        );
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                cursorEnd
        );
    }
}
