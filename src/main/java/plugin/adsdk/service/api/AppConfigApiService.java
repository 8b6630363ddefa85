package plugin.adsdk.service.api;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Fetches the ad config for a package from the config URL. The URL goes into each request, so a
 * URL that does not parse fails that request through its callback instead of throwing here.
 */
public class AppConfigApiService {
    public final HttpUrl configUrl;
    public final ConfigApi api;

    public AppConfigApiService(String baseUrl) {
        configUrl = HttpUrl.parse(baseUrl);
        // Never contacted: every request names its absolute URL.
        api = new Retrofit.Builder().baseUrl("http://localhost/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ConfigApi.class);
    }

    public Call<ListModel> getApp(String packageName) {
        return api.getApp(configUrl, packageName);
    }

    public interface ConfigApi {
        @GET
        Call<ListModel> getApp(@Url HttpUrl url, @Query("packageName") String packageName);
    }
}
