/*
 * Encrypts and decrypts strings with a password using AES/CBC. encrypt draws a fresh 32-byte salt
 * and 16-byte IV for each call. It derives a 256-bit key with deriveKey and returns
 * "]cipher]iv]salt", each part passed through Base64.encode. decrypt splits that form apart and
 * reverses the steps, and it sends input without a leading "]" to LegacySimpleCrypto. encrypt,
 * decrypt and deriveKey are synchronized, so keyCache is only touched under the instance lock.
 */
package kr.co.sysavan.sspatcher;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SSCrypto {
    /**
     * Maps digestKey(password, salt) to a derived key; since encrypt uses a new salt each time,
     * every encrypt call adds an entry.
     */
    public HashMap<String,SecretKey> keyCache = new HashMap<String,SecretKey>();

    public synchronized String encrypt(String password, String s) throws UnsupportedEncodingException {
        // Null or empty input yields null rather than ciphertext.
        if (TextUtils.isEmpty(s))
            return null;

        byte[] data = s.getBytes("UTF-8");

        byte[] salt = getSalt();
        SecretKey key = deriveKey(password, salt);

        byte[] ivBytes = getIV();
        byte[] secretBytes = aesCipher(data, key, ivBytes, true);
        // The leading "]" marks this format for decrypt; split("]") then yields an empty first
        // part followed by cipher, IV and salt.
        return "]"+Base64.encode(secretBytes)+"]"+Base64.encode(ivBytes)+"]"+Base64.encode(salt);
    }

    /**
     * Fallback IV and salt used by decrypt when those fields are absent or empty; nothing in this
     * class assigns them.
     */
    public byte [] iv = null;
    public byte [] salt = null;

    private synchronized byte[] getIV() {
        byte[] ivBytes = new byte[16];
        new SecureRandom().nextBytes(ivBytes);
        return ivBytes;
    }

    private synchronized byte[] getSalt() {
        byte[] saltBytes = new byte[32];
        new SecureRandom().nextBytes(saltBytes);
        return saltBytes;
    }

    /**
     * Returns a cached key when one exists for the same password and salt, skipping the
     * 100-iteration PBKDF2 run. If derivation throws, the exception is printed, nothing is cached
     * and null is returned.
     */
    public synchronized SecretKey deriveKey(String password, byte[] salt) {
        String key_cache_key = digestKey(password,salt);
        SecretKey key = keyCache.get(key_cache_key);
        if (key == null) {
            KeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, 100, 256);
            try {
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
                byte[] keyBytes = keyFactory.generateSecret(keySpec).getEncoded();
                key = new SecretKeySpec(keyBytes, "AES");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (key != null)
                keyCache.put(key_cache_key,key);
        }
        return key;
    }

    public synchronized String decrypt(String password, String s) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, Base64.Base64DecoderException {
        if (TextUtils.isEmpty(s))
            return null;

        String text = null;
        if (s.startsWith("]")) {
            // Example: "]AAA]BBB]CCC" gives ["", "AAA", "BBB", "CCC"]. "]AAA" or "]AAA]]" gives
            // length 2, because split drops trailing empty strings, so both fallbacks apply.
            String parts[] = s.split("]");
            byte[] secretBytes = Base64.decode(parts[1]);
            byte[] ivBytes = iv;
            if (parts.length >= 3) {
                if (!TextUtils.isEmpty(parts[2])) {
                    ivBytes = Base64.decode(parts[2]);
                }
            }
            byte[] saltBytes = salt;
            if (parts.length >= 4) {
                if (!TextUtils.isEmpty(parts[3])) {
                    saltBytes = Base64.decode(parts[3]);
                }
            }

            SecretKey key = deriveKey(password, saltBytes);
            byte[] decodedBytes = aesCipher(secretBytes, key, ivBytes, false);
            text = new String(decodedBytes,"UTF-8");
        } else {
            // Anything not starting with "]" is treated as the older hex-based format.
            text = LegacySimpleCrypto.decryptLegacy(password,s);
        }
        return text;
    }


    /**
     * PKCS7 padding rounds the output up to a multiple of 16 bytes, so a 5-byte input gives 16
     * bytes and a 16-byte input gives 32. Any GeneralSecurityException becomes a RuntimeException,
     * including bad padding from a wrong password.
     */
    public static byte[] aesCipher(byte[] input, SecretKey key, byte[] ivBytes, boolean encrypt) {
        byte[] output = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key, iv);
            output = cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("This is unconceivable!", e);
        }
        return output;
    }

    /**
     * Hashes the password bytes (in the platform default charset) followed by the salt. The
     * 32-byte digest is wrapped in a String only to serve as a map key. Without SHA-256, the
     * password plus the encoded salt is used instead.
     */
    public static String digestKey(String key, byte[] salt) {
        byte [] kBytes = key.getBytes();

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(kBytes);
            md.update(salt);
            return new String(md.digest());
        } catch (NoSuchAlgorithmException nsae) {
            return key + Base64.encode(salt);
        }
    }

    public static class LegacySimpleCrypto {
        /**
         * The message is Android Base64 over a hex string, and each two hex characters become one
         * byte, e.g. "0aff" gives {0x0a, (byte)0xff}. With an odd length the last character is
         * dropped by the integer division. No IV is supplied to the cipher.
         */
        public static String decryptLegacy(String password, String message) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            if (TextUtils.isEmpty(message))
                return null;
            byte[] pwd_bytes = password.getBytes();
            String hexavalue = new String(android.util.Base64.decode(message, android.util.Base64.DEFAULT));
            SecretKey key = new SecretKeySpec(InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(pwd_bytes, 32/*KEY_LEN*/), "AES");

            byte[] raw = new byte[hexavalue.length() / 2];
            for (int idx = 0; idx < raw.length; ++idx)
                raw[idx] = Integer.valueOf(hexavalue.substring(idx * 2, idx * 2 + 2), 16).byteValue();
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] original = cipher.doFinal(raw);
            return new String(original);
        }
    }
}
