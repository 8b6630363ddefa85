/*
 * Marks a touched sticker as the active one. It shows the controls, then tells the hosting
 * EditingActivity to select it, bring it to the front and open the text tab.
 */
package app.sticker;

import android.view.MotionEvent;
import android.view.View;

import com.api.brando.activity.EditingActivity;

/** Selects the view to apply menu update. */
public final class SelectTouchListener implements View.OnTouchListener {

  public final TextStickerView sticker;
  public final EditorCallback host;

  public SelectTouchListener(TextStickerView sticker, EditorCallback host) {
    this.sticker = sticker;
    this.host = host;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // The flag is static and shared by all stickers, but only this sticker's controls are
    // refreshed here.
    TextStickerView.controlsVisible = true;
    sticker.updateControls();

    ((EditingActivity) host).selectedView = sticker.view;
    ((EditingActivity) host).moveSelectedToFront();
    ((EditingActivity) host).selectTextTab();

    // Returning false leaves the touch unconsumed, so it still reaches the root layout's own
    // handling.
    return false;
  }
}
