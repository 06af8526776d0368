/*
 * Transition-based screen that asks for fade-in and fade-out animations when paused, and holds one
 * shared, prebuilt set of notice parameters.
 */
package kr.co.sysavan.pinkfongtv.presenter;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import transitions.BaseTransitionActivity;

public class AboutActivity extends BaseTransitionActivity {

    public static final NoticeParams noticeParams = new NoticeParams();

    @Override
    public final void onPause() {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        super.onPause();
    }
}
