/*
 * Contract for the persistent store of the membership layer: strings by key, plus typed accessors
 * for the pre-live flag and the offline expiry.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.local;

/**
 * Key-value store of the membership data (owned items, tokens, pages, the offline expiry).
 */
public interface Storage {
    boolean getPreLiveMode();

    void setPreLiveMode(boolean preLiveMode);

    String getString(String key);

    void putString(String key, String value);

    long getOfflineExpiresDate();

    void setOfflineExpiresDate(long expiresDate);
}
