// Stand-in for the Facebook SDK's login result: the new session.
package com.facebook.login;

public final class LoginResult {
    public final com.facebook.AccessToken accessToken;

    public LoginResult(com.facebook.AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
