/*
 * Keeps the state of SSPushNotificationClickedActivity.Companion.sendClickLogToSSPushServer across
 * suspensions. label holds the point to resume from, and the other fields hold the function's
 * local values between steps.
 */
package kr.co.sysavan.sspush;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "SSPushNotificationClickedActivity.kt", l = {71, 83}, c = "kr.co.sysavan.sspush.SSPushNotificationClickedActivity$Companion", m = "sendClickLogToSSPushServer")
public final class SendClickLogContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object savedSelf;

    public Pair[] pairs;
    public int index;
    public Pair[] savedPairs;
    public String key;

    public final SSPushNotificationClickedActivity.Companion companion;

    public SendClickLogContinuation(SSPushNotificationClickedActivity.Companion companion, Continuation<? super SendClickLogContinuation> continuation) {
        super((Continuation) continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the object as being resumed, so the function
        // continues from the stored point with this object instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return SSPushNotificationClickedActivity.Companion.sendClickLogToSSPushServer(companion, null, this);
    }
}
