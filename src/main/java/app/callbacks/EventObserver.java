/*
 * LiveData observer that shows every value it receives as a string resource id in a short toast.
 * It uses fragment.requireContext, which throws if the fragment is not attached when a value
 * arrives.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.product.InteractiveProductFragment;

/**
 * Kind 17: the interactive product fragment's messages (string resources), shown as toasts.
 */
public final class EventObserver implements Observer<Integer> {
    public final int kind;
    public final InteractiveProductFragment fragment;

    public EventObserver(int kind, InteractiveProductFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
