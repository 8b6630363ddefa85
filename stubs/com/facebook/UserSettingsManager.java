// Stand-in for the Facebook SDK's user settings: automatic event logging is off.
package com.facebook;

public final class UserSettingsManager {

    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }
}
