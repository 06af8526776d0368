/*
 * Reports which permissions of a request are still denied, split into required and optional, with
 * requiredGranted worked out once from the required list. PermissionParam.filterDenied creates it,
 * and equals and hashCode use only the two lists.
 */
package app.permission.coroutine;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResult {
    public final List<String> deniedRequiredPermissions;
    public final List<String> deniedOptionalPermissions;
    /**
     * Set once at construction from whether deniedRequired is empty. The lists are stored as
     * given, so changing them later does not update this flag.
     */
    public final boolean requiredGranted;

    public final String toString() {
        StringBuilder builder = new StringBuilder("SSPermissionResult(deniedRequiredPermissions=");
        builder.append(this.deniedRequiredPermissions);
        builder.append(", deniedOptionalPermissions=");
        builder.append(this.deniedOptionalPermissions);
        builder.append(')');
        return builder.toString();
    }

    public PermissionResult(ArrayList deniedRequired, ArrayList deniedOptional) {
        this.deniedRequiredPermissions = deniedRequired;
        this.deniedOptionalPermissions = deniedOptional;
        this.requiredGranted = deniedRequired.isEmpty();
    }

    /**
     * requiredGranted is left out of the comparison; it follows from deniedRequiredPermissions at
     * construction.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionResult)) {
            return false;
        }
        PermissionResult permissionResult = (PermissionResult) obj;
        if (!Intrinsics.areEqual(this.deniedRequiredPermissions, permissionResult.deniedRequiredPermissions)) {
            return false;
        }
        return Intrinsics.areEqual(this.deniedOptionalPermissions, permissionResult.deniedOptionalPermissions);
    }

    public final int hashCode() {
        return this.deniedOptionalPermissions.hashCode() + (this.deniedRequiredPermissions.hashCode() * 31);
    }
}
