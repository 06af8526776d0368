/*
 * Keeps its own shallow copy of the given Bundle's entries.
 */
package app.moreapps;

import android.os.Bundle;

public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }
}
