/*
 * Wires two click listeners onto the intro screen's views and tracks which of them still need
 * applying. The constructor maps the hierarchy into an 8-slot array, passes the typed views to the
 * superclass and calls invalidateAll. setOnButtonBackPress and setOnButtonSkipPress store a
 * listener, raise a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and applies only the listeners whose bits are set:
 * back goes to ivBack and skip goes to mboundView1.
 */
package com.ralretia.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretia.vn.R;

public class FragmentIntroBindingImpl extends FragmentIntroBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is the root, and slots 1 and 2, for
        // mboundView1 and ivBack, are found through their layout binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpIntro, 3);
        sViewsWithIds.put(R.id.rlDos, 4);
        sViewsWithIds.put(R.id.dotsIndicator, 5);
        sViewsWithIds.put(R.id.tvNext, 6);
        sViewsWithIds.put(R.id.lAds, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be longer than every slot used; with 8, the highest slot is 7, which is
        // lAds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It falls inside both masks in
                // executeBindings, so the next pass sets both listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 7 to 10 select the four listener setters; any other id changes nothing and returns
        // false.
        if (7 == variableId) {
            setOnButtonBackPress((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setOnButtonGotItPress((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setOnButtonNextPress((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setOnButtonSkipPress((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnButtonBackPress(@Nullable android.view.View.OnClickListener OnButtonBackPress) {
        // Bit 0x1 marks the back listener as changed, and notifyPropertyChanged(7) reports the
        // change under the same id that setVariable uses.
        this.mOnButtonBackPress = OnButtonBackPress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnButtonNextPress(@Nullable android.view.View.OnClickListener OnButtonNextPress) {
        this.mOnButtonNextPress = OnButtonNextPress;
    }
    @Override
    public void setOnButtonSkipPress(@Nullable android.view.View.OnClickListener OnButtonSkipPress) {
        this.mOnButtonSkipPress = OnButtonSkipPress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOnButtonGotItPress(@Nullable android.view.View.OnClickListener OnButtonGotItPress) {
        this.mOnButtonGotItPress = OnButtonGotItPress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter called during this
            // pass raises bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onButtonBackPressJavaLangObjectNullOnButtonSkipPress = mOnButtonBackPress;
        android.view.View.OnClickListener onButtonSkipPressJavaLangObjectNullOnButtonSkipPress = mOnButtonSkipPress;

        // Example: after only setOnButtonBackPress, dirtyFlags is 0x1. Since 0x1 & 0x11 is
        // non-zero, ivBack is updated; since 0x1 & 0x18 is zero, mboundView1 is left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivBack.setOnClickListener(onButtonBackPressJavaLangObjectNullOnButtonSkipPress);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(onButtonSkipPressJavaLangObjectNullOnButtonSkipPress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
