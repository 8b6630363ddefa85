/*
 * Any tap on the view this listens to calls the CMS activity's onPause directly, whatever view was
 * clicked.
 */
package app.listeners;

import android.view.View;

import com.api.brando.activity.CMSActivity;

public final class CmsActivityClickListener implements View.OnClickListener {
    public final CMSActivity activity;

    public CmsActivityClickListener(CMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onPause();
    }
}
