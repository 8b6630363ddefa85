/*
 * Declares the app's Retrofit endpoints, each a POST to a path relative to the client's base URL.
 * Every method returns a Call of the raw ResponseBody, so the caller receives unparsed JSON and
 * decodes it itself. Methods with parameters send them as form fields, and the three without
 * parameters post an empty body. A Call sends nothing until the caller executes or enqueues it,
 * and each Call runs once.
 */
package api.client;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The app's API: every call posts its form fields and answers a JSON body that the caller parses. */
public interface ApiService {

    @FormUrlEncoded
    @POST("login")
    Call<ResponseBody> login(@Field("token") String token, @Field("email") String email, @Field("password") String password);

    /**
     * register sends eleven String fields, so a swapped pair of arguments still compiles and sends
     * values under the wrong field names. Retrofit leaves out of the form any field whose argument
     * is null.
     */
    @FormUrlEncoded
    @POST("register")
    Call<ResponseBody> register(@Field("name") String name, @Field("email") String email, @Field("mobile") String mobile, @Field("password") String password, @Field("company") String company, @Field("add1") String add1, @Field("add2") String add2, @Field("website") String website, @Field("image") String image, @Field("token") String token, @Field("type") String type);

    @FormUrlEncoded
    @POST("forgot_password")
    Call<ResponseBody> forgotPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("logout")
    Call<ResponseBody> logout(@Field("token") String token);

    @FormUrlEncoded
    @POST("change_password")
    Call<ResponseBody> changePassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword);

    @FormUrlEncoded
    @POST("update_profile")
    Call<ResponseBody> updateProfile(@Field("name") String name, @Field("email") String email, @Field("mobile") String mobile, @Field("company") String company, @Field("website") String website, @Field("add1") String add1, @Field("add2") String add2, @Field("image") String image);

    @FormUrlEncoded
    @POST("cms")
    Call<ResponseBody> getCmsData(@Field("name") String name);

    @FormUrlEncoded
    @POST("home")
    Call<ResponseBody> getHomeData(@Field("country_id") String countryId);

    @FormUrlEncoded
    @POST("products")
    Call<ResponseBody> getProducts(@Field("subcat_id") String subcatId, @Field("country_id") String countryId);

    @POST("subscription")
    Call<ResponseBody> getSubscriptionData();

    @FormUrlEncoded
    @POST("user_subscription")
    Call<ResponseBody> userSubscription(@Field("user_id") String userId, @Field("plan_id") String planId, @Field("payment_id") String paymentId);

    @POST("fonts")
    Call<ResponseBody> getFonts();

    @POST("user")
    Call<ResponseBody> getUserData();

    @FormUrlEncoded
    @POST("update_logo")
    Call<ResponseBody> updateLogo(@Field("image") String image);
}
