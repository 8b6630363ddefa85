// Stand-in for the Facebook SDK's check that it was set up before use.
package facebookutil;

import facebook.FacebookConfig;

public final class SdkState {

    public static void ensureInitialized() {
        if (FacebookConfig.applicationContext == null) {
            throw new com.facebook.FacebookException("The Facebook SDK has not been initialized");
        }
    }
}
