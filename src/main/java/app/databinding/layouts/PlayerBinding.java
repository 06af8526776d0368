/*
 * Binds the player screen layout, with no variables or observed fields. The public constructor
 * maps ten slots by id. The private one casts them to the base fields, wraps slot 1 with
 * ProgressBinding.bind when it is present, tags the root and marks the binding dirty, and a rebind
 * only clears the flag.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class PlayerBinding extends PlayerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its slot; slot 0 is the root, so the ids take 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.exo_player_view, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.button_area, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.pageIndicator_view, 6);
        sViewsWithIds.put(R.id.btn_skip, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.button_group, 9);
    }

    /**
     * Every bit is set at start, so the binding is dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, (android.widget.ImageButton) bindings[8], (android.widget.ImageButton) bindings[7],
                (androidx.constraintlayout.widget.Group) bindings[9], (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[2],
                (com.rd.PageIndicatorView) bindings[6], (bindings[1] != null) ? core.ProgressBinding.bind((android.view.View) bindings[1]) : null,
                (com.asksira.loopingviewpager.LoopingViewPager) bindings[5]);
        // Slots 4 and 3 are read into locals but kept in no field.
        final android.view.View buttonArea = (android.view.View) bindings[4];
        final android.view.View view = (android.view.View) bindings[3];
        final androidx.constraintlayout.widget.ConstraintLayout fullscreenview = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's ordinary tag; the binding itself is stored under the
        // R.id.dataBinding key next.
        fullscreenview.setTag(null);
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
        // No field is observed, so no change triggers a rebind.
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
