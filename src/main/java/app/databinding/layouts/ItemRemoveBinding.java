/*
 * Binds a list item layout with a title, a summary and a remove button, and has no variables or
 * observed fields. The public constructor maps views into a slot array. The private one passes
 * slots 3 and 2 up to ButtonTextBinding, tags the root and marks the binding dirty, and a later
 * rebind only clears the flags.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class ItemRemoveBinding extends ButtonTextBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root layout, so the
     * ids take 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_summary, 2);
        sViewsWithIds.put(R.id.btn_remove, 3);
    }

    /**
     * Every bit is set at start, so the binding is dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemRemoveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRemoveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageButton) bindings[3], (android.widget.TextView) bindings[2]
        );
        // Slot 1 is read but kept in no field.
        final android.widget.TextView titleView = (android.widget.TextView) bindings[1];
        final androidx.constraintlayout.widget.ConstraintLayout itemRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        itemRoot.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view.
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
