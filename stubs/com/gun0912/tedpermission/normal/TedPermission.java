// Stand-in for TedPermission's "normal" module (com.gun0912.tedpermission.normal.TedPermission),
// which Maven Central does not serve at 3.3.0: the builder over the served core's PermissionBuilder.
package com.gun0912.tedpermission.normal;

import com.gun0912.tedpermission.PermissionBuilder;

public class TedPermission {
    public static Builder create() {
        return new Builder();
    }

    public static class Builder extends PermissionBuilder<Builder> {
        // Starts TedPermissionActivity for the permissions not yet granted, or calls the listener.
        public void check() {
            checkPermissions();
        }
    }
}
