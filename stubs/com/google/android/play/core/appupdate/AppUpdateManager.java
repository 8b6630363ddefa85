// Stands in for the Play in-app update AppUpdateManager: the store answers that no update is available.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import tasks.PendingTask;

public class AppUpdateManager {
    public PendingTask getAppUpdateInfo() {
        PendingTask task = new PendingTask();
        task.setResult(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE));
        return task;
    }

    public void startUpdateFlow(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("No update available");
    }
}
