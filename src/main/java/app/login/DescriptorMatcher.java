package app.login;

// Matches only the preferred browser picked from the ones installed on the device.
public final class DescriptorMatcher implements mf.BrowserMatcher {

    /**
     * The browser chosen by DescriptorLookup; matches accepts only a descriptor equal to that one
     * value.
     */
    public final ec.LogTag lazyDescriptor =
            a2.KotlinHelpers.lazy(DescriptorLookup.INSTANCE);

    @Override
    public final boolean matches(mf.BrowserDescriptor descriptor) {
        oc.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return oc.Intrinsics.areEqual((mf.BrowserDescriptor) lazyDescriptor.getValue(), descriptor);
    }
}
