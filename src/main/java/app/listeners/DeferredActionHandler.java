package app.listeners;

import android.content.Intent;

import com.api.brando.activity.CategoryDetailActivity;

import plugin.adsdk.service.AdCallback;
import y8.Task;
import y8.d_2;

public final class DeferredActionHandler implements AdCallback, d_2 {
    /**
     * onComplete() casts target to CategoryDetailActivity and onComplete(Task) casts it to Intent;
     * any other type throws ClassCastException.
     */
    public final Object target;

    public DeferredActionHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        CategoryDetailActivity.callSuperOnBackPressed((CategoryDetailActivity) target);
    }

    @Override
    public void onComplete(Task task) {
        yb.j0_2.a((Intent) target);
    }
}
