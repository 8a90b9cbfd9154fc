package com.ralretia.vn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a language row: onCheckPress on the root, the flag, the name, the default label (shown
 * when isDefault) and the radio button (checked when isChecked). Dirty bits: 0x1 flagRes,
 * 0x2 isChecked, 0x4 isDefault, 0x8 lang, 0x10 onCheckPress, 0x20 a full rebind.
 */
public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1-4 are the views tagged binding_1 to binding_4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (com.ralretia.vn.BR.flagRes == variableId) {
            setFlagRes((int) variable);
        }
        else if (com.ralretia.vn.BR.isChecked == variableId) {
            setIsChecked((boolean) variable);
        }
        else if (com.ralretia.vn.BR.isDefault == variableId) {
            setIsDefault((boolean) variable);
        }
        else if (com.ralretia.vn.BR.lang == variableId) {
            setLang((java.lang.String) variable);
        }
        else if (com.ralretia.vn.BR.onCheckPress == variableId) {
            setOnCheckPress((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlagRes(int FlagRes) {
        this.mFlagRes = FlagRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralretia.vn.BR.flagRes);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralretia.vn.BR.isChecked);
        super.requestRebind();
    }

    @Override
    public void setIsDefault(boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralretia.vn.BR.isDefault);
        super.requestRebind();
    }

    @Override
    public void setLang(@Nullable java.lang.String Lang) {
        this.mLang = Lang;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ralretia.vn.BR.lang);
        super.requestRebind();
    }

    @Override
    public void setOnCheckPress(@Nullable android.view.View.OnClickListener OnCheckPress) {
        this.mOnCheckPress = OnCheckPress;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ralretia.vn.BR.onCheckPress);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int flagRes = mFlagRes;
        boolean isChecked = mIsChecked;
        boolean isDefault = mIsDefault;
        java.lang.String lang = mLang;
        android.view.View.OnClickListener onCheckPress = mOnCheckPress;

        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setOnClickListener(onCheckPress);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setImageResource(flagRes);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setText(lang);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView3.setVisibility(isDefault ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView4.setChecked(isChecked);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
