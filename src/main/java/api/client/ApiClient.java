/*
 * Holds two Retrofit setups, built lazily and kept in static fields: a plain one, and one that
 * adds an Authorization header through AuthInterceptor. Each constructor builds its Retrofit only
 * while the matching static field is null, then creates an ApiService from it. Both setups use
 * five-minute connect, read and write timeouts, Gson conversion, body-level logging, and a
 * callback executor on the main looper.
 */
package api.client;

import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    /**
     * Built once by the no-argument constructor and shared by every later ApiClient() instance.
     */
    public static Retrofit retrofit;
    /**
     * Built once by ApiClient(String), so the token from that first call stays in its interceptor
     * for every later authService.
     */
    public static Retrofit authRetrofit;

    /**
     * Assigned by ApiCaller on first use; this class never sets either of these two fields.
     */
    public static ApiClient instance;
    public static ApiClient authInstance;

    public ApiService service;
    public ApiService authService;

    // Builds a client once at class load without keeping it
    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(5L, unit);
        clientBuilder.readTimeout(5L, unit);
        clientBuilder.writeTimeout(5L, unit);
        clientBuilder.build();
    }

    public ApiClient() {

        if (retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The base URL comes from a system property, with a fixed default when it is unset.
            // Retrofit rejects a base URL that does not end with a slash.
            retrofitBuilder.baseUrl(System.getProperty("brando.api.url", "http://appserver.example/app/"));
            // Callbacks are posted through a main-looper Handler, which lets ApiCaller touch views
            // inside them.
            retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.MINUTES;
            clientBuilder.connectTimeout(5L, unit);
            clientBuilder.readTimeout(5L, unit);
            clientBuilder.writeTimeout(5L, unit);
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // logging level
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(logging);
            retrofitBuilder.client(clientBuilder.build());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            retrofit = retrofitBuilder.build();
        }
        // A new ApiService is created for each instance, even when the Retrofit is reused.
        service = retrofit.create(ApiService.class);
    }


    public ApiClient(String token) {

        // If authRetrofit already exists, the token is ignored. A second ApiClient(token) with a
        // different token still gets the first token's interceptor.
        if (authRetrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(System.getProperty("brando.api.url", "http://appserver.example/app/"));
            retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.MINUTES;
            clientBuilder.connectTimeout(5L, unit);
            clientBuilder.readTimeout(5L, unit);
            clientBuilder.writeTimeout(5L, unit);
            // Intercept the request to add the custom headers
            clientBuilder.addInterceptor(new AuthInterceptor(token));
            // Add logging interceptor
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Interceptors run in the order they are added, so the logger sees the request after
            // the Authorization header is set.
            clientBuilder.addInterceptor(logging);
            retrofitBuilder.client(clientBuilder.build());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            authRetrofit = retrofitBuilder.build();
        }
        authService = authRetrofit.create(ApiService.class);
    }
}
