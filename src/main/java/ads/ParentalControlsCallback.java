/*
 * Callback that converts an extras bundle to JSON and writes it under
 * device.play_store.parental_controls in the given node, creating the parent objects when absent.
 */
package ads;

import android.os.Bundle;

import client.ClientApi;
import json.JsonException;
import json.JsonNode;
import util.JsonUtils;
import util.Logger;

public final class ParentalControlsCallback implements Callback {
    public final Bundle extras;

    public ParentalControlsCallback(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void apply(Object o) {
        JsonNode jsonWriter = (JsonNode)o;
        Bundle extras = this.extras;
        // A null bundle leaves the node untouched; a JSON error is only logged, not rethrown.
        if (extras != null) {
            try {
                JsonUtils.getOrCreateChild("play_store", JsonUtils.getOrCreateChild("device", jsonWriter)).put(ClientApi.instance.utils.bundleToJson(extras), "parental_controls");
            } catch (JsonException e) {
                Logger.warn("Failed putting parental controls bundle.");
            }

        }
    }
}
