/*
 * Handles a view click by the integer kind chosen at construction, casting payload and extra to
 * the types that kind expects. Kind 0 handles a main banner tap. It logs the tap to Firebase
 * Analytics, then routes by banner type: a channel posts a TabPosition on the EventBus, while a
 * link or app hands a URL or app-launch action to GateDialogs. Kinds 1 and 2 forward a My Page tab
 * click, the second through GateDialogs. Any other kind dismisses an event popup and then reports
 * true to its callback. BannerAdapter creates kind 0 instances with the banner and its context.
 */
package app.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.gate.GateDialogs;

import base.ListItem;

import app.core.AnalyticsHolder;
import app.core.AppUtils;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import app.model.content.TabPosition;

import mypage.MyPageAdapter;
import mypage.TabClickAction;

import app.popup.EventPopupView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel;
import kr.co.sysavan.pinkfongtv.realm.home.LinkModel;
import kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel;
import kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel;

import kr.co.sysavan.sscore.Logger;

// Click handlers, selected by kind
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value takes
     * the default popup branch.
     */
    public final int kind;
    /**
     * The types of payload and extra depend on kind: a banner model and a Context for 0, a tab
     * holder and an item for 1 and 2, and a popup and a callback otherwise. A mismatch only fails,
     * with ClassCastException, when the view is clicked.
     */
    public final Object payload;
    public final Object extra;

    public ActionClickListener(int kind, Object payload, Object extra) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                Main_BannerModel bannerModel = (Main_BannerModel) payload;
                // This Context is used for the gate dialogs, while the plain link branch below
                // uses the clicked view's own context instead.
                Context context = (Context) extra;

                    String type = bannerModel.getType();
                    String desc = bannerModel.getDesc();

                    // Analytics are logged before the type routing, so every tap is counted, even
                    // when its type matches no branch or its target data is missing.
                    AnalyticsHolder analytics = AnalyticsHolder.INSTANCE;
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("eventbanner_name", desc);
                    bundle1.putString("eventbanner_type", type);
                    FirebaseAnalytics firebase = analytics.firebaseAnalytics;
                    // Throws if the analytics holder has no FirebaseAnalytics instance, and this
                    // happens before any navigation runs.
                    Objects.requireNonNull(firebase);
                    firebase.logEvent("rolling_promotion_banner_tap", bundle1);
                // The hash code preselects a branch and equals then confirms it, so an unknown
                // type that happens to share a hash still does nothing.
                int hashCode = type.hashCode();

                    if (hashCode != 96801) {
                        if (hashCode != 3321850) {
                            if (hashCode == 738950403) {
                                // channel
                                if (type.equals("channel")) {
                                        Main_Banner_ChannelModel channel = bannerModel.getChannel();
                                        if (channel != null) {
                                                // Posts a TabPosition with the channel id to
                                                // subscribers of the default EventBus. A banner
                                                // without channel data does nothing beyond the
                                                // analytics event.
                                                EventBus.getDefault().post(new TabPosition(channel.getChannel_id()));
                                            }
                                    }
                            }
                        } else {
                            // link

                            if (type.equals("link")) {
                                        LinkModel link = bannerModel.getLink();
                                        if (link != null) {
                                                String ok_url = link.getOk_url();
                                                boolean b_22 = false;
                                                // An empty ok_url leaves the tap with no action
                                                // beyond the analytics event.
                                                if (ok_url.length() == 0) {
                                                        b_22 = true;
                                                    }
                                                if (!b_22) {
                                                        // use_webview selects the in-app WebViewDialog
                                                        // through GateDialogs. Otherwise the URL goes to
                                                        // AppUtils.openUrl with the view's context.
                                                        if (link.isUse_webview()) {
                                                                GateDialogs.show(context, new OpenUrlAction(context, ok_url), null);
                                                            } else {
                                                                Logger logger = AppUtils.logger;
                                                                    Context context2 = view.getContext();
                                                                    AppUtils.openUrl(context2, ok_url);
                                                                }
                                                            }
                                                    }
                                    }
                            }
                    } else {
                        // app

                        if (type.equals("app")) {
                                App_InfoModel app_info = bannerModel.getApp_info();
                                if (app_info != null) {
                                        String app_scheme = app_info.getApp_scheme();
                                        // An empty scheme skips the action. Otherwise
                                        // CheckStoreAppAction, which tries the scheme and can fall
                                        // back to the store, is handed to GateDialogs.
                                        if (app_scheme.length() != 0) {
                                                GateDialogs.show(context, new CheckStoreAppAction(app_info, view, app_scheme), null);
                                            }
                                    }
                            }
                    }
                return;
            case 1:
                MyPageAdapter.FirstTabViewHolder firstTabHolder = (MyPageAdapter.FirstTabViewHolder) payload;
                MyPageAdapter.MenuItem.SettingItem firstItem = (MyPageAdapter.MenuItem.SettingItem) extra;

                    // Calls the holder's tabClick function directly with the setting item, without
                    // a gate dialog.
                    firstTabHolder.tabClick.invoke(firstItem);
                return;
            case 2:
                        MyPageAdapter.SecondTabViewHolder secondTabHolder = (MyPageAdapter.SecondTabViewHolder) payload;
                        ListItem secondItem = (ListItem) extra;

                        Context context3 = view.getContext();
                        // Unlike kind 1, the second tab runs through GateDialogs with the view's
                        // context.
                        GateDialogs.show(context3, new TabClickAction(secondTabHolder, secondItem), null);
                    return;
            default:
                EventPopupView popup = (EventPopupView) payload;
                Function1<Boolean, ?> onPopupClosed = (Function1<Boolean, ?>) extra;

                // The popup is dismissed before the callback runs, so the callback always sees it
                // closed.
                popup.dismiss();
                onPopupClosed.invoke(true);

                return;
        }
    }
}
