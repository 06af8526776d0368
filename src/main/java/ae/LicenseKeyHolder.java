/*
 * Holds one static Base64 public key and verifies signatures with it. setKey must run before
 * verify, because verify reads the current key on each call and rebuilds the PublicKey every time.
 */
package ae;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * The store's public key for checking purchase signatures, set by App.onCreate from the
 * google_play_public_key resource. A purchase whose signature does not check against it is not
 * taken; with no key nothing is taken.
 */
public final class LicenseKeyHolder {

    private static String key;

    private LicenseKeyHolder() {
    }

    public static void setKey(String value) {
        key = value;
    }

    /** Checks the store's SHA1withRSA signature of the signed purchase JSON against the key. */
    public static boolean verify(String signedData, String signature) {
        // TextUtils.isEmpty also covers null, so null data or a null signature fails here rather
        // than during decoding.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
