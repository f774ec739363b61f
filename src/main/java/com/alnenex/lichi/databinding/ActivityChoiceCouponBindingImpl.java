/*
 * Binds the coupon-choice screen to ChoiceCouponViewModel through its userCouponNum LiveData.
 * llUse is shown only when the count is neither -1 nor -2, and mboundView1's background is
 * switched between two mipmaps by whether the count is -1. Setting the view model, or a LiveData
 * change, sets bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * re-registers the observer, and works out both conditions. Within the pass it uses extra local
 * bits 0x8 and 0x10 to decide whether the -2 test is needed. The other mapped views are only
 * captured for the base class.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alnenex.common.binding.ViewAdapter;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.order.viewModel.ChoiceCouponViewModel;

public class ActivityChoiceCouponBindingImpl extends ActivityChoiceCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven views are mapped by id to slots 3–13; slots 0–2 (root, mboundView1 and llUse)
        // come from binding tags.
        sViewsWithIds.put(R.id.myTitleView, 3);
        sViewsWithIds.put(R.id.rlGetCoupon, 4);
        sViewsWithIds.put(R.id.ivGetCoupon, 5);
        sViewsWithIds.put(R.id.recycleView, 6);
        sViewsWithIds.put(R.id.llInvalidation, 7);
        sViewsWithIds.put(R.id.recycleViewInvalid, 8);
        sViewsWithIds.put(R.id.llBottom, 9);
        sViewsWithIds.put(R.id.rlNoUse, 10);
        sViewsWithIds.put(R.id.tvUseTitle, 11);
        sViewsWithIds.put(R.id.tvUsePrice, 12);
        sViewsWithIds.put(R.id.tvConfirm, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;


    public ActivityChoiceCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[5] is
        // ivGetCoupon and bindings[2] is llUse.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.llUse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass reads userCouponNum and sets both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 2 is the only accepted variable; any other id returns false.
        if (2 == variableId) {
            setViewModel((ChoiceCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChoiceCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the userCouponNum LiveData registered in executeBindings.
                return onChangeViewModelUserCouponNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserCouponNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserCouponNum, int fieldId) {
        // A LiveData update arrives as fieldId 0; flag 0x1 marks the count for rereading.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared under the lock, so updates during the pass set new bits.
            mDirtyFlags = 0;
        }
        ChoiceCouponViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelUserCouponNum = null;
        java.lang.Integer viewModelUserCouponNumGetValue = null;
        // safeUnbox turns a missing view model, LiveData or value into 0; 0 is neither -1 nor -2,
        // so llUse shows and the -1 condition is false.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserCouponNum = 0;
        boolean viewModelUserCouponNumGetValueNegative1 = false;
        boolean viewModelUserCouponNumGetValueNotNegative1 = false;
        boolean viewModelUserCouponNumGetValueNotNegative2 = false;
        boolean llUseVisible = false;


        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userCouponNum
                    viewModelUserCouponNum = viewModel.getUserCouponNum();
                }
                // Moves the observer to the current LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelUserCouponNum);


                if (viewModelUserCouponNum != null) {
                    // read viewModel.userCouponNum.getValue()
                    viewModelUserCouponNumGetValue = viewModelUserCouponNum.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userCouponNum.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserCouponNum = ViewDataBinding.safeUnbox(viewModelUserCouponNumGetValue);
            // read viewModel.userCouponNum.getValue() == -1
            viewModelUserCouponNumGetValueNegative1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserCouponNum) == (-1);
            viewModelUserCouponNumGetValueNotNegative1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserCouponNum) != (-1);
            // This always holds inside the enclosing block. It sets 0x10 when the count is not -1
            // and 0x8 otherwise, only in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUserCouponNumGetValueNotNegative1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // the -2 check is only needed when the value is not -1
        if ((dirtyFlags & 0x10L) != 0) {
                // read viewModel.userCouponNum.getValue() != -2
                viewModelUserCouponNumGetValueNotNegative2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserCouponNum) != (-2);
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Trace: a count of -1 gives false at once; a count of -2 passes the first test
                // but fails the second; a count of 3 passes both, so llUse shows.
                llUseVisible = ((viewModelUserCouponNumGetValueNotNegative1) ? (viewModelUserCouponNumGetValueNotNegative2) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.setVisibility(this.llUse, llUseVisible);
            // ViewAdapter receives both mipmaps and the -1 condition and chooses which one to
            // apply.
            ViewAdapter.setBackgroundResource(this.mboundView1, R.mipmap.icon_shopcart_choose_s, R.mipmap.icon_shopcart_choose_n, viewModelUserCouponNumGetValueNegative1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userCouponNum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.userCouponNum.getValue() == -1
        flag 4 (0x10L): viewModel.userCouponNum.getValue() != -1
    flag mapping end*/
}
