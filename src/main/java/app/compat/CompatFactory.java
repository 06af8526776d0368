/*
 * Chooses which pc.c_2 implementation to return from the Android SDK level, which is read once by
 * reflection. An unknown level or any level above 23 yields qc.a_2, and levels 1 to 23 yield
 * pc.b_2.
 */
package app.compat;

public class CompatFactory
        extends kc.a_2 {
    @Override
    public final pc.c_2 b() {
        Integer d = CompatFactory.SdkVersion.sdkInt;
        // A null level counts as new, so it follows the same branch as 24 or higher. For example,
        // level 23 gives false (pc.b_2), while 24 or null gives true (qc.a_2).
        boolean sub = d == null || d > 23;
        pc.c_2 provider = (sub ? new qc.a_2() : new pc.b_2());
        return provider;
    }
    
    public static final class SdkVersion {

        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
        static {

            Integer sdkInt2;

            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                sdkInt2 = (obj instanceof Integer) ? (Integer) obj : null;
                if (sdkInt2 == null || sdkInt2 <= 0) {
                    sdkInt2 = null;
                }
            } catch (Throwable t) {
                sdkInt2 = null;
            }

            sdkInt = sdkInt2;
        }
    }
}
