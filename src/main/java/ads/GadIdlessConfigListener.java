/*
 * Applies the gad_idless entry of a config update. When the entry is present, its text is parsed
 * as a boolean and stored in the shared settings, and a true value also calls IdlessHandler.enable
 * with the stored context.
 */
package ads;

import android.content.Context;

import java.util.HashMap;

import core.Services;
import util.IdlessHandler;
import util.SharedSettings;

public final class GadIdlessConfigListener implements ConfigListener {
    /**
     * The settings are captured once, when the listener is constructed.
     */
    public final SharedSettings settings = Services.instance.appState.settings();
    public final Context context;

    public GadIdlessConfigListener(Context context) {
        this.context = context;
    }

    @Override // ads.ConfigListener
    public final void onConfigUpdated(HashMap config) {
        if (!config.isEmpty()) {
            String value = (String) config.get("gad_idless");
            if (value != null) {
                // parseBoolean is true only for "true" in any letter case; any other text stores
                // false and does not call the handler.
                boolean idless = Boolean.parseBoolean(value);
                this.settings.setIdless(idless);
                if (idless) {
                    IdlessHandler.enable(this.context);
                }
            }
        }
    }
}
