package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.n_2;

import app.databinding.layouts.TwoImageBinding;
import app.ui.listeners.NavigationClickListener;
import app.ui.listeners.SwitchClickListener;
import b9.r_2;
import b9.u_2;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.WindowHelper;

/**
 * binding is non-null only between z() and B().
 */
public final class JumpDialogFragment extends n_2 {
    public static final int NO_FLAGS = 0;
    public TwoImageBinding binding;
    public nc.l_2<? super Boolean, ec.k_2> onDismissCallback;

    @Override
    public final void H() {
        // Keep the dialog unfocusable while applying the immersive window mode.
        Dialog dialog = this.s0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(8, 8);
            }
        }
        Dialog dialog2 = this.s0;
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                WindowHelper.applyImmersive(window2);
            }
        }
        super.H();
        Dialog dialog3 = this.s0;
        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();
            if (window3 != null) {
                window3.clearFlags(8);
            }
        }
    }

    @Override
    public final void J(View view) {
        oc.j_2.f(view, "view");
        Bundle bundle = this.t;
        // With no arguments or no "url" key, url is null and still goes to the image load.
        String url = bundle != null ? bundle.getString("url") : null;
        com.bumptech.glide.l_2 a2 = com.bumptech.glide.b_2.g(this).o(url).J();
        TwoImageBinding twoImageBinding = this.binding;
        oc.j_2.c(twoImageBinding);
        a2.F(twoImageBinding.secondaryImage);
        TwoImageBinding twoImageBinding2 = this.binding;
        oc.j_2.c(twoImageBinding2);
        twoImageBinding2.secondaryImage.setOnClickListener(new SwitchClickListener(7, this));
        TwoImageBinding twoImageBinding3 = this.binding;
        oc.j_2.c(twoImageBinding3);
        // The secondary image shows the loaded picture; the two images get separate click
        // handlers.
        twoImageBinding3.primaryImage.setOnClickListener(new NavigationClickListener(4, this));
    }

    @Override
    public final void X(f0_2 fragmentManager, String tag) {
        try {
            // Commit failures, such as one after state is saved, are logged instead of propagated,
            // so the dialog simply doesn't appear.
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.g(0, this, "dialog", 1);
            transaction.d();
        } catch (Exception e) {
            // Report the failure to Crashlytics instead of crashing.
            x8.d_2 crashlytics = q8.d_2.c().b(x8.d_2.class);
            if (crashlytics == null) {
                // Without the Crashlytics component the original failure is lost and this
                // NullPointerException is thrown instead.
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            u_2 controller = crashlytics.a.g;
            Thread currentThread = Thread.currentThread();
            controller.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            b9.f worker = controller.d;
            // The timestamp and thread are captured here, on the calling thread, before the report
            // is queued on the worker.
            r_2 task = new r_2(controller, currentTimeMillis, e, currentThread);
            worker.getClass();
            worker.a(new b9.g_2(task));
        }
    }

    @Override
    public final View z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        oc.j_2.f(layoutInflater, "inflater");
        TwoImageBinding twoImageBinding = (TwoImageBinding) androidx.databinding.c_2.c(layoutInflater, R.layout.popup_dialog_jump, viewGroup, false, null);
        this.binding = twoImageBinding;
        oc.j_2.c(twoImageBinding);
        twoImageBinding.M(p());
        View a2 = twoImageBinding.A;
        oc.j_2.e(a2, "inflate<PopupDialogJumpB\u2026LifecycleOwner\n    }.root");
        return a2;
    }

    @Override
    public final void B() {
        super.B();
        this.binding = null;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        oc.j_2.f(dialogInterface, "dialog");
        // The callback is optional. A cancel always reports false, and it does so before T(false,
        // false).
        nc.l_2<? super Boolean, ec.k_2> cVar = this.onDismissCallback;
        if (cVar != null) {
            cVar.b(Boolean.FALSE);
        }
        T(false, false);
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        W();
    }
}
