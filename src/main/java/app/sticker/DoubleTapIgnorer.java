/*
 * Gesture listener whose only override reports every double tap as not handled.
 */
package app.sticker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapIgnorer extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        return false;
    }
}
