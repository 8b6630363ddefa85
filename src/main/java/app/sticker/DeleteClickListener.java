package app.sticker;

import android.view.View;
import android.widget.RelativeLayout;

import com.api.brando.activity.EditingActivity;

/** Deletes the view when the close button is clicked. */
public final class DeleteClickListener implements View.OnClickListener {

  public final StickerView2 sticker;
  public final EditorCallback host;

  public DeleteClickListener(StickerView2 sticker, EditorCallback host) {
    this.sticker = sticker;
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    StickerView2 sticker = this.sticker;
    if (!sticker.frozen) {
      sticker.parentLayout = (RelativeLayout) sticker.getParent();
      // The parent gets a click before the sticker is detached.
      sticker.parentLayout.performClick();
      sticker.parentLayout.removeView(sticker.view);

      // Clears the activity slot that belongs to the removed sticker's flag.
      EditingActivity activity = (EditingActivity) host;
      // Flags 1 to 6 each clear their own activity slot. Any other flag leaves every slot
      // untouched.
      int flag = sticker.view.getFlag();
      if (flag == 1) {
        activity.firstFlagSticker = null;
      } else if (flag == 2) {
        activity.secondFlagSticker = null;
      } else if (flag == 3) {
        activity.thirdFlagSticker = null;
      } else if (flag == 4) {
        activity.fourthFlagSticker = null;
      } else if (flag == 5) {
        activity.fifthFlagSticker = null;
      } else if (flag == 6) {
        activity.sixthFlagSticker = null;
      }
      // selectedView is pointed at the removed sticker before it leaves the list.
      activity.selectedView = sticker.view;
      activity.stickers.remove(sticker.view);
    }
  }
}
