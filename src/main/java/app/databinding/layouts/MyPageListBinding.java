/*
 * Binds a page with an included toolbar and a list, with no variables of its own. The constructor
 * maps three slots, links the toolbar as a contained binding and invalidates both. Rebinds,
 * pending checks and invalidations are passed on to the toolbar; this class has no
 * setLifecycleOwner override.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class MyPageListBinding extends ListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots; entry 0 places the included toolbar of the root (slot 0) into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.layouts[0] = new String[]{"content_mypage_toolbar"};
        sIncludes.indexes[0] = new int[]{1};
        sIncludes.layoutIds[0] = new int[]{R.layout.content_mypage_toolbar};
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2, after the toolbar include.
        sViewsWithIds.put(R.id.list, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MyPageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the toolbar include and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MyPageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (app.databinding.layouts.IconLabelBinding) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ViewDataBinding toolbarBinding = toolbar;
        if (toolbarBinding != null) {
            // Links the toolbar to this binding as its container; this is skipped when the include
            // was not found.
            setContainedBinding(toolbarBinding);
        }
        final androidx.constraintlayout.widget.ConstraintLayout mypageRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mypageRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Clears this binding's flags, then calls executeBindingsOn() on the toolbar.
        executeBindingsOn(toolbar);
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
        // Pending work in the toolbar alone makes this return true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's flag and also calls invalidateAll() on the toolbar before requestRebind().
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
