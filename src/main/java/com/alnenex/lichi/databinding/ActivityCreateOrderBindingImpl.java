/*
 * Keeps an order-creation screen's views in step with a CreateOrderViewModel in both directions.
 * Changes to twelve observed LiveData fields reach onFieldChange, which sets one bit of
 * mDirtyFlags per field; setViewModel and invalidateAll set shared bits. Each of these paths then
 * requests a rebind, and executeBindings reads the bits, re-reads only the affected values,
 * formats prices and visibilities, and writes them to the views. In the other direction, six
 * text-change listeners copy edited text back into the view model, and clicks on ivIntegralRules
 * are forwarded to viewModel.onClick. mDirtyFlags is the shared state, and every method reads or
 * writes it under the instance lock.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.alnenex.common.binding.ViewAdapter;
import com.alnenex.common.utils.AppUtils;
import com.alnenex.lichi.BR;
import com.alnenex.lichi.generated.callback.OnClickListener;
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean;
import com.alnenex.lichi.ui.order.bean.AddressListBean;
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean;
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel;

/**
 * Implements OnClickListener.Listener so that mCallback1, built with this instance and id 1,
 * routes clicks back into _internalCallbackOnClick.
 */
public class ActivityCreateOrderBindingImpl extends ActivityCreateOrderBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings to place each view with one of these resource ids at the paired slot (20
     * to 35) of the bindings array; sIncludes is null because the layout pulls in no included
     * layouts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296861, 20);
        sViewsWithIds.put(2131296726, 21);
        sViewsWithIds.put(2131296946, 22);
        sViewsWithIds.put(2131296945, 23);
        sViewsWithIds.put(2131296678, 24);
        sViewsWithIds.put(2131297159, 25);
        sViewsWithIds.put(2131297329, 26);
        sViewsWithIds.put(2131297076, 27);
        sViewsWithIds.put(2131296701, 28);
        sViewsWithIds.put(2131296515, 29);
        sViewsWithIds.put(2131296700, 30);
        sViewsWithIds.put(2131297006, 31);
        sViewsWithIds.put(2131296662, 32);
        sViewsWithIds.put(2131297213, 33);
        sViewsWithIds.put(2131297320, 34);
        sViewsWithIds.put(2131297138, 35);
    }

    // views
    private final RelativeLayout mboundView0;
    /**
     * These bound views are kept only here, not in the base class: mboundView10 shows the
     * integral, 14 and 15 are the full-discount row and its text, and 16 and 17 are the
     * invoice-price row and its text.
     */
    private final TextView mboundView10;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final LinearLayout mboundView16;
    private final TextView mboundView17;
    // variables
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etMessage and writes the text into viewModel.remark. It
        // stops silently if the view model or its LiveData is missing. Because setValue notifies
        // observers, bit 0x2 is set and the next bind pushes the same text back into etMessage.
        // TextViewBindingAdapter.setText ignores text equal to what is already shown, so this
        // round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.getValue()
            //         is viewModel.remark.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            // viewModel
            CreateOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.remark
                MutableLiveData<java.lang.String> viewModelRemark = viewModel.getRemark();
                // viewModel.remark != null
                boolean viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {
                    viewModelRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvAddress text into the current AddressListBean through setRecAddr. The bean is
     * changed in place and the LiveData is never set, so this binding's slot-2 observer does not
     * fire and no rebind follows. A null LiveData value means the text is dropped.
     */
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressData.getRecAddr()
            //         is viewModel.addressData.setRecAddr((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // viewModel
            CreateOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.addressData
                MutableLiveData<com.alnenex.lichi.ui.order.bean.AddressListBean> viewModelAddressData = viewModel.getAddressData();
                // viewModel.addressData != null
                boolean viewModelAddressDataJavaLangObjectNull = (viewModelAddressData) != (null);
                if (viewModelAddressDataJavaLangObjectNull) {
                    // viewModel.addressData.getValue()
                    com.alnenex.lichi.ui.order.bean.AddressListBean viewModelAddressDataValue = viewModelAddressData.getValue();
                    // viewModel.addressData.getValue() != null
                    boolean viewModelAddressDataValueJavaLangObjectNull = (viewModelAddressDataValue) != (null);
                    if (viewModelAddressDataValueJavaLangObjectNull) {
                        viewModelAddressDataValue.setRecAddr(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Works like the address listener but writes tvInvoiceTitle text into
     * UserInvoiceBean.setCompanyName. It changes the bean held by viewModel.invoiceBean without
     * calling setValue, so bit 0x400 is not set by this edit.
     */
    private InverseBindingListener tvInvoiceTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceBean.getCompanyName()
            //         is viewModel.invoiceBean.setCompanyName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvInvoiceTitle);
            // localize variables for thread safety
            // viewModel
            CreateOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.invoiceBean
                MutableLiveData<com.alnenex.lichi.ui.order.bean.UserInvoiceBean> viewModelInvoiceBean = viewModel.getInvoiceBean();
                // viewModel.invoiceBean != null
                boolean viewModelInvoiceBeanJavaLangObjectNull = (viewModelInvoiceBean) != (null);
                if (viewModelInvoiceBeanJavaLangObjectNull) {
                    // viewModel.invoiceBean.getValue()
                    com.alnenex.lichi.ui.order.bean.UserInvoiceBean viewModelInvoiceBeanValue = viewModelInvoiceBean.getValue();
                    // viewModel.invoiceBean.getValue() != null
                    boolean viewModelInvoiceBeanValueJavaLangObjectNull = (viewModelInvoiceBeanValue) != (null);
                    if (viewModelInvoiceBeanValueJavaLangObjectNull) {
                        viewModelInvoiceBeanValue.setCompanyName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvName text into the address bean's recipient person. As with tvAddress, the bean is
     * changed in place and nothing here marks slot 2 dirty.
     */
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressData.getRecPerson()
            //         is viewModel.addressData.setRecPerson((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewModel
            CreateOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.addressData
                MutableLiveData<com.alnenex.lichi.ui.order.bean.AddressListBean> viewModelAddressData = viewModel.getAddressData();
                // viewModel.addressData != null
                boolean viewModelAddressDataJavaLangObjectNull = (viewModelAddressData) != (null);
                if (viewModelAddressDataJavaLangObjectNull) {
                    // viewModel.addressData.getValue()
                    com.alnenex.lichi.ui.order.bean.AddressListBean viewModelAddressDataValue = viewModelAddressData.getValue();
                    // viewModel.addressData.getValue() != null
                    boolean viewModelAddressDataValueJavaLangObjectNull = (viewModelAddressDataValue) != (null);
                    if (viewModelAddressDataValueJavaLangObjectNull) {
                        viewModelAddressDataValue.setRecPerson(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Unlike the bean-backed listeners, this one calls setValue on payTypeText. Observers are
     * therefore notified, and bit 0x10 queues a rebind that writes the value back into tvPayType.
     */
    private InverseBindingListener tvPayTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payTypeText.getValue()
            //         is viewModel.payTypeText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayType);
            // localize variables for thread safety
            // viewModel
            CreateOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.payTypeText
                MutableLiveData<java.lang.String> viewModelPayTypeText = viewModel.getPayTypeText();
                // viewModel.payTypeText != null
                boolean viewModelPayTypeTextJavaLangObjectNull = (viewModelPayTypeText) != (null);
                if (viewModelPayTypeTextJavaLangObjectNull) {
                    viewModelPayTypeText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvPhone text into the address bean's telephone in place. It is skipped whenever the
     * view model, its addressData LiveData or the current bean is null.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressData.getTelephone()
            //         is viewModel.addressData.setTelephone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // viewModel
            CreateOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.addressData
                MutableLiveData<com.alnenex.lichi.ui.order.bean.AddressListBean> viewModelAddressData = viewModel.getAddressData();
                // viewModel.addressData != null
                boolean viewModelAddressDataJavaLangObjectNull = (viewModelAddressData) != (null);
                if (viewModelAddressDataJavaLangObjectNull) {
                    // viewModel.addressData.getValue()
                    com.alnenex.lichi.ui.order.bean.AddressListBean viewModelAddressDataValue = viewModelAddressData.getValue();
                    // viewModel.addressData.getValue() != null
                    boolean viewModelAddressDataValueJavaLangObjectNull = (viewModelAddressDataValue) != (null);
                    if (viewModelAddressDataValueJavaLangObjectNull) {
                        viewModelAddressDataValue.setTelephone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Holds one bit per reason to rebind. Bits 0x1 to 0x800 are the twelve LiveData slots in
     * onFieldChange order, 0x1000 is a new view model and 0x2000 is a full invalidate. It starts
     * as -1, with every bit set, so a bind counts as pending from construction until the
     * constructor's invalidateAll narrows it to 0x2000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 36-slot array. Slots 20 to 35 come from
     * sViewsWithIds, and the private constructor hands the array on.
     */
    public ActivityCreateOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityCreateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many LiveData slots it must track, matching ids 0 to 11
        // in onFieldChange. The views that follow are picked out of the array by fixed slot index,
        // so any renumbering of slots must be matched here and in the mboundView assignments
        // below.
        super(bindingComponent, root, 12
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[11]
                , (com.liyi.flow.FlowView) bindings[29]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[21]
                , (com.alnenex.common.view.itemview.MyTitleView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (ch.ielse.view.SwitchView) bindings[27]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[26]
        );
        // Clears the tags that mapBindings used to find each bound view once that view is
        // captured.
        this.etMessage.setTag(null);
        this.etUseIntegral.setTag(null);
        this.ivIntegralRules.setTag(null);
        this.llAddress.setTag(null);
        this.llNoAddress.setTag(null);
        // Slot 0 is the root RelativeLayout, the same view passed in as root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAllPrice.setTag(null);
        this.tvExpressFee.setTag(null);
        this.tvInvoiceTitle.setTag(null);
        this.tvIsDefault.setTag(null);
        this.tvName.setTag(null);
        this.tvPayType.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPrice.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after every view and mCallback1 are assigned. The first bind then sees bit
        // 0x2000, attaches the listeners and fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 instead of OR-ing it in. Every mask in executeBindings
     * includes 0x2000, so this single bit makes each block run; for example 0x2000 & 0x3004 is
     * nonzero, so the address views refresh. Only 0x2000 also installs the text watchers and the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. Only executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2. Any other id returns false, so the caller learns this layout has
     * no such variable; a non-CreateOrderViewModel object passed with id 2 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock and the 0x1000 bit inside it. Every mask in
     * executeBindings includes 0x1000, so all data is re-read and each LiveData registration moves
     * to the new model's objects. A null model is accepted: every read then yields null or a zero
     * default. The listeners from 0x2000 are not re-added, which is fine because they read
     * mViewModel when an event fires.
     */
    @Override
    public void setViewModel(com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit 1 << n;
     * for example slot 7, orderTotal, maps to 0x80. The return value tells the base class whether
     * a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOriginalTotal((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelRemark((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelAddressData((MutableLiveData<com.alnenex.lichi.ui.order.bean.AddressListBean>) object, fieldId);
            case 3:
                return onChangeViewModelUserAccountBean((MutableLiveData<com.alnenex.lichi.ui.main.mine.bean.UserAccountBean>) object, fieldId);
            case 4:
                return onChangeViewModelPayTypeText((MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelFullDiscounted((MutableLiveData<java.lang.Double>) object, fieldId);
            case 6:
                return onChangeViewModelCouponOrderTotal((MutableLiveData<java.lang.Double>) object, fieldId);
            case 7:
                return onChangeViewModelOrderTotal((MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelInvoicePrice((MutableLiveData<java.lang.Double>) object, fieldId);
            case 9:
                return onChangeViewModelExpressFee((MutableLiveData<java.lang.Double>) object, fieldId);
            case 10:
                return onChangeViewModelInvoiceBean((MutableLiveData<com.alnenex.lichi.ui.order.bean.UserInvoiceBean>) object, fieldId);
            case 11:
                return onChangeViewModelUseIntegerNum((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a fieldId equal to BR._all marks the field dirty and returns true so that a rebind is
     * scheduled; other field ids are ignored. The eleven handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeViewModelOriginalTotal(MutableLiveData<java.lang.String> ViewModelOriginalTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemark(MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressData(MutableLiveData<com.alnenex.lichi.ui.order.bean.AddressListBean> ViewModelAddressData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserAccountBean(MutableLiveData<com.alnenex.lichi.ui.main.mine.bean.UserAccountBean> ViewModelUserAccountBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPayTypeText(MutableLiveData<java.lang.String> ViewModelPayTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullDiscounted(MutableLiveData<java.lang.Double> ViewModelFullDiscounted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCouponOrderTotal(MutableLiveData<java.lang.Double> ViewModelCouponOrderTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is also part of mask 0x30c0, so an orderTotal change reruns the coupon-total check
     * that decides whether orderTotal is shown in tvPrice.
     */
    private boolean onChangeViewModelOrderTotal(MutableLiveData<java.lang.String> ViewModelOrderTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInvoicePrice(MutableLiveData<java.lang.Double> ViewModelInvoicePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpressFee(MutableLiveData<java.lang.Double> ViewModelExpressFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInvoiceBean(MutableLiveData<com.alnenex.lichi.ui.order.bean.UserInvoiceBean> ViewModelInvoiceBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUseIntegerNum(MutableLiveData<java.lang.String> ViewModelUseIntegerNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every value whose bit is set, derives the display strings and visibilities, and only
     * then writes the views. Each read block tests its own field bit together with 0x3000, so a
     * new view model or a full invalidate refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and queues another bind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelOriginalTotalText = null;
        java.lang.String viewModelRemarkValue = null;
        java.lang.String viewModelAddressDataValueRecAddr = null;
        java.lang.String viewModelAddressDataValueRecPerson = null;
        java.lang.String viewModelAddressDataValueTelephone = null;
        boolean hasAddress = false;
        boolean noAddress = false;
        int isDefaultVisibility = 0;
        java.lang.String integralViewModelUserAccountBeanValue = null;
        java.lang.String viewModelPayTypeTextValue = null;
        java.lang.String fullDiscountedText = null;
        int fullDiscountedVisibility = 0;
        java.lang.Double viewModelCouponOrderTotalValue = null;
        boolean couponOrderTotalZero = false;
        java.lang.String invoicePriceText = null;
        int invoicePriceVisibility = 0;
        java.lang.Double viewModelExpressFeeValue = null;
        boolean expressFeeZero = false;
        java.lang.String viewModelInvoiceBeanValueCompanyName = null;
        java.lang.String viewModelUseIntegerNumGetValue = null;

        // 0x3fff covers bits 0 to 13, all the stored reasons, so this is false only when no field,
        // model or invalidate bit is set.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Re-registering slot 0 makes the observer follow whichever originalTotal LiveData the
            // current model holds, releasing the old one after a model swap. The text is "¥"
            // followed by AppUtils.DecimalFormat of the string value.
            if ((dirtyFlags & 0x3001L) != 0) {
                // read viewModel.originalTotal
                MutableLiveData<java.lang.String> viewModelOriginalTotal = (viewModel) != (null) ? viewModel.getOriginalTotal() : null;
                updateLiveDataRegistration(0, viewModelOriginalTotal);
                // read ("¥" + AppUtils.DecimalFormat(viewModel.originalTotal.getValue()))
                viewModelOriginalTotalText = "\u00a5" + AppUtils.DecimalFormat((viewModelOriginalTotal) != (null) ? viewModelOriginalTotal.getValue() : null);
            }
            // Remark text goes one-way into etMessage here; the reverse path is
            // etMessageandroidTextAttrChanged.
            if ((dirtyFlags & 0x3002L) != 0) {
                // read viewModel.remark
                MutableLiveData<java.lang.String> viewModelRemark = (viewModel) != (null) ? viewModel.getRemark() : null;
                updateLiveDataRegistration(1, viewModelRemark);
                // read viewModel.remark.getValue()
                viewModelRemarkValue = (viewModelRemark) != (null) ? viewModelRemark.getValue() : null;
            }
            // Derives both address panels and the default badge from one AddressListBean, which
            // covers recipient, phone, address, id and default flag.
            if ((dirtyFlags & 0x3004L) != 0) {
                // read viewModel.addressData
                MutableLiveData<AddressListBean> viewModelAddressData = (viewModel) != (null) ? viewModel.getAddressData() : null;
                updateLiveDataRegistration(2, viewModelAddressData);
                // read viewModel.addressData.getValue()
                AddressListBean viewModelAddressDataValue = (viewModelAddressData) != (null) ? viewModelAddressData.getValue() : null;
                // These defaults stand when the LiveData or bean is null: a null id makes
                // noAddress true, and 0 hides tvIsDefault.
                java.lang.String viewModelAddressDataId = null;
                int viewModelAddressDataDefault = 0;
                if (viewModelAddressDataValue != null) {
                    viewModelAddressDataValueRecPerson = viewModelAddressDataValue.getRecPerson();
                    viewModelAddressDataId = viewModelAddressDataValue.getId();
                    viewModelAddressDataDefault = viewModelAddressDataValue.isDefault();
                    viewModelAddressDataValueTelephone = viewModelAddressDataValue.getTelephone();
                    viewModelAddressDataValueRecAddr = viewModelAddressDataValue.getRecAddr();
                }
                // an address without id means no address has been chosen
                noAddress = StringUtils.isEmpty(viewModelAddressDataId);
                // isDefault() returns an int, and only exactly 1 counts as default; for example 0
                // or 2 leaves tvIsDefault GONE.
                boolean isDefaultAddress = viewModelAddressDataDefault == 1;
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (isDefaultAddress) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // hasAddress is always the opposite of noAddress, so llAddress and llNoAddress
                // always receive opposite booleans.
                hasAddress = !noAddress;
                isDefaultVisibility = isDefaultAddress ? View.VISIBLE : View.GONE;
            }
            // Pulls the integral from the account bean for display in mboundView10; a missing
            // LiveData or bean yields null text.
            if ((dirtyFlags & 0x3008L) != 0) {
                // read viewModel.userAccountBean
                MutableLiveData<UserAccountBean> viewModelUserAccountBean = (viewModel) != (null) ? viewModel.getUserAccountBean() : null;
                updateLiveDataRegistration(3, viewModelUserAccountBean);
                // read viewModel.userAccountBean.getValue()
                UserAccountBean viewModelUserAccountBeanValue = (viewModelUserAccountBean) != (null) ? viewModelUserAccountBean.getValue() : null;
                // read viewModel.userAccountBean.getValue().getIntegral()
                integralViewModelUserAccountBeanValue = (viewModelUserAccountBeanValue) != (null) ? viewModelUserAccountBeanValue.getIntegral() : null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                // read viewModel.payTypeText
                MutableLiveData<java.lang.String> viewModelPayTypeText = (viewModel) != (null) ? viewModel.getPayTypeText() : null;
                updateLiveDataRegistration(4, viewModelPayTypeText);
                // read viewModel.payTypeText.getValue()
                viewModelPayTypeTextValue = (viewModelPayTypeText) != (null) ? viewModelPayTypeText.getValue() : null;
            }
            // The amount is turned into a string with Double.toString before formatting; for
            // example 12.5 becomes "12.5" and then "-¥" plus DecimalFormat of it. safeUnbox turns
            // a null Double into 0.0, so a null or exactly 0.0 value hides the mboundView14 row
            // while its text is still built.
            if ((dirtyFlags & 0x3020L) != 0) {
                // read viewModel.fullDiscounted
                MutableLiveData<java.lang.Double> viewModelFullDiscounted = (viewModel) != (null) ? viewModel.getFullDiscounted() : null;
                updateLiveDataRegistration(5, viewModelFullDiscounted);
                // read viewModel.fullDiscounted.getValue()
                java.lang.Double viewModelFullDiscountedValue = (viewModelFullDiscounted) != (null) ? viewModelFullDiscounted.getValue() : null;
                java.lang.String valueOfViewModelFullDiscounted = (viewModelFullDiscountedValue) != (null) ? viewModelFullDiscountedValue.toString() : null;
                double viewModelFullDiscountedGetValueDouble = ViewDataBinding.safeUnbox(viewModelFullDiscountedValue);
                java.lang.String fullDiscountedFormatted = AppUtils.DecimalFormat(valueOfViewModelFullDiscounted);
                boolean fullDiscountedZero = viewModelFullDiscountedGetValueDouble == 0.0;
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (fullDiscountedZero) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                fullDiscountedText = "-\u00a5" + fullDiscountedFormatted;
                fullDiscountedVisibility = fullDiscountedZero ? View.GONE : View.VISIBLE;
            }
            // The mask 0x30c0 joins the coupon bit 0x40 with the orderTotal bit 0x80 because
            // tvPrice depends on both. A zero coupon total, or a null one through safeUnbox, sets
            // local bit 0x200000, which selects orderTotal; otherwise 0x100000 selects the coupon
            // value. For example, a coupon total of 80.0 with orderTotal "100" shows "80.0"
            // formatted, while 0.0 shows "100" formatted.
            if ((dirtyFlags & 0x30c0L) != 0) {
                // read viewModel.couponOrderTotal
                MutableLiveData<java.lang.Double> viewModelCouponOrderTotal = (viewModel) != (null) ? viewModel.getCouponOrderTotal() : null;
                updateLiveDataRegistration(6, viewModelCouponOrderTotal);
                // read viewModel.couponOrderTotal.getValue()
                viewModelCouponOrderTotalValue = (viewModelCouponOrderTotal) != (null) ? viewModelCouponOrderTotal.getValue() : null;
                // Bits from 0x4000 upward are never stored in mDirtyFlags. They only record,
                // within this pass, which branch later steps must take.
                couponOrderTotalZero = ViewDataBinding.safeUnbox(viewModelCouponOrderTotalValue) == 0.0;
                if ((dirtyFlags & 0x30c0L) != 0) {
                    if (couponOrderTotalZero) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Mirrors the full-discount block for the invoice price: the text is "-¥" plus the
            // formatted Double string, and the mboundView16 row is GONE when the price is null or
            // 0.0.
            if ((dirtyFlags & 0x3100L) != 0) {
                // read viewModel.invoicePrice
                MutableLiveData<java.lang.Double> viewModelInvoicePrice = (viewModel) != (null) ? viewModel.getInvoicePrice() : null;
                updateLiveDataRegistration(8, viewModelInvoicePrice);
                // read viewModel.invoicePrice.getValue()
                java.lang.Double viewModelInvoicePriceValue = (viewModelInvoicePrice) != (null) ? viewModelInvoicePrice.getValue() : null;
                java.lang.String viewModelInvoicePriceGetValueString = (viewModelInvoicePriceValue) != (null) ? viewModelInvoicePriceValue.toString() : null;
                double viewModelInvoicePriceGetValueDouble = ViewDataBinding.safeUnbox(viewModelInvoicePriceValue);
                java.lang.String invoicePriceFormatted = AppUtils.DecimalFormat(viewModelInvoicePriceGetValueString);
                boolean invoicePriceZero = viewModelInvoicePriceGetValueDouble == 0.0;
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (invoicePriceZero) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                invoicePriceText = "-\u00a5" + invoicePriceFormatted;
                invoicePriceVisibility = invoicePriceZero ? View.GONE : View.VISIBLE;
            }
            // A zero or null express fee sets local bit 0x8000 and any other value sets 0x4000.
            // Later steps use these bits to choose between a formatted amount and a fixed label.
            if ((dirtyFlags & 0x3200L) != 0) {
                // read viewModel.expressFee
                MutableLiveData<java.lang.Double> viewModelExpressFee = (viewModel) != (null) ? viewModel.getExpressFee() : null;
                updateLiveDataRegistration(9, viewModelExpressFee);
                // read viewModel.expressFee.getValue()
                viewModelExpressFeeValue = (viewModelExpressFee) != (null) ? viewModelExpressFee.getValue() : null;
                expressFeeZero = ViewDataBinding.safeUnbox(viewModelExpressFeeValue) == 0.0;
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (expressFeeZero) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // The invoice company name feeds tvInvoiceTitle; edits flow back only through
            // tvInvoiceTitleandroidTextAttrChanged.
            if ((dirtyFlags & 0x3400L) != 0) {
                // read viewModel.invoiceBean
                MutableLiveData<UserInvoiceBean> viewModelInvoiceBean = (viewModel) != (null) ? viewModel.getInvoiceBean() : null;
                updateLiveDataRegistration(10, viewModelInvoiceBean);
                // read viewModel.invoiceBean.getValue()
                UserInvoiceBean viewModelInvoiceBeanValue = (viewModelInvoiceBean) != (null) ? viewModelInvoiceBean.getValue() : null;
                // read viewModel.invoiceBean.getValue().getCompanyName()
                viewModelInvoiceBeanValueCompanyName = (viewModelInvoiceBeanValue) != (null) ? viewModelInvoiceBeanValue.getCompanyName() : null;
            }
            // useIntegerNum is written into etUseIntegral one-way: no text watcher is attached to
            // etUseIntegral at the 0x2000 step, so edits there do not reach the view model through
            // this binding.
            if ((dirtyFlags & 0x3800L) != 0) {
                // read viewModel.useIntegerNum
                MutableLiveData<java.lang.String> viewModelUseIntegerNum = (viewModel) != (null) ? viewModel.getUseIntegerNum() : null;
                updateLiveDataRegistration(11, viewModelUseIntegerNum);
                // read viewModel.useIntegerNum.getValue()
                viewModelUseIntegerNumGetValue = (viewModelUseIntegerNum) != (null) ? viewModelUseIntegerNum.getValue() : null;
            }
        }
        // coupon total as text, only needed when it is not zero
        java.lang.String stringValueOfViewModelCouponOrderTotalValue = (dirtyFlags & 0x100000L) != 0 && viewModelCouponOrderTotalValue != null ? viewModelCouponOrderTotalValue.toString() : null;
        java.lang.String viewModelOrderTotalString = null;
        // The orderTotal LiveData is read and registered in slot 7 only on this path, that is,
        // only when the coupon total is zero in this pass.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read viewModel.orderTotal
            MutableLiveData<java.lang.String> viewModelOrderTotal = (viewModel) != (null) ? viewModel.getOrderTotal() : null;
            updateLiveDataRegistration(7, viewModelOrderTotal);
            // read viewModel.orderTotal.getValue()
            java.lang.String viewModelOrderTotalGetValue = (viewModelOrderTotal) != (null) ? viewModelOrderTotal.getValue() : null;
            if (viewModelOrderTotalGetValue != null) {
                viewModelOrderTotalString = viewModelOrderTotalGetValue.toString();
            }
        }
        java.lang.String expressFeeText = null;
        // Builds "¥" plus the formatted fee only for a nonzero fee; for example 8.0 gives "¥"
        // followed by DecimalFormat("8.0").
        if ((dirtyFlags & 0x4000L) != 0) {
            expressFeeText = "\u00a5" + AppUtils.DecimalFormat((viewModelExpressFeeValue) != (null) ? viewModelExpressFeeValue.toString() : null);
        }
        // The same mask as the express-fee read block, so the fee text is decided and written only
        // when that block ran.
        boolean expressFeeChanged = (dirtyFlags & 0x3200L) != 0;
        if (expressFeeChanged) {
            // no express fee: show "free shipping"
            if (expressFeeZero) {
                // Replaces the amount with the label for a zero fee, so 0.0 or null never shows as
                // a price.
                expressFeeText = "\u514d\u90ae";
            }
        } else {
            // When the fee was untouched the text is left null, but the write at the end is
            // skipped as well, so tvExpressFee keeps its current text.
            expressFeeText = null;
        }
        // Uses the same mask as the coupon-total block, so the choice made there from
        // couponOrderTotalZero is current whenever tvPrice is written.
        boolean priceChanged = (dirtyFlags & 0x30c0L) != 0;
        java.lang.String priceText = null;
        if (priceChanged) {
            priceText = AppUtils.DecimalFormat(couponOrderTotalZero ? viewModelOrderTotalString : stringValueOfViewModelCouponOrderTotalValue);
        }
        // Writes come after all reads and are grouped by the same masks, so a view is touched only
        // when its source bit, or 0x1000 or 0x2000, is set.
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, viewModelRemarkValue);
        }
        // Only a full invalidate installs the six text watchers and the click listener, which in
        // practice happens once, from the constructor. setViewModel alone does not reinstall them.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
            // A click on ivIntegralRules goes through mCallback1, with id 1, into
            // _internalCallbackOnClick.
            this.ivIntegralRules.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInvoiceTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInvoiceTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPayType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPayTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUseIntegral, viewModelUseIntegerNumGetValue);
        }
        // The address visibility is set from the two opposite booleans, and the text fields
        // receive null when no bean is present.
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewAdapter.setVisibility(this.llAddress, hasAddress);
            ViewAdapter.setVisibility(this.llNoAddress, noAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressDataValueRecAddr);
            this.tvIsDefault.setVisibility(isDefaultVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelAddressDataValueRecPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelAddressDataValueTelephone);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, integralViewModelUserAccountBeanValue);
        }
        // Row visibility and amount text are written together, so a hidden row still holds the
        // latest "-¥" text.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.mboundView14.setVisibility(fullDiscountedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, fullDiscountedText);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView16.setVisibility(invoicePriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, invoicePriceText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllPrice, viewModelOriginalTotalText);
        }
        // Same condition as the fee decision above, so a null expressFeeText is never written to
        // tvExpressFee.
        if (expressFeeChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressFee, expressFeeText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceTitle, viewModelInvoiceBeanValueCompanyName);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, viewModelPayTypeTextValue);
        }
        // Writes the amount chosen by the coupon-total check, either the coupon total or
        // orderTotal, both passed through DecimalFormat.
        if (priceChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CreateOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback1 is the only click callback. A click that
        // arrives while no view model is set is dropped, and the clicked view is passed on so that
        // onClick can tell the source apart.
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_0);
        }
    }
}
