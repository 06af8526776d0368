/*
 * Keeps membership settings in one private SharedPreferences file, opened through the application
 * context. It offers raw string slots plus two typed values: the pre-live flag and the offline
 * expiry time. Each write goes through apply(), so later reads see the value at once while the
 * disk write happens in the background.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStorage implements Storage {
    public static final Companion Companion = new Companion();
    private static final String STORAGE_NAME = "awesome_membership_storage";
    private final Context context;
    private final SharedPreferences pref;

    public PreferenceStorage(Context context) {
        this.context = context;
        // Mode 0 is MODE_PRIVATE. Using the application context means the preferences do not
        // depend on whichever context the caller passed.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(STORAGE_NAME, 0);
        this.pref = sharedPreferences;
    }

    public static final class Companion {
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.Storage
    public final boolean getPreLiveMode() {
        return this.pref.getBoolean("pre_live_mode_v3", false);
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.Storage
    public final String getString(String str) {
        // Gives null when the key was never set or has been removed.
        return this.pref.getString(str, null);
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.Storage
    public final void putString(String str, String str2) {
        // Android treats a null value here as removing the key, so putString(key, null) clears it.
        this.pref.edit().putString(str, str2).apply();
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.Storage
    public final void setPreLiveMode(boolean z) {
        this.pref.edit().putBoolean("pre_live_mode_v3", z).apply();
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.Storage
    public final long getOfflineExpiresDate() {
        // -1 marks that no expiry is stored, and MembershipCacheImpl treats it as expired.
        return this.pref.getLong("offline_expires_date_v2", -1L);
    }

    @Override // kr.co.sysavan.pinkfongid.membership.data.source.local.Storage
    public final void setOfflineExpiresDate(long j) {
        this.pref.edit().putLong("offline_expires_date_v2", j).apply();
    }
}
