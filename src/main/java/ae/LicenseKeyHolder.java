package ae;

/**
 * The store's public key for checking purchase signatures, set by App.onCreate from the
 * google_play_public_key resource.
 */
public final class LicenseKeyHolder {

    private static String key;

    private LicenseKeyHolder() {
    }

    public static void setKey(String value) {
        key = value;
    }
}
