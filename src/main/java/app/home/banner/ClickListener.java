/*
 * Click handler for two screens, chosen by kind, which is fixed by the constructor used. For a
 * banner, it reads the adapter's item at the stored position; if that banner has a non-empty URL,
 * it shows the gate dialog with an action that opens the URL. For the watching time switch, it
 * either turns the switch off and clears the logged times, or opens a WatchingTimeLimitDialog2
 * that reports through a TimerSelectionListener for the stored position. receiver and argument
 * hold different types per kind and are cast back in onClick.
 */
package app.home.banner;

import android.content.Context;
import android.view.View;

import app.gate.GateDialogs;
import app.core.SessionState;
import app.databinding.layouts.SwitchBaseBinding;
import app.dialog.WatchingTimeLimitDialog2;
import app.settings.SettingAdapter;
import app.settings.TimerSelectionListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel;

public final class ClickListener implements View.OnClickListener {
    // 0 handles a banner click, 1 handles the watching time switch.
    public final int kind;
    /**
     * The BannerListAdapter for kind 0, the SwitchBaseBinding for kind 1.
     */
    public final Object receiver;
    /**
     * The Context for a banner click, the SettingAdapter for the switch.
     */
    public final Object argument;
    /**
     * Banner index for kind 0, settings row index for kind 1.
     */
    public final int position;

    public ClickListener(BannerListAdapter bannerListAdapter, int position, Context context) {
        this.kind = 0;
        this.receiver = bannerListAdapter;
        this.position = position;
        this.argument = context;
    }

    public ClickListener(SwitchBaseBinding switchBaseBinding, SettingAdapter settingAdapter, int position) {
        this.kind = 1;
        this.receiver = switchBaseBinding;
        this.argument = settingAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the switch branch.
        switch (this.kind) {
            case 0:
                BannerListAdapter bannerListAdapter = (BannerListAdapter) this.receiver;
                int bannerIndex = this.position;
                Context context = (Context) this.argument;
                Intrinsics.checkNotNullParameter(bannerListAdapter, "this$0");
                List items = bannerListAdapter.items;
                // The banner is looked up at click time, so the click uses whatever item the
                // adapter holds then.
                Channel_BannerModel channel_BannerModel = items != null ? (Channel_BannerModel) items.get(bannerIndex) : null;
                String url = channel_BannerModel != null ? channel_BannerModel.getUrl() : null;
                // A missing banner or an empty URL ignores the click.
                if (url == null || url.length() == 0) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The URL is opened behind the gate (GateDialogs), and the second action does nothing.
                GateDialogs.show(context, new OpenUrlAction(context, url), NoOpAction.instance);
                return;
            default:
                SwitchBaseBinding switchBaseBinding = (SwitchBaseBinding) this.receiver;
                SettingAdapter settingAdapter = (SettingAdapter) this.argument;
                int timerIndex = this.position;
                Intrinsics.checkNotNullParameter(switchBaseBinding, "$binding");
                Intrinsics.checkNotNullParameter(settingAdapter, "this$0");
                // Turning the switch off resets both logged times to 0 and hides the summary, which
                // keeps its layout space.
                if (switchBaseBinding.switchView.isChecked()) {
                    SessionState.watchingLimitSeconds = 0L;
                    SessionState.watchedSeconds = 0L;
                    switchBaseBinding.switchView.setChecked(false);
                    switchBaseBinding.summaryView.setVisibility(View.INVISIBLE);
                    return;
                }
                // With the switch off, the dialog handles the change. Its listener is set before
                // show, so a chosen time reaches the settings adapter for this row.
                WatchingTimeLimitDialog2 watchingTimeLimitDialog2 = new WatchingTimeLimitDialog2(false);
                watchingTimeLimitDialog2.onTimeSetListener = new TimerSelectionListener(settingAdapter, timerIndex);
                watchingTimeLimitDialog2.show(settingAdapter.activity.getSupportFragmentManager(), "dialog");
                return;
        }
    }
}
