/*
 * Copies each outgoing OkHttp request with an Authorization header built from the stored token,
 * then passes the copy down the chain.
 */
package api.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the bearer token to every request. */
public final class AuthInterceptor implements Interceptor {

    public final String token;

    public AuthInterceptor(String accessToken) {
        this.token = accessToken;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Request original = chain.request();

        Request.Builder builder = original.newBuilder();
        // header() replaces any existing Authorization value rather than adding a second one. A
        // null token produces the text "Bearer null".
        builder.header("Authorization", "Bearer " + token);

        Request request = builder.build();
        return chain.proceed(request);
    }
}
