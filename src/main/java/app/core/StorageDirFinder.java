/*
 * Chooses the app's storage root from the external files directories. It takes the first directory
 * with at least 100 MB of usable space, falls back to the first entry, and appends
 * AnimationConstants.storagePath either way. StorageUtils wraps INSTANCE in a lazy value, so the
 * choice is made once per process and does not follow later changes in free space.
 */
package app.core;

import kr.co.sysavan.sscore.AppContextHolder;

import java.io.File;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StorageDirFinder extends Lambda<File> implements Function0<File> {
    public static final StorageDirFinder INSTANCE = new StorageDirFinder();

    public StorageDirFinder() {
        super(0);
    }

    @Override
    public final File invoke() {
        File[] list = ContextCompat.getExternalFilesDirs(AppContextHolder.getAppContext(), null);
        Intrinsics.checkNotNullExpressionValue(list, "getExternalFilesDirs(SSShared.appctx, null)");
        // Default when no volume has enough space; AnimationConstants.storagePath must be set or this
        // throws.
        File dir = list[0];
        String str = AnimationConstants.storagePath;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storagePath");
            throw null;
        }
        dir = new File(dir, str);
        // first storage with at least 100 MB usable space wins, else the first one
        for (File f : list) {
            File f2 = f;
            // A null entry, such as a volume that is not mounted, counts as zero free space and is
            // skipped.
            long free = 0L;
            if (f2 != null) {
                try {
                    free = Math.max(f2.getUsableSpace(), (long) 0);
                } catch (Throwable e) {
                    // The failure is only wrapped and dropped, so an unreadable volume also leaves
                    // free at 0.
                    ResultKt.createFailure(e);
                }
            }
            // The threshold is 104857600 bytes. Example: volumes of 50 MB and 2 GB give the second
            // volume's storagePath directory; volumes of 50 MB and 80 MB keep the first volume's
            // directory.
            if (100 * 1024 * 1024 <= free) {
                str = AnimationConstants.storagePath;
                if (str != null) {
                    dir = new File(f2, str);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("storagePath");
                throw null;
            }
        }

        return dir;
    }


}
