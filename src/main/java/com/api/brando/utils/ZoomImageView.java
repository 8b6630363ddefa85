/*
 * An ImageView that lets the user pan, pinch-zoom and two-finger rotate its image by editing one
 * Matrix under ScaleType.MATRIX. On the first draw that has a drawable, onDraw fits it centered in
 * the view and records that fit's scale as minScale. onTouch runs a small state machine (NONE,
 * DRAG, ZOOM). Each gesture start copies matrix into savedMatrix and records a start point, finger
 * spacing and angle, and each move rebuilds matrix from savedMatrix plus the change since then.
 * After every event the matrix is applied, and unless zoomBelowFitAllowed is set, a scale under
 * minScale snaps back to the centered fit.
 */
package com.api.brando.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.api.brando.R;

public class ZoomImageView extends ImageView implements View.OnTouchListener {
    // These matrices will be used to move and zoom image
    public Matrix matrix = new Matrix();
    /**
     * Snapshot taken when a gesture starts. Moves rebuild from it instead of adding to the live
     * matrix, so each frame applies the total change since the gesture began and rounding does not
     * build up.
     */
    public final Matrix savedMatrix = new Matrix();
    public Uri imageUri;
    public Paint paint;

    // We can be in one of these 3 states
    public int touchMode = 0;
    private final static int NONE = 0;
    private final static int DRAG = 1;
    private final static int ZOOM = 2;
    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    /**
     * Finger spacing when the second finger went down. A move divides the current spacing by it,
     * so 100 px growing to 150 px gives a zoom factor of 1.5.
     */
    public float oldDistance = 1f;
    public float startAngle = 0f;
    /**
     * Set when a second finger goes down and cleared on any up or new down; the move handler only
     * tests whether it is null.
     */
    public float[] pointerCoords = null;
    public boolean rotateEnabled = true;
    public boolean zoomBelowFitAllowed = true;

    public boolean initialFitDone = false;
    public float minScale = 0;

    public Uri getCurrentUri() {
        return imageUri;
    }

    public void setZoomImageUri(Uri uri) {
        this.imageUri = uri;
        setImageURI(uri);
    }

    public Matrix getCurrentMatrix() {
        return matrix;
    }

    /**
     * Replaces the field with the caller's object as is. The view shows it only after the next
     * touch event calls setImageMatrix.
     */
    public void setCurrentMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setOnTouchListener(this);

        TypedArray customAttributes = context.obtainStyledAttributes(attrs, R.styleable.ZoomImageView, 0, 0);

        rotateEnabled = customAttributes.getBoolean(R.styleable.ZoomImageView_rotateEnabled, true);
        // The default here is false, so the true in the field initializer never survives
        // construction.
        zoomBelowFitAllowed = customAttributes.getBoolean(R.styleable.ZoomImageView_zoomBelowFitAllowed, false);
        customAttributes.recycle();

        setScaleType(ImageView.ScaleType.MATRIX);
        matrix = getImageMatrix();

        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAlpha(170);
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (! initialFitDone && getDrawable() != null) {
            // initially center and zoom image to fit view

            RectF drawableRect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            RectF viewRect = new RectF(0, 0, getWidth(), getHeight());
            // Example: a 2000x1000 drawable in a 1000x1000 view scales by 0.5 to 1000x500 and
            // shifts down 250 px to center it, so minScale becomes 0.5.
            matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER);
            setImageMatrix(matrix);
            initialFitDone = true;

            Matrix currentMatrix = getImageMatrix();
            float[] values = new float[9];
            currentMatrix.getValues(values);
            minScale = values[Matrix.MSCALE_X];
        }
     

        super.onDraw(canvas);
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Handle touch events here...
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = DRAG;
                pointerCoords = null;
                break;
            case MotionEvent.ACTION_UP:
                touchMode = NONE;
                pointerCoords = null;
                break;
            case MotionEvent.ACTION_MOVE:
                // Translation is the total finger travel since ACTION_DOWN: down at (100,100) and
                // now at (130,90) gives postTranslate(30, -10) on the snapshot.
                if(touchMode == DRAG){
                    matrix.set(savedMatrix);
                    float pointerDx = event.getX() - startPoint.x;
                    float pointerDy = event.getY() - startPoint.y;
                    matrix.postTranslate(pointerDx, pointerDy);
                }
                else if(touchMode == ZOOM){
                    float distance = distanceBetween(event);
                    // When the fingers are 10 px apart or less the scale step is skipped and the
                    // matrix keeps its value from the previous frame.
                    if(distance > 10f) {
                        matrix.set(savedMatrix);
                        float zoomFactor = distance / oldDistance;
                        matrix.postScale(zoomFactor, zoomFactor, midPoint.x, midPoint.y);
                    }

                    // Rotation is the total angle change since the second finger went down,
                    // measured from the first two pointers even when a third is down.
                    if((pointerCoords != null && event.getPointerCount() == 2)|| event.getPointerCount() == 3){
                        float angle = angleBetween(event) - startAngle;

                        float[] values = new float[9];
                        matrix.getValues(values);
                        float transX = values[Matrix.MTRANS_X];
                        float transY = values[Matrix.MTRANS_Y];

                        float scaleX = values[Matrix.MSCALE_X];
                        // The pivot is the matrix translation plus half the view size times the x
                        // scale. getWidth()/2 is integer division, so a width of 1081 counts as
                        // 540.
                        float dx = getWidth()/2 * scaleX;
                        float dy = getHeight()/2 * scaleX;

                        if(rotateEnabled)
                            matrix.postRotate(angle, transX + dx, transY + dy);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = distanceBetween(event);
                // ZOOM starts only if the fingers are more than 10 px apart; otherwise the mode
                // stays as it was, and the scale baseline and midpoint are not updated.
                if(oldDistance > 10f){
                    savedMatrix.set(matrix);

                    float midX = event.getX(0) + event.getX(1);
                    float midY = event.getY(0) + event.getY(1);
                    midPoint.set(midX / 2, midY / 2);
                    touchMode = ZOOM;
                }

                pointerCoords = new float[4];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getY(0);
                pointerCoords[3] = event.getY(1);
                startAngle = angleBetween(event);

                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture. Further MOVE events do nothing until a new
                // ACTION_DOWN, which comes only when all fingers have been lifted and one touches
                // again.
                touchMode = NONE;
                pointerCoords = null;
                break;
        }

        // Perform the transformation
        setImageMatrix(matrix);

        float[] values = new float[9];
        matrix.getValues(values);

        if(! zoomBelowFitAllowed) {
            // minScale is 0 until the first fit, so this check cannot trigger before then. The scale is
            // the length of the matrix's first column, which a rotation keeps, within float rounding.
            if (Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]) < minScale * 0.9999f) {
                // Refitting discards pan and rotation as well as zoom. With minScale 0.5, pinching
                // to 0.4 snaps back to the centered 0.5 fit.
                RectF drawableRect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
                RectF viewRect = new RectF(0, 0, getWidth(), getHeight());
                matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER);
                setImageMatrix(matrix);
            }
        }

        invalidate();
        // Returning true keeps the rest of the gesture's events coming to this listener.
        return true; // Indicate event was handled
    }

    /*
     * Returns the spacing between the first two fingers of the touch event.
     */
    public static float distanceBetween(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /*
     * Returns the angle in degrees of the line through the first two fingers
     * of the touch event.
     */
    public static float angleBetween(MotionEvent event) {
        // atan2 gives angles in (-180, 180], so a finger line crossing that boundary changes from
        // 179 to -179, a step of -358 degrees. That rotation looks the same as +2 degrees.
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }
}
