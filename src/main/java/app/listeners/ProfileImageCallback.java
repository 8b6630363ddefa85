/*
 * Glide request listener bound to the profile screen, acting only on its progressLogo view.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.api.brando.activity.ProfileActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * When a drawable arrives, the progress view is hidden. onLoadFailed ignores errors, so the
 * spinner stays visible.
 */
public final class ProfileImageCallback implements RequestListener<Drawable> {
    public final ProfileActivity activity;

    public ProfileImageCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.binding.progressLogo.setVisibility(View.GONE);
        // Returning false lets Glide go on to set the drawable on its target as usual; true would
        // mean this listener had handled it.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException errorInfo, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False lets Glide carry on with its normal failure handling, such as showing any error
        // drawable set on the request.
        return false;
    }
}
