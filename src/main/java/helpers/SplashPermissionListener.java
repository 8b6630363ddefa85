package helpers;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.api.brando.activity.SplashActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Goes on to the next screen once the start permissions are answered; when one was denied for good, the app's
 * settings open instead, and the splash goes on when they close (request 3256).
 */
public final class SplashPermissionListener implements MultiplePermissionsListener {

    public final SplashActivity activity;
    public final Boolean adsEnabled;
    public final Intent intent;

    public SplashPermissionListener(SplashActivity activity, Boolean adsEnabled, Intent intent) {
        this.activity = activity;
        this.adsEnabled = adsEnabled;
        this.intent = intent;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.isAnyPermissionPermanentlyDenied()) {
            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(settings, 3256);
        } else if (adsEnabled) {
            activity.launchWithAd(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
