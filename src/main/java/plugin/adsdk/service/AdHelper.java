package plugin.adsdk.service;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.b30;
import ads.gn;
import ads.ww;
import ads.x20;
import ads.zk1;
import ads.zt;

import java.util.Objects;

import plugin.adsdk.service.api.ListModel;

import res.R;

import strings.StringDecoder;

import y6.c3_2;
import y6.d3_2;
import y6.g0_2;
import y6.n_2;
import y6.p_2;
import y6.s3_2;
import y6.u3_2;
import y6.z2_2;

/**
 * Shared static ad state: at most one banner view, one native ad and one preloaded interstitial,
 * plus the rotation indices. None of it is guarded by locks.
 */
public final class AdHelper {

    static {
        StringDecoder.decode(-1935145944031895064L);
    }

    public static ListModel config = new ListModel();

    /**
     * index advances modulo config.activityCount after each interstitial flow, so activityCount
     * must be positive or the modulo throws ArithmeticException. alternativeIndex selects the
     * displayAdsOrder entry when alternativeAds is on.
     */
    public static int index = 0, alternativeIndex = 0, pendingIndex = 0;

    public static InterstitialAd interstitialAd = null;

    /**
     * Set only while loadInterstitial's request is in flight, so repeated calls do not start
     * parallel loads.
     */
    public static boolean interstitialLoading = false;

    public static String label = StringDecoder.decode(-1935145991276535320L);

    public static boolean shouldFetchConfig = true;

    public static NativeAd nativeAd = null;

    public static AdView bannerAdView = null;

    /**
     * Determines the appropriate ad size based on the screen width.
     * The height is derived from the width and limited by the screen height.
     */
    public static AdSize createAdSize(Activity activity) {

        Display display = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();

        // Invokes the getMetrics() method to populate the outMetrics object with display metrics.
        display.getMetrics(outMetrics);

        // Calculates the screen width in dp by dividing the pixel width by the density.
        int widthPixels = outMetrics.widthPixels;
        // Truncated to whole dp. For example, 1080 px at density 2.625 gives 411 dp.
        int width = (int) (widthPixels / outMetrics.density);

        // Initialize adSize with the default ad size (Banner Ad).
        AdSize adSize = AdSize.BANNER;

        zk1 landscapeWidth = x20.b;

        // The application context is preferred for resources, with a fallback to the activity
        // itself.
        Context outerContext = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
        Resources resources = outerContext.getResources();

        // The screen height in dp. -1 means it could not be read.
        int screenHeight = -1;

        // Calculates the screen height in dp; if resources are unavailable, it stays -1.
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null && resources.getConfiguration() != null) {
                // For example, 2340 px at density 2.625 gives 891 dp.
                screenHeight = Math.round((float) displayMetrics.heightPixels / displayMetrics.density);
            }
        }

        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {

            // The height is limited to 15% of the screen height and to at most 90 dp.
            int maxHeight = Math.min(90, Math.round((float) screenHeight * 0.15f));

            // With a height of 891 dp, 15% rounds to 134, so maxHeight stays at 90 dp.
            int adHeight;

            // Wider than 655 dp: scale a 728x90 banner to the width.
            if (width > 655) {
                // For example, 800 dp gives round(800 / 728 * 90) = 99, which the cap then cuts to
                // maxHeight.
                adHeight = Math.round((width / 728.0f) * 90);
            }

            // Wider than 632 dp: fixed height of 81 dp.
            else if (width > 632) {
                adHeight = 81;
            }

            // Wider than 526 dp: scale a 468x60 banner to the width.
            else if (width > 526) {
                // For example, 600 dp gives round(600 / 468 * 60) = 77.
                adHeight = Math.round((width / 468.0f) * 60);
            }

            // Wider than 432 dp: fixed height of 68 dp.
            else if (width > 432) {
                adHeight = 68;
            }

            // Otherwise, scale a 320x50 banner to the width.
            else {
                // For example, 411 dp gives round(411 / 320 * 50) = 64, so the final size is 411 x
                // 64.
                adHeight = Math.round((width / 320.0f) * 50);
            }

            // The height is never below 50 dp.
            adSize = new AdSize(width, Math.max(Math.min(adHeight, maxHeight), 50));
        }

        // Sets the adjustable flag in the chosen AdSize and returns it.
        adSize.d = true;
        return adSize;
    }


    /**
     * Checks if the device has an active network connection.
     * This method queries the ConnectivityManager to determine if there is an active network connection.
     * If an exception occurs during the process, the stack trace is printed, and false is returned.
     */
    public static boolean isNetworkAvailable(Context context) {

        // Any failure, such as a missing permission or a null service, returns false instead of
        // propagating.
        try {

            // Get the ConnectivityManager system service
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(StringDecoder.decode(-1935142538122829336L));

            // Check if there is an active network connection
            return conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Loads the Banner ad from AdMob.
     *
     * @param activity The AdLauncherActivity instance.
     */
    public static void loadBanner(AdLauncherActivity activity) {

        // Check if the bannerAd list is empty or null.
        if (config.adMob.bannerAd == null || config.adMob.bannerAd.isEmpty()) return;

        // If the banner ad view already exists, do nothing.
        if (bannerAdView != null) return;

        // Initialize the banner ad view
        bannerAdView = new AdView(activity);

        // Set the ad unit ID
        bannerAdView.setAdUnitId(config.adMob.bannerAd.get(0));

        // Set the ad size
        bannerAdView.setAdSize(createAdSize(activity));

        // Create the ad request builder
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Load the ad request
        bannerAdView.loadAd(new AdRequest(adRequestBuilder));

        // On load failure, drop the view and load a new banner
        bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                // bannerAdView must be cleared first, because loadBanner returns early while it is
                // set. Every failure starts another request straight away.
                bannerAdView = null;
                loadBanner(activity);
            }
        });

    }

    /**
     * Loads the SDK native ad from AdMob.
     *
     * @param activity The AdLauncherActivity instance.
     */
    public static void loadNative(AdLauncherActivity activity) {

        // Check if the nativeAd list is empty or null.
        if (config.adMob.nativeAd == null || config.adMob.nativeAd.isEmpty())
            return;

        // If the nativeAd is already loaded, do nothing.
        if (nativeAd != null) return;

        StringDecoder.decode(-1935142276129824280L);
        StringDecoder.decode(-1935142323374464536L);

        // Builder class for constructing video options for native ads.
        VideoOptions.Builder videoOptions = new VideoOptions.Builder();

        videoOptions.a = false;

        // Options for configuring the ad's video.
        VideoOptions adOption = new VideoOptions(videoOptions);

        String adUnitId = config.adMob.nativeAd.get(0);

        // Checked before activity is first used to build the loader below.
        if (activity == null) {
            throw new NullPointerException("context cannot be null");
        }

        n_2 generator = p_2.f.b;

        // Create the remote ad loader for the native ad unit.
        g0_2 loaderBuilder = (g0_2) new y6.j_2(generator, activity, adUnitId, new zt()).d(activity, false);

        // Register the listener that receives the loaded native ad
        try {
            loaderBuilder.F0(new ww(new l6.j_2(4)));
        } catch (RemoteException e) {
            // Remote call failures are only logged; the loader is still built and the request
            // still sent.
            b30.g(5);
        }

        // On load failure, drop the native ad and load a new one
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                StringDecoder.decode(-1935140725646630424L);
                StringDecoder.decode(-1935140772891270680L);
                Objects.toString(adError);
                nativeAd = null;
                // nativeAd is cleared first, because loadNative returns early while it is set.
                loadNative(activity);
            }

            @Override
            public final void e() {
                // no-op
            }
        };

        try {
            loaderBuilder.h3(new u3_2(adListener));
        } catch (RemoteException e) {
            b30.g(5);
        }

        // Apply the native ad options
        try {
            loaderBuilder.u3(new gn(4, false, -1, false, 1, new s3_2(adOption), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            b30.g(5);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(activity, loaderBuilder.f());
        } catch (RemoteException e) {
            b30.g(6);
            // Ensures adLoader is always assigned before the request below, even when the remote
            // loader cannot be obtained.
            adLoader = new AdLoader(activity, new c3_2(new d3_2()));
        }

        // Builder for the ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Load the ad.
        adLoader.loadAd(new AdRequest(adRequestBuilder));

    }

    /**
     * Loads an interstitial ad.
     *
     * @param context The context used to access application resources.
     */
    public static void loadInterstitial(Context context) {

        // Return if there are no interstitial ads available in the ad network list.
        if (config.adMob.interstitialAd.isEmpty()) return;

        // Skip if an interstitial ad is already loaded.
        if (interstitialAd != null) return;

        // Skip if an interstitial ad is already loading.
        if (interstitialLoading) return;

        StringDecoder.decode(-1935145467290525208L);
        StringDecoder.decode(-1935145514535165464L);

        // Set before the asynchronous load and cleared in both outcomes. Until then, further calls
        // return early.
        interstitialLoading = true;

        // Create an ad request
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // Load the interstitial ad
        InterstitialAd.load(context, config.adMob.interstitialAd.get(0), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                StringDecoder.decode(-1935141030589308440L);
                interstitialLoading = false;
                // A failed load leaves interstitialAd null, so the next call tries again.
                interstitialAd = null;
            }

            @Override
            public final void onAdLoaded(Object o) {
                InterstitialAd ad = (InterstitialAd) o;
                interstitialLoading = false;
                interstitialAd = ad;
            }
        });
    }

    /**
     * Shows the interstitial ad to user.
     *
     * @param activity   The activity to show the interstitial ad in.
     * @param adCallback Called when the ad display process has been completed.
     */
    public static void showInterstitial(final AdLauncherActivity activity, AdCallback adCallback) {

        // Return if there are no interstitial ads available in the ad network list.
        if (config.adMob.interstitialAd.isEmpty()) {
            // Completion runs synchronously here, before any dialog is shown.
            adCallback.onComplete();
            return;
        }

        // Create an ad request
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // Show the loading dialog
        if (AdLauncherActivity.loadingDialog != null && !AdLauncherActivity.loadingDialog.isShowing()) {
            // This always requests a fresh interstitial; the preloaded interstitialAd is not used.
            // The dialog stays up until the load fails or the shown ad ends, and both paths
            // dismiss it.
            AdLauncherActivity.loadingDialog.show(); // Show loading dialog
        }

        // Asynchronously load the interstitial ad and set the callback.
        InterstitialAd.load(activity, config.adMob.interstitialAd.get(0), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {

                StringDecoder.decode(-1935140983344668184L);

                AdLauncherActivity.dismissLoadingDialog();

                // Increment the index and rewind to the first ad network if necessary.
                index = ((index + 1) % config.activityCount);

                // Call the callback method to notify the ad display process has been completed.
                adCallback.onComplete();
            }

            @Override
            public final void onAdLoaded(Object o) {

                // isShowingAd keeps showAppOpenAdIfNeeded from showing an app open ad over this
                // interstitial. InterstitialCallback resets it.
                InterstitialAd ad = (InterstitialAd) o;

                // Show the interstitial ad
                ad.show(activity);

                // Set the flag to true, indicating that the ad is now showing.
                AppOpenManager.isShowingAd = true;

                // Set the ad show callback with the specific callback
                ad.setFullScreenContentCallback(new InterstitialCallback(new AdHelper.CaptureHolder(activity, adCallback)));

            }
        });

    }

    /**
     * Populates a {@link com.google.android.gms.ads.nativead.NativeAdView} object with data from a native ad.
     *
     * @param nativeAd   The native ad containing the ad data.
     * @param adView     The {@link com.google.android.gms.ads.nativead.NativeAdView} to populate.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the headline view
        View headlineView = adView.findViewById(R.id.ad_headline);
        if (headlineView != null) {
            adView.setHeadlineView(headlineView);
        }

        // Set the body text view
        View bodyView = adView.findViewById(R.id.ad_body);
        if (bodyView != null) {
            adView.setBodyView(bodyView);
        }

        View callToActionView = adView.findViewById(R.id.ad_call_to_action);
        if (callToActionView != null) {
            adView.setCallToActionView(callToActionView);
            try {
                // config.video is parsed as the button colour. A malformed value is ignored and
                // the default background stays.
                if (config.video != null) callToActionView.setBackgroundColor(Color.parseColor(config.video));
            } catch (Exception ignored) {
            }
        }

        // Set the app icon view
        View iconView = adView.findViewById(R.id.ad_app_icon);
        if (iconView != null) {
            adView.setIconView(iconView);
        }

        // Set the video media view
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }

        // Ensure the views passed to the NativeAdView are of the appropriate types.
        if (adView.getHeadlineView() instanceof TextView) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        if (adView.getBodyView() instanceof TextView) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // Ensure the views passed to the NativeAdView are of the appropriate types.
        if (adView.getCallToActionView() instanceof AppCompatButton) {
            ((AppCompatButton) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // If the native ad has no video content, crop the media to fill the MediaView
        if (nativeAd.getMediaContent() != null) {
            boolean hasVideoContent;
            z2_2 mediaContent = nativeAd.getMediaContent();
            try {
                // If the remote query fails, the media is treated as having no video and the image
                // is cropped.
                hasVideoContent = mediaContent.a.n();
            } catch (RemoteException e) {
                b30.g(6);
                hasVideoContent = false;
            }
            if (!hasVideoContent && adView.getMediaView() != null) {
                adView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        // If there is no icon in the ad then the icon view is hidden
        if (nativeAd.getIcon() == null) {
            // Without an icon, the view is hidden. With one, it is filled only if the view is an
            // ImageView.
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getIconView() instanceof ImageView) {
                ImageView icon = (ImageView) adView.getIconView();
                icon.setImageDrawable(nativeAd.getIcon().b);
                icon.setVisibility(View.VISIBLE);
            }
        }

        // Bound after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Logs the ad shown event for Firebase Analytics.
     *
     * @param activity The activity in which the ad was shown.
     */
    public static void logAdShown(AdLauncherActivity activity) {

        // Check if the activity is null before proceeding.
        if (activity == null) return;

        // Get the instance of Firebase Analytics.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        // Create a bundle to pass parameters to the analytics event.
        Bundle bundle = new Bundle();

        // Add the event parameters.
        bundle.putString(StringDecoder.decode(-1935145020613926424L), StringDecoder.decode(-1935145072153533976L));

        bundle.putString(StringDecoder.decode(-1935145097923337752L), StringDecoder.decode(-1935145140873010712L));

        String eventName = StringDecoder.decode(-1935145196707585560L);

        // Log the event.
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Logs the ad clicked event for Firebase Analytics.
     *
     * @param activity The activity in which the ad was clicked.
     */
    public static void logAdClicked(AdLauncherActivity activity) {

        // Get the instance of Firebase Analytics.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        // Create a bundle to pass parameters to the analytics event.
        Bundle bundle = new Bundle();

        // Add the event parameters.
        bundle.putString(StringDecoder.decode(-1935145256837127704L), StringDecoder.decode(-1935145308376735256L));

        bundle.putString(StringDecoder.decode(-1935145334146539032L), StringDecoder.decode(-1935145377096211992L));

        String eventName = StringDecoder.decode(-1935145407160983064L);

        // Log the event.
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Checks whether the initial app open ad is enabled for the currently active ad network.
     */
    public static boolean isInitialAppOpenEnabled() {

        // With no configured networks, the initial app open ad is off.
        if (config.displayAdsOrder.isEmpty()) return false;

        // Same selection rule as showAppOpenAdIfNeeded: the first entry unless alternativeAds is
        // on.
        final String activeAd = config.displayAdsOrder.get(!config.alternativeAds ? 0 : alternativeIndex);

        return config.initialAppOpen && activeAd.equals(StringDecoder.decode(-1935142593957404184L));
    }


    /**
     * Listener for interstitial load results.
     */
    public interface AdListener {
    }


    // Holds the activity and completion callback of an interstitial show flow.
    protected static class CaptureHolder {
        /**
         * Carries the activity, used for logging, and the callback, which runs once the
         * interstitial ends.
         */
        protected final AdLauncherActivity activity;
        protected final AdCallback completion;

        protected CaptureHolder(AdLauncherActivity activity, AdCallback adCallback) {
            this.activity = activity;
            this.completion = adCallback;
        }
    }

}
