/*
 * Streams an NPK entity's bytes as they become ready. read() polls the ready size every 100 ms,
 * then reads through NPKApi under the entity lock and then the package lock, retrying empty reads.
 * close() only sets a flag that both polling loops check.
 */
package npk;

import java.io.IOException;
import java.io.InputStream;

import kr.co.sysavan.android_npk2.NPKApi;

public final class NpkEntityInputStream extends InputStream {

    public final NpkEntity entity;
    public final int size;

    /**
     * Volatile, so a close() from another thread is seen by a read that is sleeping in its loops.
     */
    public volatile boolean closed;

    public int position;


    public final byte[] buffer;

    public NpkEntityInputStream(NpkEntity entity) {
        this.entity = entity;
        // Read once; a closed entity gives -1, so available() is negative and reads return -1.
        this.size = entity.getEntitySize();
        this.buffer = new byte[4];
        this.closed = entity.isClosed();
    }

    @Override
    public int available() {
        return size - position;
    }

    @Override
    public int read() {
        if (read(this.buffer, 0, 1) == -1) {
            return -1;
        }
        // Masks so bytes 0x80 to 0xFF return 128 to 255, never -1.
        return this.buffer[0] & 0xFF;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            if (off < 0 || len < 0 || len > b.length - off) {
                throw new IndexOutOfBoundsException();
            }
            if (len == 0) {
                return 0;
            }
            final int position = this.position;
            final int size = this.size;
            if (position >= size) {
                return -1;
            }


            // Caps the request at the bytes left: size 100, position 90 and len 32 give 10.
            len = Math.min(size - position, len);

            int readySize;
            while (true) {
                NpkEntity entity = this.entity;
                synchronized (entity) {
                    NpkPackage pkg = entity.pkg;
                    if (pkg != null) synchronized (pkg) {
                        if (pkg.isClosed() == false)
                            readySize = NPKApi.getEntityReadySize(entity.entityHandle);
                        else
                            readySize = -1;
                    }
                    else
                        readySize = -1;
                }
                // Leaves once the whole entity is ready or bytes past the position are. A closed
                // package gives -1, so the check after the sleep throws.
                if (readySize == size || this.position < readySize) {
                    break;
                }
                Thread.sleep(100);
                if (closed || this.entity.isClosed()) {
                    throw new IOException("Stream is closed");
                }
            }
            final int n = Math.min(readySize - this.position, len);
            int cnt = 0;
            // About 50 tries with 100 ms sleeps, so a stalled entity fails after roughly five
            // seconds.
            while (cnt < 50) {
                cnt++;
                if (closed || this.entity.isClosed()) {
                    throw new IOException("Stream is closed");
                }
                int ret;
                final int readPosition = this.position;
                final int fcto = readPosition % 8;
                NpkEntity entity = this.entity;
                synchronized (entity) {
                    NpkPackage pkg = entity.pkg;
                    if (pkg != null) synchronized (pkg) {
                        if (pkg.isClosed() == false) {
                            // For position 13, fcto is 5: an 8-byte read from 8 gives bytes 13 to
                            // 15, which are copied to b, and the remaining 21 of an n of 24 are
                            // read from 16.
                            if (fcto != 0) {
                                // an unaligned start is first read through an 8-byte aligned block
                                byte[] cache = new byte[8];
                                ret = NPKApi.readEntityEx(entity.entityHandle, cache, 0,
                                        readPosition - fcto, fcto + n > cache.length ? cache.length : fcto + n);
                                // Fewer than fcto bytes means none belong to this request, so it
                                // counts as an empty read and is retried.
                                if (ret < fcto)
                                    ret = 0;
                                else {
                                    ret -= fcto;
                                    System.arraycopy(cache, fcto, b, off, ret);
                                    ret += NPKApi.readEntityEx(entity.entityHandle, b, off + ret, readPosition + ret, n - ret);
                                }
                            } else {
                                ret = NPKApi.readEntityEx(entity.entityHandle, b, off, readPosition, n);
                            }
                        } else
                            ret = -1;
                    }
                    else
                        ret = -1;
                }
                // Positive counts advance the position, 0 sleeps and retries, and a negative count
                // throws.
                if (ret > 0) {
                    this.position += ret;
                    return ret;
                } else if (ret != 0) {
                    throw new IOException("npkEntity.readEx returns -1");
                }
                Thread.sleep(100);
            }
            throw new IOException("npkEntity.readEx failed.");
        } catch (Throwable thrown) {
            // Rethrows IOException and InterruptedException without wrapping, as unchecked, so the
            // overrides need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long skip(long n) {
        if (n <= 0) {
            return 0;
        }
        // Clamped to size: position 90, size 100 and n 50 move to 100 and return 10, without
        // waiting for readiness.
        final long newPosition = Math.min(this.position + n, this.size);
        n = newPosition - this.position;
        this.position = (int) newPosition;
        return n;
    }

    @Override
    public synchronized void close() {
        this.closed = true;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
