/*
 * Tracks whether a local file named after the last segment of a URL exists and has content, with
 * one shared instance per id in a concurrent map. The constructor checks the disk at once, and
 * checkCache can be called again later to refresh the volatile cached flag.
 */
package app.data;

import app.core.AppUtils;
import kr.co.sysavan.sscore.FileUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedFile {
    /**
     * Shared across threads; Factory.getOrCreate only ever adds to it, so the first instance
     * stored for an id stays until something else removes it.
     */
    public static final ConcurrentHashMap<Integer, CachedFile> instances = new ConcurrentHashMap<>();
    public volatile boolean cached;
    public final int id;
    public final String path;
    public final String url;

    public CachedFile(int id, String url) {
        this.id = id;
        this.url = url;
        this.path = AppUtils.lastSegment(url);
        checkCache();
    }

    public final void checkCache() {
        // An empty file is deleted and counted as missing, so a zero-byte leftover never reads as
        // cached.
        if (!FileUtils.resolveFile(this.path).exists()) {
            this.cached = false;
        } else if (FileUtils.resolveFile(this.path).length() == 0) {
            FileUtils.resolveFile(this.path).delete();
            this.cached = false;
        } else {
            this.cached = true;
        }
    }

    public static final class Factory {
        public static CachedFile getOrCreate(int id, String url) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
            // The new instance is built, running checkCache, even when the id is already present;
            // putIfAbsent then keeps the stored one, so a later call with a different url still
            // returns the first instance.
            CachedFile cachedFile = new CachedFile(id, url);
            CachedFile existing = CachedFile.instances.putIfAbsent(Integer.valueOf(id), cachedFile);
            return existing != null ? existing : cachedFile;
        }
    }
}
