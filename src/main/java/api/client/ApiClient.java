package api.client;

import java.util.concurrent.TimeUnit;

import rc.h_2;

import rf.c0_2;

import te.u_2;

import ue.i_2;

public final class ApiClient {
    public static c0_2 retrofit;
    public static c0_2 authRetrofit;

    public static ApiClient instance;
    public static ApiClient authInstance;

    public ApiService service;
    public ApiService authService;

    // Builds a client once at class load without keeping it
    static {
        u_2.a clientBuilder = new u_2.a();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.u = i_2.b(5L, unit);
        clientBuilder.a(5L, unit);
        clientBuilder.c(5L, unit);
        new u_2(clientBuilder);
    }

    public ApiClient() {

        if (retrofit == null) {
            c0_2.b_2 retrofitBuilder = new c0_2.b_2();
            retrofitBuilder.a("http://appserver.example/app/");
            u_2.a clientBuilder = new u_2.a();
            TimeUnit unit = TimeUnit.MINUTES;
            clientBuilder.u = i_2.b(5L, unit);
            clientBuilder.a(5L, unit);
            clientBuilder.c(5L, unit);
            gf.b_2 logging = new gf.b_2();
            // logging level
            logging.c = 4;
            clientBuilder.c.add(logging);
            retrofitBuilder.b = new u_2(clientBuilder);
            retrofitBuilder.d.add(new tf.a(new h_2()));
            retrofit = retrofitBuilder.b();
        }
        service = retrofit.b(ApiService.class);
    }


    public ApiClient(String token) {

        if (authRetrofit == null) {
            c0_2.b_2 retrofitBuilder = new c0_2.b_2();
            retrofitBuilder.a("http://appserver.example/app/");
            u_2.a clientBuilder = new u_2.a();
            TimeUnit unit = TimeUnit.MINUTES;
            clientBuilder.u = i_2.b(5L, unit);
            clientBuilder.a(5L, unit);
            clientBuilder.c(5L, unit);
            // Intercept the request to add the custom headers
            clientBuilder.c.add(new AuthInterceptor(token));
            // Add logging interceptor
            gf.b_2 logging = new gf.b_2();
            logging.c = 4;
            clientBuilder.c.add(logging);
            retrofitBuilder.b = new u_2(clientBuilder);
            retrofitBuilder.d.add(new tf.a(new h_2()));
            authRetrofit = retrofitBuilder.b();
        }
        authService = authRetrofit.b(ApiService.class);
    }
}
