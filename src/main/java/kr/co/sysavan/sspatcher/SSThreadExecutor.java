/*
 * Runs tasks on a fixed pool of three threads with an unbounded queue, so extra tasks wait instead
 * of being rejected. The nested factory names each thread and lowers its priority.
 */
package kr.co.sysavan.sspatcher;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SSThreadExecutor extends ThreadPoolExecutor {
    public SSThreadExecutor() {
        super(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new DefThreadFactory());
    }

    public static class DefThreadFactory implements ThreadFactory {
        /**
         * Static, so numbering continues across every factory and executor in the process.
         */
        public static final AtomicInteger threadCount = new AtomicInteger(1);
        public final String namePrefix;

        public DefThreadFactory() {
            namePrefix = "SSThreadExecutor";
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, namePrefix + " #" + threadCount.getAndIncrement());
            // 4 is one below Thread.NORM_PRIORITY (5).
            t.setPriority(4);
            return t;
        }
    }
}
