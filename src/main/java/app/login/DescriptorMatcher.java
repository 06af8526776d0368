package app.login;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserMatcher;

// Matches only the preferred browser picked from the ones installed on the device.
public final class DescriptorMatcher implements BrowserMatcher {

    /**
     * The browser chosen by DescriptorLookup; matches accepts only a descriptor equal to that one
     * value.
     */
    public final Lazy lazyDescriptor =
            LazyKt.lazy(DescriptorLookup.INSTANCE);

    @Override
    public final boolean matches(BrowserDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return Intrinsics.areEqual((BrowserDescriptor) lazyDescriptor.getValue(), descriptor);
    }
}
