/*
 * Binds a create-order screen's views to a CreateOrderViewModel. The constructor gathers the
 * layout's views into a 60-slot array and hands most of them to the base binding. setViewModel
 * stores the model and marks everything dirty, and executeBindings reads the model's LiveData
 * fields and writes text and visibility into the views. Each LiveData is registered under a local
 * id 0–9; when one changes, onFieldChange sets its bit in mDirtyFlags, and the next pass
 * recomputes only the blocks whose masks overlap the set bits. Bits 10 (model replaced) and 11
 * (invalidate all) belong to every mask, so either one refreshes every view.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;

/**
 * Holds the binding logic, while the base class holds most view fields. The four private view
 * fields below (slots 0, 12, 15 and 16) are views this class writes to but never passes to the
 * base constructor.
 */
public class ActivityNewCreateOrderBindingImpl extends ActivityNewCreateOrderBinding {

    /**
     * No included layouts, so mapBindings fills no slots for include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views found by id rather
     * than by binding tag; slots 0–19 hold the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the cast and argument position in the private
        // constructor. For example, tvPayType goes to bindings[45], which is cast to TextView and
        // passed to the base in that parameter's position; changing one side alone hands the wrong
        // view to the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.llAddressPro, 24);
        sViewsWithIds.put(R.id.tvGetMySelf, 25);
        sViewsWithIds.put(R.id.cvHisLowPrice, 26);
        sViewsWithIds.put(R.id.vfSearch, 27);
        sViewsWithIds.put(R.id.tvChang, 28);
        sViewsWithIds.put(R.id.llGoods, 29);
        sViewsWithIds.put(R.id.tvYsTitle1, 30);
        sViewsWithIds.put(R.id.orderOneGoodsView1, 31);
        sViewsWithIds.put(R.id.orderMoreGoodsView1, 32);
        sViewsWithIds.put(R.id.llGoods2, 33);
        sViewsWithIds.put(R.id.tvYsTitle2, 34);
        sViewsWithIds.put(R.id.orderOneGoodsView2, 35);
        sViewsWithIds.put(R.id.orderMoreGoodsView2, 36);
        sViewsWithIds.put(R.id.llChoiceCoupon, 37);
        sViewsWithIds.put(R.id.tvChoiceCoupon, 38);
        sViewsWithIds.put(R.id.llIntegral, 39);
        sViewsWithIds.put(R.id.tvIntegralTips, 40);
        sViewsWithIds.put(R.id.tvUseIntegral, 41);
        sViewsWithIds.put(R.id.tvIntegral, 42);
        sViewsWithIds.put(R.id.llPayType, 43);
        sViewsWithIds.put(R.id.ivPayType, 44);
        sViewsWithIds.put(R.id.tvPayType, 45);
        sViewsWithIds.put(R.id.llInvoice, 46);
        sViewsWithIds.put(R.id.tvInvoiceTips, 47);
        sViewsWithIds.put(R.id.tvInvoice, 48);
        sViewsWithIds.put(R.id.tvInvoiceTipsText, 49);
        sViewsWithIds.put(R.id.ivTipsClose, 50);
        sViewsWithIds.put(R.id.llOrderCertificateType, 51);
        sViewsWithIds.put(R.id.switchLayout, 52);
        sViewsWithIds.put(R.id.llMessage, 53);
        sViewsWithIds.put(R.id.llBottom, 54);
        sViewsWithIds.put(R.id.llAutoCoupon, 55);
        sViewsWithIds.put(R.id.tvAutoCoupon, 56);
        sViewsWithIds.put(R.id.llBottomPrice, 57);
        sViewsWithIds.put(R.id.tvAdd, 58);
        sViewsWithIds.put(R.id.tvSubAccount, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Shows the payable amount with the "¥" prefix, while tvPrice shows the same amount without
     * it.
     */
    @NonNull
    private final android.widget.TextView tvPriceWithSymbol;
    /**
     * Its visibility follows the negated audit result computed in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout auditFrameLayout;
    /**
     * Its visibility is driven by the integral-tips string itself, the same value shown in tvTips.
     */
    @NonNull
    private final android.widget.LinearLayout llTipsWrapper;

    /**
     * Public entry point: collects the views first, then delegates to the private constructor that
     * wires them.
     */
    public ActivityNewCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the array size and must exceed the highest slot used (59); a new slot at 60 or
        // above would need this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityNewCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable field ids (0–9) used by updateLiveDataRegistration
        // and onFieldChange. Each cast must match the real view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.alnenex.lichi.view.widget.OrderMoreGoodsView) bindings[32]
            , (com.alnenex.lichi.view.widget.OrderMoreGoodsView) bindings[36]
            , (com.alnenex.lichi.view.widget.OrderOneGoodsView) bindings[31]
            , (com.alnenex.lichi.view.widget.OrderOneGoodsView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (ch.ielse.view.SwitchView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (com.alnenex.lichi.ui.main.home.widget.ViewsFlipper) bindings[27]
            );
        // Views found through a binding tag have that tag cleared once captured, so the tag does
        // not stay on the view after binding.
        this.ivIsDefault.setTag(null);
        this.llAddress.setTag(null);
        this.llNoAddress.setTag(null);
        this.llSalePrice.setTag(null);
        this.llTips.setTag(null);
        // Slot 0 is the root view; like the other three private views it is stored here because
        // the base constructor does not take it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPriceWithSymbol = (android.widget.TextView) bindings[12];
        this.tvPriceWithSymbol.setTag(null);
        this.auditFrameLayout = (android.widget.FrameLayout) bindings[15];
        this.auditFrameLayout.setTag(null);
        this.llTipsWrapper = (android.widget.LinearLayout) bindings[16];
        this.llTipsWrapper.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAllPrice.setTag(null);
        this.tvArea.setTag(null);
        this.tvExpressFee.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSaleAllPrice.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvTips.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks bit 11 and requests a rebind, so the first pass fills every view even before a
        // view model is set; with no model, all LiveData reads yield null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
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
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the flag is set, so a pass started by this request sees the new
     * model. Bit 0x400 is in every mask, so all ten LiveData registrations are redone against the
     * new model, which moves the observers off the old model's LiveData. A null model makes every
     * read below fall back to null or false.
     */
    public void setViewModel(@Nullable com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 2 changed, then requests a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressPcc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIntegralTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOriginalTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressData((androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.order.bean.AddressListBean>) object, fieldId);
            case 5 :
                return onChangeViewModelDiscountAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAuditSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelExpressFee((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowInvoiceTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object notification (BR._all), which is how a LiveData change
     * arrives. Returning true tells the base class to schedule a rebind. The other nine handlers
     * follow the same pattern for bits 0x2 through 0x200.
     */
    private boolean onChangeViewModelAddressPcc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressPcc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegralTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIntegralTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriginalTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers the whole address bean, so one change refreshes all six address views: three
     * visibilities and three texts.
     */
    private boolean onChangeViewModelAddressData(androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.order.bean.AddressListBean> ViewModelAddressData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the discount row: two texts and two visibilities.
     */
    private boolean onChangeViewModelDiscountAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelDiscountAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuditSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpressFee(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelExpressFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes both price texts together, with and without the symbol.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowInvoiceTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowInvoiceTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and is handled by the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressPcc = null;
        java.lang.String viewModelIntegralTipsValue = null;
        java.lang.String viewModelOriginalTotalText = null;
        java.lang.String viewModelRemarkValue = null;
        java.lang.String addrAddress = null;
        java.lang.String addrRecPerson = null;
        java.lang.String addrTelephone = null;
        boolean addressIdEmpty = false;
        boolean addressIdNotEmpty = false;
        boolean addressIsDefault = false;
        int salePriceVisibility = 0;
        java.lang.String salePriceText = null;
        java.lang.String saleAllPriceText = null;
        boolean notAuditSuccess = false;
        java.lang.String expressFeeText = null;
        java.lang.String viewModelAmountText = null;
        java.lang.String viewModelAmountWithSymbol = null;
        boolean showInvoiceTips = false;

        // 0xfff covers bits 0–11; bits 12 and 13 are only ever set on the local copy further down.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0xc01 = 0x800 | 0x400 | 0x1, so this block runs on invalidate-all, a model
                // change, or an addressPcc change; every block below uses the same 0xc00 base plus
                // its own bit.
                if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressPcc0 = null;
                    if (viewModel != null) {
                        // read ViewModel.addressPcc
                        viewModelAddressPcc0 = viewModel.getAddressPcc();
                    }
                    // Registers id 0 even when the LiveData is null; with no model this removes
                    // any earlier observer for that id, so an old model's changes stop reaching
                    // this binding.
                    updateLiveDataRegistration(0, viewModelAddressPcc0);


                    if (viewModelAddressPcc0 != null) {
                        // read ViewModel.addressPcc.value
                        viewModelAddressPcc = viewModelAddressPcc0.getValue();
                    }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIntegralTips = null;
                    if (viewModel != null) {
                        // read ViewModel.integralTips
                        viewModelIntegralTips = viewModel.getIntegralTips();
                    }
                    updateLiveDataRegistration(1, viewModelIntegralTips);


                    if (viewModelIntegralTips != null) {
                        // read ViewModel.integralTips.value
                        viewModelIntegralTipsValue = viewModelIntegralTips.getValue();
                    }
                }
                // With no model or no value, a null is passed to DecimalFormat and the result
                // still gets the "¥" prefix.
                if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginalTotal = null;
                    java.lang.String viewModelOriginalTotalValue = null;
                    if (viewModel != null) {
                        // read ViewModel.originalTotal
                        viewModelOriginalTotal = viewModel.getOriginalTotal();
                    }
                    updateLiveDataRegistration(2, viewModelOriginalTotal);


                    if (viewModelOriginalTotal != null) {
                        // read ViewModel.originalTotal.value
                        viewModelOriginalTotalValue = viewModelOriginalTotal.getValue();
                    }


                        // "¥" + formatted original total
                        viewModelOriginalTotalText = "\u00a5" + com.alnenex.common.utils.AppUtils.DecimalFormat(viewModelOriginalTotalValue);
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
                    if (viewModel != null) {
                        // read ViewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateLiveDataRegistration(3, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read ViewModel.remark.value
                        viewModelRemarkValue = viewModelRemark.getValue();
                    }
                }
                // With no model or an empty LiveData the bean is null, addrId stays null and
                // addrIsDefaultValue stays 0, so the no-address flag becomes true and the address
                // and default flags false.
                if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.order.bean.AddressListBean> viewModelAddressData = null;
                    com.alnenex.lichi.ui.order.bean.AddressListBean viewModelAddressDataValue = null;
                    java.lang.String addrId = null;
                    int addrIsDefaultValue = 0;
                    if (viewModel != null) {
                        // read ViewModel.addressData
                        viewModelAddressData = viewModel.getAddressData();
                    }
                    updateLiveDataRegistration(4, viewModelAddressData);


                    if (viewModelAddressData != null) {
                        // read ViewModel.addressData.value
                        viewModelAddressDataValue = viewModelAddressData.getValue();
                    }


                    if (viewModelAddressDataValue != null) {
                        // read ViewModel.addressData.value.addr
                        addrAddress = viewModelAddressDataValue.getAddr();
                        // read ViewModel.addressData.value.recPerson
                        addrRecPerson = viewModelAddressDataValue.getRecPerson();
                        // read ViewModel.addressData.value.id
                        addrId = viewModelAddressDataValue.getId();
                        // read ViewModel.addressData.value.isDefault
                        addrIsDefaultValue = viewModelAddressDataValue.isDefault();
                        // read ViewModel.addressData.value.telephone
                        addrTelephone = viewModelAddressDataValue.getTelephone();
                    }


                        // no address selected when the id is empty
                        addressIdEmpty = com.blankj.utilcode.util.StringUtils.isEmpty(addrId);
                        // Only exactly 1 counts as default; 0, 2 or any other int gives false.
                        addressIsDefault = addrIsDefaultValue == 1;
                        addressIdNotEmpty = !addressIdEmpty;
                }
                // 0xc20 = 0xc00 | 0x20; derives the discount row's visibility and both discount
                // texts from one number.
                if ((dirtyFlags & 0xc20L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelDiscountAmount = null;
                    if (viewModel != null) {
                        // read ViewModel.discountAmount
                        viewModelDiscountAmount = viewModel.getDiscountAmount();
                    }
                    updateLiveDataRegistration(5, viewModelDiscountAmount);


                        // read ViewModel.discountAmount.value.safeUnbox
                        double discountAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountAmount != null ? viewModelDiscountAmount.getValue() : null);
                        // The minus sign comes from the literal below, so the magnitude is used.
                        // For example, -12.5 and 12.5 both produce "-¥" followed by the formatted
                        // 12.5.
                        double discountAmountAbs = java.lang.Math.abs(discountAmountValue);
                        // Exact comparison: 0.001 counts as a discount and keeps the row visible,
                        // while -0.0 equals 0.0 and hides it.
                        boolean discountAmountZero = discountAmountValue == 0.0;
                        if((dirtyFlags & 0xc20L) != 0) {
                            if(discountAmountZero) {
                                    // These bits go only into the local copy, so they never reach
                                    // mDirtyFlags or affect a later pass.
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        java.lang.String discountAmountText = com.alnenex.common.utils.AppUtils.DecimalFormat(java.lang.Double.valueOf(discountAmountAbs));
                        // hidden when there is no discount
                        salePriceVisibility = discountAmountZero ? android.view.View.GONE : android.view.View.VISIBLE;
                        salePriceText = "-\u00a5" + discountAmountText;
                        // A fixed text prefix, then "¥" and the same formatted magnitude as the
                        // sale price line.
                        saleAllPriceText = "\u5df2\u4f18\u60e0\u00a5" + discountAmountText;
                }
                // 0xc40 = 0xc00 | 0x40; computes the negated audit result for auditFrameLayout.
                if ((dirtyFlags & 0xc40L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditSuccess = null;
                    if (viewModel != null) {
                        // read ViewModel.isAuditSuccess
                        viewModelIsAuditSuccess = viewModel.isAuditSuccess();
                    }
                    updateLiveDataRegistration(6, viewModelIsAuditSuccess);


                        // read !(ViewModel.isAuditSuccess.value.safeUnbox)
                        notAuditSuccess = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditSuccess != null ? viewModelIsAuditSuccess.getValue() : null);
                }
                // 0xc80 = 0xc00 | 0x80; formats the express fee.
                if ((dirtyFlags & 0xc80L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelExpressFee = null;
                    java.lang.Double viewModelExpressFeeValue = null;
                    if (viewModel != null) {
                        // read ViewModel.expressFee
                        viewModelExpressFee = viewModel.getExpressFee();
                    }
                    updateLiveDataRegistration(7, viewModelExpressFee);


                    if (viewModelExpressFee != null) {
                        // read ViewModel.expressFee.value
                        viewModelExpressFeeValue = viewModelExpressFee.getValue();
                    }


                        // "¥" + formatted express fee
                        expressFeeText = "\u00a5" + com.alnenex.common.utils.AppUtils.DecimalFormat(viewModelExpressFeeValue != null ? viewModelExpressFeeValue.toString() : null);
                }
                // 0xd00 = 0xc00 | 0x100; computes both amount texts from one formatted value.
                if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
                    if (viewModel != null) {
                        // read ViewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(8, viewModelAmount);


                        // read ViewModel.amount.value, formatted
                        viewModelAmountText = com.alnenex.common.utils.AppUtils.DecimalFormat(viewModelAmount != null ? viewModelAmount.getValue() : null);
                        // Reuses the formatted text, so the two price views always show the same
                        // number, one with the "¥" prefix and one without.
                        viewModelAmountWithSymbol = "\u00a5" + viewModelAmountText;
                }
                // 0xe00 = 0xc00 | 0x200; a null value unboxes to false.
                if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowInvoiceTips = null;
                    if (viewModel != null) {
                        // read ViewModel.isShowInvoiceTips
                        viewModelIsShowInvoiceTips = viewModel.isShowInvoiceTips();
                    }
                    updateLiveDataRegistration(9, viewModelIsShowInvoiceTips);


                        // read ViewModel.isShowInvoiceTips.value.safeUnbox
                        showInvoiceTips = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowInvoiceTips != null ? viewModelIsShowInvoiceTips.getValue() : null);
                }
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // written only in a pass where its value was freshly derived.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressPcc);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllPrice, viewModelOriginalTotalText);
        }
        // Both price views share the amount bit and are always updated together.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceWithSymbol, viewModelAmountWithSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelAmountText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressFee, expressFeeText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Receives true when the audit has not succeeded or its value is unknown.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.auditFrameLayout, notAuditSuccess);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // All six address views are refreshed together from one bean read. The two layout
            // flags are always opposite, since addressIdNotEmpty is the negation of
            // addressIdEmpty.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivIsDefault, addressIsDefault);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llAddress, addressIdNotEmpty);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llNoAddress, addressIdEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, addrAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addrRecPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, addrTelephone);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelRemarkValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The visibility call receives the tips string itself rather than a boolean, so the
            // wrapper and the tip text always follow the same value.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llTipsWrapper, viewModelIntegralTipsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelIntegralTipsValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Receives false when there is no model or no value.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llTips, showInvoiceTips);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // llSalePrice and tvSaleAllPrice share one visibility value; tvSalePrice gets only its
            // text here.
            this.llSalePrice.setVisibility(salePriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleAllPrice, saleAllPriceText);
            this.tvSaleAllPrice.setVisibility(salePriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, salePriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressPcc
        flag 1 (0x2L): viewModel.integralTips
        flag 2 (0x4L): viewModel.originalTotal
        flag 3 (0x8L): viewModel.remark
        flag 4 (0x10L): viewModel.addressData
        flag 5 (0x20L): viewModel.discountAmount
        flag 6 (0x40L): viewModel.isAuditSuccess
        flag 7 (0x80L): viewModel.expressFee
        flag 8 (0x100L): viewModel.amount
        flag 9 (0x200L): viewModel.isShowInvoiceTips
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): viewModel.discountAmount.value.safeUnbox != 0
        flag 13 (0x2000L): viewModel.discountAmount.value.safeUnbox == 0
    flag mapping end*/
}
