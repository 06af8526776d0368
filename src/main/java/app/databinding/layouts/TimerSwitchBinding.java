/*
 * Binds a timer setting row with a title, a summary and a switch, with no variables or observed
 * fields. The constructor maps five slots, passes three of them to SwitchBaseBinding, tags the
 * root and marks the binding dirty; a rebind only clears the flag.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class TimerSwitchBinding extends SwitchBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its slot; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_summary, 2);
        sViewsWithIds.put(R.id.sw_timer, 3);
        sViewsWithIds.put(R.id.sw_timer_delegate, 4);
    }

    /**
     * Every bit is set at start, so the binding is dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public TimerSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TimerSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the sw_timer_delegate view, is passed as the base class's divider field.
        super(bindingComponent, root, (androidx.appcompat.widget.SwitchCompat) bindings[3],
                (android.view.View) bindings[4], (android.widget.TextView) bindings[2]
        );
        // The title in slot 1 is read but kept in no field.
        final android.widget.TextView titleView = (android.widget.TextView) bindings[1];
        final androidx.constraintlayout.widget.ConstraintLayout switchLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        switchLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used. hasPendingBindings() stays true until executeBindings() resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
