/*
 * Shows and edits the signed-in user's company profile, first from cached AppPreferences values
 * and then from the server's user-data reply, with a logo picker and four icon spinners. onCreate
 * fills the form and starts the "API_USER_DATA" call, and replies come back through onResponse,
 * which writes each field back into AppPreferences and refreshes the form and spinners.
 * onActivityResult shows a returned image, saves it to a file and stores its path under
 * "USER_IMAGE", which onCreate loads on the next open. launchFlag, set from the "FLAG" extra,
 * decides whether back and a finished save close this screen or open MainActivity.
 */
package com.api.brando.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.api.brando.R;
import com.api.brando.model.Profile;
import com.api.brando.model.UpdateLogo;
import com.api.brando.model.UserData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import prefs.AppPreferences;

import plugin.adsdk.service.AdLauncherActivity;

import app.listeners.ProfileImageCallback;
import app.listeners.ProfileTransitionClickListener;
import app.listeners.ProfileImageClearClickListener;
import app.listeners.EmailIconSelectListener;
import app.listeners.WebIconSelectListener;
import app.listeners.ProfileMobileIconListener;
import app.listeners.ProfileAddIconListener;
import app.listeners.ProfileLoadCallback;
import app.listeners.ProfileUpdateClickListener;
import app.listeners.ProfileRefreshListener;
import app.listeners.SubscriptionClickListener;
import app.listeners.IconGridAdapter;
import app.listeners.ProfileLogoutClickListener;
import app.listeners.OpenMainClickListener;

import api.client.ApiResponseListener;
import api.client.ApiCaller;

import app.binding.BaseProfileBinding;

import app.sticker.ImageUtils;


/**
 * Profile editing screen. The form is first filled from cached AppPreferences values, then
 * overwritten when the "API_USER_DATA" response arrives. Profile, UserData and UpdateLogo
 * responses all come back through onResponse.
 */
public class ProfileActivity extends AdLauncherActivity implements ApiResponseListener {
    /**
     * Static, so its value is shared by every instance; onActivityResult reads it only for request
     * code 117 and skips that branch while it is null.
     */
    public static Uri cameraUri;
    /**
     * Once true, every onPause call (the real one and the one onBackPressed makes) plays the
     * slide-right transition and finishes the activity.
     */
    public boolean finishOnBack;
    public BaseProfileBinding binding;
    public AppPreferences prefs;
    public String pendingText;
    /**
     * 1 means the screen was opened with FLAG 1, as RegisterActivity does after a first login:
     * skip is shown, back is hidden and ignored, and a successful save opens MainActivity; any
     * other value, or a missing extra (left at 0), means ordinary editing.
     */
    public int launchFlag;
    /**
     * Hold the icon names of the latest user-data reply; each list backs its spinner's
     * IconGridAdapter and is cleared and refilled on every successful reply.
     */
    public final ArrayList<String> emailIcons, mobileIcons, websiteIcons, addressIcons;

    public ProfileActivity() {
        finishOnBack = false;
        pendingText = "";
        launchFlag = 0;
        emailIcons = new ArrayList<>();
        mobileIcons = new ArrayList<>();
        websiteIcons = new ArrayList<>();
        addressIcons = new ArrayList<>();
    }

    // Lets the back-press callback run the default back behaviour.
    public static void callSuperOnBackPressed(ProfileActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * The cached values are shown at once, and the network reply overwrites them later; without a
     * connection the form keeps the cached values and an indefinite snackbar offers Retry.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        Bundle extras = getIntent().getExtras();
        // Without a "FLAG" extra neither button's visibility is changed, so the layout's defaults
        // apply.
        if (extras != null && extras.containsKey("FLAG"))
            if ((launchFlag = extras.getInt("FLAG")) == 1) {
                binding.btnSkip.setVisibility(View.VISIBLE);
                binding.btnBack.setVisibility(View.GONE);
            } else {
                binding.btnSkip.setVisibility(View.GONE);
                binding.btnBack.setVisibility(View.VISIBLE);
            }
        prefs = new AppPreferences(this);
        binding.btnBack.setOnClickListener(new ProfileLogoutClickListener(this));
        binding.btnSkip.setOnClickListener(new OpenMainClickListener(this));
        binding.profileImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A stored image path is loaded with Glide and the logo progress bar is shown while it
        // loads; an empty string means no image has been saved.
        if (!prefs.getString("USER_IMAGE").equals("")) {
            binding.progressLogo.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext())
                    .load(prefs.getString("USER_IMAGE"))
                    .listener(new ProfileImageCallback(this))
                    .into(binding.profileImage);
        }
        binding.txtUploadLogo.setOnClickListener(new ProfileTransitionClickListener(this));
        binding.editCompanyName.setText(prefs.getString("USER_COMPANY_NAME"));
        binding.editEmail.setText(prefs.getString("USER_EMAIL"));
        binding.editMobile.setText(prefs.getString("USER_MOBILE"));
        binding.editWebsite.setText(prefs.getString("USER_WEBSITE"));
        binding.editAddress1.setText(prefs.getString("USER_ADDRESS1"));
        binding.editAddress2.setText(prefs.getString("USER_ADDRESS2"));
        binding.btnRemove.setOnClickListener(new ProfileImageClearClickListener(this));
        binding.spinnerEmail.setOnItemSelectedListener(new EmailIconSelectListener(this));
        binding.spinnerWeb.setOnItemSelectedListener(new WebIconSelectListener(this));
        binding.spinnerMobile.setOnItemSelectedListener(new ProfileMobileIconListener(this));
        binding.spinnerAdd1.setOnItemSelectedListener(new ProfileAddIconListener(this));
        binding.btnSave.setOnClickListener(new ProfileUpdateClickListener(this));
        binding.swipeLayout.setOnRefreshListener(new ProfileRefreshListener(this));
        // The reply reaches onResponse as a UserData object; the true argument and
        // binding.progress go to ApiCaller.callWithSpinner.
        if (ImageUtils.isNetworkAvailable(this))
            ApiCaller.callWithSpinner(this, "API_USER_DATA", new HashMap<>(), binding.progress, true, this);
        else {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Retry", new SubscriptionClickListener(this));
            snackbar.setActionTextColor(getResources().getColor(R.color.color_active));
            snackbar.show();
        }
        loadBannerAd();
    }


    /**
     * Handles Profile, UserData and UpdateLogo replies; only the Profile case and the failed
     * UserData case reach the snackbar.show() at the end, and every other path returns early.
     */
    @Override
    public final void onResponse(Object response) {
        Snackbar snackbar;
        // A successful Profile reply refreshes every cached user field, then leaves the screen
        // only after its confirmation snackbar is dismissed; a failed one only shows the server
        // message.
        if (response instanceof Profile) {
            Profile profile = (Profile) response;
            if (profile.getSuccess() == 1) {
                prefs.putInt("USER_ID", profile.getResult().getId());
                prefs.putString("USER_NAME", profile.getResult().getName());
                prefs.putString("USER_EMAIL", profile.getResult().getEmail());
                prefs.putString("USER_MOBILE", profile.getResult().getMobile());
                prefs.putString("USER_COMPANY_NAME", profile.getResult().getCompanyName());
                prefs.putString("USER_WEBSITE", profile.getResult().getWebsite());
                prefs.putString("USER_ADDRESS1", profile.getResult().getAddress1());
                prefs.putString("USER_ADDRESS2", profile.getResult().getAddress2());
                prefs.putInt("LOGIN_TYPE", profile.getResult().getLoginType());
                prefs.putString("IS_USER_SUBSCRIBE", profile.getResult().getSubscribed());
                snackbar = Snackbar.make(binding.getRoot(), profile.getMessage(), Snackbar.LENGTH_SHORT);
                Snackbar.Callback callback = new Snackbar.Callback() {
                    @Override
                    public final void onDismissed(Snackbar transientBottomBar, int event) {
                        // Runs after the snackbar closes, whether it timed out or was swiped away;
                        // launchFlag 1 clears the task and opens MainActivity through
                        // launchWithAd, otherwise the screen slides out to the right.
                        if (launchFlag == 1) {
                            Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            launchWithAd(intent);
                        } else {
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                            finish();
                        }
                    }
                };
                // Replace any previously set callback with this one.
                snackbar.setCallback(callback);
            } else
                snackbar = Snackbar.make(binding.getRoot(), profile.getMessage(), Snackbar.LENGTH_SHORT);
        } else if (response instanceof UserData) {
            // The swipe indicator is stopped before the success check, so a failed refresh also
            // ends the spinner.
            UserData userData = (UserData) response;
            binding.swipeLayout.setRefreshing(false);
            // Caches the same fields as the Profile case, then fills the form with the fresh
            // values, replacing what onCreate took from AppPreferences.
            if (userData.getSuccess() == 1) {
                prefs.putInt("USER_ID", userData.getResult().getId());
                prefs.putString("USER_NAME", userData.getResult().getName());
                prefs.putString("USER_EMAIL", userData.getResult().getEmail());
                prefs.putString("USER_MOBILE", userData.getResult().getMobile());
                prefs.putString("USER_COMPANY_NAME", userData.getResult().getCompanyName());
                prefs.putString("USER_WEBSITE", userData.getResult().getWebsite());
                prefs.putString("USER_ADDRESS1", userData.getResult().getAddress1());
                prefs.putString("USER_ADDRESS2", userData.getResult().getAddress2());
                prefs.putInt("LOGIN_TYPE", userData.getResult().getLoginType());
                prefs.putString("IS_USER_SUBSCRIBE", userData.getResult().getSubscribed());
                binding.editCompanyName.setText(userData.getResult().getCompanyName());
                binding.editEmail.setText(userData.getResult().getEmail());
                binding.editMobile.setText(userData.getResult().getMobile());
                binding.editWebsite.setText(userData.getResult().getWebsite());
                binding.editAddress1.setText(userData.getResult().getAddress1());
                binding.editAddress2.setText(userData.getResult().getAddress2());
                // A null icon list leaves the spinner and its list as they were; a non-null list
                // replaces both.
                if (userData.getResult().getEmailIcon() != null) {
                    emailIcons.clear();
                    emailIcons.addAll(userData.getResult().getEmailIcon());
                    binding.spinnerEmail.setAdapter(new IconGridAdapter(this, emailIcons));
                    String selectedIcon = prefs.getString("SELECTED_ICON_EMAIL");
                    // The stored choice is reselected by position, e.g. icons [a, b, c] with "b"
                    // stored select index 1; with duplicate names the last match wins. A stored
                    // name missing from the new list is reset to "" so no stale choice is kept.
                    if (!selectedIcon.equals("") && emailIcons.contains(selectedIcon)) {
                        for (int i = 0; i < emailIcons.size(); i++)
                            if (emailIcons.get(i).equals(selectedIcon))
                                binding.spinnerEmail.setSelection(i);
                    } else
                        prefs.putString("SELECTED_ICON_EMAIL", "");
                }
                if (userData.getResult().getMobileIcon() != null) {
                    mobileIcons.clear();
                    mobileIcons.addAll(userData.getResult().getMobileIcon());
                    binding.spinnerMobile.setAdapter(new IconGridAdapter(this, mobileIcons));
                    String selectedIcon = prefs.getString("SELECTED_ICON_MOBILE");
                    if (!selectedIcon.equals("") && mobileIcons.contains(selectedIcon)) {
                        for (int i = 0; i < mobileIcons.size(); i++)
                            if (mobileIcons.get(i).equals(selectedIcon))
                                binding.spinnerMobile.setSelection(i);
                    } else
                        prefs.putString("SELECTED_ICON_MOBILE", "");
                }
                if (userData.getResult().getWebsiteIcon() != null) {
                    websiteIcons.clear();
                    websiteIcons.addAll(userData.getResult().getWebsiteIcon());
                    binding.spinnerWeb.setAdapter(new IconGridAdapter(this, websiteIcons));
                    String selectedIcon = prefs.getString("SELECTED_ICON_WEB");
                    if (!selectedIcon.equals("") && websiteIcons.contains(selectedIcon)) {
                        for (int i = 0; i < websiteIcons.size(); i++)
                            if (websiteIcons.get(i).equals(selectedIcon))
                                binding.spinnerWeb.setSelection(i);
                    } else
                        prefs.putString("SELECTED_ICON_WEB", "");
                }
                if (userData.getResult().getAddressIcon() != null) {
                    addressIcons.clear();
                    addressIcons.addAll(userData.getResult().getAddressIcon());
                    binding.spinnerAdd1.setAdapter(new IconGridAdapter(this, addressIcons));
                    String selectedIcon = prefs.getString("SELECTED_ICON_ADD");
                    if (!selectedIcon.equals("") && addressIcons.contains(selectedIcon)) {
                        for (int i = 0; i < addressIcons.size(); i++)
                            if (addressIcons.get(i).equals(selectedIcon)) {
                                binding.spinnerAdd1.setSelection(i);
                            }
                    } else {
                        prefs.putString("SELECTED_ICON_ADD", "");
                    }
                }
                // On success no snackbar is shown, so the method returns here.
                return;
            } else
                snackbar = Snackbar.make(binding.getRoot(), userData.getMessage(), Snackbar.LENGTH_SHORT);
        } else {
            // UpdateLogo and any other reply type return without touching the UI.
            if (response instanceof UpdateLogo)
                ((UpdateLogo) response).getSuccess();
            return;
        }
        snackbar.show();
    }


    /**
     * Handles two request codes: 113 takes the image URI from the returned Intent, and 117 reads
     * the static cameraUri. Each shows the image, saves a copy and stores its path as
     * "USER_IMAGE"; RESULT_CANCELED only hides the logo progress bar.
     */
    @Override
    public final void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        if (result == RESULT_OK) {
            if (requestCode == 113) {
                Uri selectedUri = data.getData();
                if (selectedUri == null) return;
                // Load the picked image as a Drawable into the profile image.
                RequestManager requestManager = Glide.with(getApplicationContext());
                // Both listener methods hide the progress bar and return false, so Glide still
                // handles the result itself, placing the drawable or failure state into
                // profileImage.
                requestManager.asDrawable()
                        .load(selectedUri).listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.progressLogo.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                binding.progressLogo.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(binding.profileImage);
                // A decoded bitmap is written to a file and its path cached; if the stream cannot
                // be opened or read, the stack trace is printed and the previous "USER_IMAGE"
                // value stays.
                try (InputStream imageStream = getContentResolver().openInputStream(selectedUri)) {
                    String path = ImageUtils.saveBitmapToFile(this, BitmapFactory.decodeStream(imageStream));
                    prefs.putString("USER_IMAGE", path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 117 && cameraUri != null) {
                // Same display and save steps as code 113, except the bitmap's orientation is
                // corrected from cameraUri before saving.
                RequestManager requestManager = Glide.with(getApplicationContext());
                requestManager.asDrawable()
                        .load(cameraUri).listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.progressLogo.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                binding.progressLogo.setVisibility(View.GONE);
                                return false;
                            }

                        }).into(binding.profileImage);
                try (InputStream imageStream = getContentResolver().openInputStream(cameraUri)) {
                    String path = ImageUtils.saveBitmapToFile
                            (this, ImageUtils.fixImageOrientation(this,
                                    BitmapFactory.decodeStream(imageStream), cameraUri));
                    prefs.putString("USER_IMAGE", path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (result == RESULT_CANCELED)
            binding.progressLogo.setVisibility(View.GONE);
    }


    /**
     * Acts only when launchFlag is 0, so with FLAG 1 the back key does nothing and the user has to
     * use skip or save. showAdOnBack gets a ProfileLoadCallback, and finishOnBack is set before
     * onPause is called so that call finishes the activity.
     */
    @Override
    public final void onBackPressed() {
        if (launchFlag == 0) {
            showAdOnBack(new ProfileLoadCallback(this));
            finishOnBack = true;
            onPause();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (finishOnBack) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            finish();
        }
    }

    /**
     * Plays the slide-in-left transition on every resume, not only the first.
     */
    @Override
    public final void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * For request code 119 only the first grant result is checked; if it is granted the picker is
     * shown again with the "profile" tag, otherwise a toast explains that permission is needed.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 119) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ImageUtils.checkPermissionsAndShowPicker(this, "profile", binding.progressLogo);
            else
                Toast.makeText(getApplicationContext(), "Camera and media permission required", Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
