/*
 * Pairs a native entity handle with its owning package, and close() drops the package link.
 * Callers lock the entity and then the package, the same order NpkEntityInputStream uses.
 */
package npk;

import kr.co.sysavan.android_npk2.NPKApi;

public final class NpkEntity implements AutoCloseable {

    public NpkPackage pkg;
    public final long entityHandle;

    public NpkEntity(NpkPackage pkg, long entityHandle) {
        this.pkg = pkg;
        this.entityHandle = entityHandle;
    }

    public int getEntitySize() {
        synchronized (this) {
            NpkPackage pkg = this.pkg;
            // -1 means the entity is detached or its package is closed.
            if (pkg == null) return -1;
            synchronized (pkg) {
                if (pkg.isClosed()) return -1;
                return NPKApi.getEntitySize(entityHandle);
            }
        }
    }


    @Override
    public void close() {
        synchronized (this) {
            NpkPackage pkg = this.pkg;
            if (pkg != null)
                synchronized (pkg) {
                    // Detaches only while the package is open; a closed package already makes
                    // isClosed() true.
                    if (pkg.isClosed() == false)
                        this.pkg = null;
                }
        }
    }

    public boolean isClosed() {
        synchronized (this) {
            NpkPackage pkg = this.pkg;
            return pkg == null || pkg.isClosed() == true;
        }
    }
}
