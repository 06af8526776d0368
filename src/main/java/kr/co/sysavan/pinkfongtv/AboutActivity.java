/*
 * Shows the about screen inherited from AboutParentActivity and applies the fade-in/fade-out
 * transition animations when it pauses.
 */
package kr.co.sysavan.pinkfongtv;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sspabout.AboutParentActivity;

public class AboutActivity extends AboutParentActivity {

	@Override
	protected void onPause() {
		overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
		super.onPause();
	}

}
