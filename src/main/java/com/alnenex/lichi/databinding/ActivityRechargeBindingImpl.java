/*
 * Keeps the etOtherPrice text and the view model's inputPayPrice LiveData in sync in both
 * directions. A long of dirty flags records what changed: setViewModel sets one bit, a LiveData
 * change reported through onFieldChange sets another, and invalidateAll sets the full-refresh bit.
 * executeBindings takes and clears these flags, re-registers the LiveData observer and writes its
 * value into the EditText. The inverse listener copies user edits back into the LiveData. Every
 * flag update runs under a lock on this object, because the field is shared between setters and
 * the binding pass.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array built by mapBindings. Slots 0 and 1, the
        // root ll and etOtherPrice, are not listed here; they are the two views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 2);
        sViewsWithIds.put(R.id.tvCoinNum, 3);
        sViewsWithIds.put(R.id.llOtherPrice, 4);
        sViewsWithIds.put(R.id.ivOtherCheck, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.tvPay, 8);
        sViewsWithIds.put(R.id.llCheck, 9);
        sViewsWithIds.put(R.id.ivCheckAgreement, 10);
        sViewsWithIds.put(R.id.tvAgreement, 11);
    }
    /**
     * Runs when the user edits etOtherPrice: it reads the current text and stores it in
     * inputPayPrice, and does nothing if the model or its LiveData is null.
     */
    private InverseBindingListener etOtherPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPayPrice.getValue()
            //         is viewModel.inputPayPrice.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherPrice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputPayPrice != null
            boolean viewModelInputPayPriceJavaLangObjectNull1 = false;
            // viewModel
            com.alnenex.lichi.ui.recharge.viewModel.RechargeViewModel viewModel = mViewModel;
            // viewModel.inputPayPrice
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPayPrice1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelInputPayPrice1 = viewModel.getInputPayPrice();

                viewModelInputPayPriceJavaLangObjectNull1 = (viewModelInputPayPrice1) != (null);
                if (viewModelInputPayPriceJavaLangObjectNull1) {



                    viewModelInputPayPrice1.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch: only inputPayPrice,
        // which executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.etOtherPrice.setTag(null);
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Because 0x4 lies inside the 0x7 mask,
                // executeBindings reloads the text, and 0x4 is the only bit that installs the text
                // watcher.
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
        // Accepts only variable id 2, the same id notifyPropertyChanged uses for viewModel; any
        // other id returns false so callers know this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.recharge.viewModel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenex.lichi.ui.recharge.viewModel.RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed. For example, with flags at 0, setting a model gives 0x2,
            // which passes the 0x7 test in executeBindings but not the 0x4 test, so the text is
            // refreshed without adding a second watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the inputPayPrice LiveData registered in executeBindings;
                // returning true tells ViewDataBinding that a rebind is needed.
                return onChangeViewModelInputPayPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputPayPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPayPrice, int fieldId) {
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
            // Reading and zeroing the flags together under the lock means a change arriving during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.alnenex.lichi.ui.recharge.viewModel.RechargeViewModel viewModel = mViewModel;
        // viewModel.inputPayPrice.getValue()
        java.lang.String viewModelInputPayPriceGetValue = null;
        // viewModel.inputPayPrice
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPayPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inputPayPrice
                    viewModelInputPayPrice = viewModel.getInputPayPrice();
                }
                // Called even when the LiveData is null, so the observer on a previous model's
                // LiveData is dropped when the model changes or is cleared.
                updateLiveDataRegistration(0, viewModelInputPayPrice);


                if (viewModelInputPayPrice != null) {
                    // read viewModel.inputPayPrice.getValue()
                    viewModelInputPayPriceGetValue = viewModelInputPayPrice.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherPrice, viewModelInputPayPriceGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherPriceandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inputPayPrice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
