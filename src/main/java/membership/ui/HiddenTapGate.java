/*
 * Opens a hidden entry after a burst of rapid taps. Each checkAccess call stamps the time. The
 * first tap anchors a 5000 ms window, and the call returns true only on the eleventh tap within
 * that window, after which the count resets. All state lives in the three fields, so the same
 * instance must receive every tap. Exceptions from logging are caught and discarded.
 */
package membership.ui;

import kotlin.ResultKt;
import kr.co.sysavan.sscore.Logger;

public final class HiddenTapGate {
    public long clickTime = -1;
    public long attemptTime = -1;
    public int tapCount = 0;

    // Grants access on the eleventh tap when every tap falls within five seconds of the first one.
    public final boolean checkAccess() {
        clickTime = System.currentTimeMillis();
        try {
            Logger.Factory.getLogger("Membership").debug("[Hidden] Click time " + clickTime, null);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // A zero count means this tap opens a new window; it counts as tap 1.
        if (tapCount == 0) {
            tapCount++;
            attemptTime = clickTime;
            try {
                Logger.Factory.getLogger("Membership").debug("[Hidden] Attempt time " + attemptTime, null);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            return false;
        }
        long diff = clickTime - attemptTime;
        // A late tap resets the state but does not start a new window itself; the next call does.
        if (diff > 5000) {
            // 횟수 리셋
            try {
                Logger.Factory.getLogger("Membership").debug("[Hidden] " + diff + " is greater than 5000", null);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            attemptTime = -1;
            tapCount = 0;
            return false;
        }
        tapCount++;
        // tapCount - 1 counts the taps after the first, so access needs 1 + 10 = 11 taps.
        if (tapCount - 1 < 10) {
            try {
                Logger.Factory.getLogger("Membership").debug("[Hidden] try count " + (tapCount - 1) + ". access false", null);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            return false;
        }
        try {
            Logger.Factory.getLogger("Membership").debug("[Hidden] try count " + (tapCount) + ". access true", null);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // attemptTime is left as it is because the next first tap overwrites it.
        tapCount = 0;
        return true;
    }
}
