/*
 * Shows the vertical list of dashboard sections. Each section row shows its category name and a
 * nested horizontal RecyclerView. Every bind builds a new CategoryAdapter for that row, passing
 * the row index as the card type, the section's type and name, and its items. The activity, root
 * view and loader are handed down for the cards' click handling. adEvery goes to BaseListAdapter,
 * which calls onCreateItemHolder, onBindItemHolder and getDataCount.
 */
package ui.dashboard;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.api.brando.R;
import com.api.brando.model.DashBoardData;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseListContainerBinding;

import common.BaseListAdapter;

import plugin.adsdk.service.AdLauncherActivity;

public final class CategoryListAdapter extends BaseListAdapter {
    public final SpinKitView loader;
    public final View rootView;
    public final List<DashBoardData.Result> categories;
    public final AdLauncherActivity activity;

    /**
     * categories is a raw ArrayList, so each element must be a DashBoardData.Result or reading it
     * fails with a ClassCastException.
     */
    public CategoryListAdapter(
            AdLauncherActivity activity,
            ArrayList categories,
            View rootView,
            SpinKitView loader,
            int adEvery
    ) {
        super(activity, adEvery);
        this.activity = activity;
        this.categories = categories;
        this.rootView = rootView;
        this.loader = loader;
    }

    @Override
    public final void onBindItemHolder(RecyclerView.ViewHolder holder, int position) {
        BaseListContainerBinding binding = ((CategoryListHolder) holder).binding;
        binding.txtCatName.setText(categories.get(position).getCategory());
        // The second argument is the row position, so the section's place in the list, not its
        // data, decides the card shape. The section's getType is unboxed into CategoryAdapter's
        // int field, so a null type throws there.
        CategoryAdapter categoryAdapter = new CategoryAdapter(
                activity, position,
                categories.get(position).getType(),
                categories.get(position).getCategory(),
                categories.get(position).getCatData(),
                rootView, loader
        );

        binding.recycler.setHasFixedSize(true);
        // Each bind sets a new horizontal layout manager and adapter, replacing whatever a
        // recycled row held before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(categoryAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateItemHolder(RecyclerView parent) {
        return new CategoryListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cat_list, parent, false));
    }

    @Override
    public final int getDataCount() {
        // The number of category sections in the list.
        return categories.size();
    }

    public final class CategoryListHolder extends RecyclerView.ViewHolder {
        public final BaseListContainerBinding binding;

        public CategoryListHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }
}
