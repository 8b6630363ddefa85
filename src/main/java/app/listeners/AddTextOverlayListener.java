package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.api.brando.activity.EditingActivity;

import app.binding.BaseInputDialogBinding;
import app.sticker.TextStickerView;

/** Adds the text typed in the dialog to the card as a free text sticker and selects it. */
public final class AddTextOverlayListener implements View.OnClickListener {
    public final EditingActivity activity;
    public final BaseInputDialogBinding binding;
    public final Dialog dialog;

    public AddTextOverlayListener(EditingActivity activity, BaseInputDialogBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String text = binding.editText.getText().toString();
        // An empty text marks the field and keeps the dialog open.
        if (TextUtils.isEmpty(text)) {
            binding.editText.setError("please enter text.");
            binding.editText.requestFocus();
            return;
        }
        // Flag 0: no profile slot of the activity holds it, so it is not part of the saved layout.
        TextStickerView sticker = new TextStickerView(activity, activity, 0, activity.halfScreenHeight, activity.halfScreenHeight, activity.displayMetrics.density);
        sticker.setText(text);
        sticker.setTextColor(activity.textColor);
        activity.binding.layoutRight.addView(sticker);
        activity.itemViews.add(sticker);
        sticker.setState(true);
        activity.selectedView = sticker;
        activity.moveSelectedToFront();
        activity.selectTextTab();
        dialog.dismiss();
    }
}
