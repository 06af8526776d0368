/*
 * Builds the settings screen. onCreate inflates the activity_setting layout through data binding
 * and fills its RecyclerView with a SettingAdapter bound to this activity, laid out as a vertical
 * list with dividers. It then sets the toolbar title and connects the toolbar back button and
 * window-inset handling to this activity.
 */
package kr.co.sysavan.pinkfongtv.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player2.BaseActivity;

import app.databinding.layouts.ListBaseBinding;

import app.dispatch.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import app.ui.listeners.NavigationClickListener;

import androidx.core.view.ViewCompat;

import app.settings.SettingAdapter;

import app.util.AppUtils;

import app.channel.ui.DividerItemDecoration;

public final class SettingActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ListBaseBinding binding;

    public SettingActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ListBaseBinding listBaseBinding;
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(\n        …ctivity_setting\n        )");
        listBaseBinding = (ListBaseBinding) viewDataBinding;
        // The binding is stored in the field first because every later toolbar step reads it back
        // from there. Those reads throw an uninitialized-property error while the field is still
        // null.
        this.binding = listBaseBinding;
        RecyclerView recyclerView = listBaseBinding.list;
        // A LinearLayoutManager built without an orientation lays the setting rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new SettingAdapter(this));
        // The divider decoration uses the RecyclerView's own context, the same one the layout
        // manager received.
        Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new DividerItemDecoration(context));
        ListBaseBinding listBaseBinding2 = this.binding;
        if (listBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBaseBinding2.toolbar.title.setText("\uc124\uc815");
        ListBaseBinding listBaseBinding3 = this.binding;
        if (listBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // postToParent runs on the back button before its click listener is attached. The listener
        // is built with this activity, so it can act on this screen.
        View backButton = listBaseBinding3.toolbar.backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "this");
        AppUtils.postToParent(backButton);
        backButton.setOnClickListener(new NavigationClickListener(8, this));
        ListBaseBinding listBaseBinding4 = this.binding;
        if (listBaseBinding4 != null) {
            // The insets listener is attached to the toolbar root, not the list. Whatever
            // CallbackDispatcher does with the insets therefore lands on the toolbar view.
            ViewCompat.setOnApplyWindowInsetsListener(listBaseBinding4.toolbar.getRoot(), new CallbackDispatcher(12, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
