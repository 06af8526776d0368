package kr.co.sysavan.sspatcher;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class SSOkHttpClient {
    public static OkHttpClient client = new OkHttpClient();

    public static OkHttpClient createClient(long connectTimeoutMs, long readTimeoutMs) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder(client);
        final TimeUnit tu = TimeUnit.MILLISECONDS;
        builder.a(connectTimeoutMs, tu);
        builder.b(readTimeoutMs, tu);
        return new OkHttpClient(builder);
    }
}
