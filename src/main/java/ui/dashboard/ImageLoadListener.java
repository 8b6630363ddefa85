package ui.dashboard;

import android.graphics.drawable.Drawable;
import android.view.View;

import loading.LoadError;

import request.RequestCallback;

public final class ImageLoadListener implements RequestCallback<Drawable> {
    public final CategoryAdapter.CategoryHolder holder;

    public ImageLoadListener(CategoryAdapter.CategoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailed(LoadError e) {
    }

    @Override
    public final void onReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        // Hides this row's progress view once the image has loaded.
        this.holder.binding.progress.setVisibility(View.GONE);
    }


}
