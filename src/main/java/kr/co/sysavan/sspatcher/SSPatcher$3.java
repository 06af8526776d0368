/*
 * Click listener whose handler ignores every click and holds no state.
 */
package kr.co.sysavan.sspatcher;

import android.view.View;

public class SSPatcher$3 implements View.OnClickListener {
    public SSPatcher$3(SSPatcher patcher) {
    }

    @Override
    public void onClick(View v) {
    }
}
