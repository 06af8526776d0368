package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.n_2;

import app.databinding.layouts.TimerDialogBase;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.SwitchClickListener;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class WatchingTimeLimitDialog2 extends n_2 {
    public static final int REQUEST_CODE_DEFAULT = 0;
    public TimerDialogBase binding;
    public nc.l_2<? super Integer, ec.k_2> onTimeSetListener;
    /**
     * false for the no-arg constructor, which is the one used when the fragment is recreated, so
     * the mode doesn't survive recreation.
     */
    public final boolean isTimerMode;
    public int selectedMinutes;

    public WatchingTimeLimitDialog2() {
        this(false);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void J(View view) {
        oc.j_2.f(view, "view");
        TimerDialogBase timerDialogBase = this.binding;
        oc.j_2.c(timerDialogBase);
        CharSequence text = timerDialogBase.timeText.getText();
        oc.j_2.e(text, "binding.time.text");
        // The initial state comes from the label text, since selectedMinutes stays -1 until the
        // slider reports a value.
        updateButtonState(oc.j_2.a(uc.k_2.M(text, new String[]{"\ubd84"}, 0, 6).get(0), "0"));
        TimerDialogBase timerDialogBase2 = this.binding;
        oc.j_2.c(timerDialogBase2);
        // The cancel label depends on whether a timer is already running.
        timerDialogBase2.cancelText.setText(!this.isTimerMode ? "\ucde8\uc18c" : "\ud0c0\uc774\uba38 \uc885\ub8cc");
        TimerDialogBase de_kr = this.binding;
        oc.j_2.c(de_kr);
        de_kr.timeSeekBar.setCallback(new TimeSliderCallback(this));
        TimerDialogBase de_kr2 = this.binding;
        oc.j_2.c(de_kr2);
        de_kr2.startText.setOnClickListener(new DialogClickListener(10, this));
        TimerDialogBase de_kr3 = this.binding;
        oc.j_2.c(de_kr3);
        de_kr3.cancelText.setOnClickListener(new SwitchClickListener(8, this));
        TimerDialogBase de_kr4 = this.binding;
        oc.j_2.c(de_kr4);
        de_kr4.startText.setOnTouchListener(new DimOnPressTouchListener());
        TimerDialogBase de_kr5 = this.binding;
        oc.j_2.c(de_kr5);
        de_kr5.cancelText.setOnTouchListener(new DimOnPressTouchListenerAlt());
    }

    /**
     * Enabled state and alpha change together, so a disabled start button always looks dimmed at
     * 0.5.
     */
    public final void updateButtonState(boolean zero) {
        TimerDialogBase timerDialogBase = this.binding;
        oc.j_2.c(timerDialogBase);
        timerDialogBase.startText.setEnabled(!zero);
        View startView;
        float alpha;
        if (zero) {
            TimerDialogBase timerDialogBase2 = this.binding;
            oc.j_2.c(timerDialogBase2);
            startView = timerDialogBase2.startText;
            alpha = 0.5f;
        } else {
            TimerDialogBase timerDialogBase3 = this.binding;
            oc.j_2.c(timerDialogBase3);
            startView = timerDialogBase3.startText;
            alpha = 1.0f;
        }
        startView.setAlpha(alpha);
    }

    @Override
    public final View z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        oc.j_2.f(layoutInflater, "inflater");
        TimerDialogBase deKr = (TimerDialogBase) androidx.databinding.c_2.c(layoutInflater, R.layout.popup_dialog_watching_time_limit_setting, viewGroup, false, null);
        this.binding = deKr;
        oc.j_2.c(deKr);
        deKr.M(p());
        Window window = V().getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View a = deKr.A;
        oc.j_2.e(a, "inflate<PopupDialogWatch\u2026ENT)\n        )\n    }.root");
        return a;
    }

    public WatchingTimeLimitDialog2(boolean isTimerMode) {
        this.isTimerMode = isTimerMode;
        // -1 means no value has been chosen yet.
        this.selectedMinutes = -1;
    }

    @Override
    public final void B() {
        super.B();
        this.binding = null;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        oc.j_2.f(dialogInterface, "dialog");
        nc.l_2<? super Integer, ec.k_2> dialog = this.onTimeSetListener;
        if (dialog != null) {
            // Cancelling reports -1, the same value as nothing chosen, so listeners can't tell the
            // two apart.
            dialog.b(-1);
        }
    }
}
