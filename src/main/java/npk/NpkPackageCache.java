/*
 * Opens an entity inside a package file, reusing one NpkPackage per absolute path while it is
 * still reachable. The map lock covers lookup and opening; the entity lookup then runs under the
 * package lock.
 */
package npk;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kr.co.sysavan.android_npk2.NPKApi;

public final class NpkPackageCache {

    /**
     * Weak values let unused packages be collected; a path whose package is gone is reopened and
     * its entry replaced.
     */
    public static final LinkedHashMap<String, WeakReference<NpkPackage>> openCache = new LinkedHashMap<>();

    public static NpkEntity openEntity(File file, String memName, Integer keys[]) {
        final NpkPackage pkg;
        synchronized (openCache) {
            NpkPackage thePkg = null;
            if (file.isFile() && file.exists()) {
                final String absPath = file.getAbsolutePath();
                WeakReference<NpkPackage> ref = openCache.get(absPath);
                thePkg = ref == null ? null : ref.get();
                if (thePkg == null) {
                    thePkg = NpkPackage.Opener.open(file, keys);
                    if (thePkg != null)
                        openCache.put(absPath, new WeakReference<>(thePkg));
                }
            }
            pkg = thePkg;
        }
        if (pkg != null)
            synchronized (pkg) {
                // A closed package has handle 0, so no entity is looked up and null is returned.
                if (pkg.handle != 0) {
                    long attempt = NPKApi.getEntity(pkg.handle, memName);
                    if (attempt == 0)
                        return null;
                    return new NpkEntity(pkg, attempt);
                }
            }
        return null;
    }
}
