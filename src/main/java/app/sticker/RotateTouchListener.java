/*
 * Rotates a sticker around its centre by following a finger on the rotate button. ACTION_DOWN
 * records the starting rotation, the sticker's centre in parent coordinates and the finger's
 * vector from that centre. Each ACTION_MOVE sets the rotation to the start rotation plus the angle
 * swept since then.
 */
package app.sticker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/** Rotates the view around its center when dragging the rotate button. */
public final class RotateTouchListener implements View.OnTouchListener {

  public final TextStickerView sticker;

  public RotateTouchListener(TextStickerView sticker) {
    this.sticker = sticker;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    TextStickerView sticker = this.sticker;
    if (!sticker.frozen) {
      View view = sticker.view;
      sticker.layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
      sticker.parentLayout = (RelativeLayout) sticker.getParent();

      int[] location = new int[2];
      sticker.parentLayout.getLocationOnScreen(location);

      // Subtracting the parent's screen position puts the finger in the same coordinates as the
      // layout margins used for the centre.
      int fingerX = (int) event.getRawX() - location[0];
      int fingerY = (int) event.getRawY() - location[1];

      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          view.invalidate();
          sticker.startRotation = view.getRotation();
          sticker.centerX = sticker.layoutParams.leftMargin + (sticker.getWidth() / 2);
          sticker.centerY = sticker.layoutParams.topMargin + (sticker.getHeight() / 2);
          sticker.touchOffsetX = fingerX - sticker.centerX;
          // The y difference is flipped so that up is positive, which gives atan2 its usual
          // counter-clockwise angles.
          sticker.touchOffsetY = sticker.centerY - fingerY;
          break;

        case MotionEvent.ACTION_MOVE:
          double fingerAngle = Math.toDegrees(Math.atan2(sticker.touchOffsetY, sticker.touchOffsetX));
          double stickerAngle =
              Math.toDegrees(Math.atan2((sticker.centerY - fingerY), (fingerX - sticker.centerX)));
          // Start angle minus current angle is a clockwise sweep, which matches View rotation. For
          // example, a finger that starts right of the centre (0°) and moves below it (-90°) gives
          // 90, so the sticker turns 90° clockwise. The result is truncated to whole degrees.
          int angle = (int) (fingerAngle - stickerAngle);
          if (angle < 0) {
            angle += 360;
          }
          view.setRotation((sticker.startRotation + angle) % 360);
          break;

        default:
          break;
      }
    }
    return sticker.frozen;
  }
}
