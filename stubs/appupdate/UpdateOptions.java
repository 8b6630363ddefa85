// Stands in for the Play in-app update AppUpdateOptions.
package appupdate;

public class UpdateOptions {
    public static UpdateOptions defaultOptions() {
        return new UpdateOptions();
    }
}
