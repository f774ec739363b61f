/*
 * Binds an after-sale return form to an AfterReturnViewModel in both directions. Six text views
 * show the string values of six MutableLiveData fields, and an InverseBindingListener on each view
 * writes user edits back into the same LiveData. A 64-bit dirty mask records what changed: the
 * onChange methods and setViewModel set bits and request a rebind, invalidateAll sets the bit that
 * installs text watchers, and executeBindings takes and clears the mask under the object lock. For
 * each set bit, executeBindings re-reads only the affected LiveData, moves observation onto it and
 * pushes its value into its view. The constructor spreads the 47 mapped views between the
 * superclass and six local fields, then ends with invalidateAll so the first pass runs.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenex.lichi.R;

/**
 * All mutable state is mViewModel and the mDirtyFlags mask, and every read or write of the mask
 * after construction happens inside synchronized(this).
 */
public class ActivityAfterReturnBindingImpl extends ActivityAfterReturnBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null and has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view resource IDs to indexes 7 through 46 of the bindings array. Indexes 0 to 6
        // hold the root and the six text views used by binding expressions; they are not in this
        // table, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: after mapBindings, the view with ID myTitleView sits in bindings[7] and is
        // handed to the superclass as the MyTitleView argument.
        sViewsWithIds.put(R.id.myTitleView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.llSeeMore, 9);
        sViewsWithIds.put(R.id.tvSeeMore, 10);
        sViewsWithIds.put(R.id.ivSeeMore, 11);
        sViewsWithIds.put(R.id.llPickupOnDoor, 12);
        sViewsWithIds.put(R.id.ivPickupOnDoor, 13);
        sViewsWithIds.put(R.id.tvPickupOnDoor, 14);
        sViewsWithIds.put(R.id.llBackOnSelf, 15);
        sViewsWithIds.put(R.id.ivBackOnSelf, 16);
        sViewsWithIds.put(R.id.tvBackOnSelf, 17);
        sViewsWithIds.put(R.id.ivPickupOnDoorJian, 18);
        sViewsWithIds.put(R.id.ivBackOnSelfJian, 19);
        sViewsWithIds.put(R.id.tvMiddleTips, 20);
        sViewsWithIds.put(R.id.tvJiTitle, 21);
        sViewsWithIds.put(R.id.llChoiceAddress, 22);
        sViewsWithIds.put(R.id.tvJiLogo, 23);
        sViewsWithIds.put(R.id.llAddressChoice, 24);
        sViewsWithIds.put(R.id.tvMailingName, 25);
        sViewsWithIds.put(R.id.tvCopyAddress, 26);
        sViewsWithIds.put(R.id.tvMailingPhone, 27);
        sViewsWithIds.put(R.id.tvMailingAddress, 28);
        sViewsWithIds.put(R.id.llShouldChoiceAddress, 29);
        sViewsWithIds.put(R.id.tvShouldChoiceAddress, 30);
        sViewsWithIds.put(R.id.ivAddressMore, 31);
        sViewsWithIds.put(R.id.llEstimatedCost, 32);
        sViewsWithIds.put(R.id.tvEstimatedCost, 33);
        sViewsWithIds.put(R.id.llEstimatedCostTips, 34);
        sViewsWithIds.put(R.id.tvEstimatedCostTips, 35);
        sViewsWithIds.put(R.id.llPickupOnDoorContent, 36);
        sViewsWithIds.put(R.id.llIndoorTime, 37);
        sViewsWithIds.put(R.id.tvIndoorTime, 38);
        sViewsWithIds.put(R.id.tvPrice1, 39);
        sViewsWithIds.put(R.id.llBackOnSelfContent, 40);
        sViewsWithIds.put(R.id.tvPrice2, 41);
        sViewsWithIds.put(R.id.llBackComp, 42);
        sViewsWithIds.put(R.id.llReturnReason, 43);
        sViewsWithIds.put(R.id.tvRemark, 44);
        sViewsWithIds.put(R.id.llBottomTips, 45);
        sViewsWithIds.put(R.id.tvInput, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows and edits viewModel.mPersonName. It uses dirty bit 0x8 and LiveData observation id 3.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Shows and edits viewModel.mPersonPhone, with dirty bit 0x2 and observation id 1.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * A plain TextView bound to viewModel.mBackComp, with bit 0x4 and id 2. It still gets a text
     * watcher, so text set on it from code is written back to the LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows and edits viewModel.mBackNo, with dirty bit 0x1 and observation id 0.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * A TextView bound to viewModel.mReturnReason, with dirty bit 0x10 and observation id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on etRemark. It copies the
        // current text into viewModel.remark and silently drops the edit when no view model is set
        // or its remark LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel viewModel = mViewModel;
            // viewModel.remark
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;



            // The null checks run on the local copy, so a setViewModel call between the check and
            // the getter cannot cause a NullPointerException here.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // setValue notifies the observer registered under id 5. That sets dirty bit
                    // 0x20 and schedules a pass that calls setText on etRemark with the same
                    // string. TextViewBindingAdapter.setText leaves the view alone when the text
                    // is unchanged, so the round trip ends there. Like any LiveData.setValue, this
                    // must run on the main thread.
                    viewModelRemark.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView1. It writes the view's text into viewModel.mPersonName,
     * skipping nulls the same way as the remark listener.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPersonName.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.mPersonName != null
            boolean viewModelMPersonNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel viewModel = mViewModel;
            // viewModel.mPersonName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMPersonName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPersonName = viewModel.getMPersonName();

                viewModelMPersonNameJavaLangObjectNull = (viewModelMPersonName) != (null);
                if (viewModelMPersonNameJavaLangObjectNull) {




                    // The change arrives through observation id 3 and sets dirty bit 0x8, so the
                    // next pass re-reads mPersonName and rewrites mboundView1.
                    viewModelMPersonName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same pattern for mboundView2 and mPersonPhone; writing back sets dirty bit 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPersonPhone.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.mPersonPhone != null
            boolean viewModelMPersonPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPersonPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMPersonPhone = null;
            // viewModel
            com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPersonPhone = viewModel.getMPersonPhone();

                viewModelMPersonPhoneJavaLangObjectNull = (viewModelMPersonPhone) != (null);
                if (viewModelMPersonPhoneJavaLangObjectNull) {




                    viewModelMPersonPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same pattern for mboundView3 and mBackComp. Because mboundView3 is a plain TextView,
     * this fires when its text is changed from code rather than by typing.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBackComp.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.mBackComp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMBackComp = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel viewModel = mViewModel;
            // viewModel.mBackComp != null
            boolean viewModelMBackCompJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMBackComp = viewModel.getMBackComp();

                viewModelMBackCompJavaLangObjectNull = (viewModelMBackComp) != (null);
                if (viewModelMBackCompJavaLangObjectNull) {




                    viewModelMBackComp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView4's text into mBackNo; the resulting change sets bit 0x1.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBackNo.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel viewModel = mViewModel;
            // viewModel.mBackNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMBackNo = null;
            // viewModel.mBackNo != null
            boolean viewModelMBackNoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMBackNo = viewModel.getMBackNo();

                viewModelMBackNoJavaLangObjectNull = (viewModelMBackNo) != (null);
                if (viewModelMBackNoJavaLangObjectNull) {




                    viewModelMBackNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView5's text into mReturnReason; the resulting change sets bit 0x10.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mReturnReason.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.mReturnReason != null
            boolean viewModelMReturnReasonJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mReturnReason
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMReturnReason = null;
            // viewModel
            com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMReturnReason = viewModel.getMReturnReason();

                viewModelMReturnReasonJavaLangObjectNull = (viewModelMReturnReason) != (null);
                if (viewModelMReturnReasonJavaLangObjectNull) {




                    viewModelMReturnReason.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root view and fills a 47-entry array, indexes 0 to
     * 46, which the private constructor then distributes.
     */
    public ActivityAfterReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of LiveData observation slots, matching ids 0 to 5 used
     * by updateLiveDataRegistration and onFieldChange. Each cast must agree with the view type in
     * the layout, or a ClassCastException is thrown here.
     */
    private ActivityAfterReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.etRemark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        // Construction ends with a full invalidation, so the first pass installs the text watchers
        // and shows the initial values.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x80 instead of OR-ing it in. That single bit is enough because
     * every condition in executeBindings includes 0x80; for example, 0x80 & 0xc1 and 0x80 & 0xe0
     * are both nonzero. So every read, registration, watcher install and setText call runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so pending work means only a nonzero dirty mask. The result
     * drops back to false once executeBindings has taken and cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is known. Any other id returns false and leaves the binding untouched,
     * and a non-null object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2: viewModel
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x40 is set, so the pass started by requestRebind sees
     * the new object. Bit 0x40 is in every field mask, so all six LiveData are re-read and
     * re-registered. With null, every bound view gets null text and all observations are dropped.
     * Watchers are not reinstalled, since their listeners read mViewModel each time.
     */
    @Override
    public void setViewModel(@Nullable com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings, so case 0 is
     * mBackNo through case 5, which is remark. Ids outside 0 to 5 return false and request no
     * rebind. The case order must stay in step with those registration calls.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBackNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPersonPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMBackComp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMPersonName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMReturnReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData observer reports a new value with fieldId 0. This sets bit 0x1 and returns true
     * so the base class schedules a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelMBackNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMBackNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As above for mPersonPhone, setting bit 0x2.
     */
    private boolean onChangeViewModelMPersonPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPersonPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * As above for mBackComp, setting bit 0x4.
     */
    private boolean onChangeViewModelMBackComp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMBackComp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * As above for mPersonName, setting bit 0x8.
     */
    private boolean onChangeViewModelMPersonName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPersonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * As above for mReturnReason, setting bit 0x10.
     */
    private boolean onChangeViewModelMReturnReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMReturnReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * As above for remark, setting bit 0x20.
     */
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model fields covered by the current dirty bits, moves LiveData observation to
     * the fields now in use, and pushes their values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset in one locked step. A change arriving during this pass
        // therefore sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mBackNo
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMBackNo = null;
        // viewModel.mBackComp.getValue()
        java.lang.String viewModelMBackCompGetValue = null;
        // viewModel.mPersonPhone
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMPersonPhone = null;
        // viewModel
        com.alnenex.lichi.ui.mine.after_order.viewModel.AfterReturnViewModel viewModel = mViewModel;
        // viewModel.mBackNo.getValue()
        java.lang.String viewModelMBackNoGetValue = null;
        // viewModel.mPersonPhone.getValue()
        java.lang.String viewModelMPersonPhoneGetValue = null;
        // viewModel.remark
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        // viewModel.remark.getValue()
        java.lang.String viewModelRemarkGetValue1 = null;
        // viewModel.mBackComp
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMBackComp = null;
        // viewModel.mReturnReason.getValue()
        java.lang.String viewModelMReturnReasonGetValue = null;
        // viewModel.mPersonName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMPersonName = null;
        // viewModel.mPersonName.getValue()
        java.lang.String viewModelMPersonNameGetValue = null;
        // viewModel.mReturnReason
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMReturnReason = null;

        // 0xff covers all eight flags; with a zero mask the method does nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the watcher flag 0x80, the view model flag 0x40 and the mBackNo flag
            // 0x01. After setViewModel the mask is 0x40, and 0x40 & 0xc1 = 0x40, so this block
            // runs. After only a phone change the mask is 0x02, and 0x02 & 0xc1 = 0, so mBackNo is
            // not re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBackNo
                        viewModelMBackNo = viewModel.getMBackNo();
                    }
                    // Must run even when the LiveData is null. It detaches from the previous
                    // LiveData held under id 0 and attaches to the new one, whose changes then
                    // arrive in onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelMBackNo);


                    // A null LiveData or a null value leaves the string null, which later clears
                    // mboundView4.
                    if (viewModelMBackNo != null) {
                        // read viewModel.mBackNo.getValue()
                        viewModelMBackNoGetValue = viewModelMBackNo.getValue();
                    }
            }
            // 0xc2 selects mPersonPhone (0x02) plus the view model and watcher flags; the
            // observation id is 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPersonPhone
                        viewModelMPersonPhone = viewModel.getMPersonPhone();
                    }
                    updateLiveDataRegistration(1, viewModelMPersonPhone);


                    if (viewModelMPersonPhone != null) {
                        // read viewModel.mPersonPhone.getValue()
                        viewModelMPersonPhoneGetValue = viewModelMPersonPhone.getValue();
                    }
            }
            // 0xc4 selects mBackComp (0x04); the observation id is 2.
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mBackComp
                        viewModelMBackComp = viewModel.getMBackComp();
                    }
                    updateLiveDataRegistration(2, viewModelMBackComp);


                    // read viewModel.mBackComp.getValue()
                    if (viewModelMBackComp != null) {
                        // read viewModel.mBackComp.getValue()
                        viewModelMBackCompGetValue = viewModelMBackComp.getValue();
                    }
            }
            // 0xc8 selects mPersonName (0x08); the observation id is 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPersonName
                        viewModelMPersonName = viewModel.getMPersonName();
                    }
                    updateLiveDataRegistration(3, viewModelMPersonName);


                    // read viewModel.mPersonName.getValue()
                    if (viewModelMPersonName != null) {
                        // read viewModel.mPersonName.getValue()
                        viewModelMPersonNameGetValue = viewModelMPersonName.getValue();
                    }
            }
            // 0xd0 = 0x80 | 0x40 | 0x10 selects mReturnReason; the observation id is 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mReturnReason
                        viewModelMReturnReason = viewModel.getMReturnReason();
                    }
                    updateLiveDataRegistration(4, viewModelMReturnReason);


                    // read viewModel.mReturnReason.getValue()
                    if (viewModelMReturnReason != null) {
                        // read viewModel.mReturnReason.getValue()
                        viewModelMReturnReasonGetValue = viewModelMReturnReason.getValue();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20 selects remark; the observation id is 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateLiveDataRegistration(5, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGetValue1 = viewModelRemark.getValue();
                    }
            }
        }
        // Uses the same mask as the read block, so the value set here was read in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            // On the first pass this setText runs before the watcher below is attached, so the
            // initial remark is not echoed back into the LiveData. The other five views get their
            // text after their watchers, so their initial values pass once through the inverse
            // listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModelRemarkGetValue1);
        }
        // Only invalidateAll sets this bit, so watchers are installed on the first pass and again
        // after any later invalidateAll. TextViewBindingAdapter.setTextWatcher replaces the
        // watcher it added before, so repeated calls leave one watcher per view.
        if ((dirtyFlags & 0x80L) != 0) {

            // The before, on and after callbacks are all null, so only the inverse listener
            // reacts, pushing each edit into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // Guarded by the same 0xc8 mask as the mPersonName read. The view is rewritten only when
        // that LiveData, the view model or the watcher flag changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMPersonNameGetValue);
        }
        // Shares the 0xc2 mask with the mPersonPhone read.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMPersonPhoneGetValue);
        }
        // Shares the 0xc4 mask with the mBackComp read.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMBackCompGetValue);
        }
        // Shares the 0xc1 mask with the mBackNo read.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMBackNoGetValue);
        }
        // Shares the 0xd0 mask with the mReturnReason read.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMReturnReasonGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mBackNo
        flag 1 (0x2L): viewModel.mPersonPhone
        flag 2 (0x4L): viewModel.mBackComp
        flag 3 (0x8L): viewModel.mPersonName
        flag 4 (0x10L): viewModel.mReturnReason
        flag 5 (0x20L): viewModel.remark
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
