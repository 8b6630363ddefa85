/*
 * Maps seek bar progress to the selected text sticker's opacity.
 */
package app.listeners;

import android.widget.SeekBar;

import com.api.brando.activity.EditingActivity;

import app.sticker.TextStickerView;

public final class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditingActivity activity;

    public OpacitySeekListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        // Progress is divided by the bar's max, so opacity runs from 0 to 1 whatever the max is;
        // for example, 128 of 255 gives about 0.50. Changes with no sticker selected are dropped.
        float progress = (float) progressValue / seekBar.getMax();
        TextStickerView sticker = this.activity.selectedView;
        if (sticker != null) {
            sticker.setOpacity(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}
