package app.listeners;

import com.api.brando.activity.CategoryDetailActivity;

import pf.n_2;

public final class DeferredActionHandler implements n_2 {
    /**
     * a() casts target to CategoryDetailActivity; any other type throws ClassCastException.
     */
    public final Object target;

    public DeferredActionHandler(Object target) {
        this.target = target;
    }

    @Override
    public void a() {
        CategoryDetailActivity.callSuperOnBackPressed((CategoryDetailActivity) target);
    }
}
