package u4;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's request listener as the screens write it: b gets the loaded resource, g the failure.
 * Neither consumes the event, so Glide still puts the result into the target.
 */
public interface g_2<R> extends RequestListener<R> {

    void b(R resource);

    void g(GlideException e);

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        b(resource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        g(e);
        return false;
    }
}
