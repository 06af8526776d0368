/*
 * Sets up a shared Retrofit builder with Gson conversion and an OkHttp client that logs full
 * request and response bodies. The client uses the configured timeout for both connecting and
 * reading. Callers still add the base URL, which Retrofit requires before build(), and create the
 * service interfaces.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote;

import com.google.gson.Gson;

import okhttp3.logging.HttpLoggingInterceptor;

import id.ServiceConfig;

import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

import retrofit2.converter.gson.GsonConverterFactory;

import kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.MembershipApiService;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductApiService;

import okhttp3.OkHttpClient;

public final class Api {
    public static final Api INSTANCE = new Api();
    /**
     * These service holders start null and nothing in this class assigns them, so read them only
     * after they have been set elsewhere.
     */
    public static MembershipApiService MEMBERSHIP;
    public static ProductApiService PRODUCT;

    public static Retrofit.Builder createRetrofitBuilder(ServiceConfig serviceConfig) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY); // level 4 = BODY
        clientBuilder.addInterceptor(loggingInterceptor);
        long timeoutMillis = serviceConfig.timeouts.timeoutMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        clientBuilder.connectTimeout(timeoutMillis, timeUnit);
        clientBuilder.readTimeout(serviceConfig.timeouts.timeoutMillis(), timeUnit);
        builder.client(clientBuilder.build());
        // Uses a new Gson with default settings, like the plain Gson used by the local caches.
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        return builder;
    }
}
