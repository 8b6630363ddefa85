/*
 * Handles a tap on a card in the category grid: it records the card's index, saves the card's
 * details to preferences, then opens the photo picker.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.api.brando.activity.CategoryDetailActivity;
import com.api.brando.model.ProductData;

import app.sticker.ImageUtils;

/**
 * A tapped card is remembered (also in the preferences, which openEditing falls back to), then the
 * user picks the photo for it.
 */
public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final CategoryDetailActivity activity;

    public CategoryItemClickListener(CategoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int index, long id) {
        activity.selectedIndex = index;
        // index is used directly on products, so the adapter view's positions must match that list
        // one to one, or get throws or picks the wrong card.
        ProductData.Result product = activity.products.get(index);
        activity.prefs.putString("CURRENT_CARD_IMAGE", product.getImage());
        activity.prefs.putInt("CURRENT_CAT_ID", activity.categoryId);
        activity.prefs.putInt("CURRENT_CAT_TYPE", activity.categoryType);
        activity.prefs.putInt("CURRENT_CARD_TYPE", product.getImageType());
        activity.prefs.putString("CURRENT_CARD_COLOR", product.getColor());
        // The preferences are written before the permission check, so they are saved whether or
        // not the picker is then shown.
        ImageUtils.checkPermissionsAndShowPicker(activity, "cat_detail", activity.binding.progress);
    }
}
