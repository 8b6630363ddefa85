/*
 * Glide request listener for one CategoryAdapter card. It hides that card's progress view when the
 * image is ready; on failure the progress view stays visible. Both methods return false, so Glide
 * goes on with its own handling.
 */
package ui.dashboard;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final CategoryAdapter.CategoryHolder holder;

    public ImageLoadListener(CategoryAdapter.CategoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's default handling, and the card's progress
        // view is not hidden.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.binding.progress.setVisibility(View.GONE);
        // Returning false lets Glide still put the drawable into the card's image view.
        return false;
    }


}
