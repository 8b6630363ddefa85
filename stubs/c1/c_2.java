// Stand-in for the Facebook SDK's login-behaviour names (how the login screen is reached).
package c1;

public final class c_2 {

    public static String m(int behavior) {
        return new String[]{"NATIVE_WITH_FALLBACK", "NATIVE_ONLY", "KATANA_ONLY", "WEB_ONLY", "DIALOG_ONLY"}[behavior - 1];
    }
}
