/*
 * Handles the integer result code of a logout started from MyPageActivity. It turns that screen's
 * membership auto-sync back on, resets the shared AuthState, and stores the new user state as
 * MembershipAutoSyncHelper's last known state. It then hides the logout progress view and, for a
 * failure code, asks the activity to show its sync error. The argument is read as a Number, so the
 * caller must pass a boxed numeric code.
 */
package kr.co.sysavan.pinkfongtv.presenter.mypage;

import android.view.View;

import app.core.MembershipAutoSyncHelper;

import app.databinding.layouts.ListProgressBinding;

import id.AuthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.pinkfongid.membership.data.LogoutResult;

public final class LogoutCallback extends Lambda implements Function1 {
    public final MyPageActivity activity;

    @Override
    public final Object invoke(Object obj) {
        MyPageActivity myPageActivity;
        int intValue = ((Number) obj).intValue();
        myPageActivity = this.activity;
        myPageActivity.userSyncHelper.autoSyncEnabled = true;
        AuthState.reset();
        AuthState.UserState value = (AuthState.UserState) AuthState.userStateFlow.getValue();
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        MembershipAutoSyncHelper.lastPidUserState = value;
        ListProgressBinding listProgressBinding = myPageActivity.binding;
        if (listProgressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listProgressBinding.logoutProgress.setVisibility(View.GONE);
        // A cancel code, and any code other than Failure, only hides the progress. The sync error
        // is shown only when the code equals the Failure code.
        if (intValue != LogoutResult.Cancel.getCode() && intValue == LogoutResult.Failure.getCode()) {
            MyPageActivity.showLoggedOutSyncError(myPageActivity);
        }
        return Unit.INSTANCE;
    }

    public LogoutCallback(MyPageActivity myPageActivity) {
        super(1);
        this.activity = myPageActivity;
    }
}
