/*
 * Shows a fullscreen, translucent, non-cancelable consent dialog with two checkboxes, two
 * learn-more images and a confirm button. onCreateView binds the views and attaches listeners, and
 * it scales the layout to the screen. The two checkbox listeners share binding and each enables
 * confirm only when both boxes are checked. onStart wraps the window's appearance in a
 * not-focusable phase so the immersive mode is applied first.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.core.AnimationConstants;
import app.core.AppUtils;
import app.databinding.layouts.ViewHolderSet;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.NavigationClickListener;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.Logger;
import kr.co.sysavan.sscore.WindowHelper;

/**
 * binding is non-null only between onCreateView() and onDestroyView(); every listener that reads it relies on that
 * window.
 */
public final class AgreementDialogFragment extends DialogFragment {
    public static final int NO_FLAGS = 0;
    public OnDismissListener dismissListener;
    public ViewHolderSet binding;

    @Override
    public final void onStart() {
        // Keep the dialog unfocusable while applying the immersive window mode.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Flag 8 is WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE. It is cleared after
                // super.onStart() so the dialog takes input again.
                window.setFlags(8, 8);
            }
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                WindowHelper.applyImmersive(window2);
            }
        }
        // DialogFragment shows the dialog inside super.onStart(), so the flag and the immersive
        // mode are already set when the window appears.
        super.onStart();
        Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();
            if (window3 != null) {
                window3.clearFlags(8);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.agreement_dialog, viewGroup, false);
        // i follows the id being looked up, so the exception below names the first missing view.
        // If cb_tos is absent, for example, the message names cb_tos.
        int i = R.id.btn_confirm;
        Button findChildViewById = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_confirm);
        if (findChildViewById != null) {
            i = R.id.cb_privacy_policy;
            CheckBox findChildViewById2 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_privacy_policy);
            if (findChildViewById2 != null) {
                i = R.id.cb_tos;
                CompoundButton findChildViewById3 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_tos);
                if (findChildViewById3 != null) {
                    i = R.id.iv_privacy_policy_learn_more;
                    ImageView findChildViewById4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_privacy_policy_learn_more);
                    if (findChildViewById4 != null) {
                        i = R.id.iv_tos_learn_more;
                        ImageView findChildViewById5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_tos_learn_more);
                        if (findChildViewById5 != null) {
                            // The root and the five children are passed in the order container,
                            // confirm, privacy, terms, privacy learn-more, terms learn-more, and
                            // both listeners read them back in that order.
                            this.binding = new ViewHolderSet((RelativeLayout) inflate, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5);
                            // The terms box and the privacy box each get a listener that checks
                            // the other box. This keeps the confirm button in step whichever box
                            // changes.
                            findChildViewById3.setOnCheckedChangeListener(new AgreementCheckListener(this));
                            ViewHolderSet viewHolderSet = this.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewHolderSet);
                            ((CheckBox) viewHolderSet.secondView).setOnCheckedChangeListener(new MultiCheckListener(0, this));
                            ViewHolderSet viewHolderSet2 = this.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewHolderSet2);
                            ((ImageView) viewHolderSet2.fifthView).setOnClickListener(new NavigationClickListener(3, this));
                            ViewHolderSet viewHolderSet3 = this.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewHolderSet3);
                            ((ImageView) viewHolderSet3.fourthView).setOnClickListener(new ActionClickListener(7, this));
                            ViewHolderSet viewHolderSet4 = this.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewHolderSet4);
                            ((Button) viewHolderSet4.firstView).setOnClickListener(new DialogClickListener(9, this));
                            // onCreateView runs after the dialog is created, so getDialog() is
                            // non-null when the fragment is shown as a dialog. Otherwise
                            // checkNotNull throws.
                            Dialog dialog = this.getDialog();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
                            // Touching outside the dialog or pressing back does not close it, so
                            // the confirm button is left as the exit.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            // Above the aspect-ratio threshold the layout is scaled by width against a 1536 base.
                            float ratio = AnimationConstants.aspectRatio;
                            // With screenWidth 2048 above the threshold the factor is 2048 / 1536
                            // ≈ 1.333. At or below it, the layout is scaled by height, so that both
                            // factors meet at the threshold.
                            float f = ratio > 0.5325443786982249 ? AnimationConstants.screenWidth / 1536.0F : AnimationConstants.screenHeight * 0.5325443786982249F / 1536.0F;
                            Logger logger = AppUtils.logger;
                            ViewHolderSet viewHolderSet5 = this.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(viewHolderSet5);
                            // The scale factor is applied to the whole inflated RelativeLayout,
                            // which is returned as the fragment's view.
                            RelativeLayout root = (RelativeLayout) viewHolderSet5.container;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            AppUtils.scaleViews(f, root, true);
                            return root;
                        }
                    }
                }
            }
        }
        // This is reached only when one of the five required children is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView() so the views aren't held once destroyed; later reads of binding
        // see null.
        this.binding = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run before the dialog is created, so it is set here and not in
        // onCreateView.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    /**
     * Callback type with one no-argument method; an instance is held in dismissListener.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
