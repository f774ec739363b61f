/*
 * Keeps the invoice form's EditTexts and the view model's LiveData fields in step in both
 * directions. A LiveData change or a setViewModel call sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits, re-reads only the affected fields,
 * renews their observers, and writes text and hints to the views. In the other direction, six
 * InverseBindingListener objects are attached as text watchers on the first full pass; each copies
 * its view's current text back into the matching LiveData. The isSpecialInvoice value chooses
 * between two sets of hint strings for the address, phone, opening bank and bank account fields.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.R;

public class ActivityNewAndEditInvoiceBindingImpl extends ActivityNewAndEditInvoiceBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 13 of the bindings array that the constructor reads. Slots 0 to
     * 6 hold the root LinearLayout and the six EditTexts, which have no entry here; the
     * constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tvTips, 10);
        sViewsWithIds.put(R.id.llMore, 11);
        sViewsWithIds.put(R.id.tvCancel, 12);
        sViewsWithIds.put(R.id.tvConfirm, 13);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * This field and the two below hold slots 4, 5 and 6 (phone, opening bank and bank account).
     * mboundView3 above holds slot 3 (address). These four have no public field.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCompanyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits etCompany. It reads the text as a String and stores it in
        // companyName only when both the view model and its LiveData are non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.get()
            //         is viewModel.companyName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCompany);
            // viewModel
            com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCompanyNameJavaLangObjectNull = false;
            // viewModel
            viewModelCompanyNameJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text stays only in the view and is not stored
            // anywhere.
            if (viewModelCompanyNameJavaLangObjectNull) {




                // viewModel.companyName
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = viewModel.getCompanyName();
                // viewModel.companyName != null
                boolean viewModelCompanyNameJavaLangObjectNull1 = false;
                // viewModel.companyName
                viewModelCompanyNameJavaLangObjectNull1 = (viewModelCompanyName) != (null);
                // setValue must run on the main thread, where text watchers fire. If a lifecycle
                // owner is set, this binding's own observer then sets bit 0x10 and schedules a
                // rebind that writes the same text back. TextViewBindingAdapter.setText leaves the
                // view untouched when the text is equal.
                if (viewModelCompanyNameJavaLangObjectNull1) {
                    // viewModel.companyName.set((java.lang.String) callbackArg_0)

                    viewModelCompanyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for etTaxNumber and taxNumber; an echo from that LiveData sets bit
     * 0x2.
     */
    private InverseBindingListener etTaxNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxNumber.get()
            //         is viewModel.taxNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTaxNumber);
            // viewModel
            com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelTaxNumberJavaLangObjectNull = false;
            // viewModel
            viewModelTaxNumberJavaLangObjectNull = (viewModel) != (null);
            // A null view model drops the tax number edit.
            if (viewModelTaxNumberJavaLangObjectNull) {




                // viewModel.taxNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxNumber = viewModel.getTaxNumber();
                // viewModel.taxNumber != null
                boolean viewModelTaxNumberJavaLangObjectNull1 = false;
                // viewModel.taxNumber
                viewModelTaxNumberJavaLangObjectNull1 = (viewModelTaxNumber) != (null);
                if (viewModelTaxNumberJavaLangObjectNull1) {
                    // viewModel.taxNumber.set((java.lang.String) callbackArg_0)

                    viewModelTaxNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView3 holds the address; writing the LiveData leads to dirty bit 0x4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel
            viewModelAddressJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAddressJavaLangObjectNull) {




                // viewModel.address
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = viewModel.getAddress();
                // viewModel.address != null
                boolean viewModelAddressJavaLangObjectNull1 = false;
                // viewModel.address
                viewModelAddressJavaLangObjectNull1 = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull1) {
                    // viewModel.address.set((java.lang.String) callbackArg_0)

                    viewModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView4 holds the phone; writing the LiveData leads to dirty bit 0x1.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {




                // viewModel.phone
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull1 = false;
                // viewModel.phone
                viewModelPhoneJavaLangObjectNull1 = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull1) {
                    // viewModel.phone.set((java.lang.String) callbackArg_0)

                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView5 holds the opening bank; writing the LiveData leads to dirty bit 0x8.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.openingBank.get()
            //         is viewModel.openingBank.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelOpeningBankJavaLangObjectNull = false;
            // viewModel
            viewModelOpeningBankJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOpeningBankJavaLangObjectNull) {




                // viewModel.openingBank
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOpeningBank = viewModel.getOpeningBank();
                // viewModel.openingBank != null
                boolean viewModelOpeningBankJavaLangObjectNull1 = false;
                // viewModel.openingBank
                viewModelOpeningBankJavaLangObjectNull1 = (viewModelOpeningBank) != (null);
                if (viewModelOpeningBankJavaLangObjectNull1) {
                    // viewModel.openingBank.set((java.lang.String) callbackArg_0)

                    viewModelOpeningBank.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView6 holds the bank account; writing the LiveData leads to dirty bit 0x40. These six
     * listeners are attached only when executeBindings sees bit 0x100.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.get()
            //         is viewModel.bankAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel
            viewModelBankAccountJavaLangObjectNull = (viewModel) != (null);
            if (viewModelBankAccountJavaLangObjectNull) {




                // viewModel.bankAccount
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccount = viewModel.getBankAccount();
                // viewModel.bankAccount != null
                boolean viewModelBankAccountJavaLangObjectNull1 = false;
                // viewModel.bankAccount
                viewModelBankAccountJavaLangObjectNull1 = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull1) {
                    // viewModel.bankAccount.set((java.lang.String) callbackArg_0)

                    viewModelBankAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * A bit set of pending work: bits 0 to 6 are the seven LiveData, bit 7 the view model, and bit
     * 8 a full rebind. It starts as -1, with every bit set, until the constructor's invalidateAll
     * sets it to 0x100. Every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 14-element array, with slots 0 to 13. Views with ids in
     * sViewsWithIds go to their listed slots, and the rest go to slots 0 to 6.
     */
    public ActivityNewAndEditInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up matches the registration ids 0 to 6 that executeBindings gives to
     * updateLiveDataRegistration and that onFieldChange switches on.
     */
    private ActivityNewAndEditInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Once mapBindings has placed these views in their slots, their tags are cleared.
        this.etCompany.setTag(null);
        this.etTaxNumber.setTag(null);
        this.llContent.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can return this binding for that
        // view later.
        setRootTag(root);
        // Comes last, so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x100 alone is enough. It lies inside every
                // per-field mask: for example, 0x100 & 0x181 = 0x100, which is non-zero. A full
                // pass therefore re-reads all seven fields and also attaches the text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet applied; executeBindings sets the flags back to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel ViewModel) {
        // The field is assigned outside the lock; executeBindings reads it once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-field mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0,
            // 0x1c0). A new view model therefore re-reads all seven LiveData and moves the
            // observers to them. Bit 0x100 stays clear, so the text watchers are not attached
            // again.
            mDirtyFlags |= 0x80L;
        }
        // 2 is the viewModel variable id, the same one setVariable checks, so property listeners
        // on this binding learn of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id that executeBindings passed to
        // updateLiveDataRegistration. Cases 0 to 6 map to bits 0x1 to 0x40. A true result makes
        // the base class schedule a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTaxNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOpeningBank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSpecialInvoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBankAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // LiveData reports its changes with fieldId 0. Setting bit 0x1 makes the next pass re-read
        // only the phone field, because 0x1 matches only the mask 0x181.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpeningBank(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOpeningBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpecialInvoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSpecialInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives the isSpecialInvoice block, so a change here re-chooses all
                    // four hint strings but doesn't touch any text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String taxNumberGetValue = null;
        java.lang.String companyNameGetValue = null;
        java.lang.String viewModelOpeningBankGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
        java.lang.String bankAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSpecialInvoice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOpeningBank = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxNumber = null;
        java.lang.String bankAccountHint = null;
        boolean viewModelIsSpecialInvoiceGetValue = false;
        java.lang.String addressGetValue = null;
        java.lang.String openingBankHint = null;
        // The view model is read once, so every read in this pass uses the same object even if
        // setViewModel runs meanwhile.
        com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel viewModel = mViewModel;
        java.lang.String phoneHint = null;
        java.lang.String addressHint = null;

        // 0x1ff covers bits 0 to 8. If none is set, no field is read, and the locals keep their
        // null or false defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100. For example, a phone change
            // alone gives dirty 0x1: 0x1 & 0x181 = 0x1, so phone is re-read, while 0x1 & 0x182 =
            // 0, so taxNumber is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Called even when viewModelPhone is null, so the observer on the previous
                    // LiveData is dropped and the phone view is set to null below. Observation
                    // only takes effect once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxNumber
                        viewModelTaxNumber = viewModel.getTaxNumber();
                    }
                    updateLiveDataRegistration(1, viewModelTaxNumber);


                    if (viewModelTaxNumber != null) {
                        // read viewModel.taxNumber.get()
                        taxNumberGetValue = viewModelTaxNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        addressGetValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openingBank
                        viewModelOpeningBank = viewModel.getOpeningBank();
                    }
                    updateLiveDataRegistration(3, viewModelOpeningBank);


                    if (viewModelOpeningBank != null) {
                        // read viewModel.openingBank.get()
                        viewModelOpeningBankGetValue = viewModelOpeningBank.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
                    updateLiveDataRegistration(4, viewModelCompanyName);


                    if (viewModelCompanyName != null) {
                        // read viewModel.companyName.get()
                        companyNameGetValue = viewModelCompanyName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpecialInvoice
                        viewModelIsSpecialInvoice = viewModel.isSpecialInvoice();
                    }
                    // Renews the observer on isSpecialInvoice under registration id 5, which
                    // onFieldChange maps to bit 0x20.
                    updateLiveDataRegistration(5, viewModelIsSpecialInvoice);


                    // read viewModel.isSpecialInvoice.get(), null counts as false
                    viewModelIsSpecialInvoiceGetValue = ViewDataBinding.safeUnbox(viewModelIsSpecialInvoice != null ? viewModelIsSpecialInvoice.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsSpecialInvoiceGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                        if((dirtyFlags & 0x1a0L) != 0) {
                            if(viewModelIsSpecialInvoiceGetValue) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                }


                    // read viewModel.isSpecialInvoice.get() ? @string/..._bi : @string/...
                    phoneHint = this.mboundView4.getResources().getString(viewModelIsSpecialInvoiceGetValue ? R.string.edit_invoice_phone_bi : R.string.edit_invoice_phone);
                    // Each hint uses the string ending in _bi when isSpecialInvoice is true. A
                    // null LiveData or a null value counts as false, so the plain strings are
                    // used, for example R.string.edit_invoice_openingbank rather than
                    // edit_invoice_openingbank_bi. The hints are looked up through each view's own
                    // Resources.
                    openingBankHint = this.mboundView5.getResources().getString(viewModelIsSpecialInvoiceGetValue ? R.string.edit_invoice_openingbank_bi : R.string.edit_invoice_openingbank);
                    bankAccountHint = viewModelIsSpecialInvoiceGetValue ? this.mboundView6.getResources().getString(R.string.edit_invoice_bank_account_bi) : this.mboundView6.getResources().getString(R.string.edit_invoice_bank_account);
                    addressHint = this.mboundView3.getResources().getString(viewModelIsSpecialInvoiceGetValue ? R.string.edit_invoice_address_bi : R.string.edit_invoice_address);
            }
            // 0x1c0 is the bank account bit 0x40 plus the view-model and full-pass bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankAccount
                        viewModelBankAccount = viewModel.getBankAccount();
                    }
                    updateLiveDataRegistration(6, viewModelBankAccount);


                    if (viewModelBankAccount != null) {
                        // read viewModel.bankAccount.get()
                        bankAccountGetValue = viewModelBankAccount.getValue();
                    }
            }
        }
        // The writes below use only locals from the reads above, outside the lock. Each write
        // tests the same mask as its read, so a view changes only when its value was re-read; for
        // example, a companyName change (0x10) matches 0x190 and nothing else except itself.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompany, companyNameGetValue);
        }
        // Only a full pass, with bit 0x100 set by invalidateAll, wires the six text watchers to
        // their inverse listeners. etCompany already has its text from the write just above before
        // its watcher is attached.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaxNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaxNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaxNumber, taxNumberGetValue);
        }
        // The hints change whenever isSpecialInvoice or the view model changes, independently of
        // the text values.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView3.setHint(addressHint);
            this.mboundView4.setHint(phoneHint);
            this.mboundView5.setHint(openingBankHint);
            this.mboundView6.setHint(bankAccountHint);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressGetValue);
        }
        // A phone update rewrites only mboundView4; the other EditTexts keep their text.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOpeningBankGetValue);
        }
        // The bank account text goes to mboundView6, the last of the four unnamed EditTexts.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bankAccountGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.taxNumber
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.openingBank
        flag 4 (0x10L): viewModel.companyName
        flag 5 (0x20L): viewModel.isSpecialInvoice
        flag 6 (0x40L): viewModel.bankAccount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flags 9-16 (0x200L-0x10000L): hint strings picked by viewModel.isSpecialInvoice.get()
    flag mapping end*/
}
