/*
 * Releases the wake lock from postNotification when SSPush.handler runs it five seconds later; a
 * null lock is skipped and release errors are swallowed.
 */
package kr.co.sysavan.sspush;

import android.os.PowerManager;

public final class SSPushMsgHandler$2 implements Runnable
{
    public final PowerManager.WakeLock wakeLock;

    public SSPushMsgHandler$2(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    @Override
    public void run()
    {
        try
        {
            if (wakeLock != null)
                wakeLock.release();
        }
        catch (Throwable t)
        {
            // do nothing
        }
    }
}
