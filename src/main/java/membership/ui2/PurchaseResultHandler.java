/*
 * Acts on the choice returned from a purchase dialog: one case reselects the product in the view
 * model, another builds a market-specific purchase request and shows a BravaRelDialog for it, and
 * all other cases do nothing. A missing product or request is reported as a toast instead.
 */
package membership.ui2;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

import kr.co.sysavan.pinkfongid.membership.data.Market;
import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import app.bravarel.BravaRelDialog;
import id.AuthState;
import membership.dialog.PurchaseDialogs;

public final class PurchaseResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<PurchaseDialogs.PurchaseResult, kotlin.Unit> {
    public final MembershipBinder<Product> binder;

    public PurchaseResultHandler(MembershipBinder<Product> membershipBinder) {
        super(1);
        this.binder = membershipBinder;
    }

    @Override
    public final kotlin.Unit invoke(PurchaseDialogs.PurchaseResult data) {
        // Example: caseType 2 gives caseIndex 1 and takes the purchase branch below; caseType 3
        // gives 2 and calls selectProduct; caseType 1 or any other value gives an index that
        // neither branch handles.
        int caseIndex = data.caseType - 1;
        // Shown instead of the localized error only when AuthState.debugMode is set and the
        // product is missing.
        String str = "Product Null When Purchase";
        if (caseIndex != 1) {
            if (caseIndex == 2) {
                MembershipBinder<Product> membershipBinder = this.binder;
                Product product = data.product;
                if (product != null) {
                    membershipBinder.viewModel.selectProduct(product);
                } else {
                    FragmentActivity activity = membershipBinder.activity;
                    Toast.makeText(activity, !AuthState.debugMode ? activity.getString(R.string.membership_unknown_error) : str, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            MembershipBinder<Product> membershipBinder = this.binder;
            Product product = data.product;
            if (product != null) {
                // Market.current() picks the request builder; the Google request also needs the
                // activity, the Amazon one only the product. A market with no case here throws
                // NoWhenBranchMatchedException.
                Market market = Market.current();
                PurchaseRequest purchaseRequest;
                switch (market) {
                    case GOOGLE_PLAY: {
                        purchaseRequest = PurchaseRequest.Google.create(membershipBinder.activity, product);
                        break;
                    }
                    case AMAZON: {
                        purchaseRequest = PurchaseRequest.Amazon.create(product);
                        break;
                    }
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // A null request from either builder is reported as an unknown error, and no
                // dialog opens.
                if (purchaseRequest == null) {
                    Toast.makeText(membershipBinder.activity, R.string.membership_unknown_error, Toast.LENGTH_SHORT).show();
                } else {
                    // The purchase is submitted only when the BravaRelDialog invokes
                    // PurchaseRetryAction, never directly from here.
                    new BravaRelDialog(membershipBinder.activity, new PurchaseRetryAction(membershipBinder, purchaseRequest), null).show();
                }
            } else {
                FragmentActivity activity = membershipBinder.activity;
                Toast.makeText(activity, !AuthState.debugMode ? activity.getString(R.string.membership_unknown_error) : str, Toast.LENGTH_SHORT).show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
