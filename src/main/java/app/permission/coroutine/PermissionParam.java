/*
 * Holds the settings for one permission request: the host activity, the required and optional
 * permission name lists, and three behaviour flags. The bit-mask constructor and copy pick, field
 * by field, between a default or existing value and a supplied one. Bits 1, 2 and 4 cover the
 * activity and the two lists, and bits 8, 16 and 32 cover the flags. filterDenied asks the
 * permission manager about each name and returns the denied ones as a PermissionResult. equals,
 * hashCode and toString all use the six fields.
 */
package app.permission.coroutine;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import kr.co.sysavan.sscore.ActivityTracker;
import kr.co.sysavan.sscore.Once;
import kr.co.sysavan.sspermission.SSPermissionManager;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionParam {
    /**
     * Not final, unlike the lists, so it can be reassigned after construction; hashCode calls its
     * hashCode, so it must not be set to null.
     */
    public Activity activity;
    public final List<String> requiredPerms;
    public final List<String> optionalPerms;
    public boolean forceFinishIfRequiredRequestFail;
    public boolean showMoveToSystemSettingsAlertIfFail;
    public boolean useHelperActivity;

    public final String toString() {
        StringBuilder builder = new StringBuilder("SSPermissionParam(activity=");
        builder.append(this.activity);
        builder.append(", requiredPerms=");
        builder.append(this.requiredPerms);
        builder.append(", optionalPerms=");
        builder.append(this.optionalPerms);
        builder.append(", forceFinishIfRequiredRequestFail=");
        builder.append(this.forceFinishIfRequiredRequestFail);
        builder.append(", showMoveToSystemSettingsAlertIfFail=");
        builder.append(this.showMoveToSystemSettingsAlertIfFail);
        builder.append(", useHelperActivity=");
        builder.append(this.useHelperActivity);
        builder.append(')');
        return builder.toString();
    }

    public PermissionParam() {
        // 63 is 1|2|4|8|16|32, so every bit is set. The result uses the tracked current activity,
        // two new empty lists, and all three flags true.
        this(null, null, null, 63);
    }

    /**
     * When bit 2 or 4 is set, the matching list argument is replaced by a new empty list. Bits 8,
     * 16 and 32 are the flag values themselves, so a cleared bit means false. For example, mask 6
     * keeps the given activity, uses empty lists, and sets all flags false.
     */
    public PermissionParam(Activity activity, ArrayList requiredPerms, ArrayList optionalPerms, int mask) {
        this(withDefaultActivity(activity, mask),
                (mask & 2) != 0 ? new ArrayList() : requiredPerms,
                (mask & 4) != 0 ? new ArrayList() : optionalPerms,
                (mask & 8) != 0,
                (mask & 16) != 0,
                (mask & 32) != 0);
    }

    /**
     * Must be static because it runs as an argument to this(...). When bit 1 is set, it takes the
     * tracked current activity and throws if there is none. Otherwise it returns the argument,
     * which the main constructor rejects if it is null.
     */
    private static Activity withDefaultActivity(Activity activity, int mask) {
        if ((mask & 1) != 0) {
            Once once = ActivityTracker.activityRegistry;
            activity = ActivityTracker.currentActivity();
            Intrinsics.checkNotNull(activity);
        }
        return activity;
    }

    public PermissionParam(Activity activity, List<String> requiredPerms, List<String> optionalPerms,
            boolean forceFinishIfRequiredRequestFail, boolean showMoveToSystemSettingsAlertIfFail,
            boolean useHelperActivity) {
        // Each check throws, naming the parameter, when its argument is null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(requiredPerms, "requiredPerms");
        Intrinsics.checkNotNullParameter(optionalPerms, "optionalPerms");
        this.activity = activity;
        this.requiredPerms = requiredPerms;
        this.optionalPerms = optionalPerms;
        this.forceFinishIfRequiredRequestFail = forceFinishIfRequiredRequestFail;
        this.showMoveToSystemSettingsAlertIfFail = showMoveToSystemSettingsAlertIfFail;
        this.useHelperActivity = useHelperActivity;
    }

    /**
     * For each set bit, the source's value is kept. For each cleared bit, the activity and lists
     * come from the arguments, but the flags become false because copy takes no new flag values.
     * For example, mask 7 keeps the activity and lists and clears all flags, while mask 63 gives
     * an equal object that shares the same list instances.
     */
    public static PermissionParam copy(PermissionParam permissionParam, AppCompatActivity activity, ArrayList newRequiredPerms, ArrayList newOptionalPerms, int mask) {
        Activity newActivity;
        List requiredPerms;
        List optionalPerms;
        boolean forceFinish;
        boolean showSettingsAlert;
        boolean useHelper;
        if ((mask & 1) != 0) {
            newActivity = permissionParam.activity;
        } else {
            newActivity = activity;
        }
        if ((mask & 2) != 0) {
            requiredPerms = permissionParam.requiredPerms;
        } else {
            requiredPerms = newRequiredPerms;
        }
        if ((mask & 4) != 0) {
            optionalPerms = permissionParam.optionalPerms;
        } else {
            optionalPerms = newOptionalPerms;
        }
        if ((mask & 8) != 0) {
            forceFinish = permissionParam.forceFinishIfRequiredRequestFail;
        } else {
            forceFinish = false;
        }
        if ((mask & 16) != 0) {
            showSettingsAlert = permissionParam.showMoveToSystemSettingsAlertIfFail;
        } else {
            showSettingsAlert = false;
        }
        if ((mask & 32) != 0) {
            useHelper = permissionParam.useHelperActivity;
        } else {
            useHelper = false;
        }
        permissionParam.getClass();
        Intrinsics.checkNotNullParameter(newActivity, "activity");
        Intrinsics.checkNotNullParameter(requiredPerms, "requiredPerms");
        Intrinsics.checkNotNullParameter(optionalPerms, "optionalPerms");
        return new PermissionParam(newActivity, requiredPerms, optionalPerms, forceFinish, showSettingsAlert, useHelper);
    }

    /**
     * Keeps the original order and any duplicates. For example, with required ["A","B"] where only
     * B is granted, the denied required list is ["A"] and requiredGranted is false. Empty lists
     * give two empty lists and requiredGranted true.
     */
    public final PermissionResult filterDenied() {
        Iterable iterable = this.requiredPerms;
        ArrayList deniedRequired = new ArrayList();
        for (Object perm : iterable) {
            if (!SSPermissionManager.isGranted((String) perm)) {
                deniedRequired.add(perm);
            }
        }
        Iterable optionalIterable = this.optionalPerms;
        ArrayList deniedOptional = new ArrayList();
        for (Object optionalPerm : optionalIterable) {
            if (!SSPermissionManager.isGranted((String) optionalPerm)) {
                deniedOptional.add(optionalPerm);
            }
        }
        return new PermissionResult(deniedRequired, deniedOptional);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionParam)) {
            return false;
        }
        PermissionParam permissionParam = (PermissionParam) obj;
        // Intrinsics.areEqual is a null-safe equals, so the lists are compared by content through
        // List.equals and the activities by their own equals.
        if (!Intrinsics.areEqual(this.activity, permissionParam.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredPerms, permissionParam.requiredPerms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionalPerms, permissionParam.optionalPerms)) {
            return false;
        }
        if (this.forceFinishIfRequiredRequestFail != permissionParam.forceFinishIfRequiredRequestFail) {
            return false;
        }
        if (this.showMoveToSystemSettingsAlertIfFail != permissionParam.showMoveToSystemSettingsAlertIfFail) {
            return false;
        }
        return this.useHelperActivity == permissionParam.useHelperActivity;
    }

    public final int hashCode() {
        // Folds the fields in the usual way with 31: ((((a*31+r)*31+o)*31+f)*31+s)*31+u, where
        // each boolean counts as 1 or 0.
        int hashCode = (this.optionalPerms.hashCode() + ((this.requiredPerms.hashCode() + (this.activity.hashCode() * 31)) * 31)) * 31;
        boolean forceFinish = this.forceFinishIfRequiredRequestFail;
        int result = 1;
        int forceFinishHash = forceFinish ? 1 : 0;
        if (forceFinishHash != 0) {
            forceFinishHash = 1;
        }
        int withForceFinish = (hashCode + forceFinishHash) * 31;
        boolean showSettingsAlert = this.showMoveToSystemSettingsAlertIfFail;
        int showSettingsAlertHash = showSettingsAlert ? 1 : 0;
        if (showSettingsAlertHash != 0) {
            showSettingsAlertHash = 1;
        }
        int withSettingsAlert = (withForceFinish + showSettingsAlertHash) * 31;
        boolean useHelper = this.useHelperActivity;
        // result starts at 1 and falls to 0 only when useHelperActivity is false, matching the 1/0
        // used for the other flags.
        if (!useHelper) {
            result = useHelper ? 1 : 0;
        }
        return withSettingsAlert + result;
    }
}
