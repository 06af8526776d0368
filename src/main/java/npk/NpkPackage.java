/*
 * Owns a native NPK package handle. Opener.open picks the NPKApi open call by key count and wraps
 * a non-zero handle. closePackage() releases the handle once and zeroes it, which isClosed() and
 * the callers that lock the package check. Because the constructor sets managedByHelper, close()
 * only logs, leaving release to closePackage() or finalize().
 */
package npk;

import java.io.File;

import kr.co.sysavan.android_npk2.NPKApi;
import kr.co.sysavan.sscore.Logger;

public final class NpkPackage implements AutoCloseable {

    public static final Logger LOGGER = Logger.Factory.getLogger(LoggerSetup.INSTANCE);

    public final boolean managedByHelper;

    public long handle;

    public static final class Opener {
        /**
         * A key count of 0 opens with zero keys, 2 uses the extended call and 4 the four-key call;
         * other counts throw, but only for an existing file.
         */
        public static NpkPackage open(File file, Integer keys[]) {
            long handle = 0;
            if (file.isFile() && file.exists())
                switch (keys.length) {
                    case 0:
                        handle = NPKApi.openNPKPackageEx(file.getAbsolutePath(), 0, 0);
                        break;
                    case 2:
                        handle = NPKApi.openNPKPackageEx(file.getAbsolutePath(), keys[0], keys[1]);
                        break;
                    case 4: handle = NPKApi.openNPKPackage(file.getAbsolutePath(), keys[0], keys[1], keys[2], keys[3]);
                        break;
                    default: throw new IllegalStateException("Key length must be 0 or 2 or 4");
                }
            // A zero handle, from a missing file or a failed open, gives null.
            if (handle != 0)
                return new NpkPackage(handle);
            return null;
        }
    }

    public NpkPackage(long handle) {
        this.handle = handle;
        this.managedByHelper = true;
    }

    public synchronized void closePackage() {
        if (handle != 0) {
            NPKApi.closeNPKPackage(handle);
            LOGGER.debug("closed : " + handle, null);
        }
        // Zeroing makes a repeated call a no-op, so the handle is closed at most once.
        handle = 0;
    }

    @Override
    public void close() {
        if (!managedByHelper)
            closePackage();
        else
            LOGGER.warning("If created by NPKHelper,it's not necessary to call close().", null);
    }

    @Override
    public void finalize() {
        closePackage();
    }

    public synchronized boolean isClosed() {
        return handle == 0;
    }
}
