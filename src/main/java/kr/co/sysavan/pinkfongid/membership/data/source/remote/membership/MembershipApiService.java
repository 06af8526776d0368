/*
 * Retrofit interface for the membership server: registering Google or Amazon receipts, listing
 * owned items by header map or by rg token, and deleting receipts. Every method sends a JSON
 * Content-Type and suspends through its Continuation. Paths start with a slash, so Retrofit
 * resolves them from the host root and drops any path in the base URL.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.membership;

import kotlin.coroutines.Continuation;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts;
import kr.co.sysavan.pinkfongid.membership.data.response.DeleteOwnedItemsResponse;
import kr.co.sysavan.pinkfongid.membership.data.response.OwnedItemResponse;
import kr.co.sysavan.pinkfongid.membership.data.response.RegisterResponse;

public interface MembershipApiService {

    public final class DefaultImpls {
    }

    /**
     * Deletion uses GET with query parameters. Retrofit leaves out a query parameter whose value
     * is null, so a null owner_uid is not sent.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/iapreceipt/v1/delete_iapreceipts/{market_name}")
    Object deleteOwnedItems(@Path("market_name") String str, @Query("rg_token") String str2, @Query("owner_uid") Long l, Continuation<? super DeleteOwnedItemsResponse> continuation);

    /**
     * The caller's header map is added per request, and show_all is sent as the text true or
     * false.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/appservice/v1/owned_items/{market_name}/{package_name}")
    Object getOwnedItems(@HeaderMap Map<String, String> map, @Path("market_name") String str, @Path("package_name") String str2, @Query("show_all") boolean z, Continuation<? super OwnedItemResponse> continuation);

    /**
     * Here the rg token sits in the path and no headers are passed; Retrofit URL-encodes the path
     * value.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/appservice/v1/owned_items/{market_name}/{package_name}/{rg_token}")
    Object getOwnedItemsByToken(@Path("market_name") String str, @Path("package_name") String str2, @Path("rg_token") String str3, @Query("show_all") boolean z, Continuation<? super OwnedItemResponse> continuation);

    /**
     * Both register methods post to the same path and differ only in the body class that Gson
     * serializes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/iapreceipt/v1/register_iapreceipts/{market_name}/{package_name}")
    Object registerAmazonReceipts(@HeaderMap Map<String, String> map, @Path("market_name") String str, @Path("package_name") String str2, @Body IAPReceipts.Amazon amazon, Continuation<? super RegisterResponse> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("/api/iapreceipt/v1/register_iapreceipts/{market_name}/{package_name}")
    Object registerGoogleReceipts(@HeaderMap Map<String, String> map, @Path("market_name") String str, @Path("package_name") String str2, @Body IAPReceipts.Google google, Continuation<? super RegisterResponse> continuation);
}
