/*
 * Binds the group-order creation screen to a CreateOrderForGroupViewModel: seven of its LiveData
 * values become text and visibility, and edits in six text views are written back into the model.
 * A 13-bit mask in mDirtyFlags records what must be redrawn. setViewModel, the LiveData callbacks
 * routed through onFieldChange, and invalidateAll set bits under a lock and then request a rebind.
 * executeBindings takes and clears the mask, re-reads only the flagged values, re-registers their
 * LiveData under local ids 0 to 6, and updates the matching views. The inverse listeners push
 * typed text back through the same model getters and do nothing when any link is null.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ch.ielse.view.SwitchView;

import com.liyi.flow.FlowView;
import com.alnenex.common.utils.AppUtils;
import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.order.bean.AddressListBean;
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean;
import com.alnenex.lichi.ui.order.viewModel.CreateOrderForGroupViewModel;

public class ActivityCreateOrderForGroupBindingImpl extends ActivityCreateOrderForGroupBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that need a field but carry no expression are located by id through this map into
     * slots 11 to 30 of the bindings array; slots 0 to 10 hold the root and the ten
     * expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 11);
        sViewsWithIds.put(R.id.llAddress, 12);
        sViewsWithIds.put(R.id.llPayType, 13);
        sViewsWithIds.put(R.id.ivImgPath, 14);
        sViewsWithIds.put(R.id.tvProductName, 15);
        sViewsWithIds.put(R.id.tvProductModel, 16);
        sViewsWithIds.put(R.id.tvProductSku, 17);
        sViewsWithIds.put(R.id.tvPriceUnit, 18);
        sViewsWithIds.put(R.id.tvGoodsPrice, 19);
        sViewsWithIds.put(R.id.tvLinePrice, 20);
        sViewsWithIds.put(R.id.tvNum, 21);
        sViewsWithIds.put(R.id.llCoupon, 22);
        sViewsWithIds.put(R.id.tvChoiceCoupon, 23);
        sViewsWithIds.put(R.id.switchLayout, 24);
        sViewsWithIds.put(R.id.llInvoiceType, 25);
        sViewsWithIds.put(R.id.flowView, 26);
        sViewsWithIds.put(R.id.llInvoiceTitle, 27);
        sViewsWithIds.put(R.id.llBottom, 28);
        sViewsWithIds.put(R.id.tvTotalGoods, 29);
        sViewsWithIds.put(R.id.tvAdd, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private InverseBindingListener etMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etMessage's text into viewModel.remark with setValue. Because remark is
        // registered under local id 5, a notification from it sets bit 0x20, and the next pass
        // writes that same text back into etMessage.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.getValue()
            //         is viewModel.remark.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            MutableLiveData<java.lang.String> viewModelRemark = null;
            // viewModel
            CreateOrderForGroupViewModel viewModel = mViewModel;

            // Each link in the chain is checked before use. An edit made while there is no view
            // model, no LiveData or no value is dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {

                    viewModelRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Writes tvAddress's text into the recAddr of the current AddressListBean by mutating the
        // bean in place. The LiveData itself is not set, so no bit of mDirtyFlags changes and
        // tvName, tvPhone and tvIsDefault are not refreshed by this edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressData.getValue().recAddr
            //         is viewModel.addressData.getValue().setRecAddr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // viewModel.addressData.getValue()
            AddressListBean viewModelAddressDataGetValue = null;
            // viewModel.addressData
            MutableLiveData<AddressListBean> viewModelAddressData = null;
            // viewModel.addressData != null
            boolean viewModelAddressDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressData.getValue() != null
            boolean viewModelAddressDataGetValueJavaLangObjectNull = false;
            // viewModel
            CreateOrderForGroupViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressData = viewModel.getAddressData();

                viewModelAddressDataJavaLangObjectNull = (viewModelAddressData) != (null);
                if (viewModelAddressDataJavaLangObjectNull) {

                    viewModelAddressDataGetValue = viewModelAddressData.getValue();

                    // If addressData has not been given a value yet, the typed address is lost
                    // rather than creating a bean.
                    viewModelAddressDataGetValueJavaLangObjectNull = (viewModelAddressDataGetValue) != (null);
                    if (viewModelAddressDataGetValueJavaLangObjectNull) {

                        viewModelAddressDataGetValue.setRecAddr(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener tvInvoiceTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Writes tvInvoiceTitle's text into the current UserInvoiceBean's companyName in place. As
        // with the address fields, invoiceBean is not set, so bit 0x10 stays clear after this
        // edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceBean.getValue().companyName
            //         is viewModel.invoiceBean.getValue().setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvInvoiceTitle);
            // localize variables for thread safety
            // viewModel.invoiceBean.getValue()
            UserInvoiceBean viewModelInvoiceBeanGetValue = null;
            // viewModel.invoiceBean.getValue() != null
            boolean viewModelInvoiceBeanGetValueJavaLangObjectNull = false;
            // viewModel.invoiceBean != null
            boolean viewModelInvoiceBeanJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceBean
            MutableLiveData<UserInvoiceBean> viewModelInvoiceBean = null;
            // viewModel
            CreateOrderForGroupViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInvoiceBean = viewModel.getInvoiceBean();

                viewModelInvoiceBeanJavaLangObjectNull = (viewModelInvoiceBean) != (null);
                if (viewModelInvoiceBeanJavaLangObjectNull) {

                    viewModelInvoiceBeanGetValue = viewModelInvoiceBean.getValue();

                    viewModelInvoiceBeanGetValueJavaLangObjectNull = (viewModelInvoiceBeanGetValue) != (null);
                    if (viewModelInvoiceBeanGetValueJavaLangObjectNull) {

                        viewModelInvoiceBeanGetValue.setCompanyName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same in-place pattern as the address listener, but it targets recPerson from tvName.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressData.getValue().recPerson
            //         is viewModel.addressData.getValue().setRecPerson((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewModel.addressData.getValue()
            AddressListBean viewModelAddressDataGetValue = null;
            // viewModel.addressData
            MutableLiveData<AddressListBean> viewModelAddressData = null;
            // viewModel.addressData != null
            boolean viewModelAddressDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressData.getValue() != null
            boolean viewModelAddressDataGetValueJavaLangObjectNull = false;
            // viewModel
            CreateOrderForGroupViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressData = viewModel.getAddressData();

                viewModelAddressDataJavaLangObjectNull = (viewModelAddressData) != (null);
                if (viewModelAddressDataJavaLangObjectNull) {

                    viewModelAddressDataGetValue = viewModelAddressData.getValue();

                    viewModelAddressDataGetValueJavaLangObjectNull = (viewModelAddressDataGetValue) != (null);
                    if (viewModelAddressDataGetValueJavaLangObjectNull) {

                        viewModelAddressDataGetValue.setRecPerson(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener tvPayTypeandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes tvPayType's text into payTypeText with setValue. This LiveData is the one
        // registered under local id 0, so it can raise bit 0x1 and lead to tvPayType being
        // rewritten.
        @Override
        public void onChange() {
            // Inverse of viewModel.payTypeText.getValue()
            //         is viewModel.payTypeText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayType);
            // localize variables for thread safety
            // viewModel.payTypeText != null
            boolean viewModelPayTypeTextJavaLangObjectNull = false;
            // viewModel.payTypeText
            MutableLiveData<java.lang.String> viewModelPayTypeText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateOrderForGroupViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPayTypeText = viewModel.getPayTypeText();

                viewModelPayTypeTextJavaLangObjectNull = (viewModelPayTypeText) != (null);
                if (viewModelPayTypeTextJavaLangObjectNull) {

                    viewModelPayTypeText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same in-place pattern for telephone from tvPhone. A missing view model, LiveData or bean
        // silently discards the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressData.getValue().telephone
            //         is viewModel.addressData.getValue().setTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // viewModel.addressData
            MutableLiveData<AddressListBean> viewModelAddressData = null;
            // viewModel.addressData != null
            boolean viewModelAddressDataJavaLangObjectNull = false;
            // viewModel.addressData.getValue()
            AddressListBean viewModelAddressDataGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateOrderForGroupViewModel viewModel = mViewModel;
            // viewModel.addressData.getValue() != null
            boolean viewModelAddressDataGetValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressData = viewModel.getAddressData();

                viewModelAddressDataJavaLangObjectNull = (viewModelAddressData) != (null);
                if (viewModelAddressDataJavaLangObjectNull) {

                    viewModelAddressDataGetValue = viewModelAddressData.getValue();

                    viewModelAddressDataGetValueJavaLangObjectNull = (viewModelAddressDataGetValue) != (null);
                    if (viewModelAddressDataGetValueJavaLangObjectNull) {

                        viewModelAddressDataGetValue.setTelephone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 31-slot array, indices 0 to 30. Views with an id
     * are found through sViewsWithIds, and the bound views are found by their tags.
     */
    public ActivityCreateOrderForGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderForGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observer slots, matching ids 0 to 6 in onFieldChange and
        // updateLiveDataRegistration. The array entries are cast in the order the base constructor
        // takes its view parameters. Reordering them would assign views to the wrong fields or
        // fail with a ClassCastException.
        super(bindingComponent, root, 7
            , (EditText) bindings[6]
            , (FlowView) bindings[26]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[13]
            , (MyTitleView) bindings[11]
            , (SwitchView) bindings[24]
            , (TextView) bindings[30]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[29]
            );
        // Clears the lookup tags from the root and the ten bound views, so those views carry no
        // leftover tag once they are located.
        this.etMessage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAllPrice.setTag(null);
        this.tvExpressFee.setTag(null);
        this.tvInvoiceTitle.setTag(null);
        this.tvIsDefault.setTag(null);
        this.tvName.setTag(null);
        this.tvPayType.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x100, which is part of every group mask in executeBindings. The first pass
        // therefore reads all values, registers all seven LiveData and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending bits. Nothing is lost, because
                // 0x100 alone selects every group that those bits would have selected.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use, so a bit set by another thread is
        // seen. Any nonzero bit, including derived ones, counts as pending.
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
        // Only variable id 2 is accepted, and it routes to setViewModel. Any other id returns
        // false, so the caller knows nothing was stored. A value of the wrong type fails at the
        // cast.
        if (2 == variableId) {
            setViewModel((CreateOrderForGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateOrderForGroupViewModel ViewModel) {
        // mViewModel is written outside the lock while bit 0x80 is set inside it. 0x80 is in every
        // group mask but not the watcher block, so switching models re-reads and re-registers all
        // seven LiveData without reinstalling watchers. The inverse listeners read mViewModel on
        // each change, so they follow the new model anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's bindable property using the same id 2 that
        // setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 payTypeText, 1
        // orderTotal, 2 originalTotal, 3 expressFee, 4 invoiceBean, 5 remark, 6 addressData. An
        // unknown slot returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayTypeText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderTotal((MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelOriginalTotal((MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelExpressFee((MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelInvoiceBean((MutableLiveData<UserInvoiceBean>) object, fieldId);
            case 5 :
                return onChangeViewModelRemark((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressData((MutableLiveData<AddressListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayTypeText(MutableLiveData<java.lang.String> ViewModelPayTypeText, int fieldId) {
        // Only fieldId 0, a change to the whole LiveData value, sets the bit and returns true,
        // which tells the base class a rebind is needed. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to tvPrice being recomputed from orderTotal.
     */
    private boolean onChangeViewModelOrderTotal(MutableLiveData<java.lang.Double> ViewModelOrderTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to tvAllPrice being recomputed from originalTotal.
     */
    private boolean onChangeViewModelOriginalTotal(MutableLiveData<java.lang.Double> ViewModelOriginalTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to tvExpressFee being recomputed, and also to the zero-or-not choice.
     */
    private boolean onChangeViewModelExpressFee(MutableLiveData<java.lang.Double> ViewModelExpressFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes tvInvoiceTitle from the invoice bean's company name.
     */
    private boolean onChangeViewModelInvoiceBean(MutableLiveData<UserInvoiceBean> ViewModelInvoiceBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rewrites etMessage from remark.
     */
    private boolean onChangeViewModelRemark(MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes tvAddress, tvName, tvPhone and tvIsDefault together.
     */
    private boolean onChangeViewModelAddressData(MutableLiveData<AddressListBean> ViewModelAddressData, int fieldId) {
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
        // The mask is copied and cleared in one locked step. A bit set by a callback while this
        // pass runs is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.payTypeText.getValue()
        java.lang.String viewModelPayTypeTextGetValue = null;
        // AppUtils.DecimalFormat(viewModel.orderTotal.getValue().toString())
        java.lang.String viewModelOrderTotalText = null;
        // "¥" + AppUtils.DecimalFormat(viewModel.originalTotal.getValue().toString())
        java.lang.String viewModelOriginalTotalText = null;
        // viewModel.expressFee.getValue()
        java.lang.Double viewModelExpressFeeGetValue = null;
        // viewModel.expressFee.getValue() == 0
        boolean viewModelExpressFeeIsZero = false;
        // text shown for the express fee
        java.lang.String viewModelExpressFeeText = null;
        // viewModel.invoiceBean.getValue().getCompanyName()
        java.lang.String viewModelInvoiceBeanGetValueGetCompanyName = null;
        // viewModel.remark.getValue()
        java.lang.String viewModelRemarkGetValue = null;
        // viewModel.addressData.getValue().getRecAddr()
        java.lang.String viewModelAddressDataGetValueRecAddr = null;
        // viewModel.addressData.getValue().getRecPerson()
        java.lang.String viewModelAddressDataGetValueRecPerson = null;
        // viewModel.addressData.getValue().getTelephone()
        java.lang.String viewModelAddressDataGetValueTelephone = null;
        // viewModel.addressData.getValue().isDefault() == 1 ? View.VISIBLE : View.GONE
        int viewModelAddressDataGetValueIsDefaultViewVISIBLEViewGONE = 0;
        // viewModel
        CreateOrderForGroupViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8, every externally set bit. The derived bits 0x200 to 0x1000 are
        // only ever added to the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each group mask is its own bit plus 0x80 and 0x100. For example, a payTypeText
            // change sets 0x1, and 0x1 & 0x181 is nonzero. Only this block and the tvPayType
            // update run, while 0x1 & 0x182 is zero, so tvPrice is left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                // viewModel.payTypeText
                MutableLiveData<java.lang.String> viewModelPayTypeText = null;
                if (viewModel != null) {
                    // read viewModel.payTypeText
                    viewModelPayTypeText = viewModel.getPayTypeText();
                }
                // Called even when there is no view model. Passing null or a different LiveData
                // releases whatever slot 0 observed before, so an old model's data stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelPayTypeText);

                if (viewModelPayTypeText != null) {
                    // read viewModel.payTypeText.getValue()
                    viewModelPayTypeTextGetValue = viewModelPayTypeText.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // viewModel.orderTotal
                MutableLiveData<java.lang.Double> viewModelOrderTotal = null;
                // viewModel.orderTotal.getValue()
                java.lang.Double viewModelOrderTotalGetValue = null;
                if (viewModel != null) {
                    // read viewModel.orderTotal
                    viewModelOrderTotal = viewModel.getOrderTotal();
                }
                updateLiveDataRegistration(1, viewModelOrderTotal);

                if (viewModelOrderTotal != null) {
                    // read viewModel.orderTotal.getValue()
                    viewModelOrderTotalGetValue = viewModelOrderTotal.getValue();
                }
                // A missing orderTotal passes null to AppUtils.DecimalFormat, and that method
                // decides what tvPrice then shows.
                viewModelOrderTotalText = AppUtils.DecimalFormat(viewModelOrderTotalGetValue != null ? viewModelOrderTotalGetValue.toString() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // viewModel.originalTotal
                MutableLiveData<java.lang.Double> viewModelOriginalTotal = null;
                // viewModel.originalTotal.getValue()
                java.lang.Double viewModelOriginalTotalGetValue = null;
                if (viewModel != null) {
                    // read viewModel.originalTotal
                    viewModelOriginalTotal = viewModel.getOriginalTotal();
                }
                updateLiveDataRegistration(2, viewModelOriginalTotal);

                if (viewModelOriginalTotal != null) {
                    // read viewModel.originalTotal.getValue()
                    viewModelOriginalTotalGetValue = viewModelOriginalTotal.getValue();
                }
                // Prefixes the yen sign to the formatted original total. For example, 199.0 gives
                // "¥" followed by DecimalFormat("199.0").
                viewModelOriginalTotalText = "\u00a5" + AppUtils.DecimalFormat(viewModelOriginalTotalGetValue != null ? viewModelOriginalTotalGetValue.toString() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // viewModel.expressFee
                MutableLiveData<java.lang.Double> viewModelExpressFee = null;
                if (viewModel != null) {
                    // read viewModel.expressFee
                    viewModelExpressFee = viewModel.getExpressFee();
                }
                updateLiveDataRegistration(3, viewModelExpressFee);

                if (viewModelExpressFee != null) {
                    // read viewModel.expressFee.getValue()
                    viewModelExpressFeeGetValue = viewModelExpressFee.getValue();
                }

                // safeUnbox turns a null fee into 0.0, so a missing fee takes the zero branch. The
                // choice is recorded as derived bit 0x400 for zero or 0x200 otherwise, on the
                // local copy only.
                viewModelExpressFeeIsZero = ViewDataBinding.safeUnbox(viewModelExpressFeeGetValue) == 0.0;
                if (viewModelExpressFeeIsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // viewModel.invoiceBean
                MutableLiveData<UserInvoiceBean> viewModelInvoiceBean = null;
                // viewModel.invoiceBean.getValue()
                UserInvoiceBean viewModelInvoiceBeanGetValue = null;
                if (viewModel != null) {
                    // read viewModel.invoiceBean
                    viewModelInvoiceBean = viewModel.getInvoiceBean();
                }
                updateLiveDataRegistration(4, viewModelInvoiceBean);

                if (viewModelInvoiceBean != null) {
                    // read viewModel.invoiceBean.getValue()
                    viewModelInvoiceBeanGetValue = viewModelInvoiceBean.getValue();
                }
                // With no invoice value the company name stays null, and tvInvoiceTitle is set to
                // null text.
                if (viewModelInvoiceBeanGetValue != null) {
                    // read viewModel.invoiceBean.getValue().getCompanyName()
                    viewModelInvoiceBeanGetValueGetCompanyName = viewModelInvoiceBeanGetValue.getCompanyName();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // viewModel.remark
                MutableLiveData<java.lang.String> viewModelRemark = null;
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateLiveDataRegistration(5, viewModelRemark);

                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkGetValue = viewModelRemark.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // viewModel.addressData
                MutableLiveData<AddressListBean> viewModelAddressData = null;
                // viewModel.addressData.getValue()
                AddressListBean viewModelAddressDataGetValue = null;
                // viewModel.addressData.getValue().isDefault()
                int viewModelAddressDataGetValueIsDefault = 0;
                if (viewModel != null) {
                    // read viewModel.addressData
                    viewModelAddressData = viewModel.getAddressData();
                }
                updateLiveDataRegistration(6, viewModelAddressData);

                if (viewModelAddressData != null) {
                    // read viewModel.addressData.getValue()
                    viewModelAddressDataGetValue = viewModelAddressData.getValue();
                }
                // With no address value, the three strings stay null and isDefault stays 0, so the
                // default marker is hidden.
                if (viewModelAddressDataGetValue != null) {
                    // read viewModel.addressData.getValue().getTelephone()
                    viewModelAddressDataGetValueTelephone = viewModelAddressDataGetValue.getTelephone();
                    // read viewModel.addressData.getValue().getRecAddr()
                    viewModelAddressDataGetValueRecAddr = viewModelAddressDataGetValue.getRecAddr();
                    // read viewModel.addressData.getValue().getRecPerson()
                    viewModelAddressDataGetValueRecPerson = viewModelAddressDataGetValue.getRecPerson();
                    // read viewModel.addressData.getValue().isDefault()
                    viewModelAddressDataGetValueIsDefault = viewModelAddressDataGetValue.isDefault();
                }
                // Only exactly 1 counts as default. For example, 0 or 2 both give View.GONE for
                // tvIsDefault.
                boolean viewModelAddressDataGetValueIsDefaultOne = viewModelAddressDataGetValueIsDefault == 1;
                if (viewModelAddressDataGetValueIsDefaultOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read viewModel.addressData.getValue().isDefault() == 1 ? View.VISIBLE : View.GONE
                viewModelAddressDataGetValueIsDefaultViewVISIBLEViewGONE = ((viewModelAddressDataGetValueIsDefaultOne) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // 0x200 can only have been set above in this same pass, meaning the fee was re-read and is
        // nonzero. For example, 8.0 gives "¥" followed by DecimalFormat("8.0").
        if ((dirtyFlags & 0x200L) != 0) {
                    viewModelExpressFeeText = "\u00a5" + AppUtils.DecimalFormat(viewModelExpressFeeGetValue != null ? viewModelExpressFeeGetValue.toString() : null);
        }
        // When the fee group was not re-read, the text is nulled, but tvExpressFee is not touched,
        // because its setText below is guarded by the same 0x188 mask.
        if ((dirtyFlags & 0x188L) != 0) {
            // a zero fee is shown as free shipping
            if (viewModelExpressFeeIsZero) {
                    viewModelExpressFeeText = "\u514d\u90ae";
            }
        }
        else {
            viewModelExpressFeeText = null;
        }
        // batch finished

        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etMessage, viewModelRemarkGetValue);
        }
        // Bit 0x100 comes only from invalidateAll, so watchers are installed on the first pass and
        // on any later full invalidation, never on setViewModel alone.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etMessage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
            // Each watcher reports text changes to its inverse listener above, which copies the
            // text into the model.
            TextViewBindingAdapter.setTextWatcher(this.tvAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvInvoiceTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvInvoiceTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPayType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPayTypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        // All four address views are updated from one snapshot of the address bean, so they always
        // show the same record.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressDataGetValueRecAddr);
            // Shows or hides the default marker according to the isDefault check made in the
            // address block.
            this.tvIsDefault.setVisibility(viewModelAddressDataGetValueIsDefaultViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvName, viewModelAddressDataGetValueRecPerson);
            TextViewBindingAdapter.setText(this.tvPhone, viewModelAddressDataGetValueTelephone);
        }
        // tvAllPrice shows the yen-prefixed original total computed in the originalTotal block.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvAllPrice, viewModelOriginalTotalText);
        }
        // tvExpressFee gets either the formatted fee or the zero-fee text, whichever was chosen in
        // this pass.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvExpressFee, viewModelExpressFeeText);
        }
        // Writes the company name, which may be null when no invoice value is present.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvInvoiceTitle, viewModelInvoiceBeanGetValueGetCompanyName);
        }
        // Uses the payTypeText value read in this pass; it stays null when there is no view model.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvPayType, viewModelPayTypeTextGetValue);
        }
        // tvPrice gets the formatted order total without the yen prefix that tvAllPrice and
        // tvExpressFee carry.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvPrice, viewModelOrderTotalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payTypeText
        flag 1 (0x2L): viewModel.orderTotal
        flag 2 (0x4L): viewModel.originalTotal
        flag 3 (0x8L): viewModel.expressFee
        flag 4 (0x10L): viewModel.invoiceBean
        flag 5 (0x20L): viewModel.remark
        flag 6 (0x40L): viewModel.addressData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.expressFee.getValue() != 0
        flag 10 (0x400L): viewModel.expressFee.getValue() == 0
        flag 11 (0x800L): viewModel.addressData.getValue().isDefault() != 1
        flag 12 (0x1000L): viewModel.addressData.getValue().isDefault() == 1
    flag mapping end*/
}
