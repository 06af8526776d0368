/*
 * An activity whose whole content is a MoreAppsView. The view's close handler simply finishes the
 * activity, so the view and holder it receives are not looked at here.
 */
package kr.co.sysavan.moreapps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class MoreAppsActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MoreAppsView moreAppsView = new MoreAppsView(this);
        setContentView(moreAppsView);
        // closing the page finishes the screen
        MoreAppsView.OnCloseMoreAppsHandler onCloseMoreAppsHandler = (view, holder) -> finish();
        moreAppsView.setOnCloseMoreAppsHandler(onCloseMoreAppsHandler);
    }
}
