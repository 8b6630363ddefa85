/*
 * Handles the sticker's delete button. Unless the sticker is frozen, it detaches the sticker from
 * its parent RelativeLayout and drops every reference the hosting EditingActivity keeps to it.
 */
package app.sticker;

import android.view.View;
import android.widget.RelativeLayout;

import com.api.brando.activity.EditingActivity;

/** Deletes the view when the close button is clicked. */
public final class DeleteClickListener implements View.OnClickListener {

  public final TextStickerView sticker;
  public final EditorCallback host;

  public DeleteClickListener(TextStickerView sticker, EditorCallback host) {
    this.sticker = sticker;
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    TextStickerView sticker = this.sticker;
    if (!sticker.frozen) {
      // The parent is read before removeView, because getParent returns null once the sticker is
      // detached.
      sticker.parentLayout = (RelativeLayout) sticker.getParent();
      sticker.parentLayout.performClick();
      sticker.parentLayout.removeView(sticker.view);

      // Clears the activity slot that belongs to the removed sticker's flag.
      EditingActivity activity = (EditingActivity) host;
      int flag = sticker.view.getFlag();
      // Flags 1 to 6 each clear one field. The default flag 0, or any other value, clears none.
      // The host must be an EditingActivity, or the cast throws.
      if (flag == 1) {
        activity.mobileView = null;
      } else if (flag == 2) {
        activity.emailView = null;
      } else if (flag == 3) {
        activity.nameView = null;
      } else if (flag == 4) {
        activity.websiteView = null;
      } else if (flag == 5) {
        activity.address1View = null;
      } else if (flag == 6) {
        activity.address2View = null;
      }
      activity.selectedView = sticker.view;
      activity.itemViews.remove(sticker.view);
    }
  }
}
