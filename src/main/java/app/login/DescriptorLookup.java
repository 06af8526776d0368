package app.login;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.sscore.AppContextHolder;

import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserSelector;
import net.openid.appauth.browser.VersionedBrowserMatcher;

/**
 * Chooses the browser for login from those installed on the device; it is invoked with no
 * arguments.
 */
public final class DescriptorLookup extends Lambda implements Function0 {

    public static final DescriptorLookup INSTANCE = new DescriptorLookup();

    public DescriptorLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        List browsers = BrowserSelector.getAllBrowsers(AppContextHolder.getAppContext());
        BrowserDescriptor match;
        // Take the first installed browser that fits a matcher, trying the matchers in order;
        // fall back to the first installed browser.
        for (VersionedBrowserMatcher matcher : (List<VersionedBrowserMatcher>) CollectionsKt.listOf(new VersionedBrowserMatcher[]{VersionedBrowserMatcher.CHROME_CUSTOM_TAB, VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB, VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB})) {
            // Each matcher rescans the whole list, so matcher order ranks above list order.
            Iterator it = browsers.iterator();
            Object candidate;
            do {
                if (!it.hasNext()) {
                    // Null means no installed browser fits this matcher, and the next matcher is
                    // tried.
                    candidate = null;
                    break;
                }
                candidate = it.next();
            }
            while (!matcher.matches((BrowserDescriptor) candidate));
            match = (BrowserDescriptor) candidate;
            if (match != null) {
                return match;
            }
        }
        // With no browser installed the list is empty and the result is null.
        match = browsers.isEmpty() ? null : (BrowserDescriptor) browsers.get(0);
        return match;
    }
}
