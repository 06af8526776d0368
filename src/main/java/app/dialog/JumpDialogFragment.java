/*
 * Shows a fullscreen, translucent popup whose OK image is loaded by Glide from the "url" argument.
 * Each image gets its own click listener. show() adds the fragment through a transaction that
 * tolerates lost state and reports any failure to Crashlytics. Cancelling passes false to
 * onDismissCallback and then dismisses. binding is non-null only between onCreateView and
 * onDestroyView, and every read of it depends on that.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.databinding.layouts.TwoImageBinding;
import app.ui.listeners.NavigationClickListener;
import app.ui.listeners.SwitchClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.WindowHelper;

public final class JumpDialogFragment extends DialogFragment {
    public static final int NO_FLAGS = 0;
    public TwoImageBinding binding;
    /**
     * Called with Boolean.FALSE when the dialog is cancelled. It may be null, in which case
     * cancelling only dismisses.
     */
    public Function1<? super Boolean, Unit> onDismissCallback;

    @Override
    public final void onStart() {
        // Keep the dialog unfocusable while applying the immersive window mode.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 8 is FLAG_NOT_FOCUSABLE. It is cleared below, once super.onStart() has shown the
                // window.
                window.setFlags(8, 8);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                WindowHelper.applyImmersive(window2);
            }
        }
        super.onStart();
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();
            if (window3 != null) {
                window3.clearFlags(8);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        // url is null when there are no arguments or no "url" key.
        String url = bundle != null ? bundle.getString("url") : null;
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> a2 = Glide.with(this).load(url);
        TwoImageBinding twoImageBinding = this.binding;
        Intrinsics.checkNotNull(twoImageBinding);
        a2.into(twoImageBinding.ivPopupOk);
        TwoImageBinding twoImageBinding2 = this.binding;
        Intrinsics.checkNotNull(twoImageBinding2);
        twoImageBinding2.ivPopupOk.setOnClickListener(new SwitchClickListener(7, this));
        TwoImageBinding twoImageBinding3 = this.binding;
        Intrinsics.checkNotNull(twoImageBinding3);
        // The OK image shows the loaded picture; the two images get separate click
        // handlers.
        twoImageBinding3.ivPopupCancel.setOnClickListener(new NavigationClickListener(4, this));
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        try {
            // The tag argument is not used; the fragment is always added under "dialog".
            // commitAllowingStateLoss also commits after the state is saved, at the cost of the
            // fragment not being restored.
            fragmentManager.beginTransaction().add(this, "dialog").commitAllowingStateLoss();
        } catch (Exception e) {
            // Report the failure to Crashlytics instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        TwoImageBinding twoImageBinding = (TwoImageBinding) DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_jump, viewGroup, false, null);
        this.binding = twoImageBinding;
        Intrinsics.checkNotNull(twoImageBinding);
        // Binding to the view's lifecycle ties observed data to the view and not to the fragment.
        twoImageBinding.setLifecycleOwner(getViewLifecycleOwner());
        View a2 = twoImageBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(a2, "inflate<PopupDialogJumpB\u2026LifecycleOwner\n    }.root");
        return a2;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The callback runs before dismiss(), while the fragment is still attached.
        Function1<? super Boolean, Unit> cVar = this.onDismissCallback;
        if (cVar != null) {
            cVar.invoke(Boolean.FALSE);
        }
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so it takes effect before the dialog is built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }
}
