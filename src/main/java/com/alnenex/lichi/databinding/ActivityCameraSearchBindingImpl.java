/*
 * Wires the camera search layout to a CameraSearchViewModel, showing or hiding the picture, close
 * and scanning views from the model's isShowPic LiveData. mapBindings collects the views into an
 * indexed array, the constructor hands them to the base class, and executeBindings applies the
 * value. State lives in the mDirtyFlags bit mask, guarded by synchronized(this): 0x1 marks an
 * isShowPic change, 0x2 a new model and 0x4 a full invalidate. setVieModel and LiveData callbacks
 * set bits and request a rebind, while executeBindings takes and clears them, re-registers the
 * observer and updates the views.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;

public class ActivityCameraSearchBindingImpl extends ActivityCameraSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an ID but no binding expression get fixed slots 4 to 7; slots 1 to 3 hold the
        // three views whose tags are cleared in the constructor, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.llPic, 6);
        sViewsWithIds.put(R.id.previewView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCameraSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, one slot per indexed view from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCameraSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observed object, isShowPic at slot 0. Views follow the
        // base constructor's order, so bindings[4] becomes ivBack, [2] ivClosePic and [1] ivPic.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.alnenex.lichi.ui.goods.widget.ScanningImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[7]
            );
        // mapBindings found these views through their tags; clearing the tags leaves them null for
        // other code.
        this.ivPic.setTag(null);
        this.ivClosePic.setTag(null);
        this.ivScanIng.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view so a later lookup on that view finds
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits; 0x4 alone still passes the 0x7 test in
                // executeBindings, so all three views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable ID this binding uses for vieModel, the same value passed to
        // notifyPropertyChanged; any other ID returns false.
        if (1 == variableId) {
            setVieModel((com.alnenex.lichi.ui.goods.viewModel.CameraSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVieModel(@Nullable com.alnenex.lichi.ui.goods.viewModel.CameraSearchViewModel VieModel) {
        this.mVieModel = VieModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read isShowPic from the new model, including when the
            // model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeVieModelIsShowPic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVieModelIsShowPic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VieModelIsShowPic, int fieldId) {
        // Only a whole-value change (BR._all) sets the dirty bit; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving while bindings
            // run sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenex.lichi.ui.goods.viewModel.CameraSearchViewModel vieModel = mVieModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vieModelIsShowPic = null;
        java.lang.Boolean vieModelIsShowPicGetValue = null;

        // 0x7 covers all three bits, so a new model, a LiveData change or an invalidate each
        // recompute the visibility; the inner test repeats the same mask.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (vieModel != null) {
                        // read vieModel.isShowPic
                        vieModelIsShowPic = vieModel.isShowPic();
                    }
                    // Called even with null, so the LiveData of a replaced or cleared model stops
                    // being observed.
                    updateLiveDataRegistration(0, vieModelIsShowPic);


                    if (vieModelIsShowPic != null) {
                        // read vieModel.isShowPic.getValue()
                        vieModelIsShowPicGetValue = vieModelIsShowPic.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so with no model or no value each view
            // gets false; all three views receive the same value.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivPic, androidx.databinding.ViewDataBinding.safeUnbox(vieModelIsShowPicGetValue));
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivClosePic, androidx.databinding.ViewDataBinding.safeUnbox(vieModelIsShowPicGetValue));
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivScanIng, androidx.databinding.ViewDataBinding.safeUnbox(vieModelIsShowPicGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vieModel.isShowPic
        flag 1 (0x2L): vieModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
