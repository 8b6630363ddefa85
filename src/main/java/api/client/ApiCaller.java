/*
 * Sends app API requests through Retrofit, chosen by request name, and hands the parsed model to
 * an ApiResponseListener. Each entry point builds an ApiService call from Api_name and queryData,
 * shows a progress indicator and enqueues the call. In the callback it hides the indicator, reads
 * the body as text, checks it with isValidJSON and parses it with Gson into the model for that
 * name. callWithSpinner and callWithDialog use ApiClient.authInstance, which adds the
 * Authorization header. callAuth uses ApiClient.instance, which adds none.
 */
package api.client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import com.api.brando.model.CMSData;
import com.api.brando.model.Common;
import com.api.brando.model.DashBoardData;
import com.api.brando.model.Fonts;
import com.api.brando.model.ProductData;
import com.api.brando.model.Profile;
import com.api.brando.model.SignUp;
import com.api.brando.model.Subscription;
import com.api.brando.model.UpdateLogo;
import com.api.brando.model.UserData;
import com.api.brando.utils.MyApp;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.IOException;
import java.util.HashMap;

import app.sticker.ImageUtils;

import prefs.AppPreferences;

import com.google.gson.Gson;

import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCaller {

    // A response counts as JSON when it parses as an object or as an array
    private static boolean isValidJSON(String res) {
        // For example, "[1,2]" fails as an object but passes as an array, so the result is true.
        // Plain text such as "OK" fails both and gives false. Only the outer form is checked, not
        // the fields a model expects.
        try {
            new JSONObject(res);
            return true;
        } catch (JSONException notAnObject) {
            try {
                new JSONArray(res);
                return true;
            } catch (JSONException notAnArray) {
                return false;
            }
        }
    }

    /**
     * The spinner is shown only when progressStatus is true, but both callbacks hide it
     * regardless, so spinner is used even when progressStatus is false.
     */
    public static void callWithSpinner(Activity activity, String Api_name, HashMap<String, String> queryData, SpinKitView spinner, boolean progressStatus, final ApiResponseListener apiResponse) {

        // The token is read on every call but reaches the client only while ApiClient.authInstance
        // is null. After that, the existing client and the token inside its AuthInterceptor are
        // reused.
        AppPreferences appPreferences = new AppPreferences(MyApp.appContext);
        String accessToken = appPreferences.getString("ACCESS_TOKEN");

        if (ApiClient.authInstance == null) {
            ApiClient.authInstance = new ApiClient(accessToken);
        }
        ApiService apiService = ApiClient.authInstance.authService;

        if (progressStatus) {
            spinner.setVisibility(View.VISIBLE);
        }

        Call<ResponseBody> call = null;

        // Each request name maps to one ApiService method. A key missing from queryData passes
        // null to that method, because HashMap.get returns null.
        if (Api_name.equals("API_LOGOUT")) {
            call = apiService.logout(queryData.get("token"));
        } else if (Api_name.equals("API_CHANGE_PASS")) {
            call = apiService.changePassword(queryData.get("old_password"), queryData.get("new_password"));
        } else if (Api_name.equals("API_UPDATE_PROFILE")) {
            // The argument order must match the parameter order of updateProfile: name, email,
            // mobile, company, website, add1, add2, image.
            call = apiService.updateProfile(queryData.get("name"), queryData.get("email"), queryData.get("mobile"), queryData.get("company"), queryData.get("website"), queryData.get("add1"), queryData.get("add2"), queryData.get("image"));
        } else if (Api_name.equals("API_CMS_DATA")) {
            call = apiService.getCmsData(queryData.get("name"));
        } else if (Api_name.equals("API_HOME_DATA")) {
            call = apiService.getHomeData(queryData.get("country_id"));
        } else if (Api_name.equals("API_PRODUCT")) {
            call = apiService.getProducts(queryData.get("subcat_id"), queryData.get("country_id"));
        } else if (Api_name.equals("API_SUBSCRIPTION_DATA")) {
            call = apiService.getSubscriptionData();
        } else if (Api_name.equals("API_USER_SUBSCRIPTION")) {
            call = apiService.userSubscription(queryData.get("user_id"), queryData.get("plan_id"), queryData.get("payment_id"));
        } else if (Api_name.equals("API_FONTS")) {
            call = apiService.getFonts();
        } else if (Api_name.equals("API_USER_DATA")) {
            call = apiService.getUserData();
        } else if (Api_name.equals("API_UPDATE_LOGO")) {
            call = apiService.updateLogo(queryData.get("image"));
        }

        // Retrofit runs these callbacks on the callback executor set in ApiClient, which posts to
        // the main looper, so the views can be changed here.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The spinner is hidden before any other check, so every response hides it,
                // including ones that never reach the listener.
                spinner.setVisibility(View.GONE);
                try {
                    // Retrofit gives a body only for successful responses. For an error status
                    // such as 401, body() is null and nothing further happens.
                    ResponseBody data = response.body();
                    okhttp3.Response originalResponse = response.raw();

                    String.valueOf(originalResponse.code());
                    if (data != null) {
                        // string() consumes the body, which can be read only once, and may throw
                        // an IOException that is caught below.
                        String res = data.string();

                        // Only status 200 is handled. A successful 201 with a JSON body reaches no
                        // listener.
                        if (originalResponse.code() == 200) {
                            // Check if the response string is a valid JSON
                            if (isValidJSON(res)) {
                                // These three names share the Common model, so the listener gets
                                // the same type for any of them.
                                if (Api_name.equals("API_LOGOUT") || Api_name.equals("API_CHANGE_PASS") || Api_name.equals("API_USER_SUBSCRIPTION")) {
                                    Common common = new Gson().fromJson(res, Common.class);
                                    // A success value of 1001 goes to ImageUtils.logout with the
                                    // activity instead of the listener. Any other value is passed
                                    // on, including failures reported in the body. The same test
                                    // is repeated for every model below.
                                    if (common.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(common);
                                    }
                                } else if (Api_name.equals("API_UPDATE_PROFILE")) {
                                    Profile profile = new Gson().fromJson(res, Profile.class);
                                    if (profile.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(profile);
                                    }
                                } else if (Api_name.equals("API_CMS_DATA")) {
                                    CMSData cmsData = new Gson().fromJson(res, CMSData.class);
                                    if (cmsData.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(cmsData);
                                    }
                                } else if (Api_name.equals("API_HOME_DATA")) {
                                    DashBoardData dashBoardData = new Gson().fromJson(res, DashBoardData.class);
                                    if (dashBoardData.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(dashBoardData);
                                    }
                                } else if (Api_name.equals("API_PRODUCT")) {
                                    ProductData productData = new Gson().fromJson(res, ProductData.class);
                                    if (productData.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(productData);
                                    }
                                } else if (Api_name.equals("API_SUBSCRIPTION_DATA")) {
                                    Subscription subscription = new Gson().fromJson(res, Subscription.class);
                                    if (subscription.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(subscription);
                                    }
                                } else if (Api_name.equals("API_FONTS")) {
                                    Fonts fonts = new Gson().fromJson(res, Fonts.class);
                                    if (fonts.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(fonts);
                                    }
                                } else if (Api_name.equals("API_USER_DATA")) {
                                    UserData userData = new Gson().fromJson(res, UserData.class);
                                    if (userData.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(userData);
                                    }
                                } else if (Api_name.equals("API_UPDATE_LOGO")) {
                                    UpdateLogo updateLogo = new Gson().fromJson(res, UpdateLogo.class);
                                    if (updateLogo.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(updateLogo);
                                    }
                                }
                            }
                        }
                    }

                } catch (IOException e) {
                    // A read error is only printed and the listener is not called. Together with a
                    // non-200 status or non-JSON text, this is a case where the caller hears
                    // nothing back.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure the spinner is hidden, the Throwable is dropped and the
                // listener is not told.
                spinner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Follows the same flow as callWithSpinner, but shows a ProgressDialog and handles only
     * API_SUBSCRIPTION_DATA and API_USER_SUBSCRIPTION.
     */
    public static void callWithDialog(Activity activity, String Api_name, HashMap<String, String> queryData, ProgressDialog progressDialog, final ApiResponseListener apiResponse) {


        AppPreferences appPreferences = new AppPreferences(MyApp.appContext);
        String accessToken = appPreferences.getString("ACCESS_TOKEN");

        if (ApiClient.authInstance == null) {
            ApiClient.authInstance = new ApiClient(accessToken);
        }
        ApiService apiService = ApiClient.authInstance.authService;

        // show() is skipped while the dialog is already visible. With two overlapping calls,
        // whichever responds first dismisses the dialog for both.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        Call<ResponseBody> call = null;

        if (Api_name.equals("API_SUBSCRIPTION_DATA")) {
            call = apiService.getSubscriptionData();
        } else if (Api_name.equals("API_USER_SUBSCRIPTION")) {
            call = apiService.userSubscription(queryData.get("user_id"), queryData.get("plan_id"), queryData.get("payment_id"));
        }

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed first, so every response closes it, whatever the body
                // turns out to be.
                progressDialog.dismiss();
                try {
                    ResponseBody data = response.body();
                    okhttp3.Response originalResponse = response.raw();

                    String.valueOf(originalResponse.code());
                    if (data != null) {
                        String res = data.string();

                        if (originalResponse.code() == 200) {
                            // Check if the response string is a valid JSON
                            if (isValidJSON(res)) {
                                if (Api_name.equals("API_USER_SUBSCRIPTION")) {
                                    Common common = new Gson().fromJson(res, Common.class);
                                    if (common.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(common);
                                    }
                                } else if (Api_name.equals("API_SUBSCRIPTION_DATA")) {
                                    Subscription subscription = new Gson().fromJson(res, Subscription.class);
                                    if (subscription.getSuccess() == 1001) {
                                        ImageUtils.logout(activity);
                                    } else {
                                        apiResponse.onResponse(subscription);
                                    }
                                }
                            }
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure the dialog is dismissed and the listener is not told.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Runs login, register and forgot-password requests on ApiClient.instance, which sends no
     * Authorization header. The spinner here is always shown.
     */
    public static void callAuth(String Api_name, HashMap<String, String> queryData, SpinKitView spinner, final ApiResponseListener apiResponse) {

        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiService apiService = ApiClient.instance.service;
        spinner.setVisibility(View.VISIBLE);

        Call<ResponseBody> call = null;

        if (Api_name.equals("API_LOGIN")) {
            call = apiService.login(queryData.get("token"), queryData.get("email"), queryData.get("password"));
        } else if (Api_name.equals("API_REGISTER")) {
            call = apiService.register(queryData.get("name"), queryData.get("email"), queryData.get("mobile"), queryData.get("password"), queryData.get("company"), queryData.get("add1"), queryData.get("add2"), queryData.get("website"), queryData.get("image"), queryData.get("token"), queryData.get("type"));
        } else if (Api_name.equals("API_FORGOT_PASS")) {
            call = apiService.forgotPassword(queryData.get("email"));
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                spinner.setVisibility(View.GONE);
                try {
                    ResponseBody data = response.body();
                    okhttp3.Response originalResponse = response.raw();

                    String.valueOf(originalResponse.code());
                    if (data != null) {
                        String res = data.string();

                        // Check if the response string is a valid JSON
                        if (isValidJSON(res)) {
                            if (Api_name.equals("API_LOGIN") || Api_name.equals("API_REGISTER")) {
                                apiResponse.onResponse(new Gson().fromJson(res, SignUp.class));
                            } else if (Api_name.equals("API_FORGOT_PASS")) {
                                apiResponse.onResponse(new Gson().fromJson(res, Common.class));
                            }
                        }
                    }

                } catch (IOException e) {
                    // A read error is only printed; the listener is not called.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure the spinner is hidden and the listener is not told.
                spinner.setVisibility(View.GONE);
            }
        });
    }

}
