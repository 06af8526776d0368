/*
 * Keeps the owned-item list in step with store receipts. sync and purchase each get receipts
 * through IapApi. They fetch an access token from UserRepository only when the user is ready, and
 * pass both to OwnedItemRepository.verifyReceipt, whose result they return. In sync, if receipts
 * cannot be read or verification fails, owned items are fetched from the server instead, yet the
 * original error is still what sync returns. getOwnedItems reads what the store holds, and reset
 * clears the store's cache.
 */
package membership.amazon

import app.membership2.OwnedItemRepository
import app.membership2.OwnedItemRepositoryImpl
import app.repository.market.IapApi
import app.repository.market.IapApiImpl
import kr.co.sysavan.pinkfongid.membership.data.Headers
import kr.co.sysavan.pinkfongid.membership.data.OwnedItem
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.request.restapi.OwnedItemRequest
import kr.co.sysavan.pinkfongid.membership.data.request.restapi.ReceiptRequest
import membership.MembershipRepository
import userdata.UserRepository
import userdata.UserRepositoryImpl

class AmazonMembershipUseCaseImpl(
  store: OwnedItemRepositoryImpl,
  receiptRepository: IapApiImpl,
  signInState: UserRepositoryImpl,
) : MembershipRepository {
  /**
   * The constructor takes concrete classes but keeps them only through their interfaces.
   */
  private val store: OwnedItemRepository = store
  private val receiptRepository: IapApi = receiptRepository
  private val signInState: UserRepository = signInState

  override fun reset() {
    this.store.clearCache()
  }

  /**
   * This result comes from fetchAccount alone; owned items are not consulted.
   */
  override suspend fun checkSubscription(): Boolean {
    return signInState.fetchAccount()
  }

  override fun getOwnedItems(): List<OwnedItem> = store.getOwnedItems()
  override suspend fun sync(): kr.co.sysavan.pinkfongid.membership.data.Result<List<OwnedItem>> {
    // The token stays null when the user is not ready, and Headers then carries null.
    var accessToken: String? = null
    val isUserReady =
      signInState.isReady // 사용자 처리 준비가 되어 있을 때 AccessToken을 서버에서 받아옴
    if (isUserReady) {
      // A failed user fetch ends sync before any receipts are queried, returning that error.
      when (val userResult = signInState.fetchUser()) {
        is kr.co.sysavan.pinkfongid.membership.data.Result.Success -> accessToken =
          userResult.value
        is kr.co.sysavan.pinkfongid.membership.data.Result.Error -> return userResult
      }
    } // 처리 준비가 되어 있지 않다면 AccessToken은 null

    when (val receiptResult = receiptRepository.queryReceipts()) {
      is kr.co.sysavan.pinkfongid.membership.data.Result.Success -> {
        // 사용자 처리 준비 여부와 AccessToken, 획득한 영수증을 이용하여 서재 가져옴
        val verifiedReceipt = store.verifyReceipt(
          ReceiptRequest(Headers(accessToken), receiptResult.value, isUserReady)
        )
        // The fallback fetch's outcome is dropped; the caller still receives the verification
        // error.
        if (verifiedReceipt is kr.co.sysavan.pinkfongid.membership.data.Result.Error) { // 서재 가져오기에 실패하면 서버를 통해 서재 가져오는 것 시도
          this.fetchOwnedItems(isUserReady, accessToken)
        }
        return verifiedReceipt
      }
      is kr.co.sysavan.pinkfongid.membership.data.Result.Error -> {
        // 영수증 가져오기에 실패하면 서버를 통해 서재 가져옴
        fetchOwnedItems(isUserReady, accessToken)
        // The receipt error is returned even if the fallback fetch succeeded.
        return receiptResult
      }
    }
  }

  override suspend fun <T : PurchaseParams> purchase(params: T): kr.co.sysavan.pinkfongid.membership.data.Result<List<OwnedItem>> {
    when (val purchaseResult = receiptRepository.purchase(params)) { // 결제 및 영수증 가져오기 시도
      is kr.co.sysavan.pinkfongid.membership.data.Result.Success -> {
        // 처리 준비 여부, AccessToken, 영수증을 이용해 서재 갱신
        val purchasedReceipt = purchaseResult.value
        // The ready state is read only after the purchase succeeded. A failed user fetch here
        // returns that error, and the purchased receipt is never verified.
        val isUserReady = signInState.isReady
        var accessToken: String? = null
        if (isUserReady) {
          when (val userResult = signInState.fetchUser()) {
            is kr.co.sysavan.pinkfongid.membership.data.Result.Success -> accessToken =
              userResult.value
            is kr.co.sysavan.pinkfongid.membership.data.Result.Error -> return userResult
          }
        }

        val verifiedReceipt = store.verifyReceipt(
          ReceiptRequest(Headers(accessToken), purchasedReceipt, isUserReady)
        )
        // Unlike sync, a verification failure here triggers no server fallback.
        return verifiedReceipt
      }
      is kr.co.sysavan.pinkfongid.membership.data.Result.Error -> return purchaseResult
    }
  }

  /**
   * A ready user is looked up by token with no user id. Otherwise the stored user id is used, and
   * nothing is fetched when that id is null or empty.
   */
  private suspend fun fetchOwnedItems(isUserReady: Boolean, accessToken: String?) {
    if (isUserReady) {
      // 사용자 처리 준비 여부와 AccessToken을 통해 서재 갱신
      this.store.fetchOwnedItem(
        OwnedItemRequest(Headers(accessToken), null, 30)
      )
    } else { // 사용자 처리 준비되어 있지 않다면 사용자 id를 이용하여 서재 갱신
      val userId = this.store.getUserId()
      if (!userId.isNullOrEmpty()) {
        this.store.fetchOwnedItem(
          OwnedItemRequest(Headers(null), userId, 26)
        )
      }
    }
  }
}
