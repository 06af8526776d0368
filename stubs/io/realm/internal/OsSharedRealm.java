// Stand-in for Realm Java's io.realm.internal.OsSharedRealm (the real one is the native core's handle on an open
// Realm file, and the core has no JVM build): here only the version of the data it reads.
package io.realm.internal;

import java.util.function.LongSupplier;

public class OsSharedRealm {

    private final LongSupplier version;

    public OsSharedRealm(LongSupplier version) {
        this.version = version;
    }

    public VersionID getVersionID() {
        return new VersionID(version.getAsLong());
    }

    /**
     * Holds only the version, without the index and ordering of Realm's VersionID.
     */
    public static final class VersionID {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }
}
