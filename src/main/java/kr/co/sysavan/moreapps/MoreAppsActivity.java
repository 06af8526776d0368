package kr.co.sysavan.moreapps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import e4.l_2;

public final class MoreAppsActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MoreAppsView moreAppsView = new MoreAppsView(this);
        setContentView(moreAppsView);
        MoreAppsView.OnCloseMoreAppsHandler onCloseMoreAppsHandler = new l_2(18, this);
        moreAppsView.setOnCloseMoreAppsHandler(onCloseMoreAppsHandler);
    }
}
