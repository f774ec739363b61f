/*
 * Keeps four text fields of the first registration screen in two-way sync with four
 * MutableLiveData<String> properties of the view model. A model-side change reaches onFieldChange,
 * which sets one bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits
 * and re-reads and writes only what those bits select. An edit in a field fires one of the four
 * InverseBindingListener fields, which copies the text back into the matching LiveData. The dirty
 * bits, guarded by synchronized(this), are the shared state linking the change callbacks to
 * executeBindings.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.R;

public class ActivityAuthRegisterForOneBindingImpl extends ActivityAuthRegisterForOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. The title, code
        // button, both image views and the next and login texts take slots 5 to 10. Slot 0, the
        // root, and slots 1 to 4, the edit texts, are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 5);
        sViewsWithIds.put(R.id.tv_getCode, 6);
        sViewsWithIds.put(R.id.iv_seePassword, 7);
        sViewsWithIds.put(R.id.iv_seePasswordAgain, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthRegisterForOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten views passed up to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAuthRegisterForOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields observed here, matching local field ids 0 to 3 in
        // onFieldChange. Slot order differs from field order: etPhone comes from slot 1, ahead of
        // etCode in slot 2.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags once the views have been located through them.
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordAgain.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Runs the first full bind, which fills the fields and installs the text watchers. The
        // field initializers, including the four inverse listeners, have already run at this
        // point, so the watchers receive non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask in executeBindings includes it. A full
                // invalidation therefore refreshes all four fields and also reinstalls the
                // watchers, which no other bit does.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this layout accepts. Any other id returns false, so the caller
        // can tell that the variable was not applied.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks. A new model therefore re-reads every
            // LiveData and moves each observer from the old model's properties to the new one's.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so case 0 is code, 1 is
        // phone, 2 is password and 3 is passwordAgain.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordAgain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks code dirty; any other id returns false and the change is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same pattern as code, using bit 0x2 for phone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 marks password.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPasswordAgain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordAgain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 marks passwordAgain.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands while binding runs sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelPasswordAgainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordAgain = null;

        // 0x3f covers all six bits, so any dirty state means reading from the model first.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is code (0x1), model (0x10) or full invalidation (0x20). For example, when only
            // phone changes, dirtyFlags is 0x2. This block and the etCode write below are then
            // skipped, while the 0x32 block and the etPhone write run.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.code
                    viewModelCode = ((viewModel) != null) ? viewModel.getCode() : null;
                    // Re-registers local field 0 on the current LiveData. With a null model this
                    // passes null, which drops the observation instead of leaving it on an old
                    // object.
                    updateLiveDataRegistration(0, viewModelCode);
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = (viewModelCode != null) ? viewModelCode.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Runs even when the model is null, so the phone observer is detached rather
                    // than left on a previous model.
                    updateLiveDataRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordAgain
                        viewModelPasswordAgain = viewModel.getPasswordAgain();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordAgain);


                    if (viewModelPasswordAgain != null) {
                        // read viewModel.passwordAgain.getValue()
                        viewModelPasswordAgainGetValue = viewModelPasswordAgain.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter skips text equal to what the field already shows, so echoing a user's
            // own edit back from the LiveData doesn't reset the field or its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        // Watchers go in only on full invalidation. Each one reads mViewModel at edit time, so
        // swapping the model doesn't need them reinstalled.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        // Password, password again and phone follow the same rule as code, each keyed on its own
        // bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordAgain, viewModelPasswordAgainGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            java.lang.String etCodeandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel = mViewModel;



            // A missing model or missing LiveData drops the edit: the text stays in the field but
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != null;
                if (viewModelCodeJavaLangObjectNull) {




                    // setValue fires local field 0's observer, which sets bit 0x1 and rebinds. The
                    // rebind finds the same text already in etCode and leaves it alone, so the
                    // round trip ends there.
                    viewModelCode.setValue(((java.lang.String) (etCodeandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Each listener is a field set before the constructor body runs, so it exists when the first
     * executeBindings hands it to setTextWatcher.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String etPasswordandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same null guards as the code listener; a dropped edit leaves the password LiveData
            // unchanged.
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull1 = (viewModelPassword) != null;
                if (viewModelPasswordJavaLangObjectNull1) {




                    // Leads to bit 0x4 and a rebind that finds etPassword already holding this
                    // text.
                    viewModelPassword.setValue(((java.lang.String) (etPasswordandroidTextAttrChanged)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordAgain.getValue()
            java.lang.String etPasswordAgainandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordAgain);
            // localize variables for thread safety
            // viewModel.passwordAgain
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordAgain = null;
            // viewModel.passwordAgain != null
            boolean viewModelPasswordAgainJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same null guards; without a model, the second password entry is not stored.
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordAgain = viewModel.getPasswordAgain();

                viewModelPasswordAgainJavaLangObjectNull = (viewModelPasswordAgain) != null;
                if (viewModelPasswordAgainJavaLangObjectNull) {




                    // Leads to bit 0x8 and a no-op rewrite of etPasswordAgain.
                    viewModelPasswordAgain.setValue(((java.lang.String) (etPasswordAgainandroidTextAttrChanged)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            java.lang.String etPhoneandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;



            // Same null guards; without a model, the phone text is not stored.
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != null;
                if (viewModelPhoneJavaLangObjectNull) {




                    // Leads to bit 0x2 and a no-op rewrite of etPhone.
                    viewModelPhone.setValue(((java.lang.String) (etPhoneandroidTextAttrChanged)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.passwordAgain
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
