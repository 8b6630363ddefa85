// Stands in for the Play in-app update AppUpdateManagerFactory's shared component.
package appupdate;

import services.UpdateComponent;

public class UpdateManagerFactory {
    public static UpdateComponent component;
}
