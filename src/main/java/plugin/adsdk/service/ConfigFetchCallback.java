/*
 * Handles the reply to the config request that ConnectivityReceiver sends. It publishes the
 * fetched ListModel to AdHelper.config and AdConfig.listModel, stores a country code on the first
 * success, and tells the receiver's listener whether the app is connected.
 */
package plugin.adsdk.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import plugin.adsdk.service.api.ListModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A successful fetch stores the config and reports connected. A null body, an unsuccessful
 * response, an empty packageName, any exception or a failed request reports disconnected instead.
 */
public final class ConfigFetchCallback implements Callback<ListModel> {
    /**
     * The receiver whose listener gets the outcome; in AdLauncherActivity that listener reapplies
     * the config or runs onDisconnected.
     */
    public final ConnectivityReceiver receiver;
    public final Context context;

    public ConfigFetchCallback(ConnectivityReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onResponse(Call<ListModel> call, Response<ListModel> response) {
        ListModel config = response.body();
        if (config != null && response.isSuccessful()) {
            try {
                // The config is stored before the packageName check, so a config rejected for an
                // empty packageName still stays in AdHelper.config. A null packageName throws, is
                // caught and is reported as disconnected.
                AdHelper.config = AdConfig.listModel = config;
                if (config.packageName.isEmpty()) {
                    receiver.listener.onDisconnected();
                    return;
                }

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

                String countryKey = la.a.D(-1935145995571502616L);

                // Country detection runs only while the checked key is absent, so a code stored on
                // an earlier fetch is kept.
                if (!prefs.contains(countryKey)) {
                    // Store the detected country code once
                    String countryCode = ConnectivityReceiver.getCountryCode(receiver, context)
                            .toLowerCase().trim();
                    prefs.edit().putString(la.a.D(-1935146064290979352L), countryCode).apply();
                }

                // The listener reads the stored country code and passes it to applyAdConfig.
                receiver.listener.onConnected();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        receiver.listener.onDisconnected();
    }

    @Override
    public void onFailure(Call<ListModel> call, Throwable t) {
        t.printStackTrace();
        // A short toast tells the user the request failed before disconnection is reported.
        String errorMessage = la.a.D(-1935146133010456088L);
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        receiver.listener.onDisconnected();
    }
}
