// Stands in for the Play in-app update library's provider of the update manager.
package updater;

import appupdate.UpdateManager;

public class ManagerProvider {
    private final UpdateManager manager = new UpdateManager();

    public Object provide() {
        return manager;
    }
}
