package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.api.brando.activity.ProfileActivity;
import com.bumptech.glide.load.engine.GlideException;

import u4.g_2;

/**
 * When a drawable arrives, the progress view is hidden. g ignores errors, so the spinner stays
 * visible.
 */
public final class ProfileImageCallback implements g_2<Drawable> {
    public final ProfileActivity activity;

    public ProfileImageCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Drawable drawable) {
        activity.binding.progressLogo.setVisibility(View.GONE);
    }

    @Override
    public void g(GlideException errorInfo) {
    }
}
