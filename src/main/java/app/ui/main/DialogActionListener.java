package app.ui.main;

import android.content.DialogInterface;
import android.content.Intent;

import app.player2.BaseActivity;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    // kind = 0 -> MainActivity refreshes its membership page
    // any other kind -> TutorialActivity opens MainActivity on the product screen
    public final int kind;
    public final BaseActivity target;

    public DialogActionListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        switch (kind) {
            case 0: {
                // The target must be a MainActivity when kind is 0 and a TutorialActivity
                // otherwise; a mismatch throws ClassCastException.
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(d, "dialog");

                activity.membershipPage.refresh(null);
                d.dismiss();
                return;
            }
            default: {
                TutorialActivity activity = (TutorialActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(d, "dialog");

                Intent intent = new Intent(activity, MainActivity.class);
                // This extra asks MainActivity to open the product screen. The tutorial is
                // finished, so Back does not return to it.
                intent.putExtra("go_product_activity", true);
                activity.startActivity(intent);
                activity.finish();
                d.dismiss();
                return;
            }
        }
    }

}
