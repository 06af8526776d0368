package membership.ui2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.Observer;

import alerts.DialogCreation;
import id.AuthState;
import kr.co.sysavan.pinkfongid.membership.data.Product;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import membership.dialog.CancelClickListener;
import membership.dialog.ConfirmAltClickListener;
import membership.dialog.ConfirmClickListener;
import membership.dialog.ConfirmOrLoginClickListener;
import membership.dialog.LoginAltClickListener;
import membership.dialog.LoginCancelClickListener;
import membership.dialog.NoticeDialogs;
import membership.dialog.ProceedClickListener;
import membership.dialog.PurchaseDialogs;
import membership.dialog.SubscribeClickListener;

/**
 * Index 0 shows the notice dialog for a product and any other index shows the purchase dialog.
 * Only Product.Ptv and Product.Interactive are handled; any other product type shows nothing.
 */
public final class ProductObserver implements Observer {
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
                Product selected = (Product) it;
                FragmentActivity activity = membershipBinder.activity;
                // Notice actions are routed to DialogResultHandler, which can start the login
                // flow.
                NoticeDialogs.NoticeParams params = new NoticeDialogs.NoticeParams(activity, selected,
                        new DialogResultHandler(membershipBinder));
                Product product = params.product;
                boolean isPtv = product instanceof Product.Ptv;
                if (isPtv) {
                    if (!isPtv) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Product.Ptv ptv = (Product.Ptv) product;
                    // The context is applied before any state check runs; keep this call ahead of
                    // the chain.
                    ptv.applyContext(params.context);
                    // The checks run in priority order and the first true one picks the only
                    // dialog shown. Reordering them changes which dialog wins when several hold.
                    // If none holds, a Ptv shows nothing at all.
                    if (ptv.isScheduledForSale()) {
                        NoticeDialogs.showScheduledForSaleDialog(params);
                    } else if (ptv.isUpDowngradable()) {
                        NoticeDialogs.showUpDowngradeDialog(params);
                    } else if (ptv.isUpDowngradeReadyInOtherStore()) {
                        // This case is built inline with a single confirm button, wired to
                        // ConfirmAltClickListener variant 1.
                        Context context = params.context;
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.a(R.string.ready_for_down_up_grade_other_store);
                        AlertDialog.Builder negativeButton = builder.setNegativeButton(R.string.membership_confirm,
                                new ConfirmAltClickListener(params, 1));
                        negativeButton.a.k = false;
                        DialogCreation.create(negativeButton, "Builder(params.context)\n\u2026se)\n            .create()");
                    } else if (ptv.isSubscribedFromOtherStore()) {
                        Context context = params.context;
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
                        builder2.a(R.string.subscribed_from_other_store);
                        AlertDialog.Builder negativeButton2 = builder2.setNegativeButton(R.string.membership_confirm,
                                new ConfirmClickListener(params, 0));
                        negativeButton2.a.k = false;
                        DialogCreation.create(negativeButton2, "Builder(params.context)\n\u2026se)\n            .create()");
                    } else if (ptv.isNotSupportedCountry()) {
                        NoticeDialogs.showNotSupportedCountryDialog(params);
                    } else if (ptv.isSubscribedByOtherPidLoginRequired()) {
                        NoticeDialogs.showSubscribedByOtherPidLoginDialog(params);
                    } else if (ptv.isSubscribedByOtherPid()) {
                        NoticeDialogs.showSubscribedByOtherPidDialog(params);
                    } else if (ptv.isPtvSubscribedByOtherPidLoginRequired()) {
                        // Two buttons: cancel is wired to ConfirmClickListener and login to
                        // ConfirmOrLoginClickListener, both with variant 2.
                        Context context = params.context;
                        AlertDialog.Builder builder3 = new AlertDialog.Builder(context);
                        builder3.a(R.string.subscrbied_ptv_subs_by_other_pid_and_require_login);
                        AlertDialog.Builder positiveButton = builder3.setNegativeButton(R.string.membership_cancel,
                                new ConfirmClickListener(params, 2)).setPositiveButton(R.string.membership_do_login,
                                new ConfirmOrLoginClickListener(params, 2));
                        positiveButton.a.k = false;
                        DialogCreation.create(positiveButton, "Builder(params.context)\n\u2026se)\n            .create()");
                    } else if (ptv.isOtherPidLoginRequired()) {
                        NoticeDialogs.showOtherPidLoginDialog(params);
                    } else if (ptv.isAlreadySubscribed()) {
                        // Already-subscribed Ptv products get a confirm button wired to
                        // LoginAltClickListener variant 1.
                        Context context = params.context;
                        AlertDialog.Builder builder4 = new AlertDialog.Builder(context);
                        builder4.a(R.string.already_subscribed);
                        AlertDialog.Builder negativeButton3 = builder4.setNegativeButton(R.string.membership_confirm,
                                new LoginAltClickListener(params, 1));
                        negativeButton3.a.k = false;
                        DialogCreation.create(negativeButton3, "Builder(params.context)\n\u2026se)\n            .create()");
                    }
                } else {
                    boolean isInteractive = product instanceof Product.Interactive;
                    if (isInteractive) {
                        if (!isInteractive) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Product.Interactive interactive = (Product.Interactive) product;
                        interactive.applyContext(params.context);
                        // Any one of these three subscription flags takes precedence over every
                        // later check, including scheduled-for-sale.
                        if (interactive.isCommonSubscribed() || interactive.hasActiveSubscription()
                                || interactive.hasSubscribedItem()) {
                            Context context2 = params.context;
                            AlertDialog.Builder builder5 = new AlertDialog.Builder(context2);
                            builder5.a(R.string.common_subscribed_text);
                            AlertDialog.Builder negativeButton4 = builder5.setNegativeButton(R.string.membership_confirm,
                                    new LoginAltClickListener(params, 2));
                            negativeButton4.a.k = false;
                            DialogCreation.create(negativeButton4, "Builder(params.context)\n\u2026se)\n            .create()");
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
                            // Already-purchased products get a confirm button wired to
                            // ConfirmOrLoginClickListener variant 0.
                            Context context2 = params.context;
                            AlertDialog.Builder builder6 = new AlertDialog.Builder(context2);
                            builder6.a(R.string.already_purchased);
                            AlertDialog.Builder negativeButton5 = builder6.setNegativeButton(R.string.membership_confirm,
                                    new ConfirmOrLoginClickListener(params, 0));
                            negativeButton5.a.k = false;
                            DialogCreation.create(negativeButton5, "Builder(params.context)\n\u2026se)\n            .create()");
                        } else {
                            // When no state matches, an Interactive product falls back to a
                            // message. With AuthState.debugMode set, the message carries
                            // noticeErrorState; otherwise it is the localized unavailable text.
                            Context context2 = params.context;
                            x0_2.A(context2, AuthState.debugMode
                                    ? android.support.v4.media.d_2.a("\uad6c\ub9e4\ubd88\uac00 Dialog error state : ")
                                    .append(interactive.noticeErrorState()).toString()
                                    : x0_2.r(context2, R.string.membership_item_unavailable));
                        }
                    }
                }
                return;
            }
            default: {
                MembershipBinder membershipBinder2 = this.binder;
                Product selected2 = (Product) it;
                FragmentActivity activity2 = membershipBinder2.activity;
                // Purchase dialog actions are routed to PurchaseResultHandler.
                PurchaseDialogs.PurchaseParams2 params2 = new PurchaseDialogs.PurchaseParams2(activity2, selected2,
                        new PurchaseResultHandler(membershipBinder2));
                Product product2 = params2.product;
                boolean isPtv2 = product2 instanceof Product.Ptv;
                // The suffix is appended to the debug message on the subscription-item path. The
                // non-subscription path overwrites str before using it, so its message has no
                // suffix.
                String str = " Invalid product type!";
                if (isPtv2) {
                    if (!isPtv2) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Product.Ptv ptv2 = (Product.Ptv) product2;
                    ptv2.applyContext(params2.context);
                    // Either flag leads to showSubscribedDuplicateDialog, and both are checked
                    // before login is required.
                    if (ptv2.isSubscribable() || ptv2.isResubscribable()) {
                        PurchaseDialogs.showSubscribedDuplicateDialog(params2);
                    } else if (ptv2.isLoginRequired()) {
                        PurchaseDialogs.showLoginRequiredDialog(params2);
                    } else if (ptv2.isSubscribedButCanPurchase()) {
                        PurchaseDialogs.showSubscribedCanPurchaseDialog(params2);
                    } else {
                        Context context4 = params2.context;
                        // When no state matches for a Ptv, the debug message carries
                        // purchaseErrorState plus the invalid-type suffix.
                        x0_2.A(context4, AuthState.debugMode
                                ? android.support.v4.media.d_2.a("\uad6c\ub9e4\uac00\ub2a5 Dialog error state : ")
                                .append(ptv2.purchaseErrorState()).append(" Invalid product type!").toString()
                                : x0_2.r(context4, R.string.membership_item_unavailable));
                    }
                } else {
                    boolean isInteractive2 = product2 instanceof Product.Interactive;
                    if (isInteractive2) {
                        if (!isInteractive2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Product.Interactive interactive2 = (Product.Interactive) product2;
                        interactive2.applyContext(params2.context);
                        Context context6;
                        String message;
                        // Subscription items and one-off items have separate check chains. Every
                        // dialog shown returns at once, so only an unmatched state reaches the
                        // message below.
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
                            if (AuthState.debugMode) {
                                StringBuilder builder = android.support.v4.media.d_2.a("\uad6c\ub9e4\uac00\ub2a5 Dialog error state : ");
                                builder.append(interactive2.purchaseErrorState());
                                message = builder.append(str).toString();
                            } else {
                                message = x0_2.r(context6, R.string.membership_item_unavailable);
                            }
                        } else {
                            // The same two dialogs as on the subscription path are used here, but
                            // they are reached through different flags.
                            if (interactive2.isPurchasable()) {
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
                                builder7.a(R.string.subscribed_subs_by_other_pid_but_can_purchase);
                                // Both listeners use variant 2, which tells this dialog apart from
                                // the purchased-by-other-PID one, which uses variant 1.
                                AlertDialog.Builder positiveButton2 = builder7.setNegativeButton(R.string.membership_cancel,
                                        new CancelClickListener(params2, 2))
                                        .setPositiveButton(R.string.membership_purchase, new ProceedClickListener(params2, 2));
                                positiveButton2.a.k = false;
                                DialogCreation.create(positiveButton2, "Builder(params.context)\n\u2026se)\n            .create()");
                                return;
                            }
                            if (interactive2.isLoginRequired()) {
                                PurchaseDialogs.showLoginRequiredDialog(params2);
                                return;
                            }
                            if (interactive2.isUnsubscribedByOtherPidLoginRequired()) {
                                Context context5 = params2.context;
                                AlertDialog.Builder builder8 = new AlertDialog.Builder(context5);
                                builder8.a(R.string.unsubscribed_subs_by_other_pid_and_require_login);
                                // The login button is wired to SubscribeClickListener variant 2,
                                // and cancel to LoginCancelClickListener variant 2.
                                AlertDialog.Builder positiveButton3 = builder8.setNegativeButton(R.string.membership_cancel,
                                        new LoginCancelClickListener(params2, 2))
                                        .setPositiveButton(R.string.membership_do_login, new SubscribeClickListener(params2, 2));
                                positiveButton3.a.k = false;
                                DialogCreation.create(positiveButton3, "Builder(params.context)\n\u2026se)\n            .create()");
                                return;
                            }
                            if (interactive2.isPurchasedByOtherPidButCanPurchase()) {
                                Context context5 = params2.context;
                                AlertDialog.Builder builder9 = new AlertDialog.Builder(context5);
                                builder9.a(R.string.purchased_nc_item_by_other_pid_but_can_purchase);
                                AlertDialog.Builder positiveButton4 = builder9.setNegativeButton(R.string.membership_cancel,
                                        new CancelClickListener(params2, 1))
                                        .setPositiveButton(R.string.membership_purchase, new ProceedClickListener(params2, 1));
                                positiveButton4.a.k = false;
                                DialogCreation.create(positiveButton4, "Builder(params.context)\n\u2026se)\n            .create()");
                                return;
                            }
                            context6 = params2.context;
                            if (AuthState.debugMode) {
                                StringBuilder builder = android.support.v4.media.d_2.a("\uad6c\ub9e4\uac00\ub2a5 Dialog error state : ");
                                str = interactive2.purchaseErrorState();
                                message = builder.append(str).toString();
                            } else {
                                message = x0_2.r(context6, R.string.membership_item_unavailable);
                            }
                        }
                        // Reached only when no dialog was shown for an Interactive product.
                        x0_2.A(context6, message);
                    }
                }
                return;
            }
        }
    }
}
