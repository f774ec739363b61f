/*
 * Connects the fragment_main_mine2 views to three LiveData fields of MainMineViewModel (city
 * string, sub-account switch and coupon total) and keeps those views current. The constructor
 * turns the inflated tree into a 48-slot array, casts each slot into the parent's view fields and
 * schedules a full bind. Changes arrive through setViewModel or through LiveData callbacks in
 * onFieldChange. Each one sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits under the same lock, re-registers only the LiveData whose bits are set, and
 * writes the values into ivChangeUser, tvCity, tvCity2 and tvCouponNum.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.R;

public class FragmentMainMine2BindingImpl extends FragmentMainMine2Binding {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 47 are found by id. Slot 0
     * (the root) and slots 1 to 4 are the views that carry binding expressions and are found by
     * tag, which together fill the 48 slots requested in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newScrollView, 5);
        sViewsWithIds.put(R.id.ivSetting, 6);
        sViewsWithIds.put(R.id.tvUpdate, 7);
        sViewsWithIds.put(R.id.llNotice, 8);
        sViewsWithIds.put(R.id.ivNotification, 9);
        sViewsWithIds.put(R.id.tvNotificationNum, 10);
        sViewsWithIds.put(R.id.llHead, 11);
        sViewsWithIds.put(R.id.ivHead, 12);
        sViewsWithIds.put(R.id.llUserName, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
        sViewsWithIds.put(R.id.ivSubAccount, 15);
        sViewsWithIds.put(R.id.ivLevelCard, 16);
        sViewsWithIds.put(R.id.ivOK, 17);
        sViewsWithIds.put(R.id.ivAuth, 18);
        sViewsWithIds.put(R.id.llLevel, 19);
        sViewsWithIds.put(R.id.ivLevelIcon, 20);
        sViewsWithIds.put(R.id.tvUpTips, 21);
        sViewsWithIds.put(R.id.llCkqy, 22);
        sViewsWithIds.put(R.id.llCoupon, 23);
        sViewsWithIds.put(R.id.llMyIntegral, 24);
        sViewsWithIds.put(R.id.tvIntegral, 25);
        sViewsWithIds.put(R.id.llCoin, 26);
        sViewsWithIds.put(R.id.tvCoinNum, 27);
        sViewsWithIds.put(R.id.llAllOrder, 28);
        sViewsWithIds.put(R.id.llOrder0, 29);
        sViewsWithIds.put(R.id.tvCount0, 30);
        sViewsWithIds.put(R.id.llOrder6, 31);
        sViewsWithIds.put(R.id.tvCount6, 32);
        sViewsWithIds.put(R.id.llOrder1, 33);
        sViewsWithIds.put(R.id.tvCount1, 34);
        sViewsWithIds.put(R.id.llOrder2, 35);
        sViewsWithIds.put(R.id.tvCount2, 36);
        sViewsWithIds.put(R.id.llOrder4, 37);
        sViewsWithIds.put(R.id.tvCount4, 38);
        sViewsWithIds.put(R.id.banner1, 39);
        sViewsWithIds.put(R.id.recycleView, 40);
        sViewsWithIds.put(R.id.banner2, 41);
        sViewsWithIds.put(R.id.flTitle, 42);
        sViewsWithIds.put(R.id.ivSetting2, 43);
        sViewsWithIds.put(R.id.tvUpdate2, 44);
        sViewsWithIds.put(R.id.llNotice2, 45);
        sViewsWithIds.put(R.id.ivNotification2, 46);
        sViewsWithIds.put(R.id.tvNotificationNum2, 47);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns the slot array that the private
     * constructor consumes.
     */
    public FragmentMainMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMainMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, one per LiveData registered in executeBindings.
        // Each cast index must match the view's slot: for example, bindings[39] is banner1 because
        // R.id.banner1 maps to 39.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[39]
            , (com.youth.banner.Banner) bindings[41]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.alnenex.common.view.itemview.SquareImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            );
        // The views found by tag (slots 0 to 4) have their binding tags cleared once they are
        // captured.
        this.ivChangeUser.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvCity2.setTag(null);
        this.tvCouponNum.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first bind to cover every expression, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of every mask executeBindings tests (0x19, 0x1a and 0x1c), so
                // this bit alone refreshes all three expressions. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x10L;
        }
        // requestRebind defers executeBindings to a later frame, so several changes in one frame
        // cost a single bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, the same id setViewModel notifies. Any other id returns
     * false so the caller knows the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.main.mine.viewModel.MainMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenex.lichi.ui.main.mine.viewModel.MainMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches every mask in executeBindings (for example, 0x8 & 0x19 = 0x8), so a
            // new model re-reads and re-registers all three LiveData. A null model yields null
            // texts and a false visibility value.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on the binding's own property id 2 are told of the new model before the rebind
        // is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is city, 1 is the
        // sub-account switch and 2 is the coupon total. Returning true makes the base class
        // request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSwitchSubAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityStr, int fieldId) {
        // Only fieldId 0 sets the city bit 0x1. Any other id returns false and causes no rebind;
        // the two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchSubAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchSubAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap the model partway
        // through this pass.
        com.alnenex.lichi.ui.main.mine.viewModel.MainMineViewModel viewModel = mViewModel;
        java.lang.String viewModelCityStrGetValue = null;
        java.lang.String viewModelCouponTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchSubAccount = null;
        boolean viewModelSwitchSubAccountGetValue = false;
        java.lang.String viewModelCityStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityStr1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponTotal = null;

        // 0x1f is the union of all five bits, so with nothing dirty the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: a full invalidate, a new model, or a city change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityStr
                        viewModelCityStr1 = viewModel.getCityStr();
                    }
                    // Moves the slot-0 observer to the current LiveData and drops the previous
                    // one. With a null model, null is passed and the old registration is removed.
                    updateLiveDataRegistration(0, viewModelCityStr1);


                    if (viewModelCityStr1 != null) {
                        // read viewModel.cityStr.getValue()
                        viewModelCityStr = viewModelCityStr1.getValue();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the sub-account switch case.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchSubAccount
                        viewModelSwitchSubAccount = viewModel.getSwitchSubAccount();
                    }
                    updateLiveDataRegistration(1, viewModelSwitchSubAccount);


                    // safeUnbox turns a null Boolean into false, so an unset value reaches
                    // setVisibility as false instead of failing on unboxing.
                    if (viewModelSwitchSubAccount != null) {
                        // read viewModel.switchSubAccount.getValue()
                        viewModelSwitchSubAccountGetValue = ViewDataBinding.safeUnbox(viewModelSwitchSubAccount.getValue());
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the coupon total case.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponTotal
                        viewModelCouponTotal = viewModel.getCouponTotal();
                    }
                    updateLiveDataRegistration(2, viewModelCouponTotal);


                    if (viewModelCouponTotal != null) {
                        // read viewModel.couponTotal.getValue()
                        viewModelCouponTotalGetValue = viewModelCouponTotal.getValue();
                    }
            }
        }
        // The write phase reuses the same masks, so a view is touched only when one of its inputs
        // changed. For example, a coupon-only change (0x4) skips ivChangeUser and both city views.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivChangeUser, viewModelSwitchSubAccountGetValue);
        }
        // Both city text views show the same value from a single LiveData read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity2, viewModelCityStr);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null coupon value, from a null model or an unset LiveData, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponNum, viewModelCouponTotalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityStr
        flag 1 (0x2L): viewModel.switchSubAccount
        flag 2 (0x4L): viewModel.couponTotal
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
