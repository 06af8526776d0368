/*
 * Binds a row with a title and a switch, with no variables or observed fields. Only the switch in
 * slot 2 goes to the base constructor. The title is read and dropped, the root is tagged and the
 * binding is marked dirty, and a rebind only clears the flag.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class TitleSwitchBinding extends PushSwitchBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its slot; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.sw_ad_allowed, 2);
    }

    /**
     * Starts with every bit set, so the binding is dirty before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public TitleSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the title and the switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast to SwitchCompat; a different view type for sw_ad_allowed would fail here.
        super(bindingComponent, root, (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
        final android.widget.TextView titleView = (android.widget.TextView) bindings[1];
        final androidx.constraintlayout.widget.ConstraintLayout switchLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        switchLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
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
        // Nothing is observed, so no change triggers a rebind.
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
            // Only bit 0x1 is used here. executeBindings() clears it and hasPendingBindings() reports it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
