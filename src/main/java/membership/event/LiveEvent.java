/*
 * One pending flag is shared by all observers: setValue raises it and each observer's wrapper
 * clears it.
 */
package membership.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-shot LiveData: each value set is delivered once, so a screen that is re-created does not
 * replay an event (loading, message, state) it already handled.
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // With several observers, the first one called takes the value and the others skip it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // Raised before super.setValue, because that call delivers to active observers at once.
        pending.set(true);
        super.setValue(value);
    }
}
