package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.api.brando.activity.CategoryDetailActivity;

/**
 * An ad row takes the grid's whole width (both columns); a card takes one column.
 */
public final class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CategoryDetailActivity activity;

    public CategorySpanSizeLookup(CategoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.adapter.isAdPosition(position) ? 2 : 1;
    }
}
