/*
 * Keeps four EditTexts and the tvChoiceAddress TextView in two-way sync with five String LiveData
 * fields of a RegisterForOneViewModel. Changes come in as bits in mDirtyFlags, set by
 * setViewModel2, by the LiveData observers through onFieldChange, or by invalidateAll.
 * executeBindings then takes and clears those bits, re-reads only the affected LiveData,
 * re-registers their observers and pushes the values into the views. Edits go back out through
 * text watchers attached on the first pass, whose InverseBindingListeners write the view text into
 * the matching LiveData. The flag mapping at the end gives each bit's meaning, and mDirtyFlags is
 * only touched while synchronized on this.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;

/**
 * Adds the binding logic on top of the inherited views and the inherited mViewModel2 field; one
 * instance serves one inflated layout.
 */
public class ActivityRegisterForTwoBindingImpl extends ActivityRegisterForTwoBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives binding-array slots 6 to 11 to views found by resource ID, and the constructor
        // reads those slots as ivAgree, llAgree, myTitleView, tvConfirm, tvLogin and tvUserText.
        // Slots 0 to 5 hold the root, the four EditTexts and tvChoiceAddress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAgree, 6);
        sViewsWithIds.put(R.id.llAgree, 7);
        sViewsWithIds.put(R.id.myTitleView, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
        sViewsWithIds.put(R.id.tvLogin, 10);
        sViewsWithIds.put(R.id.tvUserText, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound to viewModel2.recName: executeBindings writes into it and
     * mboundView1androidTextAttrChanged reads from it.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Bound to viewModel2.clinicName in both directions, through mask 0x62 and
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Bound to viewModel2.contactNumber in both directions, through mask 0x64 and
     * mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Bound to viewModel2.area in both directions, through mask 0x68 and
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after mboundView1's text changes, through the watcher attached in executeBindings,
        // and copies that text into viewModel2.recName.
        @Override
        public void onChange() {
            // Inverse of viewModel2.recName.getValue()
            //         is viewModel2.recName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel2
            com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel2 = mViewModel2;
            // viewModel2.recName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2RecName = null;
            // viewModel2 != null
            boolean viewModel2JavaLangObjectNull = false;

            // If no view model is set yet, or its recName getter returns null, the edit stays only
            // in the view and nothing is written.
            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {

                viewModel2RecName = viewModel2.getRecName();

                boolean viewModel2RecNameJavaLangObjectNull = false;
                viewModel2RecNameJavaLangObjectNull = (viewModel2RecName) != (null);
                if (viewModel2RecNameJavaLangObjectNull) {

                    // setValue is the main-thread MutableLiveData setter. The observer registered
                    // in slot 0 can then report the change to onFieldChange, marking bit 0x1 so a
                    // later pass writes this text back into mboundView1.
                    viewModel2RecName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the recName listener, from mboundView2 into viewModel2.clinicName, with
     * the same two null checks.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel2.clinicName.getValue()
            //         is viewModel2.clinicName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel2
            com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel2 = mViewModel2;
            // viewModel2.clinicName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2ClinicName = null;
            // viewModel2 != null
            boolean viewModel2JavaLangObjectNull = false;

            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {

                viewModel2ClinicName = viewModel2.getClinicName();

                boolean viewModel2ClinicNameJavaLangObjectNull = false;
                viewModel2ClinicNameJavaLangObjectNull = (viewModel2ClinicName) != (null);
                if (viewModel2ClinicNameJavaLangObjectNull) {

                    viewModel2ClinicName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView3 into viewModel2.contactNumber; a missing model or LiveData
     * drops the edit.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel2.contactNumber.getValue()
            //         is viewModel2.contactNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel2
            com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel2 = mViewModel2;
            // viewModel2.contactNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2ContactNumber = null;
            // viewModel2 != null
            boolean viewModel2JavaLangObjectNull = false;

            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {

                viewModel2ContactNumber = viewModel2.getContactNumber();

                boolean viewModel2ContactNumberJavaLangObjectNull = false;
                viewModel2ContactNumberJavaLangObjectNull = (viewModel2ContactNumber) != (null);
                if (viewModel2ContactNumberJavaLangObjectNull) {

                    viewModel2ContactNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView4 into viewModel2.area; a missing model or LiveData drops
     * the edit.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel2.area.getValue()
            //         is viewModel2.area.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel2
            com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel2 = mViewModel2;
            // viewModel2.area
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Area = null;
            // viewModel2 != null
            boolean viewModel2JavaLangObjectNull = false;

            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {

                viewModel2Area = viewModel2.getArea();

                boolean viewModel2AreaJavaLangObjectNull = false;
                viewModel2AreaJavaLangObjectNull = (viewModel2Area) != (null);
                if (viewModel2AreaJavaLangObjectNull) {

                    viewModel2Area.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvChoiceAddress's text into viewModel2.address. Because it hangs off a text watcher,
     * it fires on any text change of that TextView, including text set from code rather than
     * typed.
     */
    private androidx.databinding.InverseBindingListener tvChoiceAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel2.address.getValue()
            //         is viewModel2.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChoiceAddress);
            // viewModel2
            com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel2 = mViewModel2;
            // viewModel2.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Address = null;
            // viewModel2 != null
            boolean viewModel2JavaLangObjectNull = false;

            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {

                viewModel2Address = viewModel2.getAddress();

                boolean viewModel2AddressJavaLangObjectNull = false;
                viewModel2AddressJavaLangObjectNull = (viewModel2Address) != (null);
                if (viewModel2AddressJavaLangObjectNull) {

                    viewModel2Address.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root once and fills a 12-slot array with the bound views and the views
     * listed in sViewsWithIds, so view lookups happen here and not on every rebind.
     */
    public ActivityRegisterForTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, one observer slot per LiveData;
     * updateLiveDataRegistration and onFieldChange use slots 0 to 4.
     */
    private ActivityRegisterForTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.tvChoiceAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view; invalidateAll then schedules the first full pass,
        // which fills every view and attaches the text watchers.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in. That is enough because every mask in executeBindings
     * includes 0x40: 0x40 & 0x61 = 0x40, so all five reads, all five setText calls and the watcher
     * block run. During construction it replaces the initial all-ones value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setViewModel2 call, observed LiveData change or invalidateAll until
     * executeBindings takes the flags and resets them to 0.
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
     * Only variable id 3, the same id setViewModel2 passes to notifyPropertyChanged, is accepted.
     * Any other id leaves the binding unchanged and returns false, and a value that is not a
     * RegisterForOneViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel2((com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is in every read mask from 0x61 to 0x70, so the next pass re-reads all
     * five LiveData from the new model and moves their observers to it. With null, the pass
     * unregisters all five slots and sets each view's text to null.
     */
    public void setViewModel2(@Nullable com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel ViewModel2) {
        this.mViewModel2 = ViewModel2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, from slot 0 for recName
     * through slot 4 for address. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel2RecName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel2ClinicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel2ContactNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel2Area((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel2Address((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for BR._all counts: it sets bit 0x1 and returns true, telling the
     * caller the binding is dirty. Any other fieldId is ignored.
     */
    private boolean onChangeViewModel2RecName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2RecName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for clinicName, under the same BR._all rule.
     */
    private boolean onChangeViewModel2ClinicName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2ClinicName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for contactNumber, under the same BR._all rule.
     */
    private boolean onChangeViewModel2ContactNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2ContactNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for area, under the same BR._all rule.
     */
    private boolean onChangeViewModel2Area(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2Area, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for address, under the same BR._all rule.
     */
    private boolean onChangeViewModel2Address(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2Address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock first, so a change that arrives while views
     * are being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel2 once, so every block in this pass uses the same model even if
        // setViewModel2 runs meanwhile.
        com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel2 = mViewModel2;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2RecName = null;
        java.lang.String viewModel2RecNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2ClinicName = null;
        java.lang.String viewModel2ClinicNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2ContactNumber = null;
        java.lang.String viewModel2ContactNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Area = null;
        java.lang.String viewModel2AreaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Address = null;
        java.lang.String viewModel2AddressGetValue = null;

        // 0x7f covers all seven bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 combines recName (0x1), viewModel2 (0x20) and the full pass (0x40). For
            // example, a recName change leaves dirtyFlags = 0x1, so only this block and the
            // mboundView1 setText run. After setViewModel2, dirtyFlags = 0x20 and all five blocks
            // match.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.recName
                        viewModel2RecName = viewModel2.getRecName();
                    }
                    // Registration runs even when viewModel2RecName is null, which drops the
                    // observer on the previously registered LiveData.
                    updateLiveDataRegistration(0, viewModel2RecName);


                    // A null LiveData leaves the value null, so mboundView1 is set to null text
                    // below.
                    if (viewModel2RecName != null) {
                        // read viewModel2.recName.getValue()
                        viewModel2RecNameGetValue = viewModel2RecName.getValue();
                    }
            }

            // Same steps for clinicName under mask 0x62, using observer slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.clinicName
                        viewModel2ClinicName = viewModel2.getClinicName();
                    }
                    updateLiveDataRegistration(1, viewModel2ClinicName);


                    if (viewModel2ClinicName != null) {
                        // read viewModel2.clinicName.getValue()
                        viewModel2ClinicNameGetValue = viewModel2ClinicName.getValue();
                    }
            }

            // Same steps for contactNumber under mask 0x64, using observer slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.contactNumber
                        viewModel2ContactNumber = viewModel2.getContactNumber();
                    }
                    updateLiveDataRegistration(2, viewModel2ContactNumber);


                    if (viewModel2ContactNumber != null) {
                        // read viewModel2.contactNumber.getValue()
                        viewModel2ContactNumberGetValue = viewModel2ContactNumber.getValue();
                    }
            }

            // Same steps for area under mask 0x68, using observer slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.area
                        viewModel2Area = viewModel2.getArea();
                    }
                    updateLiveDataRegistration(3, viewModel2Area);


                    if (viewModel2Area != null) {
                        // read viewModel2.area.getValue()
                        viewModel2AreaGetValue = viewModel2Area.getValue();
                    }
            }

            // Same steps for address under mask 0x70, using observer slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.address
                        viewModel2Address = viewModel2.getAddress();
                    }
                    updateLiveDataRegistration(4, viewModel2Address);


                    if (viewModel2Address != null) {
                        // read viewModel2.address.getValue()
                        viewModel2AddressGetValue = viewModel2Address.getValue();
                    }
            }
        }
        // Each setText uses the same mask as its read block, so a view is written only when its
        // value was just read. Writing under any other bit would push the still-null local and
        // blank the view.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoiceAddress, viewModel2AddressGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel2AreaGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel2ContactNumberGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel2ClinicNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel2RecNameGetValue);
        }
        // Bit 0x40 is set only by invalidateAll, so the text watchers are attached on the first
        // pass and again only after a later invalidateAll. The three null callbacks leave just the
        // inverse listener active.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChoiceAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChoiceAddressandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel2.recName
        flag 1 (0x2L): viewModel2.clinicName
        flag 2 (0x4L): viewModel2.contactNumber
        flag 3 (0x8L): viewModel2.area
        flag 4 (0x10L): viewModel2.address
        flag 5 (0x20L): viewModel2
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
