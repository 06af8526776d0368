/*
 * Tracks one downloadable file per uuid: its request URL, the expected size, a key, and the last
 * update time. Size, key and time are kept in app preferences under keys that start with the uuid.
 * The constructor restores these values and deletes a cached file that cannot match them, and
 * setDataSize and updateKey delete the file when the size or key changes. Cache.get shares one
 * instance per uuid while that instance is still reachable.
 */
package app.data;

import app.core.AppUtils;
import app.core.StorageUtils;
import kr.co.sysavan.sscore.Logger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

public final class NpkDownload {
    public static final Logger logger;
    /**
     * Weak values let unused instances be collected; a cleared entry stays in the map until the
     * same uid is requested again and its value is replaced.
     */
    public static final LinkedHashMap<String, WeakReference<NpkDownload>> cache = new LinkedHashMap<>();
    /**
     * Expected full size in bytes; 0 means it is not known yet.
     */
    public long dataSize;
    public String key;
    public final String url;
    public final String uuid;

    static {
        Logger.Level level = Logger.minLevel;
        logger = Logger.Provider.getLoggerFor(NpkLoggerSetup.INSTANCE);
    }

    public NpkDownload(String uuid) {
        this.uuid = uuid;
        HttpUrl httpUrl = null;
        try {
            // If the fixed base URL failed to parse, httpUrl would stay null and checkNotNull
            // would throw.
            httpUrl = HttpUrl.get("https://media-api.example");
        } catch (IllegalArgumentException unused) {
        }
        Intrinsics.checkNotNull(httpUrl);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        urlBuilder.addPathSegment("episode");
        urlBuilder.addPathSegment("url");
        // The result is base/episode/url?uid=<uuid>, with the builder percent-encoding the uuid as
        // a query value.
        urlBuilder.addQueryParameter("uid", uuid);
        String urlString = urlBuilder.build().toString();
        Intrinsics.checkNotNullExpressionValue(urlString, "parse(SSSApiVid.SSSAPI_V\u2026 uuid).build().toString()");
        this.url = urlString;
        Logger prefsLogger = AppUtils.logger;
        this.dataSize = AppUtils.getPreferences().getLong(uuid + "_npkdata_size", 0L);
        String prefString = AppUtils.getPrefString(uuid + "_key");
        this.key = prefString == null ? "" : prefString;
        // A file is kept only if a size is known and the file is no larger than it, so a partial
        // download survives. With a size of 1000, a 600-byte file is kept and a 1200-byte file is
        // deleted; with a size of 0 the file is always deleted.
        if (getFile().exists()) {
            long size = this.dataSize;
            if (size != 0 && getFile().length() <= size) {
                return;
            }
        }
        deleteFile();
    }

    public final boolean isDownloaded() {
        // File.length is 0 for a missing file, so a missing file counts as not downloaded; only an
        // exact match, such as 1000 of 1000 bytes, returns true.
        return this.dataSize > 0 && getFile().length() == this.dataSize;
    }

    /**
     * A non-empty key always refreshes the timestamp, even when it is unchanged. With "a" stored,
     * "a" returns false and touches nothing else, while "b" deletes the file, saves "b" and
     * returns true.
     */
    public final boolean updateKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key.length() > 0) {
            Logger prefsLogger = AppUtils.logger;
            String timeKey = this.uuid + "_updated_timemillis";
            AppUtils.putLongPref(System.currentTimeMillis(), timeKey);
        }
        if (Intrinsics.areEqual(this.key, key)) {
            return false;
        }
        deleteFile();
        this.key = key;
        Logger prefsLogger = AppUtils.logger;
        AppUtils.putStringPref(this.uuid + "_key", key);
        return true;
    }

    public final void deleteFile() {
        if (getFile().exists()) {
            if (getFile().delete()) {
                return;
            }
            // A failed delete is only logged, so callers carry on even though the old file may
            // remain.
            logger.error(getFile() + " delete failed", null);
        }
    }

    public final File getFile() {
        Logger storageLogger = StorageUtils.logger;
        String fileName = this.uuid + ".npk";
        File dir = StorageUtils.getCacheDir();
        return new File(dir, fileName);
    }

    public final long getUpdatedMillis() {
        Logger prefsLogger = AppUtils.logger;
        return AppUtils.getPreferences().getLong(this.uuid + "_updated_timemillis", 0L);
    }

    /**
     * Setting the same size does nothing; a new size removes the file first, so bytes fetched for
     * the old size are not kept with the new one.
     */
    public final void setDataSize(long size) {
        if (this.dataSize == size) {
            return;
        }
        deleteFile();
        this.dataSize = size;
        Logger prefsLogger = AppUtils.logger;
        AppUtils.putLongPref(size, this.uuid + "_npkdata_size");
    }

    public static final class Cache {
        /**
         * A uid seen for the first time, or one whose instance has been collected, gets a new
         * NpkDownload, which reloads its state from preferences.
         */
        public static NpkDownload get(String uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            NpkDownload npkDownload = null;
            WeakReference weakReference = (WeakReference) NpkDownload.cache.get(uid);
            if (weakReference != null) {
                npkDownload = (NpkDownload) weakReference.get();
            }
            if (npkDownload != null) {
                return npkDownload;
            }
            NpkDownload created = new NpkDownload(uid);
            NpkDownload.cache.put(uid, new WeakReference<>(created));
            return created;
        }
    }
}
