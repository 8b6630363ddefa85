/*
 * A movable text sticker: a RelativeLayout that inflates sticker_text, with a title TextView, an
 * image and delete, rotate and scale buttons. The constructor attaches the drag, select, resize,
 * rotate and delete listeners. These read and write this object's public fields as shared scratch
 * state (layoutParams, touch offsets, start values), and each listener except select stops acting
 * while frozen is true. The setters style the title text, and setText also sizes and positions the
 * sticker.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.Serializable;

import app.binding.TextToolsBinding;

import com.api.brando.R;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

/** Represents a view on the {@link EditingActivity}. */
public final class TextStickerView extends RelativeLayout implements Serializable {

  /** Shows or hides the control icons around all stickers. */
  public static boolean controlsVisible = true;

  /**
   * Always this, so the listeners can reach the sticker through either reference.
   */
  public final TextStickerView view;
  public final TextToolsBinding binding;
  public RelativeLayout parentLayout;
  public RelativeLayout.LayoutParams layoutParams;
  public RelativeLayout.LayoutParams lastLayoutParams;

  public final int parentWidth;
  public final int parentHeight;
  public final Context context;
  public boolean frozen;
  /**
   * Meaning depends on the listener: the grab offset for drag, the absolute start point for
   * resize, and the vector from the centre for rotate. Only one gesture should run at a time.
   */
  public int touchOffsetX;
  public int touchOffsetY;
  public int centerX;
  public int centerY;
  public int startWidth;
  public int startHeight;
  public float startRotation;
  public int startLeftMargin;
  public int startTopMargin;
  public int position = 0;

  public int flag = 0;
  public final float scale;
  /**
   * Final and always false, so every ternary on it targets titleView, and the edit text stays
   * GONE.
   */
  public final boolean useEditText;
  public int fontRes;
  public boolean fontSet = false;

  public TextStickerView(
      Context context,
      final EditorCallback host,
      int position,
      int pWidth,
      int pHeight,
      float scale) {
    super(context);
    frozen = false;
    this.context = context;
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    view = this;
    useEditText = false;

    parentWidth = pWidth;
    parentHeight = pHeight;
    this.scale = scale;

    this.position = position;
    touchOffsetX = 0;
    touchOffsetY = 0;
    centerX = 0;
    centerY = 0;

    binding = DataBindingUtil.inflate(inflater, R.layout.sticker_text, this, true);
    // Starting size before any text is set; setText later replaces this params object.
    layoutParams = new LayoutParams(350, 200);
    binding.imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    view.setLayoutParams(layoutParams);

    binding.editText.setVisibility(View.GONE);
    binding.titleView.setVisibility(View.VISIBLE);
    binding.editText.addTextChangedListener(new SizeLoggingWatcher(this));
    binding.editText.setOnTouchListener(new EditingTouchListener(this, host));

    // The drag listener covers the whole sticker, while selection is handled on the inner root
    // layout.
    setOnTouchListener(new DragTouchListener(this));
    binding.rootLayout.setOnTouchListener(new SelectTouchListener(this, host));
    binding.scaleButton.setOnTouchListener(new ResizeTouchListener(this));
    binding.rotateButton.setOnTouchListener(new RotateTouchListener(this));
    binding.deleteButton.setOnClickListener(new DeleteClickListener(this, host));
    // Applies the current static visibility, so a new sticker matches the others.
    updateControls();
  }

  public final void updateControls() {
    if (controlsVisible) {
      binding.deleteButton.setVisibility(View.VISIBLE);
      binding.rotateButton.setVisibility(View.VISIBLE);
      binding.scaleButton.setVisibility(View.VISIBLE);
      binding.textLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_border_transparent));
      if (useEditText) {
        binding.editText.setCursorVisible(true);
        binding.editText.requestFocus();
      }
    } else {
      // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not shift when
      // controls hide.
      binding.deleteButton.setVisibility(View.INVISIBLE);
      binding.rotateButton.setVisibility(View.INVISIBLE);
      binding.scaleButton.setVisibility(View.INVISIBLE);
      binding.textLayout.setBackground(null);
      if (useEditText) {
        binding.editText.setCursorVisible(false);
      }
    }
  }

  public final void setBounds(int top, int left, int height, int width) {
    layoutParams.topMargin = top;
    layoutParams.leftMargin = left;
    layoutParams.height = height;
    layoutParams.width = width;
    view.setLayoutParams(layoutParams);
  }

  public void setFlag(int flag) {
    this.flag = flag;
  }

  /**
   * Changes the static flag for every sticker, but refreshes only this one.
   */
  public void setState(boolean visibility) {
    controlsVisible = visibility;
    updateControls();
  }

  public void setFreeze(boolean state) {
    frozen = state;
  }
  
  public int getFlag() {
    return flag;
  }

  public int getFontRes() {
    return fontRes;
  }

  public float getAngle() {
    return 0;
  }

  public Typeface getTypeface() {
    return binding.titleView.getTypeface();
  }

  public int getLineSpace() {
    // Both getters truncate floats to int, so a multiplier of 1.5 reads as 1 and a letter spacing
    // of 0.1 reads as 0.
    return (int) binding.titleView.getLineSpacingMultiplier();
  }

  public int getWordSpace() {
    return (int) binding.titleView.getLetterSpacing();
  }

  public LayoutParams getLayParam() {
    // Null until a drag or resize move has run.
    return lastLayoutParams;
  }

  public int getTextColor() {
    return binding.titleView.getCurrentTextColor();
  }

  public int getTextSize() {
    // Reports pixels, truncated, while setTextSize takes scaled-pixel units, so values round-trip
    // only at a density of 1.
    return (int) binding.titleView.getTextSize();
  }

  public String getCurrentText() {
    return binding.titleView.getText().toString();
  }

  @Override
  public int getGravity() {
    return binding.titleView.getGravity();
  }

  public void setText(String text) {
    (useEditText ? binding.editText : binding.titleView).setText(text);

    // Size comes from the unconstrained title measurement, times scale, plus 20*scale padding. For
    // example, 200x50 at scale 1.5 gives 330x105.
    binding.titleView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
    int width = (int) (binding.titleView.getMeasuredWidth() * scale);
    int height = (int) (binding.titleView.getMeasuredHeight() * scale);
    width = (int) (width + (20 * scale));
    height = (int) (height + (20 * scale));

    // A fresh params object replaces the shared one, so lastLayoutParams keeps the old object
    // until the next drag or resize.
    layoutParams = new LayoutParams(width, height);

    // Positions 1 to 3 align to the parent's right edge, bottom-right corner or bottom edge. With
    // a 1080x1080 parent and a 330x105 sticker, position 2 gives margins 750 and 975. Position 4
    // and all others use parentWidth/2 for both margins, and the others also hide the image.
    switch (position) {
      case 1:
        layoutParams.leftMargin = parentWidth - width;
        break;
      case 2:
        layoutParams.leftMargin = parentWidth - width;
        layoutParams.topMargin = parentHeight - height;
        break;
      case 3:
        layoutParams.topMargin = parentHeight - height;
        break;
      case 4:
        layoutParams.leftMargin = parentWidth / 2;
        layoutParams.topMargin = parentWidth / 2;
        break;
      default:
        layoutParams.leftMargin = parentWidth / 2;
        layoutParams.topMargin = parentWidth / 2;
        binding.imageView.setVisibility(View.GONE);
        break;
    }

    view.setLayoutParams(layoutParams);

    System.out.println("DATA-" + width + "," + height);
  }

  public void setIcon(String path) {
    Picasso.with(context).load(path).into(binding.imageView);
  }
 
  public void setOpacity(float opacity) {
    (useEditText ? binding.editText : binding.titleView).setAlpha(opacity);
  }

  public void setFont(Typeface typeface) {
    (useEditText ? binding.editText : binding.titleView).setTypeface(typeface);
  }

  public void setFontRes(int fontResId) {
    // Only this setter records a font for getFontRes; setFont leaves fontSet unchanged.
    fontSet = true;
    fontRes = fontResId;
    binding.titleView.setTypeface(ResourcesCompat.getFont(context, fontResId));
  }

  public void setTextColor(String textColor) {
    // A string that Color.parseColor rejects leaves the colour unchanged.
    try {
      int color = Color.parseColor(textColor);
      (useEditText ? binding.editText : binding.titleView).setTextColor(color);
    } catch (IllegalArgumentException exception) {
    }
  }

  public void setTextColor(int textColor) {
    (useEditText ? binding.editText : binding.titleView).setTextColor(textColor);
  }

  public void setTextAlign(int align) {
    // Any align value other than these three leaves the gravity as it was.
    if (align == Gravity.CENTER_VERTICAL) {
      binding.titleView.setGravity(Gravity.CENTER);
    }else
    if (align == Gravity.LEFT) {
      binding.titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }else
    if (align == Gravity.RIGHT) {
      binding.titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    }
  }

  public void setTextSize(int textSize) {
    (useEditText ? binding.editText : binding.titleView).setTextSize(textSize);
  }

  public void setTextStyle(Typeface textStyle) {
    binding.titleView.setTypeface(textStyle);
  }

  public void setWordSpacing(float wordSpacing) {
    binding.titleView.setLetterSpacing(wordSpacing);
  }

  /**
   * Delegates to RelativeLayout; none of the sticker's fields are added to the saved state.
   */
  @Override
  public final Parcelable onSaveInstanceState() {
    return super.onSaveInstanceState();
  }
}
