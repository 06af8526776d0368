/*
 * Declares a push client that is initialized with a context and SSPushConfig, then started.
 */
package kr.co.sysavan.sspush;

import android.content.Context;

public interface ISSPushClient {
	void init(Context context, SSPushConfig config);
	void start(Context context);
}
