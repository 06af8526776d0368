/*
 * Fills the settings list with four rows, each with its own data-bound layout: a watching timer
 * switch, storage size with a clear button, a push ad permission switch and the app version.
 * Position maps to a view type, and onCreateViewHolder maps the type to a layout. onBindViewHolder
 * chooses what to show by the binding class it finds. Values are read from static state on every
 * bind, so other classes refresh a row by calling notifyItemChanged with its position.
 */
package app.settings;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SessionState;
import app.core.StorageUtils;

import app.databinding.layouts.ButtonTextBinding;
import app.databinding.layouts.PushSwitchBinding;
import app.databinding.layouts.SwitchBaseBinding;
import app.databinding.layouts.TextBaseBinding;

import app.dialog.MultiCheckListener;

import app.home.banner.ClickListener;

import app.ui.listeners.OptionClickListener;

import app.util2.PackageInfoUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sspush.SSPush;

public final class SettingAdapter extends RecyclerView.Adapter {
    public final AppCompatActivity activity;

    /**
     * Keeps the inflated binding so binding code can test its concrete class.
     */
    public static final class SettingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public SettingViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    public SettingAdapter(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // Fixed count; getItemViewType must cover every position below it.
        return 4;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 maps to type 1 (timer), 1 to 2 (storage), 2 to 4 (push ads) and 3 to 3
        // (version); any other position gives -1, which onCreateViewHolder rejects.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? -1 : 3 : 4 : 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Dispatch is by binding class, not position, so the layout inflated for a type decides
        // which branch runs.
        ViewDataBinding viewDataBinding = ((SettingViewHolder) holder).binding;
        if (viewDataBinding instanceof SwitchBaseBinding) {
            SwitchBaseBinding switchBaseBinding = (SwitchBaseBinding) viewDataBinding;
            // watchingLimitSeconds holds the timer length in seconds. Zero or less shows the switch off
            // with no summary.
            if (SessionState.watchingLimitSeconds > 0) {
                switchBaseBinding.switchView.setChecked(true);
                switchBaseBinding.summaryView.setVisibility(View.VISIBLE);
                TextView textView = switchBaseBinding.summaryView;
                // Whole minutes, truncated: 1800 seconds shows 30 and 90 seconds shows 1; %2d pads
                // one-digit values with a leading space.
                String format = String.format(Locale.KOREA, "%2d분", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.SECONDS.toMinutes(SessionState.watchingLimitSeconds))}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                textView.setText(format);
            } else {
                switchBaseBinding.switchView.setChecked(false);
                // INVISIBLE rather than GONE keeps the summary's space in the layout.
                switchBaseBinding.summaryView.setVisibility(View.INVISIBLE);
            }
            // The divider gets the click handler, built from the binding, this adapter and the row
            // position.
            switchBaseBinding.divider.setOnClickListener(new ClickListener(switchBaseBinding, this, i));
        } else if (viewDataBinding instanceof ButtonTextBinding) {
            ButtonTextBinding buttonTextBinding = (ButtonTextBinding) viewDataBinding;
            // Shows StorageUtils' total in readable units on each bind, which is what a rebind
            // after clearing updates.
            buttonTextBinding.summaryView.setText(Formatter.formatFileSize(AppContextHolder.getAppContext(), StorageUtils.totalSize()));
            buttonTextBinding.removeButton.setOnClickListener(new OptionClickListener(this, i, 1));
        } else if (viewDataBinding instanceof PushSwitchBinding) {
            PushSwitchBinding pushSwitchBinding = (PushSwitchBinding) viewDataBinding;
            // The switch reflects SSPush's current ad permission on each bind.
            pushSwitchBinding.switchView.setChecked(SSPush.isAdAllowed());
            pushSwitchBinding.switchView.setOnCheckedChangeListener(new MultiCheckListener(1, this));
        } else if (viewDataBinding instanceof TextBaseBinding) {
            ((TextBaseBinding) viewDataBinding).titleView.setText("v" + PackageInfoUtils.getPackageInfoCompat(AppContextHolder.getAppContext().getPackageManager(), AppContextHolder.getAppContext().getPackageName(), 0).versionName);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        int layoutId;
        // Type 1 is timer, 2 storage, 3 version and 4 push ads; these must match getItemViewType.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    layoutId = R.layout.content_setting_version_view;
                } else if (i == 4) {
                    layoutId = R.layout.content_setting_push_ad_allowed_view;
                } else {
                    // Reached for -1 or any type getItemViewType does not produce.
                    throw new IllegalStateException("Unknown viewType: " + i);
                }
            } else {
                layoutId = R.layout.content_setting_storage_view;
            }
        } else {
            layoutId = R.layout.content_setting_timer_view;
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), layoutId, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026rent, false\n            )");
        return new SettingViewHolder(binding);
    }
}
