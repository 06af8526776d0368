package kr.co.sysavan.pinkfongid.membership.data.source.remote;

import com.google.gson.Gson;

import logging.LoggingInterceptor;

import config.ServiceConfig;

import rest.TvNpkDownloadManager;

import java.util.concurrent.TimeUnit;

import converter.JsonConverterFactory;

import kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.MembershipApiService;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductApiService;

import client.HttpClient;

import util.TimeUtil;

public final class Api {
    public static final Api INSTANCE = new Api();
    public static MembershipApiService MEMBERSHIP;
    public static ProductApiService PRODUCT;

    /**
     * Builds the shared HTTP setup: a logging interceptor, a Gson JSON converter, and timeouts
     * from serviceConfig.
     */
    public static TvNpkDownloadManager.Builder createRetrofitBuilder(ServiceConfig serviceConfig) {
        TvNpkDownloadManager.Builder builder = new TvNpkDownloadManager.Builder();
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        loggingInterceptor.level = 4;
        clientBuilder.interceptors.add(loggingInterceptor);
        long timeoutMillis = serviceConfig.timeouts.timeoutMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        clientBuilder.connectTimeout = TimeUtil.toMillis(timeoutMillis, timeUnit);
        // Connect and read timeouts both come from the same configured value.
        clientBuilder.readTimeout = TimeUtil.toMillis(serviceConfig.timeouts.timeoutMillis(), timeUnit);
        builder.client = new HttpClient(clientBuilder);
        builder.converterFactories.add(new JsonConverterFactory(new Gson()));
        return builder;
    }
}
