/*
 * Turns each product emitted by the view model into the matching dialog or toast. Index 0 builds
 * notice parameters carrying a DialogResultHandler, and any other index builds purchase parameters
 * carrying a PurchaseResultHandler; both then apply the activity context to the product and walk
 * an ordered chain of status checks, showing only the first dialog that matches. Products that are
 * neither Ptv nor Interactive produce nothing. Where a chain ends without a match, the Interactive
 * chains and the Ptv purchase chain show a toast, while the Ptv notice chain shows nothing.
 */
package membership.ui2;

import android.widget.Toast;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import id.AuthState;
import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import membership.dialog.CancelClickListener;
import membership.dialog.ConfirmAltClickListener;
import membership.dialog.ConfirmClickListener;
import membership.dialog.ConfirmOrLoginClickListener;
import membership.dialog.LoginAltClickListener;
import membership.dialog.NoticeDialogs;
import membership.dialog.ProceedClickListener;
import membership.dialog.PurchaseDialogs;
import membership.dialog.SubscribeClickListener;

public final class ProductObserver implements Observer {
    /**
     * Chosen by MembershipBinder: 0 selects the notice branch in onChanged, and every other value
     * selects the purchase branch.
     */
    public final int index;
    public final MembershipBinder binder;

    public ProductObserver(MembershipBinder membershipBinder, int index) {
        this.index = index;
        this.binder = membershipBinder;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        switch (this.index) {
            case 0: {
                MembershipBinder membershipBinder = this.binder;
                // The value must be a Product; any other type fails here with a ClassCastException
                // before a dialog opens.
                Product selected = (Product) it;
                FragmentActivity activity = membershipBinder.activity;
                // Every dialog shown below gets these params, so each of them reports its choice
                // through the same DialogResultHandler.
                NoticeDialogs.NoticeParams params = new NoticeDialogs.NoticeParams(activity, selected,
                        new DialogResultHandler(membershipBinder));
                Product product = params.product;
                boolean isPtv = product instanceof Product.Ptv;
                if (isPtv) {
                    if (!isPtv) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Product.Ptv ptv = (Product.Ptv) product;
                    // The context is applied once, before any status query, so every check in this
                    // chain runs after applyContext.
                    ptv.applyContext(params.context);
                    // Ptv notice priority: scheduled for sale, up/downgrade, ready in another
                    // store, subscribed from another store, unsupported country, the OtherPid
                    // login and subscription cases, and last already subscribed. A product
                    // matching several states gets only the earliest dialog; no else follows, so a
                    // product matching none gets no feedback.
                    if (ptv.isScheduledForSale()) {
                        NoticeDialogs.showScheduledForSaleDialog(params);
                    } else if (ptv.isUpDowngradable()) {
                        NoticeDialogs.showUpDowngradeDialog(params);
                    } else if (ptv.isUpDowngradeReadyInOtherStore()) {
                        Context context = params.context;
                        // Built inline instead of through NoticeDialogs: one confirm button on
                        // ConfirmAltClickListener variant 1, and setCancelable(false) keeps back
                        // presses and outside taps from dismissing it, so the button is the only
                        // way out.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(R.string.ready_for_down_up_grade_other_store);
                        AlertDialog.Builder negativeButton = builder.setNegativeButton(R.string.membership_confirm,
                                new ConfirmAltClickListener(params, 1));
                        negativeButton.setCancelable(false);
                        negativeButton.create().show();
                    } else if (ptv.isSubscribedFromOtherStore()) {
                        Context context = params.context;
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
                        builder2.setMessage(R.string.subscribed_from_other_store);
                        // Same confirm-only pattern, wired to ConfirmClickListener variant 0.
                        AlertDialog.Builder negativeButton2 = builder2.setNegativeButton(R.string.membership_confirm,
                                new ConfirmClickListener(params, 0));
                        negativeButton2.setCancelable(false);
                        negativeButton2.create().show();
                    } else if (ptv.isNotSupportedCountry()) {
                        NoticeDialogs.showNotSupportedCountryDialog(params);
                    } else if (ptv.isSubscribedByOtherPidLoginRequired()) {
                        NoticeDialogs.showSubscribedByOtherPidLoginDialog(params);
                    } else if (ptv.isSubscribedByOtherPid()) {
                        NoticeDialogs.showSubscribedByOtherPidDialog(params);
                    } else if (ptv.isPtvSubscribedByOtherPidLoginRequired()) {
                        Context context = params.context;
                        AlertDialog.Builder builder3 = new AlertDialog.Builder(context);
                        builder3.setMessage(R.string.subscrbied_ptv_subs_by_other_pid_and_require_login);
                        // Two buttons share the params: cancel goes to ConfirmClickListener
                        // variant 2 and login to ConfirmOrLoginClickListener variant 2; both
                        // setters return the same builder object.
                        AlertDialog.Builder positiveButton = builder3.setNegativeButton(R.string.membership_cancel,
                                new ConfirmClickListener(params, 2)).setPositiveButton(R.string.membership_do_login,
                                new ConfirmOrLoginClickListener(params, 2));
                        positiveButton.setCancelable(false);
                        positiveButton.create().show();
                    } else if (ptv.isOtherPidLoginRequired()) {
                        NoticeDialogs.showOtherPidLoginDialog(params);
                    } else if (ptv.isAlreadySubscribed()) {
                        Context context = params.context;
                        AlertDialog.Builder builder4 = new AlertDialog.Builder(context);
                        builder4.setMessage(R.string.already_subscribed);
                        // Confirm here uses LoginAltClickListener variant 1 rather than a confirm
                        // listener.
                        AlertDialog.Builder negativeButton3 = builder4.setNegativeButton(R.string.membership_confirm,
                                new LoginAltClickListener(params, 1));
                        negativeButton3.setCancelable(false);
                        negativeButton3.create().show();
                    }
                } else {
                    boolean isInteractive = product instanceof Product.Interactive;
                    if (isInteractive) {
                        if (!isInteractive) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Product.Interactive interactive = (Product.Interactive) product;
                        // As in the Ptv branch, the context is applied before every status query.
                        interactive.applyContext(params.context);
                        // Interactive notice priority starts with the three subscribed checks
                        // joined by OR, so any one of them shows the common-subscribed dialog
                        // before sale, country or login states are looked at. Unlike the Ptv
                        // chain, SubscribedByOtherPid is tested before its LoginRequired variant
                        // here.
                        if (interactive.isCommonSubscribed() || interactive.hasActiveSubscription()
                                || interactive.hasSubscribedItem()) {
                            Context context2 = params.context;
                            AlertDialog.Builder builder5 = new AlertDialog.Builder(context2);
                            builder5.setMessage(R.string.common_subscribed_text);
                            AlertDialog.Builder negativeButton4 = builder5.setNegativeButton(R.string.membership_confirm,
                                    new LoginAltClickListener(params, 2));
                            negativeButton4.setCancelable(false);
                            negativeButton4.create().show();
                        } else if (interactive.isScheduledForSale()) {
                            NoticeDialogs.showScheduledForSaleDialog(params);
                        } else if (interactive.isUpDowngradable()) {
                            NoticeDialogs.showUpDowngradeDialog(params);
                        } else if (interactive.isNotSupportedCountry()) {
                            NoticeDialogs.showNotSupportedCountryDialog(params);
                        } else if (interactive.isSubscribedByOtherPid()) {
                            NoticeDialogs.showSubscribedByOtherPidDialog(params);
                        } else if (interactive.isSubscribedByOtherPidLoginRequired()) {
                            NoticeDialogs.showSubscribedByOtherPidLoginDialog(params);
                        } else if (interactive.isOtherPidLoginRequired()) {
                            NoticeDialogs.showOtherPidLoginDialog(params);
                        } else if (interactive.isAlreadyPurchased()) {
                            Context context2 = params.context;
                            AlertDialog.Builder builder6 = new AlertDialog.Builder(context2);
                            builder6.setMessage(R.string.already_purchased);
                            AlertDialog.Builder negativeButton5 = builder6.setNegativeButton(R.string.membership_confirm,
                                    new ConfirmOrLoginClickListener(params, 0));
                            negativeButton5.setCancelable(false);
                            negativeButton5.create().show();
                        } else {
                            Context context2 = params.context;
                            // Fallback when no state matched: with AuthState.debugMode set, the
                            // toast shows a fixed prefix plus noticeErrorState(), exposing the
                            // unmatched state; otherwise it shows the generic unavailable string.
                            Toast.makeText(context2, AuthState.debugMode
                                    ? new StringBuilder("\uad6c\ub9e4\ubd88\uac00 Dialog error state : ")
                                    .append(interactive.noticeErrorState()).toString()
                                    : context2.getString(R.string.membership_item_unavailable), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
            }
            default: {
                MembershipBinder membershipBinder2 = this.binder;
                // The purchase branch also expects a Product and fails the same way on other
                // types.
                Product selected2 = (Product) it;
                FragmentActivity activity2 = membershipBinder2.activity;
                // The PurchaseResultHandler receives each purchase dialog's outcome and either
                // reselects the product or prepares a purchase request, so every dialog below
                // shares it.
                PurchaseDialogs.PurchaseParams2 params2 = new PurchaseDialogs.PurchaseParams2(activity2, selected2,
                        new PurchaseResultHandler(membershipBinder2));
                Product product2 = params2.product;
                boolean isPtv2 = product2 instanceof Product.Ptv;
                // Suffix for the subscription-item debug message; the Ptv fallback appends the
                // same text as a literal.
                String str = " Invalid product type!";
                if (isPtv2) {
                    if (!isPtv2) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Product.Ptv ptv2 = (Product.Ptv) product2;
                    ptv2.applyContext(params2.context);
                    // Ptv purchase priority: subscribable or resubscribable first, both opening
                    // the duplicate-subscription dialog, then login required, then
                    // subscribed-but-can-purchase; anything else falls to the toast. A product
                    // that is both subscribable and login-required gets the duplicate dialog.
                    if (ptv2.isSubscribable() || ptv2.isResubscribable()) {
                        PurchaseDialogs.showSubscribedDuplicateDialog(params2);
                    } else if (ptv2.isLoginRequired()) {
                        PurchaseDialogs.showLoginRequiredDialog(params2);
                    } else if (ptv2.isSubscribedButCanPurchase()) {
                        PurchaseDialogs.showSubscribedCanPurchaseDialog(params2);
                    } else {
                        Context context4 = params2.context;
                        // The debug text is the prefix, purchaseErrorState() and the invalid-type
                        // suffix; otherwise the toast shows the generic unavailable string.
                        Toast.makeText(context4, AuthState.debugMode
                                ? new StringBuilder("\uad6c\ub9e4\uac00\ub2a5 Dialog error state : ")
                                .append(ptv2.purchaseErrorState()).append(" Invalid product type!").toString()
                                : context4.getString(R.string.membership_item_unavailable), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    boolean isInteractive2 = product2 instanceof Product.Interactive;
                    if (isInteractive2) {
                        if (!isInteractive2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Product.Interactive interactive2 = (Product.Interactive) product2;
                        interactive2.applyContext(params2.context);
                        // Each sub-branch either returns right after showing a dialog or fills
                        // context6 and message for the single toast at the end of this block.
                        Context context6;
                        String message;
                        // Subscription items check only subscribed-but-can-purchase, then
                        // subscribable; when both hold, the can-purchase dialog wins.
                        // Non-subscription states such as login required are never checked for
                        // them.
                        if (interactive2.isSubscriptionItem()) {
                            if (interactive2.isSubscribedButCanPurchase()) {
                                PurchaseDialogs.showSubscribedCanPurchaseDialog(params2);
                                return;
                            }
                            if (interactive2.isSubscribable()) {
                                PurchaseDialogs.showSubscribedDuplicateDialog(params2);
                                return;
                            }
                            context6 = params2.context;
                            // The debug message here ends with the invalid-type suffix held in
                            // str.
                            if (AuthState.debugMode) {
                                StringBuilder builder = new StringBuilder("\uad6c\ub9e4\uac00\ub2a5 Dialog error state : ");
                                builder.append(interactive2.purchaseErrorState());
                                message = builder.append(str).toString();
                            } else {
                                message = context6.getString(R.string.membership_item_unavailable);
                            }
                        } else {
                            // Non-subscription order: purchasable, repurchasable, subscribed by
                            // OtherPid but purchasable, login required, unsubscribed by OtherPid
                            // needing login, purchased by OtherPid but purchasable. The first
                            // match returns.
                            if (interactive2.isPurchasable()) {
                                // A purchasable item opens the same dialog that a subscribable
                                // subscription item opens.
                                PurchaseDialogs.showSubscribedDuplicateDialog(params2);
                                return;
                            }
                            if (interactive2.canRepurchase()) {
                                PurchaseDialogs.showSubscribedCanPurchaseDialog(params2);
                                return;
                            }
                            if (interactive2.isSubscribedByOtherPidButCanPurchase()) {
                                Context context5 = params2.context;
                                AlertDialog.Builder builder7 = new AlertDialog.Builder(context5);
                                builder7.setMessage(R.string.subscribed_subs_by_other_pid_but_can_purchase);
                                // Cancel and purchase use variant 2 of CancelClickListener and
                                // ProceedClickListener; the purchased-by-OtherPid dialog further
                                // down uses variant 1 of both.
                                AlertDialog.Builder positiveButton2 = builder7.setNegativeButton(R.string.membership_cancel,
                                        new CancelClickListener(params2, 2))
                                        .setPositiveButton(R.string.membership_purchase, new ProceedClickListener(params2, 2));
                                positiveButton2.setCancelable(false);
                                positiveButton2.create().show();
                                return;
                            }
                            // Checked after the three cases above, so those take precedence for a
                            // product that also needs login.
                            if (interactive2.isLoginRequired()) {
                                PurchaseDialogs.showLoginRequiredDialog(params2);
                                return;
                            }
                            if (interactive2.isUnsubscribedByOtherPidLoginRequired()) {
                                Context context5 = params2.context;
                                AlertDialog.Builder builder8 = new AlertDialog.Builder(context5);
                                builder8.setMessage(R.string.unsubscribed_subs_by_other_pid_and_require_login);
                                // The login button is wired to SubscribeClickListener variant 2,
                                // and cancel to CancelClickListener variant 2.
                                AlertDialog.Builder positiveButton3 = builder8.setNegativeButton(R.string.membership_cancel,
                                        new CancelClickListener(params2, 2))
                                        .setPositiveButton(R.string.membership_do_login, new SubscribeClickListener(params2, 2));
                                positiveButton3.setCancelable(false);
                                positiveButton3.create().show();
                                return;
                            }
                            if (interactive2.isPurchasedByOtherPidButCanPurchase()) {
                                Context context5 = params2.context;
                                AlertDialog.Builder builder9 = new AlertDialog.Builder(context5);
                                builder9.setMessage(R.string.purchased_nc_item_by_other_pid_but_can_purchase);
                                AlertDialog.Builder positiveButton4 = builder9.setNegativeButton(R.string.membership_cancel,
                                        new CancelClickListener(params2, 1))
                                        .setPositiveButton(R.string.membership_purchase, new ProceedClickListener(params2, 1));
                                positiveButton4.setCancelable(false);
                                positiveButton4.create().show();
                                return;
                            }
                            context6 = params2.context;
                            if (AuthState.debugMode) {
                                StringBuilder builder = new StringBuilder("\uad6c\ub9e4\uac00\ub2a5 Dialog error state : ");
                                // This branch's debug message carries the error state but not the
                                // invalid-type suffix used in the subscription-item fallback.
                                str = interactive2.purchaseErrorState();
                                message = builder.append(str).toString();
                            } else {
                                message = context6.getString(R.string.membership_item_unavailable);
                            }
                        }
                        // One toast for both fallbacks; the early returns above skip it whenever a
                        // dialog was shown.
                        Toast.makeText(context6, message, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
