/*
 * Binds the goods-details layout to a GoodsDetailsViewModel by locating its views and pushing
 * seven LiveData values into visibilities, texts and text colors. Each observed LiveData has a
 * local id from 0 to 6 and a matching bit in mDirtyFlags, and setViewModel and invalidateAll add
 * two more bits. A change sets its bit through onFieldChange and requests a rebind.
 * executeBindings then takes the collected bits and updates each group of views only when that
 * group's mask intersects them. The coupon views depend on a chain of three values, so it adds
 * branch bits to its local copy of the flags to choose which LiveData to read next.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.R;

/**
 * Keeps the five bound views that are not handed to the parent constructor, plus the dirty bits.
 * Every other view reaches the parent through the long super call.
 */
public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding  {

    /**
     * Null because no include is bound as a nested binding; include_toolbar_small and
     * include_toolbar_search are mapped below as plain RelativeLayout views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Slots 0 to 15 are left
     * for views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 16 to 97 without gaps, which is why the constructor asks mapBindings for
        // 98 slots, one past the largest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.tvBannerIndex, 18);
        sViewsWithIds.put(R.id.rlGroupCenter, 19);
        sViewsWithIds.put(R.id.tvGroupCenterText, 20);
        sViewsWithIds.put(R.id.goodsDetailsSaleWidget, 21);
        sViewsWithIds.put(R.id.viewPriceContent, 22);
        sViewsWithIds.put(R.id.ll_goods_basic_details, 23);
        sViewsWithIds.put(R.id.llPrice, 24);
        sViewsWithIds.put(R.id.tvPriceUnit, 25);
        sViewsWithIds.put(R.id.tvPrice, 26);
        sViewsWithIds.put(R.id.tvSurprised, 27);
        sViewsWithIds.put(R.id.tvXjzhj, 28);
        sViewsWithIds.put(R.id.llHbDsj, 29);
        sViewsWithIds.put(R.id.tvHbDsj, 30);
        sViewsWithIds.put(R.id.ivHbDsdMore, 31);
        sViewsWithIds.put(R.id.tvCouponTitle, 32);
        sViewsWithIds.put(R.id.tvLinePrice, 33);
        sViewsWithIds.put(R.id.llVipTips, 34);
        sViewsWithIds.put(R.id.tvVipPriceUnit, 35);
        sViewsWithIds.put(R.id.tvVipPrice, 36);
        sViewsWithIds.put(R.id.tvVipTips, 37);
        sViewsWithIds.put(R.id.tvGotoVipDetails, 38);
        sViewsWithIds.put(R.id.tvGoodsName, 39);
        sViewsWithIds.put(R.id.tvUnitAndXiangGui, 40);
        sViewsWithIds.put(R.id.recyclerCard, 41);
        sViewsWithIds.put(R.id.llRank, 42);
        sViewsWithIds.put(R.id.tvRank, 43);
        sViewsWithIds.put(R.id.ll_goods_params_info, 44);
        sViewsWithIds.put(R.id.llGoodsSku, 45);
        sViewsWithIds.put(R.id.tvSkuNum, 46);
        sViewsWithIds.put(R.id.llArgument, 47);
        sViewsWithIds.put(R.id.tvShenChanQiLine, 48);
        sViewsWithIds.put(R.id.tvYouXiaoQiTitle, 49);
        sViewsWithIds.put(R.id.tvYouXiaoQiContent, 50);
        sViewsWithIds.put(R.id.recyclerArgument, 51);
        sViewsWithIds.put(R.id.tv_group_title, 52);
        sViewsWithIds.put(R.id.recycleViewGroup, 53);
        sViewsWithIds.put(R.id.iv_group_more, 54);
        sViewsWithIds.put(R.id.tvGroupShowMore, 55);
        sViewsWithIds.put(R.id.ll_brand_and_type, 56);
        sViewsWithIds.put(R.id.llBrand, 57);
        sViewsWithIds.put(R.id.ivBrandImg, 58);
        sViewsWithIds.put(R.id.tvBrandText, 59);
        sViewsWithIds.put(R.id.tvBrandGoodsNum, 60);
        sViewsWithIds.put(R.id.llSmallType, 61);
        sViewsWithIds.put(R.id.ivSmallTypeImg, 62);
        sViewsWithIds.put(R.id.tvSmallTypeText, 63);
        sViewsWithIds.put(R.id.tvSmallTypeGoodsNum, 64);
        sViewsWithIds.put(R.id.llQuestion, 65);
        sViewsWithIds.put(R.id.tvMoreQuestion, 66);
        sViewsWithIds.put(R.id.recycleViewQuestion, 67);
        sViewsWithIds.put(R.id.llXq, 68);
        sViewsWithIds.put(R.id.recyclerViewAdvert, 69);
        sViewsWithIds.put(R.id.recycleViewGoodsDetails, 70);
        sViewsWithIds.put(R.id.ll_price_description, 71);
        sViewsWithIds.put(R.id.tv_description_content, 72);
        sViewsWithIds.put(R.id.tv_description, 73);
        sViewsWithIds.put(R.id.llTj, 74);
        sViewsWithIds.put(R.id.flXgsp, 75);
        sViewsWithIds.put(R.id.flSptj, 76);
        sViewsWithIds.put(R.id.viewPager, 77);
        sViewsWithIds.put(R.id.include_toolbar_small, 78);
        sViewsWithIds.put(R.id.ivBackBlack, 79);
        sViewsWithIds.put(R.id.llTitleGoods, 80);
        sViewsWithIds.put(R.id.viewTitleGoods, 81);
        sViewsWithIds.put(R.id.tvTitleGoods, 82);
        sViewsWithIds.put(R.id.llTitleDetail, 83);
        sViewsWithIds.put(R.id.viewTitleDetail, 84);
        sViewsWithIds.put(R.id.tvTitleDetail, 85);
        sViewsWithIds.put(R.id.llTitleTj, 86);
        sViewsWithIds.put(R.id.viewTitleTj, 87);
        sViewsWithIds.put(R.id.tvTitleTj, 88);
        sViewsWithIds.put(R.id.ivShareBlack, 89);
        sViewsWithIds.put(R.id.v_toolbar_small_mask, 90);
        sViewsWithIds.put(R.id.include_toolbar_search, 91);
        sViewsWithIds.put(R.id.ivBack, 92);
        sViewsWithIds.put(R.id.ivShare, 93);
        sViewsWithIds.put(R.id.v_toolbar_search_mask, 94);
        sViewsWithIds.put(R.id.llBottom, 95);
        sViewsWithIds.put(R.id.floatingWindowView, 96);
        sViewsWithIds.put(R.id.iv_ai, 97);
    }
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 stand for the LiveData local ids 0 to 6, 0x80
     * for a new viewModel and 0x100 for invalidateAll. Starting at -1L sets every bit, so the
     * binding counts as pending before the constructor narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 98-slot array, placing tagged
        // views at their tag numbers and id-mapped views at the slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local ids, matching the cases 0 to 6 in onFieldChange. The
        // casts must follow the parent constructor's parameter order; swapping two would put views
        // into the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (android.widget.FrameLayout) bindings[76]
            , (android.widget.FrameLayout) bindings[75]
            , (com.alnenex.lichi.view.itemView.WidgetFloatingWindowForLive) bindings[96]
            , (com.alnenex.lichi.ui.goods.widget.GoodsDetailsSaleWidget) bindings[21]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[79]
            , (com.alnenex.common.view.itemview.RoundCornerImageView) bindings[58]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[89]
            , (com.alnenex.common.view.itemview.RoundCornerImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[47]
            , (com.alnenex.lichi.ui.goods.widget.GoodsDetailsBottomWidget) bindings[95]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[90]
            , (com.alnenex.common.view.itemview.ViewPagerForScrollView) bindings[77]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[87]
            );
        // Clearing the tags that mapBindings used to find the bound views keeps them free for
        // other uses; the root instead gets this binding's own tag from setRootTag.
        this.ivGetCoupon.setTag(null);
        this.llGoodsGroup.setTag(null);
        this.llProductSku.setTag(null);
        // The root layout sits at slot 0 and is not one of the parent's fields, so it is kept
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerCoupon.setTag(null);
        this.tvFirstLabel.setTag(null);
        this.tvGetCoupon.setTag(null);
        this.tvProductModel.setTag(null);
        this.tvProductSku.setTag(null);
        this.tvShenChanContent.setTag(null);
        this.tvShenChanTitle.setTag(null);
        this.tvSptj.setTag(null);
        // Attaches this binding to the root so lookups from the root view return this instance.
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it schedules reads these
        // views in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 appears in every mask tested in executeBindings,
                // so this one bit alone forces every view group to refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including the -1L start value, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the id it knows, so callers can detect a variable this layout does not
     * declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding uses for the viewModel variable, the same id setViewModel
        // passes to notifyPropertyChanged. The cast throws if the object is not a
        // GoodsDetailsViewModel.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by this call
        // already sees the new view model. Null is accepted: every read in executeBindings checks
        // viewModel for null and falls back to null or false values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new view model makes executeBindings read all seven
            // LiveData values again and register the new instances for observation.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData reports a change; localFieldId is the number given to
     * updateLiveDataRegistration, from 0 to 6. Ids outside that range return false and change no
     * bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the local id used when the value was registered in executeBindings,
        // and the cast must match that LiveData's element type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCouponButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowGroupForCoupon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckGoodsListPos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCouponBlack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSkuNowBean((androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.ProductModel>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCouponButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCouponButton, int fieldId) {
        // fieldId 0 marks a change of the whole value, which is what a LiveData update reports.
        // Returning true tells the caller a rebind is needed; false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is in mask 0x18b, so the coupon container, coupon list, button and icon are
     * all recomputed.
     */
    private boolean onChangeViewModelIsShowGroupForCoupon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowGroupForCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is in mask 0x184, so the tab visibilities and colors driven by the selected
     * position are recomputed.
     */
    private boolean onChangeViewModelCheckGoodsListPos(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckGoodsListPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8; the isCouponBlack value changes the coupon views only while isShowGroupForCoupon
     * is true, because only then is it read.
     */
    private boolean onChangeViewModelIsCouponBlack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCouponBlack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which is in mask 0x190, so the first label's text and visibility refresh.
     */
    private boolean onChangeViewModelFirstLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which is in mask 0x1a0, so the SKU, model and date texts and visibilities
     * refresh.
     */
    private boolean onChangeViewModelSkuNowBean(androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.ProductModel> ViewModelSkuNowBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which is in mask 0x1c0, so only the group section's visibility refreshes.
     */
    private boolean onChangeViewModelIsShowGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending rebind on the UI thread. Each block tests the dirty bits against a mask
     * made of its own LiveData bit plus 0x80 and 0x100, reads and registers what it needs, and
     * then writes only the views that mask covers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so a setViewModel call during this pass cannot mix
        // values from two view models.
        com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowGroupForCoupon = null;
        boolean viewModelIsShowGroupForCouponGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckGoodsListPos = null;
        int viewModelCheckGoodsListPosInt = 0;
        boolean viewModelCheckGoodsListPosInt0 = false;
        boolean viewModelCheckGoodsListPosInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstLabel = null;
        java.lang.String viewModelFirstLabelString = null;
        androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.ProductModel> viewModelSkuNowBean = null;
        com.alnenex.lichi.ui.goods.bean.ProductModel viewModelSkuNow = null;
        java.lang.String viewModelProductSkuDmDate = null;
        java.lang.String viewModelProductSkuProductSku = null;
        java.lang.String viewModelProductSkuProductModel = null;
        boolean viewModelProductSkuDmDateNotEmpty = false;
        boolean viewModelProductSkuProductSkuNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowGroup = null;
        boolean viewModelIsShowGroupBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCouponBlack = null;
        boolean viewModelIsShowCouponList = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowCouponButton = null;
        boolean viewModelIsShowCouponButtonGetValueBoolean = false;
        boolean viewModelIsShowCouponButtonGetValueBooleanNot = false;
        boolean ivGetCouponVisible = false;

        // 0x1ff covers all nine bits that callers can set; the branch bits 0x200 to 0x4000 exist
        // only in this local copy of the flags and are never stored back into mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x18b is 0x100, 0x80, 0x8, 0x2 and 0x1: a change to the view model, isCouponBlack,
            // isShowGroupForCoupon or isShowCouponButton restarts the whole coupon chain from this
            // first value.
            if ((dirtyFlags & 0x18bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGroupForCoupon()
                        viewModelIsShowGroupForCoupon = viewModel.isShowGroupForCoupon();
                    }
                    // Registering under local id 1 makes later changes to this LiveData arrive in
                    // onFieldChange as case 1; passing null drops the earlier registration for
                    // that id.
                    updateLiveDataRegistration(1, viewModelIsShowGroupForCoupon);


                    // safeUnbox turns a null LiveData or a null value into false, so a view model
                    // without this value hides the coupon section.
                    viewModelIsShowGroupForCouponGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGroupForCoupon != null ? viewModelIsShowGroupForCoupon.getValue() : null);
                // 0x4000 records that coupons are enabled, so isCouponBlack is read next; 0x2000
                // records the opposite and skips that read.
                if((dirtyFlags & 0x18bL) != 0) {
                    if(viewModelIsShowGroupForCouponGetValueBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x184 is 0x100, 0x80 and 0x4, so a change to the selected position touches only the
            // two tab indicators and the two tab text colors.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckGoodsListPos()
                        viewModelCheckGoodsListPos = viewModel.getCheckGoodsListPos();
                    }
                    updateLiveDataRegistration(2, viewModelCheckGoodsListPos);


                    // A null value unboxes to 0, so a missing position behaves like position 0.
                    viewModelCheckGoodsListPosInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGoodsListPos != null ? viewModelCheckGoodsListPos.getValue() : null);


                    // Worked example: a position of 0 makes the first flag true and the second
                    // false; a position of 1 reverses them; a position of 2 leaves both false, so
                    // both indicators are hidden.
                    viewModelCheckGoodsListPosInt0 = viewModelCheckGoodsListPosInt == 0;
                    viewModelCheckGoodsListPosInt1 = viewModelCheckGoodsListPosInt == 1;
            }
            // 0x190 is 0x100, 0x80 and 0x10.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstLabel()
                        viewModelFirstLabel = viewModel.getFirstLabel();
                    }
                    updateLiveDataRegistration(4, viewModelFirstLabel);


                    // The label stays null when either the view model or its LiveData is null, and
                    // that null is then passed to both setText and setVisibility.
                    if (viewModelFirstLabel != null) {
                        // read viewModel.getFirstLabel().getValue()
                        viewModelFirstLabelString = viewModelFirstLabel.getValue();
                    }
            }
            // 0x1a0 is 0x100, 0x80 and 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSkuNowBean()
                        viewModelSkuNowBean = viewModel.getSkuNowBean();
                    }
                    updateLiveDataRegistration(5, viewModelSkuNowBean);


                    // All three strings stay null when there is no current ProductModel, so the
                    // texts below are set to null.
                    if (viewModelSkuNowBean != null) {
                        // read viewModel.getSkuNowBean().getValue()
                        viewModelSkuNow = viewModelSkuNowBean.getValue();
                    }


                    if (viewModelSkuNow != null) {
                        // read viewModel.skuNowBean.dmDate
                        viewModelProductSkuDmDate = viewModelSkuNow.getDmDate();
                        // read viewModel.skuNowBean.productSku
                        viewModelProductSkuProductSku = viewModelSkuNow.getProductSku();
                        // read viewModel.skuNowBean.productModel
                        viewModelProductSkuProductModel = viewModelSkuNow.getProductModel();
                    }


                    // StringUtils.isEmpty is true for null and for a zero-length string, so a SKU
                    // whose dmDate is "" hides the date title and content just as a missing date
                    // does.
                    viewModelProductSkuDmDateNotEmpty = !com.blankj.utilcode.util.StringUtils.isEmpty(viewModelProductSkuDmDate);
                    viewModelProductSkuProductSkuNotEmpty = !com.blankj.utilcode.util.StringUtils.isEmpty(viewModelProductSkuProductSku);
            }
            // 0x1c0 is 0x100, 0x80 and 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGroup()
                        viewModelIsShowGroup = viewModel.isShowGroup();
                    }
                    updateLiveDataRegistration(6, viewModelIsShowGroup);


                    viewModelIsShowGroupBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGroup != null ? viewModelIsShowGroup.getValue() : null);
            }
        }

        // Reached only when isShowGroupForCoupon was true in this pass, so isCouponBlack is
        // neither read nor registered again while coupons are disabled.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCouponBlack()
                    viewModelIsCouponBlack = viewModel.isCouponBlack();
                }
                updateLiveDataRegistration(3, viewModelIsCouponBlack);


                // The list flag starts as not blacked; a null isCouponBlack unboxes to false, so
                // it leaves the list allowed.
                viewModelIsShowCouponList = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCouponBlack != null ? viewModelIsCouponBlack.getValue() : null);
        }

        // Worked example: showGroupForCoupon true and isCouponBlack false leave the flag true;
        // showGroupForCoupon false forces it to false whatever isCouponBlack holds.
        if ((dirtyFlags & 0x18bL) != 0) {

                // coupons show only when grouped for coupons and the user is not coupon-blacked
                if (!viewModelIsShowGroupForCouponGetValueBoolean) {
                    viewModelIsShowCouponList = false;
                }
            // The paired bits let later blocks see the branch taken: 0x400 and 0x1000 mean the
            // list is shown, while 0x200 and 0x800 mean it is hidden.
            if((dirtyFlags & 0x18bL) != 0) {
                if(viewModelIsShowCouponList) {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L;
                }
            }
        }
        else {
                // The false here goes unused, because the views it drives are written only under
                // mask 0x18a, a subset of 0x18b.
                viewModelIsShowCouponList = false;
        }
        // 0x1400 is set only when the coupon list is shown, so isShowCouponButton is read and
        // registered under local id 0 only in that case.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowCouponButton()
                    viewModelIsShowCouponButton = viewModel.isShowCouponButton();
                }
                updateLiveDataRegistration(0, viewModelIsShowCouponButton);


                viewModelIsShowCouponButtonGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCouponButton != null ? viewModelIsShowCouponButton.getValue() : null);
                // With 0x1000 set, the negated value is the icon's visibility; a null button value
                // unboxes to false, so the icon shows and the button hides.
                viewModelIsShowCouponButtonGetValueBooleanNot = (dirtyFlags & 0x1000L) != 0 ? !viewModelIsShowCouponButtonGetValueBoolean : false;
        }

        // Worked example: list shown with button true gives tvGetCoupon visible and ivGetCoupon
        // hidden; list shown with button false gives the reverse; list hidden hides both, since
        // ivGetCouponVisible keeps its false default.
        if ((dirtyFlags & 0x18bL) != 0) {

                // the button and the icon replace each other while the coupon list is shown
                if (!viewModelIsShowCouponList) {
                    viewModelIsShowCouponButtonGetValueBoolean = false;
                }
                if (viewModelIsShowCouponList) {
                    ivGetCouponVisible = viewModelIsShowCouponButtonGetValueBooleanNot;
                }
        }
        else {
                // The false here goes unused, because the button and icon are written only under
                // the same mask 0x18b.
                viewModelIsShowCouponButtonGetValueBoolean = false;
        }
        // Both views are always written together, so the button and the icon cannot be left
        // showing at the same time after a coupon change.
        if ((dirtyFlags & 0x18bL) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivGetCoupon, ivGetCouponVisible);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.tvGetCoupon, viewModelIsShowCouponButtonGetValueBoolean);
        }
        // Only isShowGroup and the view model decide the group section's visibility; the coupon
        // values have no effect here.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llGoodsGroup, viewModelIsShowGroupBoolean);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The SKU row's visibility follows productSku alone, while productModel is set as text
            // with no visibility check.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llProductSku, viewModelProductSkuProductSkuNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductModel, viewModelProductSkuProductModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSku, viewModelProductSkuProductSku);
            // The date text and its title share one flag, so they appear and disappear together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShenChanContent, viewModelProductSkuDmDate);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.tvShenChanContent, viewModelProductSkuDmDateNotEmpty);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.tvShenChanTitle, viewModelProductSkuDmDateNotEmpty);
        }
        // The selected position drives four views: mboundView12 and mboundView14 are the
        // indicators for positions 0 and 1, and mboundView13 and tvSptj get their colors from the
        // same two flags.
        if ((dirtyFlags & 0x184L) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView12, viewModelCheckGoodsListPosInt0);
            // Both color resources and the flag are passed to the adapter, which picks between
            // color_333333 and color_666666 for the text.
            com.alnenex.common.binding.TextViewAdapter.setTextColor(this.mboundView13, getColorFromResource(this.mboundView13, R.color.color_333333), getColorFromResource(this.mboundView13, R.color.color_666666), viewModelCheckGoodsListPosInt0);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView14, viewModelCheckGoodsListPosInt1);
            com.alnenex.common.binding.TextViewAdapter.setTextColor(this.tvSptj, getColorFromResource(this.tvSptj, R.color.color_333333), getColorFromResource(this.tvSptj, R.color.color_666666), viewModelCheckGoodsListPosInt1);
        }
        // 0x18a leaves out 0x1, so a change to isShowCouponButton alone does not rewrite the
        // coupon container or list.
        if ((dirtyFlags & 0x18aL) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView4, viewModelIsShowCouponList);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.recyclerCoupon, viewModelIsShowCouponList);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstLabel, viewModelFirstLabelString);
            // The adapter receives the label string itself rather than a boolean, so the label's
            // visibility follows its text.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.tvFirstLabel, viewModelFirstLabelString);
        }
    }
}
