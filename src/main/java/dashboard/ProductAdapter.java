/*
 * Binds sub-category card templates into the rows BaseListAdapter leaves for data. Each bind shows
 * a spinner, marks subscriber templates and starts a Glide load of the thumbnail. The holder is
 * also the load listener, and it hides the spinner once the image is ready. The holder keeps the
 * data index it was last bound to, so a tap reports that index rather than the row's adapter
 * position.
 */
package dashboard;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.api.brando.R;
import com.api.brando.model.ProductData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import app.binding.ImageCardBinding;

import common.BaseListAdapter;

/**
 * Card templates of one sub-category. A tap hands the template's index in the list to
 * itemClickListener.
 */
public final class ProductAdapter extends BaseListAdapter {
    public final Activity activity;
    public final ArrayList<ProductData.Result> products;
    public final View rootView;
    /**
     * Must be set before the first tap, since onClick calls it without a null check.
     */
    public AdapterView.OnItemClickListener itemClickListener;

    public ProductAdapter(Activity activity, ArrayList<ProductData.Result> products, View rootView, int adEvery) {
        super(activity, adEvery);
        this.activity = activity;
        this.products = products;
        this.rootView = rootView;
    }

    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position) {
        // position is already the data index: with adEvery 4, adapter row 5 arrives here as 5 - 6
        // / 4 = 4, because row 3 is an ad.
        ProductHolder productHolder = (ProductHolder) holder;
        // Holders are reused, so the index is rewritten on every bind to match the product now
        // shown.
        productHolder.index = position;
        ProductData.Result product = products.get(position);
        // The mark shows which templates are meant for subscribers
        productHolder.binding.imageSubscribe.setVisibility(Integer.valueOf(1).equals(product.getForSubsribed()) ? View.VISIBLE : View.GONE);
        // Shown again on each bind because a reused holder may have hidden it after an earlier
        // load.
        productHolder.binding.progress.setVisibility(View.VISIBLE);
        Glide.with(activity).load(product.getImageThumbnail()).listener(productHolder).into(productHolder.binding.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(RecyclerView parent) {
        return new ProductHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_sub_cat, parent, false));
    }

    @Override
    public int getDataCount() {
        return products.size();
    }

    public final class ProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RequestListener<Drawable> {
        public final ImageCardBinding binding;
        public int index;

        public ProductHolder(ImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // There is no AdapterView parent here, so null is passed and the data index serves as
            // both position and id.
            itemClickListener.onItemClick(null, view, index, index);
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false lets Glide go on with its own failure handling; the spinner is left
            // as it is.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            binding.progress.setVisibility(View.GONE);
            // Returning false lets Glide put the drawable into the image view itself.
            return false;
        }
    }
}
