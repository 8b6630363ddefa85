/*
 * Binds a card with a progress spinner and two images. The constructor fills five slots by id and
 * passes the two images, the card and the spinner to ImageCardBinding in that class's parameter
 * order. It then stores itself on the root and schedules a rebind. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class SubscribeCardBinding extends ImageCardBinding  {
    /**
     * Slots 1 to 4 hold the card, progress, image and image_subscribe views. Slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.api.brando.R.id.img_card, 1);
        sViewsWithIds.put(com.api.brando.R.id.progress, 2);
        sViewsWithIds.put(com.api.brando.R.id.image, 3);
        sViewsWithIds.put(com.api.brando.R.id.image_subscribe, 4);
    }


    /**
     * -1 keeps the binding pending until executeBindings first clears it. invalidateAll sets it
     * back to 1.
     */
    public long mDirtyFlags = -1L;

    public SubscribeCardBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
    }
    private SubscribeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 3, 4, 1, 2 because ImageCardBinding takes image, imageSubscribe,
        // cardView, progress. These slot numbers must follow the id table above.
        super(bindingComponent, root, ((android.widget.ImageView) bindings[3])
                , ((android.widget.ImageView) bindings[4])
                , ((androidx.cardview.widget.CardView) bindings[1])
                , ((com.github.ybq.android.spinkit.SpinKitView) bindings[2])
        );
        android.widget.LinearLayout view0;
        view0 = (android.widget.LinearLayout) bindings[0];
        // The root layout's tag is cleared, and the binding is stored under
        // R.id.dataBinding.
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports success for any variable id without storing anything.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
