// Stands in for the string-hiding runtime: decodes nothing.
package la;

public class a {
    public static String D(long id) {
        return "";
    }
}
