/*
 * Attaches a suppressed exception to a cause. It calls Throwable.addSuppressed directly when the
 * detected SDK level is 19 or above, or when it is unknown, and otherwise defers to the
 * PlatformImplementations version. SdkVersion reads Build.VERSION.SDK_INT by reflection once, in
 * its static initializer.
 */
package app.throwable;

import intrinsics.Intrinsics;

import java.lang.reflect.Field;

import platform.PlatformImplementations;

/**
 * Compat version of [Throwable.addSuppressed].
 *
 * See [Throwable.addSuppressed] JavaDoc.
 */
public class SuppressingStrategy extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Null means the Android class was absent or unreadable, so the JVM's own method is used.
        if (SdkVersion.sdkInt == null || SdkVersion.sdkInt >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer versionInt = null;

            try {
                Class buildVersion = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildVersion.getField("SDK_INT");
                Object sdkIntObject = sdkIntField.get((Object)null);
                if (sdkIntObject instanceof Integer) {
                    versionInt = (Integer)sdkIntObject;
                }
            } catch (Throwable e) {
                versionInt = null;
            }

            int isPositive;
            positiveCheck: {
                // Zero, negative or non-Integer values are stored as null; e.g. a reflected 0
                // leaves sdkInt null.
                if (versionInt != null && versionInt > 0) {
                    isPositive = 1;
                    break positiveCheck;
                }

                isPositive = 0;
            }

            if (isPositive == 0) {
                versionInt = null;
            }

            sdkInt = versionInt;
        }
    }
}
