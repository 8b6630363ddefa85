/*
 * Moves a sticker by changing its layout margins while a finger slides across it. On ACTION_DOWN
 * it records where the finger sits relative to the sticker's top-left margin. On each ACTION_MOVE
 * it places the sticker so that grab point follows the finger, within limits that keep part of the
 * sticker inside the parent. Frozen stickers ignore touches.
 */
package app.sticker;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/** Drags the view around the parent layout when it's unfrozen. */
public final class DragTouchListener implements View.OnTouchListener {

  /** Gesture listener that does not consume double taps. */
  public static final class NoDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
      return false;
    }
  }

  public final TextStickerView sticker;
  public final GestureDetector detector;

  public DragTouchListener(TextStickerView sticker) {
    this.sticker = sticker;
    // The detector is fed only ACTION_DOWN events below.
    detector = new GestureDetector(sticker.context, new NoDoubleTapListener());
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    TextStickerView sticker = this.sticker;
    if (!sticker.frozen) {
      View view = sticker.view;
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          view.invalidate();
          detector.onTouchEvent(event);
          view.performClick();
          // Raw coordinates minus the current margins give the grab offset. For example, a finger
          // at raw x 500 with leftMargin 300 gives an offset of 200, so moving the finger to 560
          // puts leftMargin at 360.
          sticker.touchOffsetX = (int) (event.getRawX() - sticker.layoutParams.leftMargin);
          sticker.touchOffsetY = (int) (event.getRawY() - sticker.layoutParams.topMargin);
          break;

        case MotionEvent.ACTION_MOVE:
          int fingerX = (int) event.getRawX();
          int fingerY = (int) event.getRawY();
          sticker.parentLayout = (RelativeLayout) sticker.getParent();
          int layoutX = fingerX - sticker.touchOffsetX;
          int layoutY = fingerY - sticker.touchOffsetY;

          // Each axis is clamped separately, and a rejected value leaves the old margin in place.
          // For a 300-wide view in a 1080-wide parent, leftMargin must lie strictly between -200
          // and 980, so at least a third of the width stays inside the parent.
          if (layoutX > -(view.getWidth() * 2 / 3)
              && layoutX < (sticker.parentLayout.getWidth() - (view.getWidth() * 1 / 3))) {
            sticker.layoutParams.leftMargin = layoutX;
          }
          if (layoutY > -(view.getHeight() * 2 / 3)
              && layoutY < (sticker.parentLayout.getHeight() - (view.getHeight() * 1 / 3))) {
            sticker.layoutParams.topMargin = layoutY;
          }

          sticker.layoutParams.rightMargin = -1000;
          sticker.layoutParams.bottomMargin = -1000;
          // This stores the same params object rather than a copy, so getLayParam sees later
          // changes to layoutParams too.
          sticker.lastLayoutParams = sticker.layoutParams;

          view.setLayoutParams(sticker.layoutParams);
          break;
      }
    }
    // The event is consumed even when the sticker is frozen.
    return true;
  }
}
