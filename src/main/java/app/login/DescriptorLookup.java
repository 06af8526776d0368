package app.login;

import java.util.Iterator;
import java.util.List;

import kr.co.sysavan.sscore.AppContextHolder;

/**
 * Chooses the browser for login from those installed on the device; it is invoked with no
 * arguments.
 */
public final class DescriptorLookup extends oc.Lambda implements app.function.Function0 {

    public static final DescriptorLookup INSTANCE = new DescriptorLookup();

    public DescriptorLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        List browsers = a0.BrowserSelector.getAllBrowsers(AppContextHolder.getAppContext());
        mf.BrowserDescriptor match;
        // Take the first installed browser that fits a matcher, trying the matchers in order;
        // fall back to the first installed browser.
        for (mf.VersionedBrowserMatcher matcher : (List<mf.VersionedBrowserMatcher>) a2.KotlinHelpers.listOf(new mf.VersionedBrowserMatcher[]{mf.VersionedBrowserMatcher.s, mf.VersionedBrowserMatcher.u, mf.VersionedBrowserMatcher.t})) {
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
            while (!matcher.matches((mf.BrowserDescriptor) candidate));
            match = (mf.BrowserDescriptor) candidate;
            if (match != null) {
                return match;
            }
        }
        // With no browser installed the list is empty and get(0) throws.
        match = (mf.BrowserDescriptor) browsers.get(0);
        return match;
    }
}
