// Stands in for the Play in-app update library's provider of the update manager.
package updater;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class ManagerProvider {
    private final AppUpdateManager manager = new AppUpdateManager();

    public Object provide() {
        return manager;
    }
}
