/*
 * Binds a page with an included toolbar, a list and two progress views, with no variables of its
 * own. The constructor maps the slots, wraps the login progress view, links the toolbar as a
 * contained binding and marks both as dirty. Rebinds, pending checks, invalidations and lifecycle
 * owner changes are all passed on to the toolbar as well.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class MyPageBinding extends ListProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 5 slots; only entry 0 is set, so the root (slot 0) holds one include whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.layouts[0] = new String[]{"content_mypage_toolbar"};
        sIncludes.indexes[0] = new int[]{2};
        sIncludes.layoutIds[0] = new int[]{R.layout.content_mypage_toolbar};
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the login progress view, later wrapped by ProgressBinding.bind; slots 3 and 4
        // are the list and the logout bar.
        sViewsWithIds.put(R.id.login_progress, 1);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.logout_progress, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MyPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root, three ids and the included toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (app.databinding.layouts.IconLabelBinding) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3], (bindings[1] != null) ? core.ProgressBinding.bind((android.view.View) bindings[1]) : null, (android.widget.ProgressBar) bindings[4]);
        ViewDataBinding toolbarBinding = toolbar;
        if (toolbarBinding != null) {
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
        // Clears this binding's flags first, then calls executeBindingsOn() on the included toolbar.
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
        // Reports pending when only the toolbar still has work, even if this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's flag, then calls invalidateAll() on the toolbar, before requestRebind().
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
