/*
 * Starts a Facebook login from the login screen. After a debounce and a network check, it rejects
 * publish permissions, builds a LoginClient.Request with a fresh auth id, logs a login start
 * event, registers a result callback in the static callback map, and starts FacebookActivity for a
 * result. If FacebookActivity cannot be resolved or started, the failure is logged and a
 * FacebookException is thrown. Only after a successful start is a LoginCallbackHandler attached to
 * the activity's callback registry under the same request code.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.api.brando.R;
import com.api.brando.activity.LoginActivity;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.UserSettingsManager;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import app.sticker.ImageUtils;

import facebook.FacebookConfig;
import facebookutil.CallbackRegistry;
import facebookutil.SdkState;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public FacebookLoginClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        // Ignore repeated taps within 1.5 seconds
        if (SystemClock.elapsedRealtime() - LoginActivity.lastFacebookClickTime < 1500) {
            return;
        }
        // The time is kept in a static field on LoginActivity, so the debounce holds across
        // listener instances; for example a tap at 10,000 ms blocks a tap at 11,400 ms (1,400 <
        // 1500) but allows one at 11,500 ms.
        LoginActivity.lastFacebookClickTime = SystemClock.elapsedRealtime();
        if (ImageUtils.isNetworkAvailable(loginActivity)) {
            LoginActivity activity = loginActivity;
            LoginManager loginManager = LoginManager.getInstance();
            // If isPublishPermission flags any permission, the loop below throws before a request is built.
            Collection<String> permissions = Arrays.asList("public_profile", "email");
            // Stays true unless resolving or launching FacebookActivity fails below.
            boolean started = true;
            if (permissions != null) {
                for (String permission : permissions) {
                    if (LoginManager.isPublishPermission(permission)) {
                        String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                                permission);
                        throw new FacebookException(message);
                    }
                }
            }
            // Behavior, audience and auth type come from the shared LoginManager instance, so its
            // current settings shape this request.
            int loginBehavior = loginManager.loginBehavior;
            // Duplicate permissions collapse in the set, and the unmodifiable wrapper keeps the
            // set from being changed through the request.
            Set<String> permissionSet = Collections.unmodifiableSet(
                    permissions != null ? new HashSet<String>(permissions) : new HashSet<String>());
            int defaultAudience = loginManager.defaultAudience;
            String authType = loginManager.authType;
            // SdkState.ensureInitialized is called before each FacebookConfig read in this method.
            SdkState.ensureInitialized();
            String applicationId = FacebookConfig.applicationId;
            // A random UUID gives each attempt its own auth id, which is also passed to the
            // logging bundle.
            String authId = UUID.randomUUID().toString();
            LoginClient.Request request = new LoginClient.Request(loginBehavior, permissionSet, defaultAudience, authType, applicationId, authId);
            // The request is marked as a re-request when an access token is already active.
            request.isRerequest = AccessToken.isCurrentAccessTokenActive();
            // When getLogger returns null, no start event is logged, but the login still goes
            // ahead.
            LoginLogger logger = LoginManager.LoginLoggerHolder.getLogger(activity);
            if (logger != null) {
                Bundle bundle = LoginLogger.newAuthorizationLoggingBundle(request.authId);
                // Extras are best effort. If building them throws JSONException, "6_extras" is left out
                // and the start event is still logged.
                try {
                    JSONObject extras = new JSONObject();
                    extras.put("login_behavior", c1.c_2.m(loginBehavior));
                    SdkState.ensureInitialized();
                    // Adding 0 leaves the code unchanged, so the logged request code equals the
                    // one used to start FacebookActivity and to key both callbacks.
                    extras.put("request_code", FacebookConfig.callbackRequestCode + 0);
                    extras.put("permissions", TextUtils.join(",", request.permissions));
                    extras.put("default_audience", b5.u_2.g(request.defaultAudience));
                    extras.put("isReauthorize", request.isRerequest);
                    String facebookVersion = logger.facebookVersion;
                    if (facebookVersion != null) {
                        extras.put("facebookVersion", facebookVersion);
                    }
                    bundle.putString("6_extras", extras.toString());
                } catch (JSONException ignored) {
                }
                b5.w_2 eventsLogger = logger.logger;
                // The start event reaches the events logger only when auto-logging of app events
                // is enabled.
                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    eventsLogger.a.f("fb_mobile_login_start", bundle);
                }
            }
            SdkState.ensureInitialized();
            int requestCode = FacebookConfig.callbackRequestCode + 0;
            q5.r_2 resultCallback = new q5.r_2(loginManager);
            // Locking on the CallbackRegistry class guards the shared static map; a callback
            // already stored under this request code is kept, not replaced.
            synchronized (CallbackRegistry.class) {
                HashMap callbacks = CallbackRegistry.staticCallbacks;
                if (!callbacks.containsKey(requestCode)) {
                    callbacks.put(requestCode, resultCallback);
                }
            }
            // The intent names FacebookActivity explicitly, takes its action from the same
            // conversion of the login behavior that was logged, and carries the request parcelled
            // under the login fragment's request key.
            Intent intent = new Intent();
            SdkState.ensureInitialized();
            intent.setClass(FacebookConfig.applicationContext, FacebookActivity.class);
            intent.setAction(c1.c_2.m(request.loginBehavior));
            Bundle requestBundle = new Bundle();
            requestBundle.putParcelable("request", request);
            intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
            SdkState.ensureInitialized();
            // resolveActivity returns null when nothing matches the intent; that case and an
            // ActivityNotFoundException both mark the start as failed.
            if (FacebookConfig.applicationContext.getPackageManager().resolveActivity(intent, 0) != null) {
                try {
                    SdkState.ensureInitialized();
                    activity.startActivityForResult(intent, FacebookConfig.callbackRequestCode + 0);
                } catch (ActivityNotFoundException e) {
                    started = false;
                }
            } else {
                started = false;
            }
            if (!started) {
                FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                // The failure and the request go to logCompleteLogin first, and then the exception is
                // thrown out of onClick.
                LoginManager.logCompleteLogin(activity, 3, null, exception, false, request);
                throw exception;
            }
            LoginManager callbackLoginManager = LoginManager.getInstance();
            CallbackRegistry callbackManager = activity.callbackManager;
            LoginCallbackHandler callback = new LoginCallbackHandler(activity);
            // The field is declared as CallbackRegistry, so this check fails only when the field
            // is null.
            if (!(callbackManager instanceof CallbackRegistry)) {
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            }
            SdkState.ensureInitialized();
            int callbackRequestCode = 0 + FacebookConfig.callbackRequestCode;
            q5.p_2 loginCallback = new q5.p_2(callbackLoginManager, callback);
            // Reached only after FacebookActivity started, since a failed start has already
            // thrown.
            callbackManager.callbacks.put(callbackRequestCode, loginCallback);
        } else {
            // No login request is built while offline.
            Snackbar.make(loginActivity.binding.getRoot(), loginActivity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }
}
