package app.sticker;

import android.view.MotionEvent;
import android.view.View;

import com.api.brando.activity.EditingActivity;

/**
 * Shows the sticker's controls and makes it the activity's selected view when it is touched.
 */
public final class EditingTouchListener implements View.OnTouchListener {
    public final EditorCallback activity;
    public final StickerView2 owner;

    public EditingTouchListener(StickerView2 stickerView2, EditorCallback editorCallback) {
        this.owner = stickerView2;
        this.activity = editorCallback;
    }

    /**
     * controlsVisible is static, so the flag changes for every StickerView2, but only owner is
     * refreshed. Returns false so the touch continues; the callback must be an EditingActivity.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        StickerView2.controlsVisible = true;
        owner.updateControls();
        EditingActivity activity = (EditingActivity) this.activity;
        activity.selectedView = owner.view;
        activity.moveSelectedToFront();
        activity.selectTextTab();
        return false;
    }
}
