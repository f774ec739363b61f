/*
 * Keeps the add-person form in two-way sync with an AddPersonDataViewModel. Five LiveData strings
 * (clinic name, recipient name, contact number, area, address) are pushed into four EditTexts and
 * the address TextView, and text typed there is written back into the same LiveData.
 * setViewModel2, invalidateAll and the LiveData observers each only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later snapshots and clears those bits and refreshes just the
 * views they select. The inverse listeners are attached once, on the pass after invalidateAll, and
 * they read mViewModel2 at the moment of each edit.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenex.lichi.ui.login.viewModel.AddPersonDataViewModel;

public class ActivityAddPersonDataBindingImpl extends ActivityAddPersonDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root and the four EditTexts are held only here, because the abstract binding exposes no
     * fields for them; each cast index matches its slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Fires on every text change of mboundView1 once executeBindings has attached it, copying the
     * current text into viewModel.clinicName. The edit is dropped without notice when no view
     * model is set or its getter returns null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clinicName.value
            //         is viewModel.clinicName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clinicName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClinicName = null;
            // viewModel
            AddPersonDataViewModel viewModel = mViewModel2;
            // viewModel.clinicName != null
            boolean viewModelClinicNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.clinicName
                viewModelClinicName = viewModel.getClinicName();

                viewModelClinicNameJavaLangObjectNull = (viewModelClinicName) != (null);
                if (viewModelClinicNameJavaLangObjectNull) {




                    viewModelClinicName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the clinic-name listener, writing mboundView2's text into recName.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recName.value
            //         is viewModel.recName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.recName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddPersonDataViewModel viewModel = mViewModel2;
            // viewModel.recName != null
            boolean viewModelRecNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.recName
                viewModelRecName = viewModel.getRecName();

                viewModelRecNameJavaLangObjectNull = (viewModelRecName) != (null);
                if (viewModelRecNameJavaLangObjectNull) {




                    viewModelRecName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView3's text into contactNumber, behind the same two null checks.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactNumber.value
            //         is viewModel.contactNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.contactNumber != null
            boolean viewModelContactNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddPersonDataViewModel viewModel = mViewModel2;
            // viewModel.contactNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.contactNumber
                viewModelContactNumber = viewModel.getContactNumber();

                viewModelContactNumberJavaLangObjectNull = (viewModelContactNumber) != (null);
                if (viewModelContactNumberJavaLangObjectNull) {




                    viewModelContactNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView5's text into area, behind the same two null checks.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.area.value
            //         is viewModel.area.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel.area
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArea = null;
            // viewModel.area != null
            boolean viewModelAreaJavaLangObjectNull = false;
            // viewModel
            AddPersonDataViewModel viewModel = mViewModel2;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // viewModel.area
                    viewModelArea = viewModel.getArea();

                    viewModelAreaJavaLangObjectNull = (viewModelArea) != (null);
                    if (viewModelAreaJavaLangObjectNull) {




                        viewModelArea.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Writes the address TextView's text into address; it is the only listener bound to a view
     * that the abstract class exposes.
     */
    private InverseBindingListener tvChoiceAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvChoiceAddress);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressJavaLangObjectNull = false;
            com.alnenex.lichi.ui.login.viewModel.AddPersonDataViewModel viewModel = mViewModel2;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 area, 0x2 recName, 0x4 address, 0x8 contactNumber, 0x10 clinicName,
     * 0x20 the viewModel2 variable, 0x40 full invalidation. It starts with every bit set, and the
     * constructor's invalidateAll then narrows it to 0x40, which every refresh mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 6 to 9, and slots 0 to 5 hold the
        // expression-bearing views found by their binding tags; that makes the 10 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.module_core.R.id.ivClose, 6);
        sViewsWithIds.put(com.alnenex.lichi.R.id.llAgree, 7);
        sViewsWithIds.put(com.alnenex.lichi.R.id.ivAgree, 8);
        sViewsWithIds.put(com.alnenex.lichi.R.id.tvConfirm, 9);
    }

    public ActivityAddPersonDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot, ready
        // for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAddPersonDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching localFieldId cases 0 to 4 in
        // onFieldChange. Arguments follow the abstract constructor's order, so slot 8 becomes
        // ivAgree and slot 4 becomes tvChoiceAddress.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used to locate these views, now that each one is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.tvChoiceAddress.setTag(null);
        // Stores this binding on the root so the library can later retrieve it from the view.
        setRootTag(root);
        // Schedules the first full pass, which gives the views their initial text and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 by itself already selects every block in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Defers executeBindings to a later frame rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including right after construction until the
            // first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 17 is the variable id of viewModel2
            if (17 == variableId) {
                setViewModel2((AddPersonDataViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller setting variables by id can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel2(@Nullable AddPersonDataViewModel ViewModel) {
        // The model is stored before its bit is set, so any rebind sees the new model. Because
        // 0x20 is in every refresh mask, all five fields are re-read and re-observed, but the
        // watchers are not attached again since 0x40 stays clear.
        this.mViewModel2 = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // area, 1 recName, 2 address, 3 contactNumber, 4 clinicName. A true return tells the base
        // class a rebind is needed, and an unknown slot returns false.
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
        // fieldId 0 means the whole value changed, which is what a LiveData update reports, and
        // only then is the area bit set; the other four handlers apply the same rule with their
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel2RecName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2RecName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel2Address(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel2ContactNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2ContactNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel2ClinicName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel2ClinicName, int fieldId) {
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelAreaValue = null;
        // viewModel
        AddPersonDataViewModel viewModel = mViewModel2;
        // viewModel.area
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArea = null;
        java.lang.String javaLangStringViewModelClinicNameValue = null;
        // viewModel.address
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String javaLangStringViewModelContactNumberValue = null;
        java.lang.String javaLangStringViewModelRecNameValue = null;
        java.lang.String javaLangStringViewModelAddressValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.clinicName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClinicName = null;
        // viewModel.contactNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactNumber = null;
        // viewModel.clinicName.getValue()
        java.lang.String viewModelClinicNameGetValue = null;
        // viewModel.recName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecName = null;
        // viewModel.contactNumber.getValue()
        java.lang.String viewModelContactNumberGetValue = null;
        // viewModel.recName.getValue()
        java.lang.String viewModelRecNameGetValue = null;
        // viewModel.area.getValue()
        java.lang.String viewModelAreaGetValue = null;
        // viewModel.address.getValue()
        java.lang.String viewModelAddressGetValue = null;

        // 0x7f covers all seven bits. For example, an area change sets only 0x1, so only the 0x61
        // block runs; it re-reads area and updates mboundView5, and the other four views keep
        // their text.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the area bit (0x1) plus the model bit (0x20) and the full-invalidation bit
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    // Moves slot 0's observer onto the current area LiveData, or onto nothing when
                    // there is no model, so later area changes reach onFieldChange and a
                    // swapped-out model's data is no longer followed.
                    updateLiveDataRegistration(0, viewModelArea);


                    // A null model or null LiveData leaves the value null, and the view is then
                    // given empty text.
                    if (viewModelArea != null) {
                        // read viewModel.area.getValue()
                        viewModelAreaGetValue = viewModelArea.getValue();
                    }


                    // read java.lang.String viewModel.area.getValue()
                    javaLangStringViewModelAreaValue = viewModelAreaGetValue;
            }
            // 0x62 is recName plus the model and invalidation bits, with the same
            // register-then-read steps using slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.recName
                            viewModelRecName = viewModel.getRecName();
                        }
                        updateLiveDataRegistration(1, viewModelRecName);


                        if (viewModelRecName != null) {
                            // read viewModel.recName.getValue()
                            viewModelRecNameGetValue = viewModelRecName.getValue();
                        }


                        // read java.lang.String viewModel.recName.getValue()
                        javaLangStringViewModelRecNameValue = viewModelRecNameGetValue;
            }
            // 0x64 selects the address read, which is observed in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                            // read viewModel != null
                            viewModelJavaLangObjectNull = (viewModel) != (null);
                            if (viewModelJavaLangObjectNull) {


                                // read viewModel.address
                                viewModelAddress = viewModel.getAddress();
                            }
                            updateLiveDataRegistration(2, viewModelAddress);


                            if (viewModelAddress != null) {
                                // read viewModel.address.getValue()
                                viewModelAddressGetValue = viewModelAddress.getValue();
                            }


                            // read java.lang.String viewModel.address.getValue()
                            javaLangStringViewModelAddressValue = viewModelAddressGetValue;
            }
            // 0x68 selects the contactNumber read, which is observed in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                                // read viewModel != null
                                viewModelJavaLangObjectNull = (viewModel) != (null);
                                if (viewModelJavaLangObjectNull) {


                                    // read viewModel.contactNumber
                                    viewModelContactNumber = viewModel.getContactNumber();
                                }
                                updateLiveDataRegistration(3, viewModelContactNumber);


                                if (viewModelContactNumber != null) {
                                    // read viewModel.contactNumber.getValue()
                                    viewModelContactNumberGetValue = viewModelContactNumber.getValue();
                                }


                                // read java.lang.String viewModel.contactNumber.getValue()
                                javaLangStringViewModelContactNumberValue = viewModelContactNumberGetValue;
            }
            // 0x70 selects the clinicName read, which is observed in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                                    // read viewModel != null
                                    viewModelJavaLangObjectNull = (viewModel) != (null);
                                    if (viewModelJavaLangObjectNull) {


                                        // read viewModel.clinicName
                                        viewModelClinicName = viewModel.getClinicName();
                                    }
                                    updateLiveDataRegistration(4, viewModelClinicName);


                                    if (viewModelClinicName != null) {
                                        // read viewModel.clinicName.getValue()
                                        viewModelClinicNameGetValue = viewModelClinicName.getValue();
                                    }


                                    // read java.lang.String viewModel.clinicName.getValue()
                                    javaLangStringViewModelClinicNameValue = viewModelClinicNameGetValue;
            }
        }
        // View writes reuse the read masks, so a view is written only when its value was just
        // read.
        if ((dirtyFlags & 0x70L) != 0) {

            // This setText also fires mboundView1's watcher once it is attached, so a new model
            // value is written back into the same LiveData; the adapter's unchanged-text check
            // stops the resulting rebind from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewModelClinicNameValue);
        }
        // Runs only on a full invalidation. On the first pass mboundView1 has already been given
        // its text before this block attaches the watchers, while the other four views get theirs
        // afterwards, so only their initial text changes reach the inverse listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChoiceAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChoiceAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The recName value goes into mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringViewModelRecNameValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The contactNumber value goes into mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringViewModelContactNumberValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The area value goes into mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringViewModelAreaValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The address value goes into tvChoiceAddress, the one bound view that callers can
            // also reach through the public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoiceAddress, javaLangStringViewModelAddressValue);
        }
    }
}
