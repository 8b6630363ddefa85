package app.listeners;

import android.widget.SeekBar;

import com.api.brando.activity.EditingActivity;

import app.sticker.StickerView2;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditingActivity activity;

    public TextSizeSeekListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        StickerView2 stickerView2 = this.activity.selectedView;
        if (stickerView2 != null) {
            stickerView2.setTextSize(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}
