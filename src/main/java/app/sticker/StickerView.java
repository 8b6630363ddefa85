/*
 * Movable image sticker built on a RelativeLayout. Dragging the view changes its left and top
 * margins, the scale handle resizes it about its centre, the rotate handle turns it about its
 * centre, and the delete button removes it from its parent. The touch handlers share the params,
 * offset and start fields, so each gesture relies on its own ACTION_DOWN having set them. The last
 * position, size and angle are kept for the getters, and the static showBorders flag decides
 * whether the handles and border are shown.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.binding.CropToolsBinding;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.api.brando.R;
import com.api.brando.activity.EditingActivity;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Sticker image that is moved by dragging, scaled and rotated with its handles and removed with
 * its delete button.
 */
public class StickerView extends RelativeLayout {
    /**
     * Static, so one value is shared by every StickerView, while updateBorderVisibility refreshes
     * only the instance it is called on.
     */
    public static boolean showBorders;

    static {
        showBorders = true;
    }

    public final StickerView stickerView;
    public final Context context;
    public final CropToolsBinding binding;
    public float startRotation;
    /**
     * Rotation in degrees, from 0 up to but not including 360, last set by the rotate handle.
     */
    public float angle;
    /**
     * Layout params shared by the drag, scale and rotate handlers; the scale and rotate handlers
     * reload them from the view on every event.
     */
    public RelativeLayout.LayoutParams params;
    public LayoutParams layParam;
    public RelativeLayout parentLayout;
    public int initialLeft;
    public int initialTop;
    public int startWidth;
    public int startHeight;
    public int lastLeft;
    public int lastTop;
    /**
     * The meaning depends on the gesture. For a drag it is the pointer's offset from the left and
     * top margins; for scaling it is the raw position at touch down; for rotation it is the vector
     * from the centre to the touch-down point, with y pointing up.
     */
    public int offsetX;
    public int offsetY;
    public String logoUrl;
    public int centerX;
    public int centerY;
    /**
     * Only the scale handle sets lastWidth and lastHeight, so both stay 0 until the sticker is
     * resized.
     */
    public int lastWidth;
    public int lastHeight;
    public Bitmap currentBitmap;

    public StickerView(Context context, final EditorCallback host) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        stickerView = this;
        offsetX = 0;
        offsetY = 0;
        centerX = 0;
        centerY = 0;
        binding = DataBindingUtil.inflate(inflater, R.layout.sticker_image, this, true);

        // New stickers start at 200 by 200 pixels.
        params = new LayoutParams(200, 200);
        setLayoutParams(params);
        binding.profileImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        this.setOnTouchListener(new View.OnTouchListener() {
            // The detector is fed only the touch-down events from the drag handler.
            GestureDetector detector = new GestureDetector(context, new DoubleTapIgnorer());

            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    default:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        parentLayout = (RelativeLayout) getParent();
                        // Each axis moves only while at least a third of the sticker stays inside
                        // the parent. With a 300-pixel width in a 1080-pixel parent, left must lie
                        // between -200 and 980, exclusive; outside that range the old margin
                        // stays.
                        if ((x - offsetX) > -(stickerView.getWidth() * 2 / 3) && (x - offsetX) < parentLayout.getWidth() - (stickerView.getWidth() / 3))
                            lastLeft = params.leftMargin = x - offsetX;
                        if ((y - offsetY) > -(stickerView.getHeight() * 2 / 3) && (y - offsetY) < parentLayout.getHeight() - (stickerView.getHeight() / 3))
                            lastTop = params.topMargin = y - offsetY;
                        params.rightMargin = -1000;
                        params.bottomMargin = -1000;
                        System.out.println("dataMove-" + params.leftMargin + "," + params.topMargin + "," + params.rightMargin + "," + params.bottomMargin);
                        stickerView.setLayoutParams(params);
                        layParam = params;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        stickerView.invalidate();
                        detector.onTouchEvent(event);
                        stickerView.performClick();
                        // Storing the pointer's distance from the margins keeps the grab point
                        // under the finger. A margin of 100 and raw x 150 give offset 50, so a
                        // move to raw x 400 sets the left margin to 350.
                        offsetX = (int) (event.getRawX() - params.leftMargin);
                        offsetY = (int) (event.getRawY() - params.topMargin);
                        break;
                }
                // Returning true keeps the move events coming to this listener after the down.
                return true;
            }
        });
        // Touching the background shows the handles on every sticker through the static flag, and
        // returns false so the touch goes on to other handling.
        View.OnTouchListener bgTouchListener = (view, event) -> {
            showBorders = true;
            updateBorderVisibility();
            return false;
        };
        binding.rootLayout.setOnTouchListener(bgTouchListener);
        // //////////////////////////////////////////////////////////////////////////////////////////
        // ScaleButtonListener
        // //////////////////////////////////////////////////////////////////////////////////////////
        View.OnTouchListener scaleTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int X = (int) event.getRawX();
                final int Y = (int) event.getRawY();
                params = (RelativeLayout.LayoutParams) stickerView.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stickerView.invalidate();
                        offsetX = X;
                        offsetY = Y;
                        startWidth = stickerView.getWidth();
                        startHeight = stickerView.getHeight();
                        int[] location = new int[2];
                        stickerView.getLocationOnScreen(location);
                        initialLeft = params.leftMargin;
                        initialTop = params.topMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The drag vector from the touch-down point is turned into an angle in
                        // degrees and brought into the range 0 to 360.
                        float rotation = (float) Math
                                .toDegrees(Math.atan2(Y - offsetY, X - offsetX));

                        if (rotation < 0) {
                            rotation = rotation + 360;
                        }

                        int w = X - offsetX;
                        int h = Y - offsetY;
                        double diagonal = Math.sqrt((w * w) + (h * h));
                        // Subtracting the sticker's rotation expresses the drag along the
                        // sticker's own axes before it is split into width and height parts.
                        double changedAngle = rotation
                                - stickerView.getRotation();
                        int newW = (int) (Math.cos(Math.toRadians(changedAngle)) * diagonal);
                        int newH2 = (int) (Math.sin(Math.toRadians(changedAngle)) * diagonal);
                        // Growth is doubled while the margin moves back by one part, so the
                        // sticker grows equally on both sides and its centre stays put. A 30-pixel
                        // drag to the right on an unrotated 200-wide sticker gives width 260 and a
                        // left margin 30 smaller.
                        int newWidth = startWidth + newW * 2;
                        int newHeight = startHeight + newH2 * 2;
                        // A size of 70 pixels or less is ignored for that axis, which keeps its
                        // previous size and margin.
                        if (newWidth > 70) {
                            params.width = newWidth;
                            params.leftMargin = initialLeft
                                    - newW;

                            lastWidth = newWidth;
                            lastLeft = params.leftMargin;
                        }

                        if (newHeight > 70) {
                            params.height = newHeight;
                            params.topMargin = initialTop
                                    - newH2;

                            lastHeight = newHeight;
                            lastTop = params.topMargin;
                        }
                        System.out.println("dataScale-" + params.width + "," + params.height);
                        stickerView.setLayoutParams(params);
                        layParam = params;
                        stickerView.performLongClick();
                        // logoUrl must already hold a file path set by setLogo, since each move
                        // reloads the logo from that file.
                        Uri uri = Uri.fromFile(new File(logoUrl));

                        Glide.with(context).load(uri)
                                .apply(new RequestOptions().dontTransform().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                                .into(binding.profileImage);
                        break;
                    default:
                        break;
                }
                return false;
            }
        };
        binding.scaleButton.setOnTouchListener(scaleTouchListener);
        View.OnTouchListener rotateTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View view = stickerView;
                params = (LayoutParams) view.getLayoutParams();
                parentLayout = (RelativeLayout) getParent();
                int[] pLocation = new int[2];
                parentLayout.getLocationOnScreen(pLocation);

                // Touch coordinates are taken relative to the parent's top-left corner on screen,
                // which is the same frame as the margins.
                int x = (int) event.getRawX() - pLocation[0];
                int y = (int) event.getRawY() - pLocation[1];

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stickerView.invalidate();
                        startRotation = stickerView.getRotation();
                        // The centre comes from the margins plus half of this sticker's size, in
                        // the parent's frame.
                        centerX = params.leftMargin + (getWidth() / 2);
                        centerY = params.topMargin + (getHeight() / 2);
                        offsetX = x - centerX;
                        // y is flipped here and in the move step so that atan2 works with y
                        // pointing up.
                        offsetY = centerY - y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The angle is the start direction minus the current one, and because y is
                        // flipped a clockwise sweep comes out positive, matching setRotation.
                        // Starting to the right of the centre and moving straight below it gives 0
                        // - (-90) = 90 degrees.
                        int angle = (int) (Math.toDegrees(Math.atan2(offsetY,
                                offsetX)) - Math.toDegrees(Math.atan2(
                                centerY - y,
                                x - centerX)));

                        if (angle < 0)
                            angle += 360;
                        // The new angle is added to the rotation at touch down and kept under 360.
                        view.setRotation((startRotation + angle) % 360);

                        StickerView.this.angle = ((startRotation + angle) % 360);
                }
                return false;
            }
        };
        binding.rotateButton.setOnTouchListener(rotateTouchListener);

        // //////////////////////////////////////////////////////////////////////////////////////////
        // DeleteButtonListener
        // //////////////////////////////////////////////////////////////////////////////////////////
        View.OnClickListener deleteClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The parent gets a click first, then the sticker is removed, and the host, which
                // must be an EditingActivity, loses its logoView reference.
                parentLayout = (RelativeLayout) getParent();
                parentLayout.performClick();
                parentLayout.removeView(stickerView);
                ((EditingActivity) host).logoView = null;
            }
        };

        binding.deleteButton.setOnClickListener(deleteClickListener);
        // The handles start in the state held by the shared flag, and the logo spinner shows until
        // setLogo's load ends.
        updateBorderVisibility();
        binding.progressLogo.setVisibility(View.VISIBLE);
    }

    /**
     * Hidden handles are made INVISIBLE rather than GONE, so they keep their space in the layout.
     */
    public void updateBorderVisibility() {
        if (showBorders) {
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.rotateButton.setVisibility(View.VISIBLE);
            binding.scaleButton.setVisibility(View.VISIBLE);
            binding.textLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_border_transparent));
        } else {
            binding.deleteButton.setVisibility(View.INVISIBLE);
            binding.rotateButton.setVisibility(View.INVISIBLE);
            binding.scaleButton.setVisibility(View.INVISIBLE);
            binding.textLayout.setBackground(null);
        }
    }

    public float getAngle() {
        return angle;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public Matrix getImgMatrix() {
        return binding.imageView.getImageMatrix();
    }

    public int getLastHeight() {
        return lastHeight;
    }

    public int getLastLeft() {
        return lastLeft;
    }

    public int getLastTop() {
        return lastTop;
    }

    public int getLastWidth() {
        return lastWidth;
    }

    public LayoutParams getLayParam() {
        return layParam;
    }

    public void setImage(Bitmap image) {
        currentBitmap = image;
        binding.imageView.setImageBitmap(image);
    }

    public void setLogo(String url) {
        logoUrl = url;
        // Both listener callbacks hide the spinner and return false, so Glide still handles the
        // result as usual.
        Glide.with(context).load(url)
                .apply(new RequestOptions().dontTransform().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.progressLogo.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.progressLogo.setVisibility(View.GONE);
                        return false;
                    }
                }).into(binding.profileImage);
    }

    public void setMatrix(Matrix matrix) {
        binding.imageView.setImageMatrix(matrix);
    }

    /**
     * Changes the shared flag for every sticker but refreshes only this one; the others change on
     * their next refresh.
     */
    public void setState(boolean shown) {

        showBorders = shown;

        updateBorderVisibility();
    }
}
