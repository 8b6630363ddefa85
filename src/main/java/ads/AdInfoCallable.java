/*
 * Gathers a snapshot of the requesting app and process when run: the context wrapper's enabled
 * flag, a device check, the ad unit id, whether the process uid is root or system, the target SDK,
 * and the remote and local versions of the ads dynamite module. All of these are packed into one
 * AdInfo together with the request's session id.
 */
package ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

public final class AdInfoCallable implements Callable {
    public final AdInfoRequest input;

    public AdInfoCallable(AdInfoRequest request) {
        this.input = request;
    }

    @Override public Object call() {
        AdInfoRequest request = this.input;
        Context context = request.context;
        boolean enabled = wrappers.ContextWrappers.forContext(context).isEnabled();
        adsutil.DeviceUtils utils = adsruntime.AdsRuntime.INSTANCE.utilities;
        boolean isSidewinder = adsutil.DeviceUtils.checkDevice(context);
        String adUnit = request.requestInfo.adUnitId;
        int uid = android.os.Process.myUid();
        // Root and system uids count as trusted.
        boolean trusted = uid == android.os.Process.ROOT_UID || uid == android.os.Process.SYSTEM_UID;
        ApplicationInfo appInfo = context.getApplicationInfo();
        // A missing ApplicationInfo yields a target SDK of 0 instead of a null dereference.
        int targetSdk = appInfo == null ? 0 : appInfo.targetSdkVersion;
        String sessionId = request.sessionId;
        int remoteVersion = DynamiteModule.d(context, "com.google.android.gms.ads.dynamite", false);
        int localVersion = DynamiteModule.a(context, "com.google.android.gms.ads.dynamite");
        return new AdInfo(enabled, isSidewinder, adUnit, trusted, targetSdk, remoteVersion, localVersion, sessionId);
    }
}
