package api.client;

import te.r_2;
import te.w_2;
import te.y_2;

import ye.f_2;

/** Adds the bearer token to every request. */
public final class AuthInterceptor implements r_2 {

    public final String token;

    public AuthInterceptor(String accessToken) {
        this.token = accessToken;
    }

    @Override
    public final y_2 a(f_2 chain) {

        w_2 original = chain.e;

        w_2.a builder = new w_2.a(original);
        builder.a("Authorization", "Bearer " + token);

        w_2 request = new w_2(builder);
        return chain.c(request);
    }
}
