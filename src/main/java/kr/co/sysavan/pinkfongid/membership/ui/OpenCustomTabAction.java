/*
 * A no-argument callback that opens url in CustomTabWebActivity through its Launcher and returns
 * Unit. It uses the activity given at construction, and only when that is null falls back to
 * ActivityTracker's current activity; if that is null too, nothing opens.
 */
package kr.co.sysavan.pinkfongid.membership.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kr.co.sysavan.pinkfongtv.presenter.CustomTabWebActivity;
import kr.co.sysavan.sscore.ActivityTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenCustomTabAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final String url;

    public OpenCustomTabAction(Activity activity, String url) {
        super(0);
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        String url = this.url;
        Activity activity = this.activity;
        // A null url throws here, before either activity is looked up.
        Intrinsics.checkNotNullParameter(url, "url");
        if (activity == null) {
            // Fall back to the activity currently in the foreground
            activity = ActivityTracker.currentActivity();
            if (activity != null) {
                CustomTabWebActivity.Launcher.open(activity, url);
            }
        } else {
            CustomTabWebActivity.Launcher.open(activity, url);
        }
        return Unit.INSTANCE;
    }
}
