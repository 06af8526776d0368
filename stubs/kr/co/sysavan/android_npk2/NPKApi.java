package kr.co.sysavan.android_npk2;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native (JNI, Android-only) NPK package reader. It reads a simple container
 * format that this stand-in defines itself (written by {@link NpkBuilder}):
 *
 * <pre>
 *   "SNPK"                      4 bytes magic
 *   int   keyCheck              {@link #keyCheck} of the keys the package was built with
 *   int   count                 number of entities
 *   count times:
 *     short nameLength, name    UTF-8 entity name
 *     long  offset, long size   where the entity's bytes start in the file, and how many
 *   entity bytes                each byte XOR {@link #mask}(keys, position in the entity)
 * </pre>
 *
 * Entities are read while the file is still being written: the ready size of an entity is what of
 * it is already on disk. Handles are plain numbers; 0 means failure.
 */
public final class NPKApi {

    static final int MAGIC = 0x534e504b; // "SNPK"

    private static final class Pkg {
        final RandomAccessFile file;
        final int[] keys;

        Pkg(RandomAccessFile file, int[] keys) {
            this.file = file;
            this.keys = keys;
        }
    }

    private static final class Entity {
        final Pkg pkg;
        final long offset;
        final long size;

        Entity(Pkg pkg, long offset, long size) {
            this.pkg = pkg;
            this.offset = offset;
            this.size = size;
        }
    }

    private static final Map<Long, Pkg> packages = new HashMap<>();
    private static final Map<Long, Entity> entities = new HashMap<>();
    private static long nextHandle = 1;

    private NPKApi() {
    }

    public static long openNPKPackageEx(String path, int k1, int k2) {
        return open(path, new int[]{k1, k2});
    }

    public static long openNPKPackage(String path, int k1, int k2, int k3, int k4) {
        return open(path, new int[]{k1, k2, k3, k4});
    }

    public static synchronized void closeNPKPackage(long handle) {
        Pkg pkg = packages.remove(handle);
        if (pkg == null) return;
        entities.values().removeIf(e -> e.pkg == pkg);
        try {
            pkg.file.close();
        } catch (IOException ignored) {
        }
    }

    /** Returns an entity handle, or 0 when the package has no entity of that name. */
    public static synchronized long getEntity(long pkgHandle, String name) {
        Pkg pkg = packages.get(pkgHandle);
        if (pkg == null) return 0;
        try {
            RandomAccessFile f = pkg.file;
            f.seek(8);
            int count = f.readInt();
            for (int i = 0; i < count; i++) {
                byte[] nameBytes = new byte[f.readUnsignedShort()];
                f.readFully(nameBytes);
                long offset = f.readLong();
                long size = f.readLong();
                if (new String(nameBytes, StandardCharsets.UTF_8).equals(name)) {
                    long handle = nextHandle++;
                    entities.put(handle, new Entity(pkg, offset, size));
                    return handle;
                }
            }
        } catch (IOException ignored) {
        }
        return 0;
    }

    public static synchronized int getEntitySize(long entityHandle) {
        Entity e = entities.get(entityHandle);
        return e == null ? -1 : (int) e.size;
    }

    /** Bytes of the entity already on disk, from its start. */
    public static synchronized int getEntityReadySize(long entityHandle) {
        Entity e = entities.get(entityHandle);
        if (e == null) return -1;
        try {
            long onDisk = e.pkg.file.length() - e.offset;
            return (int) Math.max(0, Math.min(e.size, onDisk));
        } catch (IOException ex) {
            return -1;
        }
    }

    /**
     * Reads up to len bytes of the entity from position into buf at off. Returns the count read, 0
     * when none of it is on disk yet, -1 for a bad handle or range.
     */
    public static synchronized int readEntityEx(long entityHandle, byte[] buf, int off, int position, int len) {
        Entity e = entities.get(entityHandle);
        if (e == null || position < 0 || len < 0 || position > e.size) return -1;
        int ready = getEntityReadySize(entityHandle);
        int n = (int) Math.min(len, ready - (long) position);
        if (n <= 0) return 0;
        try {
            e.pkg.file.seek(e.offset + position);
            e.pkg.file.readFully(buf, off, n);
        } catch (IOException ex) {
            return -1;
        }
        for (int i = 0; i < n; i++) {
            buf[off + i] ^= mask(e.pkg.keys, position + i);
        }
        return n;
    }

    private static synchronized long open(String path, int[] keys) {
        RandomAccessFile f = null;
        try {
            f = new RandomAccessFile(path, "r");
            if (f.length() < 12 || f.readInt() != MAGIC || f.readInt() != keyCheck(keys)) {
                f.close();
                return 0;
            }
            long handle = nextHandle++;
            packages.put(handle, new Pkg(f, keys));
            return handle;
        } catch (IOException e) {
            if (f != null) try {
                f.close();
            } catch (IOException ignored) {
            }
            return 0;
        }
    }

    /** A package opens only with the keys it was built with. Zero keys (0, 0) are the same as none. */
    static int keyCheck(int[] keys) {
        int h = 0x2f6b3a91;
        for (int k : keys) {
            if (keys.length == 2 && keys[0] == 0 && keys[1] == 0) break;
            h = Integer.rotateLeft(h ^ k, 13) * 0x5bd1e995;
        }
        return h;
    }

    /** Key stream byte for one position of an entity: one 64-bit word per 8-byte block. */
    static byte mask(int[] keys, long position) {
        long x = (position >>> 3) * 0x9e3779b97f4a7c15L;
        for (int k : keys) {
            x = (x ^ (k & 0xffffffffL)) * 0xbf58476d1ce4e5b9L;
            x ^= x >>> 31;
        }
        return (byte) (x >>> ((position & 7) * 8));
    }
}
