// Stands in for the Play in-app update AppUpdateInfo.
package appupdate;

public class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;

    public final int availability;

    public UpdateInfo(int availability) {
        this.availability = availability;
    }

    public Object getUpdateIntent(UpdateOptions options) {
        return null;
    }
}
