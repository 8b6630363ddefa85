// Stand-in for the Facebook SDK's login manager: read permissions only; the login screen's answer becomes the session and goes to the callback.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public final class LoginManager {
    private static LoginManager instance;

    public int loginBehavior = 1, defaultAudience = 3;
    public String authType = "rerequest";

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    // Whether a permission asks to publish or manage rather than to read
    public static boolean isPublishPermission(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    // Logs the end of a login attempt: nothing is recorded
    public static void logCompleteLogin(Context context, int result, Map<String, String> extras, Exception exception, boolean tried, LoginClient.Request request) {
    }

    public void onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("email")) {
            AccessToken.current = new AccessToken(data.getStringExtra("name"), data.getStringExtra("email"));
            if (callback != null) {
                callback.onSuccess(new LoginResult(AccessToken.current));
            }
        } else if (callback != null) {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("Log in failed"));
            }
        }
    }

    public static final class LoginLoggerHolder {
        public static LoginLogger getLogger(Context context) {
            return new LoginLogger();
        }
    }
}
