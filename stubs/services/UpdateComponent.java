// Stands in for the Play in-app update library's component that provides the update manager.
package services;

import common.ContextModule;
import updater.ManagerProvider;

public class UpdateComponent {
    public final Object managerProvider;

    public UpdateComponent(ContextModule module) {
        managerProvider = new ManagerProvider();
    }
}
