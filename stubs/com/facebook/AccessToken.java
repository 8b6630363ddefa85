// Stand-in for the Facebook SDK's access token: the session of the account the user logged in with (its profile kept with it).
package com.facebook;

import java.util.UUID;

public final class AccessToken {
    public static AccessToken current;

    public final String token = UUID.randomUUID().toString();
    public final String name, email;

    public AccessToken(String name, String email) {
        this.name = name;
        this.email = email;
    }

    // Whether a login session is active
    public static boolean isCurrentAccessTokenActive() {
        return current != null;
    }
}
