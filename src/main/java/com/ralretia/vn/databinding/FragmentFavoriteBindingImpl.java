/*
 * Builds the favorite-category binding from a 24-slot array and tracks one dirty bit. The id table
 * lays the category controls out in pairs: each button takes an odd slot, its label the next even
 * one, and Start comes last. The private constructor reads the slots back in the base class's name
 * order. It then clears the root's tag, records the binding on the root and calls invalidateAll,
 * whose bit 0x1 stays set until executeBindings clears it.
 */
package com.ralretia.vn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.R;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs: btnFast 1 and tvFast 2, btnScream 3 and tvScream 4, up to btnBurp 21 and tvBurp
        // 22; btnStart takes 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnFast, 1);
        sViewsWithIds.put(R.id.tvFast, 2);
        sViewsWithIds.put(R.id.btnScream, 3);
        sViewsWithIds.put(R.id.tvScream, 4);
        sViewsWithIds.put(R.id.btnLaugh, 5);
        sViewsWithIds.put(R.id.tvLaugh, 6);
        sViewsWithIds.put(R.id.btnBroken, 7);
        sViewsWithIds.put(R.id.tvBroken, 8);
        sViewsWithIds.put(R.id.btnClothes, 9);
        sViewsWithIds.put(R.id.tvClothes, 10);
        sViewsWithIds.put(R.id.btnMeme, 11);
        sViewsWithIds.put(R.id.tvMeme, 12);
        sViewsWithIds.put(R.id.btnVehicleHorn, 13);
        sViewsWithIds.put(R.id.tvVehicleHorn, 14);
        sViewsWithIds.put(R.id.btnHorn, 15);
        sViewsWithIds.put(R.id.tvHorn, 16);
        sViewsWithIds.put(R.id.btnBell, 17);
        sViewsWithIds.put(R.id.tvBell, 18);
        sViewsWithIds.put(R.id.btnAnimal, 19);
        sViewsWithIds.put(R.id.tvAnimal, 20);
        sViewsWithIds.put(R.id.btnBurp, 21);
        sViewsWithIds.put(R.id.tvBurp, 22);
        sViewsWithIds.put(R.id.btnStart, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: root at 0 plus the 23 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump because of name order: btnAnimal, the first parameter, reads slot 19,
        // while btnFast from slot 1 is sixth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
        );
        // The root is not in the id table; it is the view counted in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so the flags become exactly 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for every id and keeps nothing.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No expressions: a rebind only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
