/*
 * Callback interface that receives a JSON node as a result.
 */
package ads;

import json.JsonNode;

public interface ResultCallback {
    void onResult(JsonNode result);
}
