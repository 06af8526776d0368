package app.core;

import kr.co.sysavan.sscore.AppContextHolder;

import java.io.File;

public final class StorageDirFinder extends oc.k_2 implements nc.a_2 {
    public static final StorageDirFinder INSTANCE = new StorageDirFinder();

    public StorageDirFinder() {
        super(0);
    }

    @Override
    public final Object invoke() {
        File[] list = b0.a_2.getExternalFilesDirs(AppContextHolder.getAppContext(), null);
        oc.j_2.e(list, "getExternalFilesDirs(SSShared.appctx, null)");
        // Default when no volume has enough space; AnimationConstants.storagePath must be set or this
        // throws.
        File dir = list[0];
        String str = AnimationConstants.storagePath;
        if (str == null) {
            oc.j_2.k("storagePath");
            throw null;
        }
        dir = new File(dir, str);
        // first storage with at least 100 MB usable space wins, else the first one
        for (File f : list) {
            File f2 = f;
            long free = 0L;
            if (f2 != null) {
                try {
                    // Null entries and failing or negative readings count as 0 free, so they are
                    // never picked.
                    free = Math.max(f2.getUsableSpace(), (long) 0);
                } catch (Throwable e) {
                    q8.a_2.h(e);
                }
            }
            // The threshold is 104,857,600 bytes; the first qualifying volume in array order wins.
            if (100 * 1024 * 1024 <= free) {
                str = AnimationConstants.storagePath;
                if (str != null) {
                    dir = new File(f2, str);
                    break;
                }
                oc.j_2.k("storagePath");
                throw null;
            }
        }

        return dir;
    }


}
