/*
 * A click listener that does nothing when a view is clicked.
 */
package app.popup;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
    }
}
