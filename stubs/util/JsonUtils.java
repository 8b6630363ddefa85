// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package util;

public class JsonUtils {
    public static <R> R getOrCreate(Object... a) { return null; }
    public static json.JsonNode getOrCreateChild(String key, json.JsonNode parent) { return null; }
}
