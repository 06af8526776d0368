/*
 * Shows AboutParentActivity's screen with its title view set INVISIBLE, so the title still takes
 * up layout space.
 */
package kr.co.sysavan.pinkfongtv;

import android.os.Bundle;
import android.view.View;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sspabout.AboutParentActivity;

public class SimpleWebViewActivity extends AboutParentActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    findViewById(R.id.about_title).setVisibility(View.INVISIBLE);
  }
}
