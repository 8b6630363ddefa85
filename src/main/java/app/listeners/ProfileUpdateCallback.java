package app.listeners;

import com.api.brando.activity.EditingActivity;

// Runs after the leave-editor ad: target is the EditingSaveClickListener that built it.
public final class ProfileUpdateCallback implements pf.n_2 {
    public final Object target;

    public ProfileUpdateCallback(Object target) {
        this.target = target;
    }

    /**
     * Target must be an EditingSaveClickListener here, which is how EditingSaveClickListener
     * builds it.
     */
    @Override public void a() { EditingActivity.closeEditor(((EditingSaveClickListener) target).activity); }
}
