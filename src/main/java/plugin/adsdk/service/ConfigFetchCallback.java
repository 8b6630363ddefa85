package plugin.adsdk.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import plugin.adsdk.service.api.ListModel;

import rf.b0_2;
import rf.b_2;
import rf.d_2;

/**
 * A successful fetch stores the config and reports connected. A null body, an unsuccessful
 * response, an empty packageName or any exception reports disconnected instead.
 */
public final class ConfigFetchCallback implements d_2<ListModel> {
    public final ConnectivityReceiver receiver;
    public final Context context;

    public ConfigFetchCallback(ConnectivityReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void a(b_2<ListModel> call, b0_2<ListModel> response) {
        ListModel config = (ListModel) response.b;
        if (config != null && response.a.H) {
            try {
                // The config is stored before the packageName check, so even a rejected config
                // replaces AdHelper.config.
                AdHelper.config = config;
                if (config.packageName.isEmpty()) {
                    receiver.listener.onDisconnected();
                    return;
                }

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

                String countryKey = la.a.D(-1935145995571502616L);

                if (!prefs.contains(countryKey)) {
                    // Store the detected country code once
                    String countryCode = ConnectivityReceiver.getCountryCode(receiver, context)
                            .toLowerCase().trim();
                    prefs.edit().putString(la.a.D(-1935146064290979352L), countryCode).apply();
                }

                receiver.listener.onConnected();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        receiver.listener.onDisconnected();
    }

    @Override
    public void b(b_2<ListModel> call, Throwable t) {
        t.printStackTrace();
        String errorMessage = la.a.D(-1935146133010456088L);
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
