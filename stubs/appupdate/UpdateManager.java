// Stands in for the Play in-app update AppUpdateManager: the store answers that no update is available.
package appupdate;

import android.app.Activity;
import android.content.IntentSender;

import tasks.PendingTask;

public class UpdateManager {
    public PendingTask getUpdateInfo() {
        PendingTask task = new PendingTask();
        task.setResult(new UpdateInfo(UpdateInfo.UPDATE_NOT_AVAILABLE));
        return task;
    }

    public void startUpdateFlow(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("No update available");
    }
}
