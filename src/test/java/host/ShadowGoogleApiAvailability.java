/*
 * Replaces GoogleApiAvailability.isGooglePlayServicesAvailable under Robolectric so that callers
 * see Play services as available.
 */
package host;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Google Play services on the device, which Robolectric's device lacks: the
 * availability check answers success (0, ConnectionResult.SUCCESS). Tests whose job needs Play
 * services name it in @Config(shadows = ...).
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        // Every context gets the same answer, so the branches for missing services are not reached
        // while this shadow is active.
        return 0;
    }
}
