/*
 * Resizes a sticker from its scale button while keeping its centre fixed. ACTION_DOWN stores the
 * finger's raw position, the view size and the margins as a baseline. Each ACTION_MOVE measures
 * the drag from that baseline along the sticker's own rotated axes, grows the size by twice that
 * amount, and shifts the margins back by it.
 */
package app.sticker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/** Resizes the view when dragging the resize button. */
public final class ResizeTouchListener implements View.OnTouchListener {

  public final TextStickerView sticker;

  public ResizeTouchListener(TextStickerView sticker) {
    this.sticker = sticker;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    TextStickerView sticker = this.sticker;
    if (!sticker.frozen) {
      int fingerX = (int) event.getRawX();
      int fingerY = (int) event.getRawY();
      View view = sticker.view;
      // The shared field is re-read from the view on every event, since setText and the other
      // listeners may have replaced the params object.
      sticker.layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          view.invalidate();
          // The touch offset fields are reused here to hold the absolute finger position at the
          // start of the drag.
          sticker.touchOffsetX = fingerX;
          sticker.touchOffsetY = fingerY;

          sticker.startWidth = view.getWidth();
          sticker.startHeight = view.getHeight();

          int[] location = new int[2];
          view.getLocationOnScreen(location);

          sticker.startLeftMargin = sticker.layoutParams.leftMargin;
          sticker.startTopMargin = sticker.layoutParams.topMargin;
          break;

        case MotionEvent.ACTION_MOVE:
          float angle = (float) Math.toDegrees(
              Math.atan2(fingerY - sticker.touchOffsetY, fingerX - sticker.touchOffsetX));
          if (angle < 0) {
            angle += 360;
          }
          int dx = fingerX - sticker.touchOffsetX;
          int dy = fingerY - sticker.touchOffsetY;
          double distance = Math.sqrt(dx * dx + dy * dy);
          // Projecting the drag vector onto the axes rotated by the view's rotation makes a drag
          // along the sticker's own width change only its width, whatever its on-screen angle.
          int deltaWidth = (int) (Math.cos(Math.toRadians(angle - view.getRotation())) * distance);
          int deltaHeight = (int) (Math.sin(Math.toRadians(angle - view.getRotation())) * distance);

          // Growing by 2*delta while moving the margin by -delta keeps the centre still. With
          // rotation 0 and a drag of (+30, +20), a 350x200 sticker becomes about 410x240. Each
          // axis that would reach 70 or less keeps its old size.
          int newWidth = deltaWidth * 2 + sticker.startWidth;
          int newHeight = deltaHeight * 2 + sticker.startHeight;
          if (newWidth > 70) {
            sticker.layoutParams.width = newWidth;
            sticker.layoutParams.leftMargin = sticker.startLeftMargin - deltaWidth;
          }
          if (newHeight > 70) {
            sticker.layoutParams.height = newHeight;
            sticker.layoutParams.topMargin = sticker.startTopMargin - deltaHeight;
          }
          sticker.lastLayoutParams = sticker.layoutParams;
          view.setLayoutParams(sticker.layoutParams);

          // The image icon is sized to a fifth of the new height, so a height of 200 gives 40.
          int iconSize = (int) (sticker.layoutParams.height * 0.2);
          sticker.binding.imageView.getLayoutParams().width = iconSize;
          sticker.binding.imageView.getLayoutParams().height = iconSize;
          view.performLongClick();
          break;

        case MotionEvent.ACTION_UP:
          System.out.println("view-ACTION_UP");
          break;

        default:
          break;
      }
    }
    // Returns false while unfrozen, so the button's own touch handling also runs. When frozen it
    // returns true and consumes the event without resizing.
    return sticker.frozen;
  }
}
