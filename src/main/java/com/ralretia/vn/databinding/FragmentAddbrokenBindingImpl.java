/*
 * Concrete binding for fragment_addbroken, built from a view whose children mapBindings collects
 * into an array. sViewsWithIds maps each view id to an array slot, and the constructor passes
 * those slots to the parent class in its parameter order; slot 0 is the root. The layout has no
 * variables or expressions, so the dirty-flag cycle only records that a rebind is pending.
 * invalidateAll sets a flag and requests a rebind, hasPendingBindings reports that flag, and
 * executeBindings clears it.
 */
package com.ralretia.vn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.R;

public class FragmentAddbrokenBindingImpl extends FragmentAddbrokenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 10, and slot 0 is kept for the root, which is why
        // mapBindings is told to fill 11 slots. For example, R.id.adViewGroup lands in
        // bindings[10], which the constructor passes as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rvBroken, 3);
        sViewsWithIds.put(R.id.cardPlayer, 4);
        sViewsWithIds.put(R.id.btnPlayPause, 5);
        sViewsWithIds.put(R.id.playerBroken, 6);
        sViewsWithIds.put(R.id.ivStatusPlay, 7);
        sViewsWithIds.put(R.id.tvGotIt, 8);
        sViewsWithIds.put(R.id.layoutAd, 9);
        sViewsWithIds.put(R.id.adViewGroup, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddbrokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an 11-element array using
        // sViewsWithIds; sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentAddbrokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked for this layout.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view, so
        // later bind or lookup calls on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a first binding pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because nothing beyond the whole binding needs tracking.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock used by invalidateAll and hasPendingBindings makes
            // hasPendingBindings return false after one pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
