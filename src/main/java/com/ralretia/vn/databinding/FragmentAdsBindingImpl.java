/*
 * Turns the ads reward layout's inflated view tree into typed fields, and uses one lock-guarded
 * long to track whether a rebind is still pending. The public constructor has mapBindings collect
 * the views into an array. The private constructor casts each slot into the base class's fields,
 * tags the root and calls invalidateAll. invalidateAll replaces the flags and requests a rebind;
 * executeBindings runs later and only clears them. setViewModel stores the view model without
 * touching the flags.
 */
package com.ralretia.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretia.vn.R;

/**
 * This is the binding for the ads reward layout. It has one variable, viewModel, with id 14,
 * and invalidateAll uses flag 0x2.
 */
public class FragmentAdsBindingImpl extends FragmentAdsBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the array slot where mapBindings stores that view; the constructor reads
     * the slots back by number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // There are 21 entries, slots 1–21. Slot 0 is the root, which makes the count of 22 passed
        // to mapBindings. Each slot must match a cast in the constructor.
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.rvHairClipper, 5);
        sViewsWithIds.put(R.id.buttonPlayPause, 6);
        sViewsWithIds.put(R.id.ivVibrate, 7);
        sViewsWithIds.put(R.id.layoutAd, 8);
        sViewsWithIds.put(R.id.adViewGroup, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.dialogReward, 11);
        sViewsWithIds.put(R.id.textView1, 12);
        sViewsWithIds.put(R.id.viewAds, 13);
        sViewsWithIds.put(R.id.bannerSticker, 14);
        sViewsWithIds.put(R.id.txt2, 15);
        sViewsWithIds.put(R.id.btnAds, 16);
        sViewsWithIds.put(R.id.adsTextViewBorder, 17);
        sViewsWithIds.put(R.id.btnNo, 18);
        sViewsWithIds.put(R.id.dialogLoading, 19);
        sViewsWithIds.put(R.id.spinKit, 20);
        sViewsWithIds.put(R.id.textView6, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Runs mapBindings once and passes the filled array on, so every final field is set in a
     * single super call.
     */
    public FragmentAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: 0 is the root and 1–21 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * A slot whose view is not of the cast type throws ClassCastException here; for example, slot
     * 6 must hold a LottieAnimationView.
     */
    private FragmentAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            );
        // The root ConstraintLayout is in slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones starting flags and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: whatever bits were set before, the flags become exactly 0x2
                // here.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings, so hasPendingBindings stays true until that pass clears
        // the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted, and any other id returns false.
        if (14 == variableId) {
            // The cast throws ClassCastException when id 14 comes with anything other than an
            // AdsViewModel or null.
            setViewModel((com.ralretia.vn.ui.brokenscreen.adsreward.AdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralretia.vn.ui.brokenscreen.adsreward.AdsViewModel ViewModel) {
        // This only stores the model. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view here reads the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
