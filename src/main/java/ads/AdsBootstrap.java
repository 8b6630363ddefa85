/*
 * Builds an AdWebView from the caller's configuration once AdFlags is initialized for the context.
 * Disk checks under StrictMode are relaxed only around the build, and any failure is wrapped as
 * AdCreationException.
 */
package ads;

import android.content.Context;
import android.os.StrictMode;

public final class AdsBootstrap {
    public static AdWebView create(
            Context context,
            AdViewSize viewSize,
            ClickSignals clickSignals,
            TrackingConfig trackingConfig,
            VersionInfo versionInfo,
            AdEventListener eventListener,
            ActivityProvider activityProvider,
            DelegateFactory delegateFactory,
            ExperimentFlags experimentFlags,
            RequestParams requestParams,
            ResponseParams responseParams,
            ReportingSink reportingSink,
            String tag,
            boolean primaryFlag,
            boolean secondaryFlag) throws AdCreationException {
        AdFlags.initialize(context);
        Object result;
        try {
            AdWebViewBuilder builder = new AdWebViewBuilder(
                    context, viewSize, clickSignals, trackingConfig, versionInfo, eventListener, activityProvider,
                    delegateFactory, experimentFlags, requestParams, responseParams, reportingSink, tag, primaryFlag,
                    secondaryFlag);
            // The caller's policy is kept so the finally block can restore it even when build
            // throws, confining the relaxation to this one call on this thread.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Building may touch the disk, so allow it for this call only.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                        .permitDiskWrites().build());
                result = builder.build();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable error) {
            throw new AdCreationException(error);
        }
        // The result is cast outside the try, so a non-AdWebView result throws ClassCastException
        // here instead of being wrapped.
        return (AdWebView) result;
    }
}
