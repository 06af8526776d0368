/*
 * Helpers over the app's storage tree. They cover the total size across every external files
 * directory, a lazily chosen cache directory created on demand, recursive size counting, and
 * cache-driven cleanup. Recursion in sizeOf and clearDirectory goes through listFilesSafe, so a
 * missing or unreadable directory counts as empty rather than failing.
 * AnimationConstants.storagePath must be set before totalSize or the first getCacheDir call, or
 * they throw.
 */
package app.core;

import app.data.NpkDownload;
import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.Logger;

import java.io.File;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class StorageUtils
{
    public static final Logger logger;
    public static final Lazy<File> cacheDirLazy;

    static {
        logger = Logger.Factory.getLoggerFor(StorageLogger.INSTANCE);
        // The lazy value runs StorageDirFinder once, on the first getValue, and caches the
        // directory.
        cacheDirLazy = LazyKt.lazy(StorageDirFinder.INSTANCE);
    }

    /**
     * Sums sizeOf over the storagePath directory on every volume; a volume without that directory
     * adds 0.
     */
    public static long totalSize() {
        File[] list = ContextCompat.getExternalFilesDirs(AppContextHolder.getAppContext(), null);
        Intrinsics.checkNotNullExpressionValue(list, "getExternalFilesDirs(SSShared.appctx, null)");
        long size = 0;
        for (File d : list) {
            File f = d;
            String str = AnimationConstants.storagePath;
            if (str != null) {
                f = new File(f, str);
                size += sizeOf(f);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("storagePath");
                throw null;
            }
        }
        return size;
    }

    public static File getCacheDir() {
        Lazy<File> lazy = cacheDirLazy;
        File file = lazy.getValue();
        // The directory is created only if it is absent, and the result of mkdirs is not checked;
        // all paths return the same cached File.
        if (file == null || file.exists()) {
            return lazy.getValue();
        }
        file.mkdirs();
        return lazy.getValue();
    }

    /**
     * Adds file lengths recursively. Example: two files of 10 and 20 bytes plus a subdirectory
     * holding a 5-byte file give 35; an empty or missing directory gives 0.
     */
    public static long sizeOf(File file) {
        File[] fileArr = listFilesSafe(file);
        long size = 0;
        for (File it : fileArr) {
            File file2 = it;
            if (file2.isFile()) {
                size += file2.length();
            } else {
                size += sizeOf(file2);
            }
        }
        return size;
    }

    /**
     * Files are not deleted here directly. Each file name, passed through AppUtils.stripExtension,
     * is used as an NpkDownload cache key, and that entry's deleteFile is called. Subdirectories
     * are walked, but the directories themselves are left in place.
     */
    public static void clearDirectory(File file) {
        File[] fileArr = listFilesSafe(file);
        final int length = fileArr.length;
        int i = 0;
        while (i < length) {
            File file2 = fileArr[i];
            if (file2.isFile()) {
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                NpkDownload.Cache.get(AppUtils.stripExtension(name)).deleteFile();
            } else {
                clearDirectory(file2);
            }
            i++;
        }
    }

    /**
     * Returns an empty array if the path is missing, is not a directory, or listFiles returns
     * null, so callers can loop without null checks.
     */
    public static File[] listFilesSafe(File file) {
        File[] listFiles;
        if (file.exists() && file.isDirectory() && (listFiles = file.listFiles()) != null) {
            return listFiles;
        }
        return new File[0];
    }
}
