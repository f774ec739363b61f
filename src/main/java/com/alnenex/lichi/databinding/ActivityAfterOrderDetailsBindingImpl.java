/*
 * Fills eleven text views of the after-order-details screen from the AfterSaleOrderDetailsBean
 * held in the view model's result LiveData. It keeps them current when either the view model or
 * that LiveData changes. setViewModel and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * LiveData in observable slot 0, reads the bean and writes every text in one pass. The other 44
 * views are only looked up by id and exposed through the parent class.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.R;

public class ActivityAfterOrderDetailsBindingImpl extends ActivityAfterOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 hold id-less views that carry expressions, so the id-mapped views start at
        // 12. The highest slot, 55, is why mapBindings is asked for 56 entries.
        sViewsWithIds.put(R.id.myTitleView, 12);
        sViewsWithIds.put(R.id.ivAfterStatusLeft, 13);
        sViewsWithIds.put(R.id.tvAfterSaleStatus, 14);
        sViewsWithIds.put(R.id.ivAfterStatusRight, 15);
        sViewsWithIds.put(R.id.tvReason, 16);
        sViewsWithIds.put(R.id.tvAfterSale, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.tvRefundStatus, 19);
        sViewsWithIds.put(R.id.tvOrderPirce, 20);
        sViewsWithIds.put(R.id.llRequestTime, 21);
        sViewsWithIds.put(R.id.llRequestNum, 22);
        sViewsWithIds.put(R.id.tvRequestNum, 23);
        sViewsWithIds.put(R.id.llExpressType, 24);
        sViewsWithIds.put(R.id.llUserName, 25);
        sViewsWithIds.put(R.id.llUserMobile, 26);
        sViewsWithIds.put(R.id.llExpressCompany, 27);
        sViewsWithIds.put(R.id.llTrackNumber, 28);
        sViewsWithIds.put(R.id.tvCopyTrackNumber, 29);
        sViewsWithIds.put(R.id.llReason, 30);
        sViewsWithIds.put(R.id.llRemark, 31);
        sViewsWithIds.put(R.id.llExpressStatus, 32);
        sViewsWithIds.put(R.id.llMailingNo, 33);
        sViewsWithIds.put(R.id.tvMailingNo, 34);
        sViewsWithIds.put(R.id.tvCopyMailingNo, 35);
        sViewsWithIds.put(R.id.llMailingAddress, 36);
        sViewsWithIds.put(R.id.tvMailingName, 37);
        sViewsWithIds.put(R.id.tvMailingPhone, 38);
        sViewsWithIds.put(R.id.tvMailingAddress, 39);
        sViewsWithIds.put(R.id.llToDoorTime, 40);
        sViewsWithIds.put(R.id.tvToDoorTime, 41);
        sViewsWithIds.put(R.id.llToDoorTimeTips, 42);
        sViewsWithIds.put(R.id.tvToDoorTimeTips, 43);
        sViewsWithIds.put(R.id.llCourierInfo, 44);
        sViewsWithIds.put(R.id.llExpressShipStatus, 45);
        sViewsWithIds.put(R.id.tvExpressShipStatus, 46);
        sViewsWithIds.put(R.id.afterOrderDetailsAddressView, 47);
        sViewsWithIds.put(R.id.tvUnableAutoCancelExpressTips, 48);
        sViewsWithIds.put(R.id.llBottomBtn, 49);
        sViewsWithIds.put(R.id.tvCancelSendParcel, 50);
        sViewsWithIds.put(R.id.tvCancel, 51);
        sViewsWithIds.put(R.id.tvDownLoadSaleReturnOrderUrl, 52);
        sViewsWithIds.put(R.id.tvReturn, 53);
        sViewsWithIds.put(R.id.tvDelete, 54);
        sViewsWithIds.put(R.id.ivKefu, 55);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityAfterOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityAfterOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the result
        // LiveData. Each cast picks its view by the slot number set in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.alnenex.lichi.view.widget.AfterOrderDetailsAddressView) bindings[47]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified the view to mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs last because it requests the first rebind, and executeBindings needs every field
        // above to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with 0x1 (LiveData changed) and 0x2 (view
                // model replaced) it forms the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 2. For id 2 the cast throws if the object is not an
        // AfterOrderDetailsViewModel.
        boolean variableSet = true;
        // variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.mine.after_order.viewModel.AfterOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenex.lichi.ui.mine.after_order.viewModel.AfterOrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit so the next executeBindings calls getResult again and moves
            // the LiveData registration to the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id setVariable accepts, so listeners on this binding's
        // viewModel property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, and executeBindings registers the result
                // LiveData there.
                return onChangeViewModelResult((androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsBean> ViewModelResult, int fieldId) {
        switch (fieldId) {
            // any field of the live data changed
            case 0: {
                // Field id 0 stands for a change of the whole value. Setting 0x1 and returning
                // true makes the base class schedule a rebind, while any other field id returns
                // false and is ignored.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during this pass therefore sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResultUserMobile = null;
        java.lang.String viewModelResultExpressCompany = null;
        java.lang.String viewModelResultDate = null;
        java.lang.String viewModelResultTrackNumber = null;
        java.lang.String viewModelResultReason = null;
        java.lang.String viewModelResultOrderId = null;
        java.lang.String viewModelResultUserName = null;
        java.lang.String stringOrderIdViewModelResultOrderId = null;
        java.lang.String viewModelResultRemark = null;
        java.lang.String viewModelResultCourierPhone = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.alnenex.lichi.ui.mine.after_order.viewModel.AfterOrderDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsBean> viewModelResult = null;
        com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsBean viewModelResultValue = null;
        int viewModelResultExpressStatus = 0;
        boolean viewModelResultExpressStatusInt2 = false;
        java.lang.String viewModelResultExpressStatusText = null;
        int viewModelResultExpressMethodValue = 0;
        java.lang.String viewModelResultExpressMethodText = null;
        boolean viewModelResultExpressMethodInt2 = false;

        long dirtyFlags_0 = dirtyFlags & 0x7L;
        if (dirtyFlags_0 != 0) {

                // A null view model leaves viewModelResult null. Passing null to the registration
                // below clears slot 0, and every text keeps its null or zero default.
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }
                // Registered on every pass, so when the view model or its LiveData instance
                // changes, observation moves to the current one. Changes to it come back through
                // onFieldChange with slot 0.
                updateLiveDataRegistration(0, viewModelResult);

                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultValue = viewModelResult.getValue();
                }

                // When the LiveData holds no value, the strings stay null and both ints stay 0.
                // Neither int then equals 2, so both label ternaries pick their second label.
                if (viewModelResultValue != null) {
                    viewModelResultExpressCompany = viewModelResultValue.getExpressCompany();
                    viewModelResultCourierPhone = viewModelResultValue.getCourierPhone();
                    viewModelResultReason = viewModelResultValue.getReason();
                    viewModelResultTrackNumber = viewModelResultValue.getTrackNumber();
                    viewModelResultExpressMethodValue = viewModelResultValue.getExpressMethod();
                    viewModelResultUserMobile = viewModelResultValue.getUserMobile();
                    viewModelResultOrderId = viewModelResultValue.getOrderId();
                    viewModelResultRemark = viewModelResultValue.getRemark();
                    viewModelResultDate = viewModelResultValue.getDate();
                    viewModelResultUserName = viewModelResultValue.getUserName();
                    viewModelResultExpressStatus = viewModelResultValue.getExpressStatus();
                }

                // read viewModel.result.getValue().getExpressMethod() == 2
                viewModelResultExpressMethodInt2 = (viewModelResultExpressMethodValue) == (2);
                // read ("订单编号：") + (viewModel.result.getValue().getOrderId())
                stringOrderIdViewModelResultOrderId = ("订单编号：") + (viewModelResultOrderId);
                // read viewModel.result.getValue().getExpressStatus() == 2
                viewModelResultExpressStatusInt2 = (viewModelResultExpressStatus) == (2);

                // Records which branch the expressMethod test took, in the local copy only: 0x10
                // when the method equals 2, otherwise 0x8. mDirtyFlags is not touched here.
                if(dirtyFlags_0 != 0) {
                    if(viewModelResultExpressMethodInt2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Does the same for expressStatus: 0x40 when it equals 2, otherwise 0x20. For
                // example, expressStatus 2 with expressMethod 1 adds 0x40 and 0x8. mboundView10
                // then gets the first status label and mboundView3 the second method label.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelResultExpressStatusInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read (viewModel.result.getValue().getExpressStatus() == 2) ? "已寄件" : "待寄件"
                    viewModelResultExpressStatusText = ((viewModelResultExpressStatusInt2) ? ("已寄件") : ("待寄件"));
                    // read (viewModel.result.getValue().getExpressMethod() == 2) ? "上门取件" : "自行退回"
                    viewModelResultExpressMethodText = ((viewModelResultExpressMethodInt2) ? ("上门取件") : ("自行退回"));
        }
        // Writes all eleven texts whenever any of the three dirty bits was set: 1 order-id line, 2
        // date, 3 method label, 4 user name, 5 mobile, 6 express company, 7 track number, 8
        // reason, 9 remark, 10 status label, 11 courier phone. With no bean, orderId is null, so
        // string concatenation puts the fixed prefix followed by "null" on mboundView1.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringOrderIdViewModelResultOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelResultExpressStatusText);
            // The courier phone is written as read from the bean, and null when there is no bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelResultCourierPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelResultDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelResultExpressMethodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelResultUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelResultUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelResultExpressCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelResultTrackNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelResultReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelResultRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
