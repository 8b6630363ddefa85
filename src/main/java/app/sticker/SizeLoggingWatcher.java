/*
 * Text watcher that, after each edit, prints the measured width and height of the sticker's title
 * view and of the sticker itself; the before-change and on-change callbacks do nothing.
 */
package app.sticker;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Logs the sticker's measured sizes whenever the text changes.
 */
public final class SizeLoggingWatcher implements TextWatcher {
    public final TextStickerView owner;

    public SizeLoggingWatcher(TextStickerView sticker) {
        owner = sticker;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Measured sizes come from the last measure pass, so they can reflect the text as it was
        // before this edit until layout runs again.
        System.out.println("current-" + owner.binding.titleView.getMeasuredWidth() + "," + owner.binding.titleView.getMeasuredHeight());
        System.out.println("currentParent-" + owner.view.getMeasuredWidth() + "," + owner.view.getMeasuredHeight());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
