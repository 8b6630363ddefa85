/*
 * Listens for connectivity broadcasts and drives config loading. When the network is up and a
 * fetch is pending, it replaces the shared ad request configuration with a test-device list and
 * requests the app's config by package name. ConfigFetchCallback receives the reply. When the
 * network is down, it marks a fetch as pending and reports disconnection at once. It also supplies
 * the country detection that ConfigFetchCallback stores.
 */
package plugin.adsdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import plugin.adsdk.service.api.AppConfigApiService;

import y6.t2_2;

/**
 * Fetches the config once per reconnect: AdHelper.shouldFetchConfig is cleared after a fetch and
 * set again only when the network is lost.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Shared with ConfigFetchCallback, which reports fetch outcomes through it.
     */
    public final ConnectivityListener listener;
    /**
     * One API service is built for each receiver instance when it is constructed.
     */
    public final AppConfigApiService apiService = new AppConfigApiService(la.a.D(-1935146244679605784L));

    static {
        la.a.D(-1935147657723846168L);
    }

    public ConnectivityReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }

    /**
     * Tries the SIM country first, then the network country unless the phone type is CDMA,
     * then the device locale. Only two-letter codes are accepted, and the result is always
     * lowercase.
     */
    public static String getCountryCode(ConnectivityReceiver connectivityReceiver, Context context) {
        try {
            // A missing service or any telephony exception is logged and falls through to the
            // locale.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(la.a.D(-1935147631954042392L));
            String simNetworkCountryCode = telephonyManager.getSimCountryIso();
            if (simNetworkCountryCode != null && simNetworkCountryCode.length() == 2)
                return simNetworkCountryCode.toLowerCase(Locale.getDefault());
            if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                simNetworkCountryCode = telephonyManager.getNetworkCountryIso();
                if (simNetworkCountryCode != null && simNetworkCountryCode.length() == 2)
                    return simNetworkCountryCode.toLowerCase(Locale.getDefault());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The locale's country is the last fallback. It may be empty when the locale has no
        // region, and it is not length-checked.
        return context.getResources().getConfiguration().locale.getCountry().toLowerCase();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // While the network is up, repeated broadcasts do nothing after the first fetch. A lost
        // connection reports disconnection at once, with no fetch.
        if (AdHelper.isNetworkAvailable(context)) {
            if (AdHelper.shouldFetchConfig) {
                // Replace the shared ad request configuration
                List<String> testDeviceIds = Arrays.asList(new String[]{
                        la.a.D(-1935146356348755480L), la.a.D(-1935146498082676248L), la.a.D(-1935146639816597016L), la.a.D(-1935146781550517784L), la.a.D(-1935146923284438552L), la.a.D(-1935147065018359320L), la.a.D(-1935147206752280088L), la.a.D(-1935147348486200856L), la.a.D(-1935147490220121624L)
                });
                // The ids are copied into a new mutable list that the request configuration is
                // built from.
                List<String> testDeviceList = new ArrayList<>();
                testDeviceList.clear();
                if (testDeviceIds != null) {
                    testDeviceList.addAll(testDeviceIds);
                }
                RequestConfiguration requestConfiguration = new RequestConfiguration(testDeviceList, 1);
                t2_2 admob = t2_2.c();

                Object lock = admob.e;
                synchronized (lock) {
                    RequestConfiguration previous = admob.g;
                    admob.g = requestConfiguration;
                    if (admob.f != null) {
                        previous.getClass();
                    }
                }

                String packageId = context.getApplicationContext().getPackageName();
                // The request runs asynchronously, and the flag is cleared right after it is
                // queued, not when the reply arrives. A failed fetch is therefore not retried
                // until the network is lost and regained.
                apiService.getApp(packageId).enqueue(new ConfigFetchCallback(this, context));
                AdHelper.shouldFetchConfig = false;
            }
        } else {
            // Marks a fetch as pending for the next broadcast that finds the network available.
            AdHelper.shouldFetchConfig = true;
            listener.onDisconnected();
        }
    }

    public interface ConnectivityListener {
        void onConnected();

        void onDisconnected();
    }
}
