/*
 * Implements the binding by collecting the layout's views into a 43-slot array, watching six
 * LiveData values of MainMineViewModel, and pushing their values into view visibility and text.
 * Changes are recorded as bits in mDirtyFlags: bits 0x1 to 0x20 are set by onFieldChange when a
 * watched LiveData reports a change, 0x40 by setViewModel and 0x80 by invalidateAll.
 * executeBindings takes the bits and clears them in one step. It re-reads only the LiveData whose
 * mask matches, re-registers observers for them, and then updates only the views tied to those
 * values. All reads and writes of mDirtyFlags synchronize on this.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;

/**
 * Slots 0 to 6 of the binding array are views found through layout tags because they carry
 * bindings: the root, tvClinicNameExamine, ivChangeUser, clVips, tvCouponNum, llCoin and tvCity.
 * Slots 7 to 42 are found by id.
 */
public class FragmentMainMineBindingImpl extends FragmentMainMineBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the binding array. For example, R.id.newScrollView goes to
     * slot 7, which the constructor casts to NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newScrollView, 7);
        sViewsWithIds.put(R.id.ivHead, 8);
        sViewsWithIds.put(R.id.ivVipTips, 9);
        sViewsWithIds.put(R.id.llUserName, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.ivSubAccount, 12);
        sViewsWithIds.put(R.id.ivLevelCard, 13);
        sViewsWithIds.put(R.id.ivOK, 14);
        sViewsWithIds.put(R.id.ivAuth, 15);
        sViewsWithIds.put(R.id.ivDdso, 16);
        sViewsWithIds.put(R.id.llLevel, 17);
        sViewsWithIds.put(R.id.ivLevelIcon, 18);
        sViewsWithIds.put(R.id.tvUpTips, 19);
        sViewsWithIds.put(R.id.llCkqy, 20);
        sViewsWithIds.put(R.id.iv_vip_title, 21);
        sViewsWithIds.put(R.id.tvVipsTips, 22);
        sViewsWithIds.put(R.id.view_vip_bgd, 23);
        sViewsWithIds.put(R.id.tvVipsStatus, 24);
        sViewsWithIds.put(R.id.ivVipStatus, 25);
        sViewsWithIds.put(R.id.llCoupon, 26);
        sViewsWithIds.put(R.id.llMyIntegral, 27);
        sViewsWithIds.put(R.id.tvIntegral, 28);
        sViewsWithIds.put(R.id.viewIntegralRed, 29);
        sViewsWithIds.put(R.id.tvCoinNum, 30);
        sViewsWithIds.put(R.id.widgetHomeMineOrder, 31);
        sViewsWithIds.put(R.id.cardView1, 32);
        sViewsWithIds.put(R.id.banner1, 33);
        sViewsWithIds.put(R.id.recycleView, 34);
        sViewsWithIds.put(R.id.cardView2, 35);
        sViewsWithIds.put(R.id.banner2, 36);
        sViewsWithIds.put(R.id.flTitle, 37);
        sViewsWithIds.put(R.id.ivSetting, 38);
        sViewsWithIds.put(R.id.tvUpdate, 39);
        sViewsWithIds.put(R.id.llNotice, 40);
        sViewsWithIds.put(R.id.ivNotification, 41);
        sViewsWithIds.put(R.id.tvNotificationNum, 42);
    }
    /**
     * The root FrameLayout from slot 0. It is kept so its tag can be cleared, and no expression
     * binds to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x80
     * alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills 43 slots, indexes 0 to 42, using the id
        // table and the view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the type of the matching field in the parent constructor; for
     * instance, slot 33 becomes banner1. The 6 passed up is the count of LiveData slots, 0 to 5.
     */
    private FragmentMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.youth.banner.Banner) bindings[33]
            , (com.youth.banner.Banner) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.alnenex.common.view.itemview.SquareImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.alnenex.common.view.itemview.AdaptiveTextView) bindings[30]
            , (com.alnenex.common.view.itemview.AdaptiveTextView) bindings[4]
            , (com.alnenex.common.view.itemview.AdaptiveTextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[23]
            , (com.alnenex.lichi.ui.main.mine.widget.HomeMineOrderWidget) bindings[31]
            );
        // These views were found through their tags. Clearing the tags after mapBindings has used
        // them leaves each view's tag free for other code.
        this.clVips.setTag(null);
        this.ivChangeUser.setTag(null);
        this.llCoin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvClinicNameExamine.setTag(null);
        this.tvCouponNum.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first full bind, so every bound view gets a value even before any LiveData
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them. No bits are lost, because 0x80 is
                // part of every mask in executeBindings, so all six reads and view updates run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. Since
            // executeBindings resets the flags to 0, this reads false right after a bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this binding uses for the view model; notifyPropertyChanged(2) uses
        // the same id. Other ids return false and leave the binding untouched, and an object of
        // the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.main.mine.viewModel.MainMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenex.lichi.ui.main.mine.viewModel.MainMineViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every read mask, so a new view model, or null, makes all six LiveData be
            // read again and moves their observers to the new objects. With null, the booleans
            // fall back to false and the strings to null.
            mDirtyFlags |= 0x40L;
        }
        // Tells any listeners on this binding that the viewModel property changed; then the rebind
        // is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot 3 is
        // cityStr and slot 5 is couponTotal. A true return tells the base class that a bit was set
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMlichiCoinSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMClinicNameExamine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCityStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSwitchSubAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCouponTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and causes no rebind.
        return false;
    }
    private boolean onChangeViewModelIsShowVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowVip, int fieldId) {
        // Only BR._all counts as a change here; any other field id is ignored. The five handlers
        // below follow the same pattern, each with its own bit: 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMlichiCoinSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMlichiCoinSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMClinicNameExamine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMClinicNameExamine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchSubAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchSubAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // false for the booleans and null for the strings.
        boolean viewModelIsShowVipGetValue = false;
        boolean viewModelMlichiCoinSwitchGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowVip = null;
        java.lang.String viewModelCouponTotalGetValue = null;
        java.lang.String viewModelCityStrGetValue = null;
        boolean viewModelSwitchSubAccountGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponTotal = null;
        boolean viewModelMClinicNameExamineGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchSubAccount = null;
        // The view model is read once into a local, so a setViewModel running in the middle of a
        // pass cannot mix values from two models.
        com.alnenex.lichi.ui.main.mine.viewModel.MainMineViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMlichiCoinSwitch = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMClinicNameExamine = null;

        // 0xff covers all eight flags, so nothing here runs when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1 combined, so this block runs after invalidateAll, a new
            // view model or an isShowVip change. If only couponTotal changed, the flags are 0x20,
            // and 0x20 & 0xc1 is 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowVip
                        viewModelIsShowVip = viewModel.isShowVip();
                    }
                    // Moves the slot 0 observer to the current LiveData, dropping the previous
                    // one. When viewModelIsShowVip is null, the slot ends up with nothing
                    // observed.
                    updateLiveDataRegistration(0, viewModelIsShowVip);


                    if (viewModelIsShowVip != null) {
                        // read viewModel.isShowVip.getValue()
                        viewModelIsShowVipGetValue = ViewDataBinding.safeUnbox(viewModelIsShowVip.getValue());
                    }
            }
            // 0xc2 is 0x80, 0x40 and 0x2 combined; same pattern for slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mlichiCoinSwitch
                        viewModelMlichiCoinSwitch = viewModel.getMlichiCoinSwitch();
                    }
                    updateLiveDataRegistration(1, viewModelMlichiCoinSwitch);


                    if (viewModelMlichiCoinSwitch != null) {
                        // read viewModel.mlichiCoinSwitch.getValue()
                        viewModelMlichiCoinSwitchGetValue = ViewDataBinding.safeUnbox(viewModelMlichiCoinSwitch.getValue());
                    }
            }
            // 0xc4 is 0x80, 0x40 and 0x4 combined; same pattern for slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClinicNameExamine
                        viewModelMClinicNameExamine = viewModel.getMClinicNameExamine();
                    }
                    updateLiveDataRegistration(2, viewModelMClinicNameExamine);


                    if (viewModelMClinicNameExamine != null) {
                        // read viewModel.mClinicNameExamine.getValue()
                        viewModelMClinicNameExamineGetValue = ViewDataBinding.safeUnbox(viewModelMClinicNameExamine.getValue());
                    }
            }
            // 0xc8 is 0x80, 0x40 and 0x8 combined. The String is used as read with no unboxing, so
            // a null value reaches the text view as null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityStr
                        viewModelCityStr = viewModel.getCityStr();
                    }
                    updateLiveDataRegistration(3, viewModelCityStr);


                    if (viewModelCityStr != null) {
                        // read viewModel.cityStr.getValue()
                        viewModelCityStrGetValue = viewModelCityStr.getValue();
                    }
            }
            // 0xd0 is 0x80, 0x40 and 0x10 combined; same pattern for slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchSubAccount
                        viewModelSwitchSubAccount = viewModel.getSwitchSubAccount();
                    }
                    updateLiveDataRegistration(4, viewModelSwitchSubAccount);


                    if (viewModelSwitchSubAccount != null) {
                        // read viewModel.switchSubAccount.getValue()
                        viewModelSwitchSubAccountGetValue = ViewDataBinding.safeUnbox(viewModelSwitchSubAccount.getValue());
                    }
            }
            // 0xe0 is 0x80, 0x40 and 0x20 combined; same pattern for slot 5, again a String used
            // as read.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponTotal
                        viewModelCouponTotal = viewModel.getCouponTotal();
                    }
                    updateLiveDataRegistration(5, viewModelCouponTotal);


                    if (viewModelCouponTotal != null) {
                        // read viewModel.couponTotal.getValue()
                        viewModelCouponTotalGetValue = viewModelCouponTotal.getValue();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a view is only written when
        // its value was just read. These updates do not depend on one another, so their order does
        // not matter.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the boolean to ViewAdapter.setVisibility, which decides how the value maps
            // onto clVips's visibility.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.clVips, viewModelIsShowVipGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivChangeUser, viewModelSwitchSubAccountGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llCoin, viewModelMlichiCoinSwitchGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Sets the city text from the LiveData's current value, or null when there is none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityStrGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.tvClinicNameExamine, viewModelMClinicNameExamineGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Shows couponTotal as given; the string is not formatted or checked here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponNum, viewModelCouponTotalGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowVip
        flag 1 (0x2L): viewModel.mlichiCoinSwitch
        flag 2 (0x4L): viewModel.mClinicNameExamine
        flag 3 (0x8L): viewModel.cityStr
        flag 4 (0x10L): viewModel.switchSubAccount
        flag 5 (0x20L): viewModel.couponTotal
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
