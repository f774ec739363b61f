/*
 * Keeps two password EditTexts and the password and passwordAgain MutableLiveData of a
 * ForgetPasswordOneViewModel in step, in both directions. The constructor finds the views with
 * mapBindings and calls invalidateAll. setViewModel2 and the LiveData callbacks routed through
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits and updates only the affected EditTexts. Typed text goes the other way:
 * TextWatchers attached on the first full pass call the two InverseBindingListeners, which write
 * the text into the LiveData. mDirtyFlags, guarded by synchronized(this), is the state these paths
 * share.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;

public class ActivityForgetPasswordTwoBindingImpl extends ActivityForgetPasswordTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 of the bindings array are found by view id through this table. Slots 0 to 2
        // are not listed, so mapBindings finds those views by their binding tags. Each slot number
        // here must match the index the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_seePassword, 3);
        sViewsWithIds.put(R.id.iv_seePasswordAgain, 4);
        sViewsWithIds.put(R.id.myTitleView, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in etPassword changes and copies that text into viewModel2.password;
        // with no view model or a null LiveData, the typed text is not stored. The new value comes
        // back through onFieldChange and a rebind that calls setText with the same text.
        // TextViewBindingAdapter.setText skips text equal to the current text, so the round trip
        // ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel2.password.getValue()
            //         is viewModel2.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel2
            com.alnenex.lichi.ui.login.viewModel.ForgetPasswordOneViewModel viewModel2 = mViewModel2;
            // viewModel2.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Password = null;
            // viewModel2 != null
            boolean viewModel2JavaLangObjectNull = false;

            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {

                viewModel2Password = viewModel2.getPassword();

                boolean viewModel2PasswordJavaLangObjectNull = false;
                viewModel2PasswordJavaLangObjectNull = (viewModel2Password) != (null);
                if (viewModel2PasswordJavaLangObjectNull) {

                    viewModel2Password.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the etPassword listener, for etPasswordAgain and viewModel2.passwordAgain.
        @Override
        public void onChange() {
            // Inverse of viewModel2.passwordAgain.getValue()
            //         is viewModel2.passwordAgain.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordAgain);
            // viewModel2
            com.alnenex.lichi.ui.login.viewModel.ForgetPasswordOneViewModel viewModel2 = mViewModel2;
            // viewModel2.passwordAgain
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2PasswordAgain = null;
            // viewModel2 != null
            boolean viewModel2JavaLangObjectNull = false;

            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {

                viewModel2PasswordAgain = viewModel2.getPasswordAgain();

                boolean viewModel2PasswordAgainJavaLangObjectNull = false;
                viewModel2PasswordAgainJavaLangObjectNull = (viewModel2PasswordAgain) != (null);
                if (viewModel2PasswordAgainJavaLangObjectNull) {

                    viewModel2PasswordAgain.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgetPasswordTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index 0 to 6 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: 0 for password and 1 for passwordAgain, the ids used
        // by updateLiveDataRegistration and onFieldChange. The arguments follow the parameter
        // order of the base constructor, and a slot holding a view of another type makes its cast
        // throw.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings needed the binding tags from the layout to find these views; clearing them
        // leaves the views with no tag afterwards.
        this.etPassword.setTag(null);
        this.etPasswordAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8 alone. Both update masks in executeBindings (0xd and 0xe)
     * contain 0x8, so the next pass re-reads both LiveData fields, sets both EditTexts and
     * attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only variable id 3, the id setViewModel2 passes to notifyPropertyChanged; any other
     * id returns false and changes nothing. An object that is not a ForgetPasswordOneViewModel
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel2((com.alnenex.lichi.ui.login.viewModel.ForgetPasswordOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel2(@Nullable com.alnenex.lichi.ui.login.viewModel.ForgetPasswordOneViewModel ViewModel2) {
        // The field is written before the bit so the pass that requestRebind schedules reads the
        // new model. Bit 0x4 is in both update masks, so both LiveData fields are re-registered
        // and re-read. With a null model both registrations are dropped and both EditTexts receive
        // null text.
        this.mViewModel2 = ViewModel2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Entry point for LiveData changes: localFieldId is the slot passed to
     * updateLiveDataRegistration. A true result makes the base class schedule a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel2Password((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel2PasswordAgain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the field dirty. Example: a new password value sets bit 0x1. In
     * executeBindings 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only etPassword is refreshed
     * and the watchers are not touched.
     */
    private boolean onChangeViewModel2Password(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0xe mask contains, so only etPasswordAgain is refreshed.
     */
    private boolean onChangeViewModel2PasswordAgain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2PasswordAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenex.lichi.ui.login.viewModel.ForgetPasswordOneViewModel viewModel2 = mViewModel2;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Password = null;
        java.lang.String viewModel2PasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2PasswordAgain = null;
        java.lang.String viewModel2PasswordAgainGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd selects a password change (0x1), a new view model (0x4) or a full refresh (0x8).
            // The registration moves the slot 0 observer to the current LiveData, or removes it
            // when there is no model, before the value is read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.password
                        viewModel2Password = viewModel2.getPassword();
                    }
                    updateLiveDataRegistration(0, viewModel2Password);


                    if (viewModel2Password != null) {
                        // read viewModel2.password.getValue()
                        viewModel2PasswordGetValue = viewModel2Password.getValue();
                    }
            }

            // 0xe is the same choice for passwordAgain (0x2), using slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.passwordAgain
                        viewModel2PasswordAgain = viewModel2.getPasswordAgain();
                    }
                    updateLiveDataRegistration(1, viewModel2PasswordAgain);


                    if (viewModel2PasswordAgain != null) {
                        // read viewModel2.passwordAgain.getValue()
                        viewModel2PasswordAgainGetValue = viewModel2PasswordAgain.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordAgain, viewModel2PasswordAgainGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModel2PasswordGetValue);
        }
        // Watchers are attached only on a full refresh. They read mViewModel2 when they fire, so a
        // later setViewModel2 does not need them attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordAgainandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel2.password
        flag 1 (0x2L): viewModel2.passwordAgain
        flag 2 (0x4L): viewModel2
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
