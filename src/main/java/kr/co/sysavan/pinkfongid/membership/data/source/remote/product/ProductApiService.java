/*
 * Declares two Retrofit GET calls to the same products endpoint with the same header and query
 * parameters; they differ only in whether the body is parsed as an Interactive or a Ptv product
 * page. The trailing Continuation marks each as a Kotlin suspend function, so the Object return is
 * either the page or the coroutine suspension marker.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.product;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import kr.co.sysavan.pinkfongid.membership.data.response.ProductPageResponse;

public interface ProductApiService {
    @Headers("Content-Type: application/json")
    @GET("/api/v2/products")
    Object getInteractiveProducts(@Header("Authorization") String authorization, @Query("rg_token") String rgToken, @Query("status") String status, @Query("app_identifier") String appIdentifier, @Query("market") String market, @Query("lang") String lang, Continuation<? super ProductPageResponse.Interactive> continuation);

    @Headers("Content-Type: application/json")
    @GET("/api/v2/products")
    Object getPtvProducts(@Header("Authorization") String authorization, @Query("rg_token") String rgToken, @Query("status") String status, @Query("app_identifier") String appIdentifier, @Query("market") String market, @Query("lang") String lang, Continuation<? super ProductPageResponse.Ptv> continuation);
}
