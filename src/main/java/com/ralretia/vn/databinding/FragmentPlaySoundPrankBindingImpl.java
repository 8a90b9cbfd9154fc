/*
 * Connects the inflated fragment_play_sound_prank hierarchy to the typed fields of its superclass.
 * mapBindings fills a 37-slot array from sViewsWithIds. The constructor casts each slot to the
 * type the superclass expects, passes the views in the superclass's parameter order, and then
 * calls invalidateAll. A view model can be stored through setViewModel or setVariable, but
 * executeBindings binds nothing from it and only clears mDirtyFlags.
 */
package com.ralretia.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralretia.vn.R;

public class FragmentPlaySoundPrankBindingImpl extends FragmentPlaySoundPrankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its own slot from 1 to 36, and slot 0 is kept for the root, which is why
        // the array size below is 37.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.toastDownload, 3);
        sViewsWithIds.put(R.id.ivDownload, 4);
        sViewsWithIds.put(R.id.tvTitleSound, 5);
        sViewsWithIds.put(R.id.ivNoInternet, 6);
        sViewsWithIds.put(R.id.tvNoInternet, 7);
        sViewsWithIds.put(R.id.tvDescriptionInternet, 8);
        sViewsWithIds.put(R.id.btnTryAgainInternet, 9);
        sViewsWithIds.put(R.id.ivSoundPrank, 10);
        sViewsWithIds.put(R.id.ivLoadingSoundPrank, 11);
        sViewsWithIds.put(R.id.rvSoundPrank, 12);
        sViewsWithIds.put(R.id.btnPlaySound, 13);
        sViewsWithIds.put(R.id.bgControl, 14);
        sViewsWithIds.put(R.id.topControl, 15);
        sViewsWithIds.put(R.id.btnLoop, 16);
        sViewsWithIds.put(R.id.ivLoop, 17);
        sViewsWithIds.put(R.id.tvSetTime, 18);
        sViewsWithIds.put(R.id.tvStatusSetTime, 19);
        sViewsWithIds.put(R.id.ivSetTime, 20);
        sViewsWithIds.put(R.id.viewVolume, 21);
        sViewsWithIds.put(R.id.closeChooseTime, 22);
        sViewsWithIds.put(R.id.lnChooseTime, 23);
        sViewsWithIds.put(R.id.tvOff, 24);
        sViewsWithIds.put(R.id.tv5s, 25);
        sViewsWithIds.put(R.id.tv10s, 26);
        sViewsWithIds.put(R.id.tv15s, 27);
        sViewsWithIds.put(R.id.tv20s, 28);
        sViewsWithIds.put(R.id.btnDecreaseVolume, 29);
        sViewsWithIds.put(R.id.btnIncreaseVolume, 30);
        sViewsWithIds.put(R.id.sbVolume, 31);
        sViewsWithIds.put(R.id.groupNoInternet, 32);
        sViewsWithIds.put(R.id.groupPlaySound, 33);
        sViewsWithIds.put(R.id.layoutAds, 34);
        sViewsWithIds.put(R.id.adViewGroup, 35);
        sViewsWithIds.put(R.id.frStatusDownload, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlaySoundPrankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 id slots plus the root; adding an id at slot 37 would require raising this
        // to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentPlaySoundPrankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the first argument, adViewGroup, comes from slot
        // 35 because R.id.adViewGroup maps to 35 above. A wrong slot whose type still matches
        // compiles and binds the wrong view, while a mismatched type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.ralretia.vn.custome_view.SeekBarVolume) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[21]
            );
        // The root is cast from slot 0 and its tag cleared before setRootTag attaches this binding
        // to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Replacing the pending bits rather than adding
                // to them changes nothing here, because executeBindings ignores which bits are
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value counts as pending, and so does the 0x2 that invalidateAll
            // sets, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the binding-variable id for the view model, and any other id returns false. A
        // value for id 14 that is not a PlaySoundPrankViewModel throws ClassCastException.
        if (14 == variableId) {
            setViewModel((com.ralretia.vn.ui.play_sound_prank.PlaySoundPrankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralretia.vn.ui.play_sound_prank.PlaySoundPrankViewModel ViewModel) {
        // Only stores the model for getViewModel; it raises no dirty bit and requests no rebind,
        // which matches executeBindings using nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false once a pass
            // has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
