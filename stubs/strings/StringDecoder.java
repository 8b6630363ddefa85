// Stands in for the string-hiding runtime: decodes nothing.
package strings;

public class StringDecoder {
    public static String decode(long id) {
        return "";
    }
}
