package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.api.brando.R;
import com.api.brando.activity.LoginActivity;
import com.facebook.FacebookActivity;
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

/**
 * Starts a read-only Facebook login. Repeat taps are debounced, and nothing starts without
 * network.
 */
public final class FacebookLoginClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public FacebookLoginClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        // Ignore repeated taps within 1.5 seconds
        if (SystemClock.elapsedRealtime() - LoginActivity.loginTimeZ < 1500) {
            return;
        }
        // The timestamp is set before the network check, so an offline tap also starts a new 1.5 s
        // window.
        LoginActivity.loginTimeZ = SystemClock.elapsedRealtime();
        if (ImageUtils.isNetworkAvailable(loginActivity)) {
            LoginActivity activity = loginActivity;
            q5.s_2 loginManager = q5.s_2.a();
            // If q5.s_2.b flags any permission, the loop below throws before a request is built.
            Collection<String> permissions = Arrays.asList("public_profile", "email");
            boolean started = true;
            if (permissions != null) {
                for (String permission : permissions) {
                    if (q5.s_2.b(permission)) {
                        String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                                permission);
                        throw new a5.l_2(message);
                    }
                }
            }
            int loginBehavior = loginManager.a_4;
            // Copied into an unmodifiable set, so the request does not share the list.
            Set<String> permissionSet = Collections.unmodifiableSet(
                    permissions != null ? new HashSet<String>(permissions) : new HashSet<String>());
            int defaultAudience = loginManager.b;
            String authType = loginManager.d;
            HashSet<a5.f0_2> loggingBehaviors = FacebookConfig.loggingBehaviors;
            SdkState.ensureInitialized();
            String applicationId = FacebookConfig.applicationId;
            // Each attempt gets a new random id.
            String authId = UUID.randomUUID().toString();
            q5.m_2.d_2 request = new q5.m_2.d_2(loginBehavior, permissionSet, defaultAudience, authType, applicationId, authId);
            request.f = a5.a.d();
            q5.o_2 logger = q5.s_2.a.a(activity);
            if (logger != null) {
                Bundle bundle = q5.o_2.b(request.e);
                // Extras are best effort. If building them throws JSONException, "6_extras" is left out
                // and the start event is still logged.
                try {
                    JSONObject extras = new JSONObject();
                    extras.put("login_behavior", c1.c_2.m(loginBehavior));
                    SdkState.ensureInitialized();
                    extras.put("request_code", FacebookConfig.callbackRequestCode + 0);
                    extras.put("permissions", TextUtils.join(",", request.b));
                    extras.put("default_audience", b5.u_2.g(request.c));
                    extras.put("isReauthorize", request.f);
                    String facebookVersion = logger.c;
                    if (facebookVersion != null) {
                        extras.put("facebookVersion", facebookVersion);
                    }
                    bundle.putString("6_extras", extras.toString());
                } catch (JSONException ignored) {
                }
                b5.w_2 eventsLogger = logger.a;
                HashSet<a5.f0_2> startBehaviors = FacebookConfig.loggingBehaviors;
                if (a5.o0_2.a()) {
                    eventsLogger.a.f("fb_mobile_login_start", bundle);
                }
            }
            SdkState.ensureInitialized();
            int requestCode = FacebookConfig.callbackRequestCode + 0;
            q5.r_2 resultCallback = new q5.r_2(loginManager);
            HashMap staticCallbacks = CallbackRegistry.staticCallbacks;
            // Only the first callback stored for this request code is kept; later taps do not
            // replace it.
            synchronized (CallbackRegistry.class) {
                HashMap callbacks = CallbackRegistry.staticCallbacks;
                if (!callbacks.containsKey(requestCode)) {
                    callbacks.put(requestCode, resultCallback);
                }
            }
            Intent intent = new Intent();
            SdkState.ensureInitialized();
            intent.setClass(FacebookConfig.applicationContext, FacebookActivity.class);
            intent.setAction(c1.c_2.m(request.a));
            Bundle requestBundle = new Bundle();
            requestBundle.putParcelable("request", request);
            intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
            SdkState.ensureInitialized();
            // If the intent does not resolve, or ActivityNotFoundException is thrown, the failure
            // path below runs.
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
                a5.l_2 exception = new a5.l_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                // The failure and the request go to q5.s_2.c first, and then the exception is
                // thrown out of onClick.
                q5.s_2.c(activity, 3, null, exception, false, request);
                throw exception;
            }
            q5.s_2 callbackLoginManager = q5.s_2.a();
            CallbackRegistry callbackManager = activity.callbackManager;
            LoginCallbackHandler callback = new LoginCallbackHandler(activity);
            // The declared type already matches, so this throws only when callbackManager is null.
            if (!(callbackManager instanceof CallbackRegistry)) {
                throw new a5.l_2("Unexpected CallbackManager, please use the provided Factory.");
            }
            HashSet<a5.f0_2> registerBehaviors = FacebookConfig.loggingBehaviors;
            SdkState.ensureInitialized();
            int callbackRequestCode = 0 + FacebookConfig.callbackRequestCode;
            q5.p_2 loginCallback = new q5.p_2(callbackLoginManager, callback);
            // Unlike the map above, this put replaces any earlier callback for the code on every
            // tap.
            callbackManager.callbacks.put(callbackRequestCode, loginCallback);
        } else {
            // No login request is built while offline.
            Snackbar.make(loginActivity.binding.getRoot(), loginActivity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }
}
