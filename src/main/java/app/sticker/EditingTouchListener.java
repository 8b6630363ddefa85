package app.sticker;

import android.view.MotionEvent;
import android.view.View;

import com.api.brando.activity.EditingActivity;

/**
 * Shows the sticker's controls and makes it the activity's selected view when it is touched.
 */
public final class EditingTouchListener implements View.OnTouchListener {
    public final EditorCallback activity;
    public final TextStickerView owner;

    public EditingTouchListener(TextStickerView sticker, EditorCallback editorCallback) {
        this.owner = sticker;
        this.activity = editorCallback;
    }

    /**
     * controlsVisible is static, so the flag changes for every TextStickerView, but only owner is
     * refreshed. Returns false so the touch continues; the callback must be an EditingActivity.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TextStickerView.controlsVisible = true;
        owner.updateControls();
        EditingActivity activity = (EditingActivity) this.activity;
        activity.selectedView = owner.view;
        activity.moveSelectedToFront();
        activity.selectTextTab();
        return false;
    }
}
