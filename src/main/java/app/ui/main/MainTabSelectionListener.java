/*
 * Handles tab bar events for MainActivity: a selection logs a menubar_tap analytics event naming
 * the tab, and a reselection sends the current page back to its start. Unselection is ignored.
 */
package app.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsHolder;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.channel.ui.ChannelBundleFragment;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;

import me.HomeFragment;

import kotlin.jvm.internal.Intrinsics;


public final class MainTabSelectionListener implements TabLayout.OnTabSelectedListener {
	public final MainActivity activity;

	public MainTabSelectionListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		Intrinsics.checkNotNullParameter(tab, "tab");
		
		String tabTitle;
		// Positions follow the same order as MainPagerAdapter.tabNames; any position past 3 is
		// reported as unknown.
		switch (tab.getPosition()) {
			case 0:
				tabTitle = "home";
				break;
			case 1:
				tabTitle = "pinkfong";
				break;
			case 2:
				tabTitle = "tvschool_ko";
				break;
			case 3:
				tabTitle = "ani-ebs";
				break;
			
			default: {
				tabTitle = "unknown";
				break;
			}
		}

		// Only this tab's analytics value differs from its key. Example: position 3 logs menu_name
		// as ani.
		if (Intrinsics.areEqual("ani-ebs", tabTitle))
			tabTitle = "ani";

		Bundle bundle = new Bundle();
		bundle.putString("menu_name", tabTitle);

		AnalyticsHolder helper = AnalyticsHolder.INSTANCE;
		
		FirebaseAnalytics analytics = helper.firebaseAnalytics;
		// Throws NullPointerException if firebaseAnalytics has not been set on the holder.
		Intrinsics.checkNotNull(analytics);
		analytics.logEvent("menubar_tap", bundle);
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
		Intrinsics.checkNotNullParameter(tab, "tab");
		int index = tab.getPosition();

		MainActivity activity = this.activity;
		
		try {
			Fragment fragment;
			// pagerAdapter must be set before a tab can be reselected; the uninitialized-property
			// exception is not caught by the handler below.
			MainPagerAdapter adapter = activity.pagerAdapter;
			if (adapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
				throw null;
			}
			
			fragment = adapter.getFragment(index);
			// Channel pages go back to their first channel, and the home page scrolls its list to
			// the top when the list exists; a null or other fragment is left untouched.
			if (fragment instanceof ChannelBundleFragment) {
				ChannelBundleFragment fragment1 = (ChannelBundleFragment) fragment;
				fragment1.resetToFirstChannel();
			} else if (fragment instanceof HomeFragment) {
				HomeFragment fragment1 = (HomeFragment) fragment;
				RecyclerView recyclerView = fragment1.recyclerView;
				if (recyclerView != null) {
					recyclerView.scrollToPosition(0);
				}
			}
		} catch (IndexOutOfBoundsException e) {
			// Index errors are logged and swallowed, so a reselection never crashes on a bad
			// position.
			MainActivity.LOGGER.error("", e);
		}
	}
}
