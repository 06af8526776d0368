/*
 * Dialog for picking a minute value with a slider. The start button is disabled at zero minutes,
 * and the cancel label depends on isTimerMode. The slider callback updates the label, the start
 * state and selectedMinutes. Start and cancel clicks go to shared listener classes, and touch
 * listeners dim each button while it is pressed. Cancelling the dialog reports -1 to
 * onTimeSetListener. binding lives between onCreateView and onDestroyView, and updateStartButton
 * and the slider callback need it to be non-null.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.layouts.TimerDialogBase;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.SwitchClickListener;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class WatchingTimeLimitDialog2 extends DialogFragment {
    public static final int REQUEST_CODE_DEFAULT = 0;
    public TimerDialogBase binding;
    /**
     * Receives -1 on cancel, the same value selectedMinutes holds before the slider reports.
     */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onTimeSetListener;
    public final boolean isTimerMode;
    /**
     * Stays -1 until TimeSliderCallback stores a value.
     */
    public int selectedMinutes;

    /**
     * The no-argument form is the one the framework uses when it recreates the fragment, so a
     * recreated dialog has isTimerMode false.
     */
    public WatchingTimeLimitDialog2() {
        this(false);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        TimerDialogBase timerDialogBase = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase);
        CharSequence text = timerDialogBase.timeText.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "binding.time.text");
        // The initial start state comes from the label text before the suffix. For example, "0"
        // plus the suffix gives "0", which disables start, while "30" plus the suffix enables it.
        // Text without the suffix is compared whole.
        updateStartButton(kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.split(text, new String[]{"\ubd84"}, false, 0).get(0), "0"));
        TimerDialogBase timerDialogBase2 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase2);
        timerDialogBase2.cancelText.setText(!this.isTimerMode ? "\ucde8\uc18c" : "\ud0c0\uc774\uba38 \uc885\ub8cc");
        TimerDialogBase timerDialogBase3 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase3);
        timerDialogBase3.timeSeekBar.setCallback(new TimeSliderCallback(this));
        TimerDialogBase timerDialogBase4 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase4);
        timerDialogBase4.startText.setOnClickListener(new DialogClickListener(10, this));
        TimerDialogBase timerDialogBase5 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase5);
        timerDialogBase5.cancelText.setOnClickListener(new SwitchClickListener(8, this));
        TimerDialogBase timerDialogBase6 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase6);
        // Both touch listeners return false, so the click listeners set above still fire after the
        // alpha change.
        timerDialogBase6.startText.setOnTouchListener(new DimOnPressTouchListener());
        TimerDialogBase timerDialogBase7 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase7);
        timerDialogBase7.cancelText.setOnTouchListener(new DimOnPressTouchListenerAlt());
    }

    /**
     * Also called from TimeSliderCallback. It throws NullPointerException if binding has already
     * been cleared.
     */
    public final void updateStartButton(boolean zeroMinutes) {
        TimerDialogBase timerDialogBase = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase);
        timerDialogBase.startText.setEnabled(!zeroMinutes);
        View startView;
        float alpha;
        if (zeroMinutes) {
            TimerDialogBase timerDialogBase2 = this.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase2);
            startView = timerDialogBase2.startText;
            alpha = 0.5f;
        } else {
            TimerDialogBase timerDialogBase3 = this.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase3);
            startView = timerDialogBase3.startText;
            alpha = 1.0f;
        }
        startView.setAlpha(alpha);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        TimerDialogBase timerDialogBase = (TimerDialogBase) DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_watching_time_limit_setting, viewGroup, false);
        this.binding = timerDialogBase;
        kotlin.jvm.internal.Intrinsics.checkNotNull(timerDialogBase);
        timerDialogBase.setLifecycleOwner(getViewLifecycleOwner());
        // requireDialog() throws IllegalStateException when the fragment has no dialog. A
        // ColorDrawable of 0 is fully transparent, so only the inflated layout shows.
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View root = timerDialogBase.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "inflate<PopupDialogWatch\u2026ENT)\n        )\n    }.root");
        return root;
    }

    public WatchingTimeLimitDialog2(boolean isTimerMode) {
        this.isTimerMode = isTimerMode;
        this.selectedMinutes = -1;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener = this.onTimeSetListener;
        if (listener != null) {
            // -1 tells the listener that no time was chosen.
            listener.invoke(-1);
        }
    }
}
