/*
 * Applies seek bar progress to the selected text sticker's text size.
 */
package app.listeners;

import android.widget.SeekBar;

import com.api.brando.activity.EditingActivity;

import app.sticker.TextStickerView;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditingActivity activity;

    public TextSizeSeekListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is passed through unscaled, so a bar at 40 sets size 40. Changes with no
        // sticker selected are ignored.
        TextStickerView sticker = this.activity.selectedView;
        if (sticker != null) {
            sticker.setTextSize(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}
