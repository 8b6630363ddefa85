package com.api.brando.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to login and register: the signed-in user and the session's access token.
 */
public class SignUp extends Profile {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
