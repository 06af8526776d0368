/*
 * An empty strategy supplied because TabLayoutMediator requires one; tabs keep their default look
 * here.
 */
package dispatch

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The main pager's tabs get their custom views after attach, so a new tab needs nothing here. */
class TabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
