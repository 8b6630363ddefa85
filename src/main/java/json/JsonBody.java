package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object filled value first, key second.
 */
public class JsonBody extends JSONObject {

    public JsonBody putValue(Object value, String key) throws JSONException {
        put(key, value);
        return this;
    }

    public JsonBody putBoolean(String key, boolean value) throws JSONException {
        put(key, value);
        return this;
    }
}
