/*
 * Holds one shared OkHttpClient and derives clients with their own connect and read timeouts,
 * given in milliseconds. Because newBuilder is used, the derived clients share the base client's
 * connection pool and dispatcher.
 */
package kr.co.sysavan.sspatcher;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class SSOkHttpClient {
    public static OkHttpClient client = new OkHttpClient();

    public static OkHttpClient createClient(long connectTimeoutMs, long readTimeoutMs) {
        OkHttpClient.Builder builder = client.newBuilder();
        final TimeUnit tu = TimeUnit.MILLISECONDS;
        builder.connectTimeout(connectTimeoutMs, tu);
        builder.readTimeout(readTimeoutMs, tu);
        return builder.build();
    }
}
