/*
 * Implements PushClient with init and sendToServer doing nothing, so no token is fetched or sent.
 */
package kr.co.sysavan.sspush;

import app.push.feedback.PushClient;

public final class SSPushEmptyClient implements PushClient {

    @Override
    public void init() {
    }

    @Override
    public void sendToServer(final boolean force, final boolean ignoreInterval) {
    }
}
