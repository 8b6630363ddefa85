// Stands in for the Play in-app update AppUpdateInfo.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;

    public final int availability;

    public AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    /**
     * Always null in this stub, so no update flow can be started.
     */
    public Object getUpdateIntent(AppUpdateOptions options) {
        return null;
    }
}
