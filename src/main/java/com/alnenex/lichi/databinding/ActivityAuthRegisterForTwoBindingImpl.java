/*
 * Keeps five text views of a layout in two-way sync with five String LiveData values of a
 * RegisterForOneViewModel. Setting the view model, or a change in one of its LiveData values, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-observes the dirty LiveData slots and writes their values into etCode, etPhone, mboundView3,
 * mboundView5 and tvChoiceAddress. In the other direction, each view's text watcher calls an
 * InverseBindingListener that copies the view's current text back into its LiveData. mDirtyFlags
 * is the state shared by the setters, the change callbacks and executeBindings, and it is always
 * read or written while synchronized on this.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel;

/**
 * Pairs etCode with recName, etPhone with clinicName, mboundView3 with contactNumber, mboundView5
 * with area and tvChoiceAddress with address.
 */
public class ActivityAuthRegisterForTwoBindingImpl extends ActivityAuthRegisterForTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 6 to 11 of the 12-slot
        // bindings array. The constructor hands them to the parent as plain view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 6);
        sViewsWithIds.put(R.id.llAgree, 7);
        sViewsWithIds.put(R.id.ivAgree, 8);
        sViewsWithIds.put(R.id.tvUserText, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
        sViewsWithIds.put(R.id.tvLogin, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView5 have no id, so the bindings array is the only way to reach them.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etCode, reading its text as a String and storing it into
        // viewModel2.recName.
        @Override
        public void onChange() {
            // Inverse of viewModel2.recName.getValue()
            //         is viewModel2.recName.setValue((java.lang.String) callbackArg_0)
            String etCodeJavaLangStringTrimmed = TextViewBindingAdapter.getTextString(etCode);
            // viewModel2.recName != null
            boolean viewModel2JavaLangObjectNull = false;
            // viewModel2.recName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2RecName = null;
            // viewModel2
            RegisterForOneViewModel viewModel2 = mViewModel2;


            // If no view model is set, or getRecName returns null, the typed text is not stored
            // anywhere and is simply dropped.
            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {


                viewModel2RecName = viewModel2.getRecName();

                viewModel2JavaLangObjectNull = (viewModel2RecName) != (null);
                if (viewModel2JavaLangObjectNull) {




                    // The setValue makes the LiveData call onFieldChange with slot 1, which sets
                    // bit 0x2 and schedules a rebind that writes the same text back to etCode.
                    // TextViewBindingAdapter.setText skips text that has not changed, so this does
                    // not loop.
                    viewModel2RecName.setValue(((java.lang.String) (etCodeJavaLangStringTrimmed)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etPhone: its text goes into viewModel2.clinicName, and nothing is
        // stored when the view model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel2.clinicName.getValue()
            //         is viewModel2.clinicName.setValue((java.lang.String) callbackArg_0)
            String etPhoneJavaLangStringTrimmed = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel2.clinicName != null
            boolean viewModel2JavaLangObjectNull = false;
            // viewModel2.clinicName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2ClinicName = null;
            // viewModel2
            RegisterForOneViewModel viewModel2 = mViewModel2;


            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {


                viewModel2ClinicName = viewModel2.getClinicName();

                viewModel2JavaLangObjectNull = (viewModel2ClinicName) != (null);
                if (viewModel2JavaLangObjectNull) {




                    viewModel2ClinicName.setValue(((java.lang.String) (etPhoneJavaLangStringTrimmed)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView3: its text goes into viewModel2.contactNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel2.contactNumber.getValue()
            //         is viewModel2.contactNumber.setValue((java.lang.String) callbackArg_0)
            String mboundView3JavaLangStringTrimmed = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel2.contactNumber != null
            boolean viewModel2JavaLangObjectNull = false;
            // viewModel2.contactNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2ContactNumber = null;
            // viewModel2
            RegisterForOneViewModel viewModel2 = mViewModel2;


            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {


                viewModel2ContactNumber = viewModel2.getContactNumber();

                viewModel2JavaLangObjectNull = (viewModel2ContactNumber) != (null);
                if (viewModel2JavaLangObjectNull) {




                    viewModel2ContactNumber.setValue(((java.lang.String) (mboundView3JavaLangStringTrimmed)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView5: its text goes into viewModel2.area.
        @Override
        public void onChange() {
            // Inverse of viewModel2.area.getValue()
            //         is viewModel2.area.setValue((java.lang.String) callbackArg_0)
            String mboundView5JavaLangStringTrimmed = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel2.area != null
            boolean viewModel2JavaLangObjectNull = false;
            // viewModel2.area
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Area = null;
            // viewModel2
            RegisterForOneViewModel viewModel2 = mViewModel2;


            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {


                viewModel2Area = viewModel2.getArea();

                viewModel2JavaLangObjectNull = (viewModel2Area) != (null);
                if (viewModel2JavaLangObjectNull) {




                    viewModel2Area.setValue(((java.lang.String) (mboundView5JavaLangStringTrimmed)));
                }
            }
        }
    };
    private InverseBindingListener tvChoiceAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvChoiceAddress: its text goes into viewModel2.address.
        @Override
        public void onChange() {
            // Inverse of viewModel2.address.getValue()
            //         is viewModel2.address.setValue((java.lang.String) callbackArg_0)
            String tvChoiceAddressJavaLangStringTrimmed = TextViewBindingAdapter.getTextString(tvChoiceAddress);
            // viewModel2.address != null
            boolean viewModel2JavaLangObjectNull = false;
            // viewModel2.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Address = null;
            // viewModel2
            RegisterForOneViewModel viewModel2 = mViewModel2;


            viewModel2JavaLangObjectNull = (viewModel2) != (null);
            if (viewModel2JavaLangObjectNull) {


                viewModel2Address = viewModel2.getAddress();

                viewModel2JavaLangObjectNull = (viewModel2Address) != (null);
                if (viewModel2JavaLangObjectNull) {




                    viewModel2Address.setValue(((java.lang.String) (tvChoiceAddressJavaLangStringTrimmed)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array. Slot 0 is the root
     * LinearLayout, slots 1 to 5 are the bound views, and slots 6 to 11 come from sViewsWithIds.
     */
    public ActivityAuthRegisterForTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuthRegisterForTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, 0 to 4. These are the same indices used
        // by updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that the mapping step used to find each bound view.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.tvChoiceAddress.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first full bind, which sets every text and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the flag with no variable behind it. Every mask in executeBindings
                // includes it, so this one bit refreshes all five fields and also installs the
                // watchers. The assignment replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or field change until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3 (viewModel2) belongs to this layout. Any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        // 3 is the id of the viewModel2 variable
        if (3 == variableId) {
            setViewModel2((com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel2(@Nullable com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel ViewModel2) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel2 = ViewModel2;
        synchronized(this) {
            // 0x20 is part of each per-field mask (0x61, 0x62, 0x64, 0x68, 0x70). A new model, or
            // a null one, therefore refreshes all five fields and moves every observer.
            mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks registered on this binding that property 3 (viewModel2) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // area, 1 recName, 2 address, 3 contactNumber, 4 clinicName. Returning true asks for a
        // rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel2Area((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel2RecName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel2Address((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel2ContactNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel2ClinicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel2Area(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2Area, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel2RecName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2RecName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel2Address(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2Address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel2ContactNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2ContactNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, with bit 0x10 for clinicName.
     */
    private boolean onChangeViewModel2ClinicName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2ClinicName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while bindings run
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModel2RecNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2ClinicName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Area = null;
        java.lang.String viewModel2AddressGetValue = null;
        java.lang.String viewModel2AreaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2RecName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2ContactNumber = null;
        com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel viewModel2 = mViewModel2;
        java.lang.String viewModel2ContactNumberGetValu1 = null;
        java.lang.String viewModel2ClinicNameGetValu1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel2Address = null;

        // 0x7f covers bits 0 to 6. With none of them set, no view model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the area bit 0x1 plus 0x20 (view model) plus 0x40 (full bind). For example,
            // when only area changed, dirtyFlags is 0x1 and 0x1 & 0x61 = 0x1. Only this block and
            // the mboundView5 write run, while 0x1 & 0x62 = 0 skips recName.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.area
                        viewModel2Area = viewModel2.getArea();
                    }
                    // Re-registers slot 0 with whatever LiveData the current model returns, or
                    // with null. Swapping the view model therefore moves the observer to the new
                    // model's area.
                    updateLiveDataRegistration(0, viewModel2Area);


                    // With no model or a null LiveData, the value stays null and null is what gets
                    // written to mboundView5.
                    if (viewModel2Area != null) {
                        // read viewModel2.area.getValue()
                        viewModel2AreaGetValue = viewModel2Area.getValue();
                    }
            }
            // 0x62 pairs the recName bit 0x2 with the model and full-bind bits, and observes it in
            // slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.recName
                        viewModel2RecName = viewModel2.getRecName();
                    }
                    updateLiveDataRegistration(1, viewModel2RecName);


                    if (viewModel2RecName != null) {
                        // read viewModel2.recName.getValue()
                        viewModel2RecNameGetValue = viewModel2RecName.getValue();
                    }
            }
            // 0x64 pairs the address bit 0x4 with the model and full-bind bits, and observes it in
            // slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.address
                        viewModel2Address = viewModel2.getAddress();
                    }
                    updateLiveDataRegistration(2, viewModel2Address);


                    if (viewModel2Address != null) {
                        // read viewModel2.address.getValue()
                        viewModel2AddressGetValue = viewModel2Address.getValue();
                    }
            }
            // 0x68 pairs the contactNumber bit 0x8 with the model and full-bind bits, and observes
            // it in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.contactNumber
                        viewModel2ContactNumber = viewModel2.getContactNumber();
                    }
                    updateLiveDataRegistration(3, viewModel2ContactNumber);


                    if (viewModel2ContactNumber != null) {
                        // read viewModel2.contactNumber.getValue()
                        viewModel2ContactNumberGetValu1 = viewModel2ContactNumber.getValue();
                    }
            }
            // 0x70 pairs the clinicName bit 0x10 with the model and full-bind bits, and observes
            // it in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel2.clinicName
                        viewModel2ClinicName = viewModel2.getClinicName();
                    }
                    updateLiveDataRegistration(4, viewModel2ClinicName);


                    if (viewModel2ClinicName != null) {
                        // read viewModel2.clinicName.getValue()
                        viewModel2ClinicNameGetValu1 = viewModel2ClinicName.getValue();
                    }
            }
        }
        // View writes happen only after all reads, each guarded by the same mask as its read. A
        // value is never written unless it was read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModel2RecNameGetValue);
        }
        // Watchers are installed only on a full bind (0x40), meaning the first bind or
        // invalidateAll. A new view model does not need them reinstalled, because each listener
        // reads mViewModel2 when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChoiceAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChoiceAddressandroidTextAttrChanged);
        }
        // etPhone shows clinicName, the value read under mask 0x70.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModel2ClinicNameGetValu1);
        }
        // mboundView3 shows contactNumber, the value read under mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel2ContactNumberGetValu1);
        }
        // mboundView5 shows area, the value read under mask 0x61.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModel2AreaGetValue);
        }
        // tvChoiceAddress shows address, the value read under mask 0x64.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoiceAddress, viewModel2AddressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel2.area
        flag 1 (0x2L): viewModel2.recName
        flag 2 (0x4L): viewModel2.address
        flag 3 (0x8L): viewModel2.contactNumber
        flag 4 (0x10L): viewModel2.clinicName
        flag 5 (0x20L): viewModel2
        flag 6 (0x40L): null
    flag mapping end*/
}
