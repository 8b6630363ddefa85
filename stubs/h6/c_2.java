// Stand-in for Firebase datatransport LogEventDropped; compile-only.
package h6;

public class c_2 {
    public enum a { MESSAGE_TOO_OLD }
}
