/*
 * A single checked-change listener shared by two owners and chosen by kind. Kind 0 treats target
 * as an AgreementDialogFragment and enables its confirm button only when both agreement boxes are
 * checked. Any other kind treats target as a SettingAdapter: it stores the new ad-consent value in
 * SSPush and launches the ad-consent feedback popup in the activity's lifecycle scope. If target
 * does not match its kind, the cast throws ClassCastException.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.databinding.layouts.ViewHolderSet;
import androidx.lifecycle.LifecycleOwnerKt;
import app.push.feedback.FeedbackPopupCoroutineKt;
import app.settings.SettingAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kr.co.sysavan.sspush.SSPush;

public final class MultiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        final int kind = this.kind;
        boolean z = false;
        // Only 0 has its own case; any other value, such as 1, takes the settings path.
        switch (kind) {
            case 0:
                {
                    final AgreementDialogFragment owner = (AgreementDialogFragment) this.target;
                    int noFlags = AgreementDialogFragment.NO_FLAGS;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                    final ViewHolderSet binding = owner.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    final View button = (Button) binding.firstView;
                    // Confirm is enabled only when both agreements are checked.
                    if (compoundButton.isChecked()) {
                        final ViewHolderSet binding2 = owner.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                        // Reads the terms box, the partner of the privacy box this listener
                        // watches. For example, privacy checked with terms unchecked leaves z
                        // false and confirm disabled.
                        if (((CheckBox) binding2.thirdView).isChecked()) {
                            z = true;
                        }
                    }
                    button.setEnabled(z);
                    return;
                }
            default:
                {
                    // Ad consent follows the switch value b on every change, checked or not,
                    // before the result popup is launched.
                    final SettingAdapter settings = (SettingAdapter) this.target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "this$0");
                    SSPush.INSTANCE.setAdAllowed(b);
                    androidx.appcompat.app.AppCompatActivity activity = settings.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                    // lifecycleScope.launch { activity.showADAllowedFeedbackPopupAsync() }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FeedbackPopupCoroutineKt.showADAllowedFeedbackPopupAsync(activity, continuation));
                    return;
                }
        }
    }

    public MultiCheckListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
