/*
 * Static fields with no locking: they are written at start-up or by screens and read anywhere, so
 * a reader sees whatever value was set last. getStoreAppId returns the empty default until
 * initCore has run.
 */
package app.core;

/**
 * App-wide settings and screen metrics: test mode and country from App.onCreate, the screen size
 * and scale from AppUtils.initScreenParams, the storage folder from LocalStorageInitializer, and
 * the pending tab/channel/scheme that a screen hands to the next one.
 */
public final class AnimationConstants {

    /** Name of the app's SharedPreferences. */
    public static final String P_NAME = "pinkfongtv";

    /** Path segment of this app's files on the content CDN (see AppUtils.toLocalId). */
    public static final String appIdentifier = "app.ko";

    /** Set from the test-mode switch: dev keys and servers are used. */
    public static boolean isDev;

    /**
     * setCountry writes only country; countryCode keeps its empty value unless it is assigned
     * directly.
     */
    public static String country = "";
    public static String countryCode = "";

    public static String storeAppId = "";

    /**
     * screenWidth and screenHeight stay 0, and aspectRatio 0f, until something assigns them.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static float aspectRatio;
    /** Image-to-screen scale for 2048-wide art. */
    public static float scale = 1f;
    /** Image-to-screen scale for 2732-wide art. */
    public static float secondaryScale = 1f;
    public static float density = 1f;

    /** Folder of the downloaded episodes under the external files dir. */
    public static String storagePath;

    /**
     * One screen sets these and the next one reads them; both start empty.
     */
    public static String pendingTab = "";
    public static String pendingChannelId = "";

    public static void setTestMode(boolean testMode) {
        isDev = testMode;
    }

    public static void setCountry(String value) {
        country = value;
    }

    /** This build's store listing: the Google Play package of the Korean app. */
    public static void initCore() {
        // Each call overwrites the field with the same fixed package name, so repeated calls are
        // harmless.
        storeAppId = "kr.co.sysavan.pinkfongtv.ko_android_googlemarket";
    }

    public static void initPush() {
    }

    public static void initBilling() {
    }

    public static void initFirebase() {
    }

    public static String getStoreAppId() {
        return storeAppId;
    }
}
