// Stand-in for the Facebook SDK's login logger: its events go to an app-event logger that records nothing.
package com.facebook.login;

import android.os.Bundle;

public final class LoginLogger {
    public final b5.w_2 logger = new b5.w_2();
    public String facebookVersion;

    public static Bundle newAuthorizationLoggingBundle(String authId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authId);
        return bundle;
    }
}
