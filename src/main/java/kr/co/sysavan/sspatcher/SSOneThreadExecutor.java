/*
 * A ThreadPoolExecutor with exactly one thread and an unbounded queue, so tasks run one at a time
 * in submission order. The factory stores the thread it last created in worker and gives it the
 * value of priority read at creation time. A change to priority therefore reaches only threads
 * created afterwards. With core and maximum both 1, the ten-second keep-alive does not retire the
 * thread unless core timeout is enabled.
 */
package kr.co.sysavan.sspatcher;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SSOneThreadExecutor extends ThreadPoolExecutor {
    public Thread worker = null;
    public int priority = Thread.NORM_PRIORITY;

    public SSOneThreadExecutor() {
        super(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        setThreadFactory(new ThreadFactory() {
            private final AtomicInteger mCount = new AtomicInteger(1);
            @Override
            public Thread newThread(Runnable runnable) {
                // Default names count from 1, so a replacement after the worker dies is
                // "SSOneThreadExecutor #2".
                worker = new Thread(runnable, "SSOneThreadExecutor #" + mCount.getAndIncrement());
                worker.setPriority(SSOneThreadExecutor.this.priority);
                return worker;
            }
        });
    }

    /**
     * Every thread this executor creates, including replacements, gets the same threadName.
     */
    public SSOneThreadExecutor(final String threadName) {
        super(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        setThreadFactory(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                worker = new Thread(runnable, threadName);
                worker.setPriority(SSOneThreadExecutor.this.priority);
                return worker;
            }
        });
    }
}
