/*
 * Signs a user in by email form, Facebook or Google, then stores the returned profile and moves
 * on. onCreate builds a GoogleSignInClient from the default options, initializes Facebook, and
 * wires the buttons and the "Register Now" link to listener classes. Google results arrive in
 * onActivityResult under request code 7 and lead to register, which posts API_REGISTER. Facebook
 * results are routed to the callback registered for their request code. onResponse saves the token
 * and profile fields to AppPreferences and opens ProfileActivity on a first login or MainActivity
 * otherwise.
 */
package com.api.brando.activity;

import facebook.FacebookConfig;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import api.client.ApiResponseListener;
import api.client.ApiCaller;
import api.client.ApiClient;

import app.binding.SignupFormBinding;
import app.listeners.FacebookLoginClickListener;
import app.listeners.ForgotPasswordClickListener;
import app.listeners.GoogleSignInClickListener;
import app.listeners.LoginSubmitClickListener;
import app.listeners.RegisterLinkSpan;

import com.api.brando.R;
import com.api.brando.model.SignUp;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.material.snackbar.Snackbar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import facebookutil.CallbackRegistry;
import facebookutil.SdkState;

import fragments.ThankYouBottomSheetFrag;

import prefs.AppPreferences;

import plugin.adsdk.service.AdLauncherActivity;

import signinstore.SignInStore;

import common.Checks;

import tasks.ResultTask;
import tasks.ResultTasks;

public class LoginActivity extends AdLauncherActivity implements ApiResponseListener {

    /**
     * Static click times for each button, shared by every instance of this screen.
     */
    public static long lastLoginClickTime, lastFacebookClickTime, lastGoogleClickTime;

    public AppPreferences prefs;

    public GoogleSignInClient signInClient;

    public CallbackRegistry callbackManager;

    /**
     * Filled from the stored Google account just before register is called.
     */
    public String userName, userEmail;

    public static final int defaultFlag = 0;

    /**
     * True only until the first onResume, so the slide-up enter transition runs once per instance.
     */
    public boolean animate = true;

    public SignupFormBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        prefs = new AppPreferences(this);

        // build the sign-in options from the default ones
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Checks.checkNotNull(defaultOptions);
        // Copies the default scopes into a mutable set so that scopes can be added without
        // touching DEFAULT_SIGN_IN.
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.scopes);
        boolean serverAuthCodeRequested = defaultOptions.serverAuthCodeRequested;
        boolean forceCodeForRefreshToken = defaultOptions.forceCodeForRefreshToken;
        boolean idTokenRequested = defaultOptions.idTokenRequested;
        String serverClientId = defaultOptions.serverClientId;
        Account account = defaultOptions.account;
        String hostedDomain = defaultOptions.hostedDomain;
        HashMap extensions = GoogleSignInOptions.extensionMap(defaultOptions.extensions);
        String logSessionId = defaultOptions.logSessionId;
        scopes.add(GoogleSignInOptions.G);
        scopes.add(GoogleSignInOptions.F);
        if (scopes.contains(GoogleSignInOptions.J)) {
            Scope scope = GoogleSignInOptions.I;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.H);
        }
        // The scope set becomes a list in HashSet iteration order; all other values are copied
        // from the defaults.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account,
                idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain,
                extensions, logSessionId);

        signInClient = new GoogleSignInClient(this, signInOptions);

        Context applicationContext = getApplicationContext();
        // Initialization runs under the FacebookConfig class lock, so it cannot overlap with other
        // code holding the same lock.
        synchronized (FacebookConfig.class) {
            FacebookConfig.initialize(applicationContext);
        }
        AppEventsLogger.activateApp(getApplication(), null);

        callbackManager = new CallbackRegistry();

        String text = "Don't have an account? Register Now";
        SpannableString spannableString = new SpannableString(text);
        // Worked span: the prefix "Don't have an account? " is 23 characters, so the clickable
        // span covers indices 23 to 35, exactly "Register Now".
        spannableString.setSpan(new RegisterLinkSpan(this), 23, spannableString.length(), 0);

        // LinkMovementMethod is required for taps on the span to reach RegisterLinkSpan.
        binding.txtAccount.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtAccount.setText(spannableString, TextView.BufferType.SPANNABLE);
        binding.txtAccount.setSelected(true);
        binding.btnLogin.setOnClickListener(new LoginSubmitClickListener(this));
        binding.btnFacebook.setOnClickListener(new FacebookLoginClickListener(this));
        binding.btnGoogle.setOnClickListener(new GoogleSignInClickListener(this));
        binding.txtForgotPass.setOnClickListener(new ForgotPasswordClickListener(this));

        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.api.brando", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String out = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        synchronized (SignInStore.getInstance(this)) {

        }
    }

    /**
     * Registers using only the name and email from the sign-in provider. The company field reuses
     * the name, the password and other profile fields are sent empty, the type is "1", and the
     * stored FCM token is included.
     */
    public final void register(String email, String name) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", name);
        hashMap.put("email", email);
        hashMap.put("mobile", "");
        hashMap.put("password", "");
        hashMap.put("company", name);
        hashMap.put("add1", "");
        hashMap.put("add2", "");
        hashMap.put("website", "");
        hashMap.put("image", "");
        hashMap.put("token", prefs.getString("FCM_TOKEN"));
        hashMap.put("type", "1");

        // Uses callAuth with progressView as the indicator; the reply arrives in onResponse on
        // this activity.
        ApiCaller.callAuth("API_REGISTER", hashMap, binding.progressView, this);
    }

    @Override
    public final void onResponse(Object response) {
        SignUp data = (SignUp) response;
        if (data.getSuccess() == 1) {
            String token = data.getAccessToken();

            // reset the cached API clients
            ApiClient.retrofit = null;
            // All four cached client fields are cleared together, before the new access token is
            // written below.
            ApiClient.instance = null;
            ApiClient.authRetrofit = null;
            ApiClient.authInstance = null;

            // Each profile field from the response is copied into preferences; IS_USER_SUBSCRIBE
            // is the value CategoryDetailActivity later compares with "0".
            prefs.putBoolean("IS_LOGIN", true);
            prefs.putString("ACCESS_TOKEN", data.getAccessToken());
            prefs.putInt("USER_ID", data.getResult().getId());
            prefs.putString("USER_NAME", data.getResult().getName());
            prefs.putString("USER_EMAIL", data.getResult().getEmail());
            prefs.putString("USER_MOBILE", data.getResult().getMobile());
            prefs.putString("USER_COMPANY_NAME", data.getResult().getCompanyName());
            prefs.putString("USER_WEBSITE", data.getResult().getWebsite());
            prefs.putString("USER_ADDRESS1", data.getResult().getAddress1());
            prefs.putString("USER_ADDRESS2", data.getResult().getAddress2());
            prefs.putInt("LOGIN_TYPE", data.getResult().getLoginType());
            prefs.putString("IS_USER_SUBSCRIBE", data.getResult().getSubscribed());

            Snackbar.make(binding.getRoot(), data.getMessage(), Snackbar.LENGTH_SHORT).show();

            // A first-login value of 0 sends the user to ProfileActivity with FLAG 1 through an
            // ad. Any other value waits one second so the Snackbar shows, then opens MainActivity
            // and closes this screen.
            if (data.getResult().getFirstLogin() == 0) {
                launchWithAd(new Intent(this, ProfileActivity.class)
                        .putExtra("FLAG", 1));

            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                }, 1_000L);
            }

        } else {
            Snackbar.make(binding.getRoot(), data.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7) {
            GoogleSignInResult googleSignInResult;
            // A missing intent counts as an internal error, as does a result that carries neither
            // an account nor a status.
            if (data == null) {
                googleSignInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status resultStatus = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount resultAccount = data.getParcelableExtra("googleSignInAccount");
                if (resultAccount == null) {
                    googleSignInResult = new GoogleSignInResult(null, resultStatus == null ? Status.RESULT_INTERNAL_ERROR : resultStatus);
                } else {
                    googleSignInResult = new GoogleSignInResult(resultAccount, Status.RESULT_SUCCESS);
                }
            }
            Status status = googleSignInResult.status;
            GoogleSignInAccount account;

            ResultTask task;
            // Success needs a status code of 0 or below and a non-null account; anything else
            // becomes a failed task carrying an ApiException built from the status.
            if (status.statusCode <= 0 && (account = googleSignInResult.account) != null) {
                task = ResultTasks.completed(account);

            } else {
                task = ResultTasks.failed(ApiExceptionUtil.fromStatus(
                        status));
            }

            try {
                // Throws ApiException for a failed task, which the catch below only logs, so
                // registration is skipped.
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) task.getResultOrThrow(ApiException.class);

                SignInStore signInStore = SignInStore.getInstance(this);
                GoogleSignInAccount storedAccount;
                // The account is read from SignInStore under its lock; when the store holds none,
                // nothing is registered.
                synchronized (signInStore) {
                    storedAccount = signInStore.account;
                }

                if (storedAccount != null) {
                    userName = storedAccount.displayName;
                    userEmail = storedAccount.email;

                    // Signs the Google client out before registering; register uses the copied
                    // name and email, not the client.
                    signInClient.signOut();

                    register(userEmail, userName);
                }

            } catch (ApiException e) {
                e.printStackTrace();
            }

        } else {
            // Any other request code is treated as a possible Facebook result, but only
            // FacebookConfig.callbackRequestCode is routed and the rest are dropped.
            SdkState.ensureInitialized();
            if (requestCode == FacebookConfig.callbackRequestCode) {
                // A callback on this activity's manager takes precedence; the static registry is
                // checked only when none is found there, and it is read under the CallbackRegistry
                // class lock.
                CallbackRegistry.Callback callback = callbackManager.callbacks.get(requestCode);
                if (callback != null) {
                    callback.onResult(data, resultCode);

                } else {
                    Integer requestCodeKey = requestCode;
                    synchronized (CallbackRegistry.class) {
                        callback = CallbackRegistry.staticCallbacks.get(requestCodeKey);
                    }
                    if (callback != null) {
                        callback.onResult(data, resultCode);
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (animate) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            animate = false;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never closes the screen here; it shows ThankYouBottomSheetFrag, tagged with its
        // class name.
        new ThankYouBottomSheetFrag().show(getSupportFragmentManager(), "ThankYouBottomSheetFrag");
    }
}
