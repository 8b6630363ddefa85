/*
 * Touch handler for the editing canvas that resets the editor to its idle state. It deselects the
 * logo sticker and any item, hides the keyboard, collapses the recycler, edit panel and size
 * controls, restores the default buttons, and paints the color, size and font tool labels white.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.api.brando.R;
import com.api.brando.activity.EditingActivity;

import app.sticker.ImageUtils;
import app.sticker.StickerView;

public final class EditingTouchListener implements View.OnTouchListener {
    public final EditingActivity activity;

    public EditingTouchListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EditingActivity activity = this.activity;
        StickerView stickerView = activity.logoView;
        if (stickerView != null) {
            stickerView.setState(false);
        }
        activity.clearItemSelection();
        ImageUtils.hideKeyboard(activity);
        activity.binding.editorPanel.recycler.setVisibility(View.GONE);
        activity.binding.editorPanel.layEditPenal.setVisibility(View.GONE);
        activity.binding.editorPanel.layoutSize.setVisibility(View.GONE);
        activity.binding.editorPanel.layDefaultBtn.setVisibility(View.VISIBLE);
        activity.binding.editorPanel.toolColor.setTextColor(activity.getResources().getColor(R.color.white));
        activity.binding.editorPanel.toolSize.setTextColor(activity.getResources().getColor(R.color.white));
        activity.binding.editorPanel.toolFont.setTextColor(activity.getResources().getColor(R.color.white));
        // Returning false leaves the touch unconsumed, so the touched view still handles the event
        // after this reset.
        return false;
    }
}
