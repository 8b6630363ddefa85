package plugin.adsdk.service;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Type token for deserializing a List<String>
class StringListTypeToken extends TypeToken<List<String>> {
    /**
     * Gson reads List<String> from this subclass's generic superclass.
     */
    public StringListTypeToken() {}
}
