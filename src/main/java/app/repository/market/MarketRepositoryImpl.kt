/*
 * Forwards SKU lookups, purchases and receipt queries to MarketRemote and hands back its Result.
 * Purchases are routed by the subtype of the params.
 */
package app.repository.market

import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.State
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.request.SkuDetailRequest
import kr.co.sysavan.pinkfongid.membership.data.source.remote.market.MarketRemote

class MarketRepositoryImpl(
    @JvmField val remote: MarketRemote
) : IapApi {
    override suspend fun querySkuDetails(request: SkuDetailRequest) = remote.querySkuDetails(request)

    /**
     * Google subscriptions go through purchaseWithListener, while Google in-app and Amazon params
     * go through remote.purchase. Any other PurchaseParams subtype returns State.UnknownError
     * without calling the remote.
     */
    override suspend fun purchase(params: PurchaseParams) = when (params) {
        // 구글은 인앱 결제 시, 파라미터에 따라 본 결제 및 정기 결제로 구분
        is PurchaseParams.Google.Subs -> purchaseSubs(params)
        is PurchaseParams.Google.GoogleInApp -> purchaseInApp(params)
        is PurchaseParams.Amazon -> remote.purchase(params)
        else -> Result.error(State.UnknownError)
    }

    /**
     * A success is rewrapped in a new Result.success holding the same data, and an error is
     * returned as it came. purchaseInApp and purchaseSubs below follow the same pattern.
     */
    override suspend fun queryReceipts(): Result<IAPReceipts> = when (val result = remote.getIapReceipts()) {
        is Result.Success -> Result.success(result.data)
        is Result.Error -> result
    }

    suspend fun <T : PurchaseParams> purchaseInApp(params: T) = when (val result = remote.purchase(params)) {
        is Result.Success -> Result.success(result.data)
        is Result.Error -> result
    }

    suspend fun <T : PurchaseParams> purchaseSubs(params: T) = when (val result = remote.purchaseWithListener(params)) {
        is Result.Success -> Result.success(result.data)
        is Result.Error -> result
    }
}
