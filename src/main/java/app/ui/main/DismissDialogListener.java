/*
 * Click listener that only closes the dialog it is attached to, whichever button was pressed.
 */
package app.ui.main;

import android.content.DialogInterface;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import kr.co.sysavan.sscore.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface d, int w) {
		Logger logger = MainActivity.LOGGER;
		Intrinsics.checkNotNullParameter(d, "dialog");
		
		d.dismiss();
	}

}
