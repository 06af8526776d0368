/*
 * Supplies the four main tabs to a ViewPager2: one fragment per position from
 * tabFragmentFactories, one header view per position from tabViewFactories, and a key per position
 * in tabNames. The three arrays are parallel and must keep the same order and length, because
 * getItemCount counts only the fragment array while callers index the others by the same position.
 * Each created fragment is remembered by position through a weak reference, so getFragment can
 * return the live instance without keeping it alive.
 */
package app.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.core.AnimationConstants;
import app.core.AppUtils;

import kotlin.Unit;

import app.player2.BaseFragment;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import app.channel.ui.ChannelBundleFragment;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.Logger;

import me.HomeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


public final class MainPagerAdapter extends FragmentStateAdapter {
    public static final Logger logger = Logger.Companion.getLoggerFor(receiver -> Unit.INSTANCE);

    public Context context;

    /**
     * Maps a position to a WeakReference to the last fragment created there; a later
     * createFragment at that position replaces the entry.
     */
    public final LinkedHashMap fragmentCache = new LinkedHashMap<>();

    public final String[] tabNames = {
            "home", "pinkfong", "tvschool_ko", "ani-ebs",
    };
    /**
     * The home header is the inflated home layout; the other three use createTabView with a fixed
     * title and a width in pixels.
     */
    public final Function0<View>[] tabViewFactories = new Function0[]{

            // 'home' view factory
            () -> {
                View home = LayoutInflater.from(this.context).inflate(R.layout.content_tab_home_view, null);
                AppUtils.scaleViews(AnimationConstants.scale, home, true);
                return home;
            },

            // 'pinkfong' view factory
            () -> createTabView(this, "핑크퐁·VOD", 400),

            // 'tvschool_ko' view factory
            () -> createTabView(this, "핑크퐁·홈스쿨", 473),

            // 'ani-ebs' view factory
            () -> createTabView(this, "애니메이션", 400),

    };
    public final Function0<BaseFragment>[] tabFragmentFactories = new Function0[]{
        () -> {
            HomeFragment home = new HomeFragment();
            Bundle args = new Bundle();
            args.putString("tab", "home");
            home.setArguments(args);
            return home;
        },

        () -> ChannelBundleFragment.Factory.newInstance("pinkfong"),

        () -> ChannelBundleFragment.Factory.newInstance("tvschool_ko"),

        () -> ChannelBundleFragment.Factory.newInstance("ani-ebs"),

    };

    public MainPagerAdapter(FragmentActivity fa, Context context) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return tabFragmentFactories.length;
    }


    @Override
    public final Fragment createFragment(int position) {
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException, a subclass of
        // IndexOutOfBoundsException.
        BaseFragment fragment = tabFragmentFactories[position].invoke();
        fragmentCache.put(position, new WeakReference<Fragment>(fragment));
        return fragment;
    }

    /**
     * Returns null if no fragment was created at that position or the fragment has already been
     * garbage collected.
     */
    public final Fragment getFragment(int position) {
        WeakReference<Fragment> weak = (WeakReference<Fragment>) fragmentCache.get(position);
        return weak == null ? null : weak.get();
    }

    /**
     * Linear search for an exact match. Example: indexOfTab(0, "pinkfong") returns 1, while
     * indexOfTab(0, "ani") returns the default 0 because the stored key is "ani-ebs".
     */
    public final int indexOfTab(int defaultValue, String tabName) {
        Intrinsics.checkNotNullParameter(tabName, "tabName");
        int index = 0;
        for (String tab : tabNames) {
            if (Intrinsics.areEqual(tab, tabName)) return index;
            ++index;
        }
        return defaultValue;
    }


    /**
     * Inflates the shared tab layout at the given width by 231 pixels, matches the inner fl_root
     * width, sets the title, then passes the view to AppUtils.scaleViews with
     * AnimationConstants.scale.
     */
    public static View createTabView(MainPagerAdapter adapter, String s, int width) {
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.content_tab_view, null);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, 231);
        view.setLayoutParams(layoutParams);

        FrameLayout frameLayout = view.findViewById(R.id.fl_root);
        // layoutParams now holds fl_root's own params object, so setting its width changes fl_root
        // directly.
        layoutParams = frameLayout.getLayoutParams();
        layoutParams.width = width;

        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(s);

        AppUtils.scaleViews(AnimationConstants.scale, view, true);
        return view;
    }

}
