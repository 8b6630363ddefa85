/*
 * Shows one horizontal row of category cards. Each card's size comes from the screen width and the
 * adapter's type, and its image is loaded with Glide; an ImageLoadListener hides the card's
 * progress view once the image is ready. A click on a card either opens CategoryDetailActivity
 * through the activity's launchWithAd or shows a one-button access dialog. Clicks are throttled
 * through a static timestamp that every instance and row shares.
 */
package ui.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.api.brando.R;
import com.api.brando.activity.CategoryDetailActivity;
import com.api.brando.model.DashBoardData;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseCardBinding;
import app.binding.DialogTextBinding;

import app.sticker.ImageUtils;

import prefs.AppPreferences;

import plugin.adsdk.service.AdLauncherActivity;

/**
 * Built per row by CategoryListAdapter, which passes the row index as type and the section's list
 * as categories.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final View rootView;
    public final SpinKitView loader;
    public final AdLauncherActivity activity;
    public List<DashBoardData.Result.CatDatum> categories = new ArrayList<>();
    public final int type;
    public final int categoryType;
    public final String categoryName;
    public final int itemWidth;
    /**
     * Static, so a click on any card in any row blocks clicks on all cards for the next 3000 ms.
     */
    public static long lastClickTime;

    public CategoryAdapter(
            AdLauncherActivity activity,
            int type,
            Integer categoryType,
            String categoryName,
            List<DashBoardData.Result.CatDatum> categories,
            View rootView,
            SpinKitView loader
    ) {
        this.activity = activity;
        this.type = type;
        this.categoryType = categoryType;
        this.categoryName = categoryName;
        this.categories = categories;
        this.rootView = rootView;
        this.loader = loader;
        new AppPreferences(activity);


        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Usable width in raw pixels, not dp; for example a 1080 px wide screen gives 1024.
        itemWidth = metrics.widthPixels - 56;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        BaseCardBinding itemBinding = categoryHolder.binding;

        // Calculate item size based on type
        int width, height;

        // The switch picks the card shape. Since CategoryListAdapter passes the row index, rows 0
        // to 3 each get their own shape and every later row gets the default.
        switch (this.type) {
            // With itemWidth 1024, width is (int) 409.6 = 409 and height is (int) 327.2 = 327.
            case 0:
                width = (int) (itemWidth / 2.5);
                height = (int) (width * 0.8);
                break;

            // With itemWidth 1024, this gives a square card of (int) 365.7 = 365.
            case 1:
                width = (int) (itemWidth / 2.8);
                height = width;
                break;

            // With itemWidth 1024, width is 409 and height is (int) 204.5 = 204, a wide short
            // card.
            case 2:
                width = (int) (itemWidth / 2.5);
                height = (int) (width * 0.5);
                break;

            // Integer division applies here: 1024 / 3 = 341, and the height is (int) 443.3 = 443,
            // a tall card.
            case 3:
                width = itemWidth / 3;
                height = (int) (width * 1.3);
                break;

            // Row 4 and later: with itemWidth 1024, a 409 by 409 square.
            default:
                width = (int) (itemWidth / 2.5);
                height = width;
                break;
        }

        // Apply dimensions to the card
        itemBinding.card.getLayoutParams().width = width;
        itemBinding.card.getLayoutParams().height = height;

        // Load the image
        Glide.with(activity).load(categories.get(position).getImage()).listener(new ImageLoadListener(categoryHolder)).into(itemBinding.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cat, parent, false));
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    public final class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BaseCardBinding binding;

        public CategoryHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // A click at 10,000 ms sets the mark; a click at 12,500 ms is ignored, and a click at
            // 13,000 ms passes because 3000 is not less than 3000.
            if (SystemClock.elapsedRealtime() - lastClickTime < 3000) {
                return;
            }
            // The timestamp is set before the network check, so a click made while offline also
            // starts the 3 s window.
            lastClickTime = SystemClock.elapsedRealtime();

            if (!ImageUtils.isNetworkAvailable(CategoryAdapter.this.activity)) {
                Snackbar.make(CategoryAdapter.this.rootView, CategoryAdapter.this.activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            } else if (CategoryAdapter.this.categories.get(getAdapterPosition()).getEditing().intValue() == 1) {
                // Handle editable items
                int position = getAdapterPosition();
                CategoryAdapter.this.loader.setVisibility(View.GONE);

                // The section name and type come from the adapter. The category id, subcategory
                // name and subcategory id come from the clicked item.
                Intent intent = new Intent(CategoryAdapter.this.activity, CategoryDetailActivity.class)
                        .putExtra("CATEGORY", CategoryAdapter.this.categoryName)
                        .putExtra("CATEGORY_TYPE", CategoryAdapter.this.categoryType)
                        .putExtra("CATEGORY_ID", CategoryAdapter.this.categories.get(position).getCategoryId())
                        .putExtra("SUB_CATEGORY", CategoryAdapter.this.categories.get(position).getName())
                        .putExtra("SUB_CATEGORY_ID", CategoryAdapter.this.categories.get(position).getId());

                CategoryAdapter.this.activity.launchWithAd(intent);
            } else {
                // Handle non-editable items by showing a dialog
                Dialog dialog = new Dialog(CategoryAdapter.this.activity);
                // The same dialog_logout layout used for deletes, here with only the okay button
                // shown.
                DialogTextBinding dialogBinding = DataBindingUtil.inflate(CategoryAdapter.this.activity.getLayoutInflater(), R.layout.dialog_logout, null, false);

                dialog.setContentView(dialogBinding.getRoot());
                // A transparent window, so only the layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                String daysMessage = CategoryAdapter.this.activity.getResources().getString(R.string.days_access);
                dialogBinding.txtTitle.setText(daysMessage);
                dialogBinding.btnCancel.setVisibility(View.GONE);
                dialogBinding.btnOkay.setOnClickListener(new DismissClickListener(dialog));
                dialog.setOnKeyListener(new BackKeyListener());
                // Touches outside the dialog are ignored, so the okay button and the back key,
                // through BackKeyListener, are the only ways to close it.
                dialog.setCancelable(false);
                dialog.show();
            }
        }


    }
}
