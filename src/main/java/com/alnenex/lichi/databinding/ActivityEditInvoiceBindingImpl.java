/*
 * Binds an invoice-editing screen to its view model in both directions: six EditText fields show
 * six string LiveData values, and each user edit is written back into the matching LiveData.
 * Setting the view model, a LiveData change or invalidateAll each set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the fields whose bits are set. The first full pass also attaches the text watchers and
 * sends clicks on the save and delete views, through numbered callbacks, to the view model's
 * onClick.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;

public class ActivityEditInvoiceBindingImpl extends ActivityEditInvoiceBinding implements com.alnenex.lichi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved, and only the title view is found by id. mapBindings
        // puts it in slot 9 of the 10-slot array, after slots 0 to 8, which hold the root and the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The EditText views in slots 1 to 6 hold, in order, companyName, taxNumber, bankAccount,
     * openingBank, phone and address, and each is kept in sync with the view model both ways.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Together with mCallback1, this holds the click listener for the save view (id 1) and the
     * delete view (id 2). Each calls _internalCallbackOnClick with its id; both are created once
     * in the constructor and attached only on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the company-name field: it reads the field's current text and
        // stores it into viewModel.companyName. If the view model or that LiveData is null, the
        // edit is dropped. setValue notifies observers, and this binding is one of them through
        // registration 0, so a rebind follows. TextViewBindingAdapter.setText then finds the text
        // unchanged and leaves the field and its cursor alone. setValue needs the main thread,
        // which is where the text watcher calls this.
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.getValue()
            //         is viewModel.companyName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel viewModel = mViewModel;
            // viewModel.companyName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyName = viewModel.getCompanyName();

                boolean viewModelCompanyNameJavaLangObjectNull = false;
                viewModelCompanyNameJavaLangObjectNull = (viewModelCompanyName) != (null);
                if (viewModelCompanyNameJavaLangObjectNull) {

                    viewModelCompanyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for the tax-number field into viewModel.taxNumber, with the same null
     * handling. The rebind comes through registration 1.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxNumber.getValue()
            //         is viewModel.taxNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel viewModel = mViewModel;
            // viewModel.taxNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTaxNumber = viewModel.getTaxNumber();

                boolean viewModelTaxNumberJavaLangObjectNull = false;
                viewModelTaxNumberJavaLangObjectNull = (viewModelTaxNumber) != (null);
                if (viewModelTaxNumberJavaLangObjectNull) {

                    viewModelTaxNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for the bank-account field into viewModel.bankAccount, dropped when
     * either is null. The rebind comes through registration 2.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.getValue()
            //         is viewModel.bankAccount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel viewModel = mViewModel;
            // viewModel.bankAccount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankAccount = viewModel.getBankAccount();

                boolean viewModelBankAccountJavaLangObjectNull = false;
                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {

                    viewModelBankAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for the opening-bank field into viewModel.openingBank, dropped when
     * either is null. The rebind comes through registration 3.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.openingBank.getValue()
            //         is viewModel.openingBank.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel viewModel = mViewModel;
            // viewModel.openingBank
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOpeningBank = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOpeningBank = viewModel.getOpeningBank();

                boolean viewModelOpeningBankJavaLangObjectNull = false;
                viewModelOpeningBankJavaLangObjectNull = (viewModelOpeningBank) != (null);
                if (viewModelOpeningBankJavaLangObjectNull) {

                    viewModelOpeningBank.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for the phone field into viewModel.phone, dropped when either is null.
     * The rebind comes through registration 4.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                boolean viewModelPhoneJavaLangObjectNull = false;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for the address field into viewModel.address, dropped when either is
     * null. The rebind comes through registration 5.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            //         is viewModel.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel viewModel = mViewModel;
            // viewModel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.getAddress();

                boolean viewModelAddressJavaLangObjectNull = false;
                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array with the tagged views and the
     * title view. The private constructor then takes every view it keeps from that array.
     */
    public ActivityEditInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of LiveData slots this binding observes, matching cases 0
        // to 5 in onFieldChange. Slots 9, 8 and 7 go to the title view and the two clickable text
        // views held by the superclass.
        super(bindingComponent, root, 6
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The tags only served mapBindings to locate the views. They are cleared so that no marker
        // tag is left on any view.
        this.tvSave.setTag(null);
        this.tvDelete.setTag(null);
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
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.alnenex.lichi.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to the two listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback2 = new com.alnenex.lichi.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills all six fields and attaches
        // the watchers and click listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, yet every mask tested in executeBindings includes 0x80. The next pass
     * therefore rereads all six values, rewrites all fields and reattaches the watchers and
     * listeners. Assigning instead of OR-ing loses nothing, because 0x80 already covers the work
     * of every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The flags are read under the same lock
     * the writers use.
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
     * Variable id 2 is the only id accepted. Its value must be an EditInvoiceViewModel or null, or
     * the cast throws. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every field mask, so the next pass fetches all six LiveData from the new view
     * model and re-registers observation on them. Bit 0x80 is not set, so the watchers stay as
     * they are. With null, all six registrations are cleared and every field gets null text, which
     * shows as empty.
     */
    public void setViewModel(@Nullable com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the registration slot used in
     * executeBindings, from 0 for companyName to 5 for address, and it picks the helper that marks
     * that field's bit. An unknown slot returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTaxNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOpeningBank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only for a whole-object change (BR._all); any other fieldId
     * is ignored. For example, a new company name sets 0x1, only mask 0xc1 then matches in
     * executeBindings, and only the first field is rewritten.
     */
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for a whole-object taxNumber change, which is picked up by mask 0xc2.
     */
    private boolean onChangeViewModelTaxNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTaxNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for a whole-object bankAccount change, which is picked up by mask 0xc4.
     */
    private boolean onChangeViewModelBankAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for a whole-object openingBank change, which is picked up by mask 0xc8.
     */
    private boolean onChangeViewModelOpeningBank(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOpeningBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for a whole-object phone change, which is picked up by mask 0xd0.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for a whole-object address change, which is picked up by mask 0xe0.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each field whose mask hits the snapshot, it fetches the
     * LiveData, re-registers observation in that field's slot and reads the value. Then it writes
     * those values into the EditTexts and, on a full invalidation, attaches the watchers and click
     * listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
        java.lang.String viewModelCompanyNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTaxNumber = null;
        java.lang.String viewModelTaxNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccount = null;
        java.lang.String viewModelBankAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOpeningBank = null;
        java.lang.String viewModelOpeningBankGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;

        // 0xff covers all eight bits. Each inner mask is one field's own bit plus 0x40 (view model
        // replaced) and 0x80 (full invalidation). For example, if only phone changed, the snapshot
        // is 0x10, only 0xd0 matches, and only the phone field is read and rewritten.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
                    // Registering even a null LiveData matters: it drops observation of the
                    // LiveData from an earlier view model, so that LiveData can no longer mark
                    // this binding dirty.
                    updateLiveDataRegistration(0, viewModelCompanyName);


                    // With no LiveData the value stays null, so this field is later given null
                    // text.
                    if (viewModelCompanyName != null) {
                        // read viewModel.companyName.getValue()
                        viewModelCompanyNameGetValue = viewModelCompanyName.getValue();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxNumber
                        viewModelTaxNumber = viewModel.getTaxNumber();
                    }
                    updateLiveDataRegistration(1, viewModelTaxNumber);


                    if (viewModelTaxNumber != null) {
                        // read viewModel.taxNumber.getValue()
                        viewModelTaxNumberGetValue = viewModelTaxNumber.getValue();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankAccount
                        viewModelBankAccount = viewModel.getBankAccount();
                    }
                    updateLiveDataRegistration(2, viewModelBankAccount);


                    if (viewModelBankAccount != null) {
                        // read viewModel.bankAccount.getValue()
                        viewModelBankAccountGetValue = viewModelBankAccount.getValue();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openingBank
                        viewModelOpeningBank = viewModel.getOpeningBank();
                    }
                    updateLiveDataRegistration(3, viewModelOpeningBank);


                    if (viewModelOpeningBank != null) {
                        // read viewModel.openingBank.getValue()
                        viewModelOpeningBankGetValue = viewModelOpeningBank.getValue();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(5, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a field is never overwritten with the null
        // default of a value that was not read in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOpeningBankGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBankAccountGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTaxNumberGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCompanyNameGetValue);
        }
        // Bit 0x80 is set only by invalidateAll. The watchers and click listeners are therefore
        // attached on the first pass and after a full invalidation, but not when only the view
        // model or a value changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // After each text change, the watcher calls the matching inverse listener, which
            // writes the text back into the view model. The three null hooks add no other
            // callbacks, and reattaching replaces the earlier watcher on the view instead of
            // adding a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // Clicks on both views go through mCallback1 and mCallback2 to
            // _internalCallbackOnClick.
            this.tvSave.setOnClickListener(mCallback1);
            this.tvDelete.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the save view and 2
        // for the delete view. Both cases hand the clicked view to the same viewModel.onClick, so
        // that method must tell the two apart by the view. When there is no view model, the click
        // is ignored.
        switch(sourceId) {
            case 1: {
                // tvSave
                com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // tvDelete
                com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.companyName
        flag 1 (0x2L): viewModel.taxNumber
        flag 2 (0x4L): viewModel.bankAccount
        flag 3 (0x8L): viewModel.openingBank
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
