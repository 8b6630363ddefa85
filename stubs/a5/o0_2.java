// Stand-in for the Facebook SDK's user settings: automatic event logging is off.
package a5;

public final class o0_2 {

    public static boolean a() {
        return false;
    }
}
