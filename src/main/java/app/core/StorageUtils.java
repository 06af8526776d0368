package app.core;

import app.data.NpkDownload;
import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.Logger;

import java.io.File;

public final class StorageUtils
{
    public static final Logger logger;
    public static final ec.i_2 cacheDirLazy;

    static {
        logger = Logger.Factory.getLoggerFor(StorageLogger.INSTANCE);
        cacheDirLazy = a2.a_2.l(StorageDirFinder.INSTANCE);
    }

    /**
     * Sums bytes under storagePath in every external files dir, e.g. 40 MB on one volume plus 10
     * MB on another gives 50 MB; a null storagePath throws instead.
     */
    public static long totalSize() {
        File[] list = b0.a_2.getExternalFilesDirs(AppContextHolder.getAppContext(), null);
        oc.j_2.e(list, "getExternalFilesDirs(SSShared.appctx, null)");
        long size = 0;
        for (File d : list) {
            File f = d;
            String str = AnimationConstants.storagePath;
            if (str != null) {
                f = new File(f, str);
                size += sizeOf(f);

            } else {
                oc.j_2.k("storagePath");
                throw null;
            }
        }
        return size;
    }

    /**
     * Creates the chosen directory when it is missing; the value is read from cacheDirLazy again
     * after mkdirs.
     */
    public static File getCacheDir() {
        ec.i_2 lazy = cacheDirLazy;
        File file = (File) lazy.a();
        if (file == null || file.exists()) {
            return (File) lazy.a();
        }
        file.mkdirs();
        return (File) lazy.a();
    }

    /**
     * Recursive byte count; a missing path or a plain file adds 0.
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
     * Files are deleted through NpkDownload.Cache under their name minus extension; directories
     * are recursed into but not removed.
     */
    public static void clearDirectory(File file) {
        File[] fileArr = listFilesSafe(file);
        final int length = fileArr.length;
        int i = 0;
        while (i < length) {
            File file2 = fileArr[i];
            if (file2.isFile()) {
                String name = file2.getName();
                oc.j_2.e(name, "file.name");
                NpkDownload.Cache.get(AppUtils.stripExtension(name)).deleteFile();
            } else {
                clearDirectory(file2);
            }
            i++;
        }
    }

    /**
     * Empty array for a missing path, a plain file, or when listFiles yields null.
     */
    public static File[] listFilesSafe(File file) {
        File[] listFiles;
        if (file.exists() && file.isDirectory() && (listFiles = file.listFiles()) != null) {
            return listFiles;
        }
        return new File[0];
    }
}
