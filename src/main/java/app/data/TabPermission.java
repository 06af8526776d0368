/*
 * Maps app tab names to the purchased-product ids that unlock them. TabChecker.hasTab reads the
 * purchases from AuthState.helper, which must be set before the call, and reports whether any id
 * the tab needs has been bought.
 */
package app.data;

import id.AuthState;
import app.membership.BillingClient;
import kr.co.sysavan.sscore.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public enum TabPermission {
    PinkfongTab("perm.ptv.ko.pinkfong"),
    HomeSchoolTab("perm.ptv.ko.homeschool"),
    AniTab("perm.ptv.ko.ani"),
    HomeSchoolUser("perm.user.homeschool");
    
    public static final Logger logger;

    TabPermission(String permission) {
        this.permission = permission;
    }

    /**
     * Compared exactly, with case, against the purchased product ids.
     */
    public final String permission;

    static {
        Logger.Level level = Logger.minLevel;
        logger = Logger.Provider.getLoggerFor(TabLoggerSetup.INSTANCE);
    }

    public static final class TabChecker {
        /**
         * If the purchases hold only HomeSchoolTab's id, then "home" and "tvschool_ko" return true
         * and "ani-ebs" returns false. No purchases, or a tab name without a case, also returns
         * false.
         */
        public static boolean hasTab(String tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            TabPermission.logger.debug("[Tab] has " + tab + " tab??", null);
            BillingClient billingClient = AuthState.helper;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helper");
                // Without a helper the method cannot go on: if that call returns, throw null raises
                // a NullPointerException.
                throw null;
            }
            List<String> purchasedProductIds = billingClient.getPurchasedProductIds();
            if (purchasedProductIds.isEmpty()) {
                TabPermission.logger.debug("[Tab] no have " + tab + " tab.", null);
                return false;
            }
            List tabs;
            // Matching is case-sensitive, so "Home" takes the default branch and returns false.
            switch (tab) {
                case "ani-ebs":
                    tabs = CollectionsKt.listOf(TabPermission.AniTab);
                    break;
                case "pinkfong":
                    tabs = CollectionsKt.listOf(TabPermission.PinkfongTab);
                    break;
                case "home":
                    tabs = CollectionsKt.listOf(new TabPermission[]{TabPermission.PinkfongTab, TabPermission.HomeSchoolTab, TabPermission.AniTab});
                    break;
                case "tvschool_ko":
                    tabs = CollectionsKt.listOf(TabPermission.HomeSchoolTab);
                    break;
                default:
                    return false;
            }
            if (!tabs.isEmpty()) {
                Iterator it = tabs.iterator();
                // Returns true at the first permission found among the purchases and false once
                // the list runs out, so "home" needs only one of its three.
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                } while (!purchasedProductIds.contains(((TabPermission) it.next()).permission));
                return true;
            }
            return false;
        }
    }
}
