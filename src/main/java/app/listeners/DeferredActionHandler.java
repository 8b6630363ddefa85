package app.listeners;

import android.content.Intent;

import com.api.brando.activity.CategoryDetailActivity;

import pf.n_2;
import y8.Task;
import y8.d_2;

public final class DeferredActionHandler implements n_2, d_2 {
    /**
     * a() casts target to CategoryDetailActivity and onComplete casts it to Intent; any other type
     * throws ClassCastException.
     */
    public final Object target;

    public DeferredActionHandler(Object target) {
        this.target = target;
    }

    @Override
    public void a() {
        CategoryDetailActivity.callSuperOnBackPressed((CategoryDetailActivity) target);
    }

    @Override
    public void onComplete(Task task) {
        yb.j0_2.a((Intent) target);
    }
}
