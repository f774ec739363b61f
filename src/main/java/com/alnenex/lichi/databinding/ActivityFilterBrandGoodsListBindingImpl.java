/*
 * Maps the inflated brand goods list view tree into a slot array and hands those views to the
 * abstract base. It keeps three views in sync with the view model's LiveData values icCoupon,
 * goodNumCache and chouDan. Changes arrive either through setViewModel or through LiveData
 * observers registered in executeBindings, and each one only sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then snapshots and clears those bits and reruns just the blocks
 * whose masks they hit, so a change to one LiveData touches one view.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel;

public class ActivityFilterBrandGoodsListBindingImpl extends ActivityFilterBrandGoodsListBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 3 are absent because those
     * views are found by their binding tags instead: the root DrawerLayout, ivChoudan, an unnamed
     * TextView and tvConfirm.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tvBrandTitle, 6);
        sViewsWithIds.put(R.id.llType, 7);
        sViewsWithIds.put(R.id.recyclerViewBrand, 8);
        sViewsWithIds.put(R.id.ivOpen, 9);
        sViewsWithIds.put(R.id.tvComprehensive, 10);
        sViewsWithIds.put(R.id.llPrice, 11);
        sViewsWithIds.put(R.id.tvPrice, 12);
        sViewsWithIds.put(R.id.ivPrice, 13);
        sViewsWithIds.put(R.id.llNews, 14);
        sViewsWithIds.put(R.id.tvNews, 15);
        sViewsWithIds.put(R.id.ivNews, 16);
        sViewsWithIds.put(R.id.tvMedInsProduct, 17);
        sViewsWithIds.put(R.id.llFilter, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.recycleView, 20);
        sViewsWithIds.put(R.id.tvSearchTextRight, 21);
        sViewsWithIds.put(R.id.flowViewType, 22);
        sViewsWithIds.put(R.id.tvKucun, 23);
        sViewsWithIds.put(R.id.tvOnlyStock, 24);
        sViewsWithIds.put(R.id.llPoint114, 25);
        sViewsWithIds.put(R.id.tvPoint114Tips, 26);
        sViewsWithIds.put(R.id.tvPoint114Title, 27);
        sViewsWithIds.put(R.id.tvReSet, 28);
    }
    /**
     * The TextView in slot 2, which has no id and so no public field; its visibility follows
     * icCoupon.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityFilterBrandGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, one more than the highest slot index 28 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBrandGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 icCoupon, 1 goodNumCache, 2 chouDan, matching the ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.liyi.flow.FlowView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.alnenex.lichi.view.itemView.MaxHeightRecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the lookup
        // is done.
        this.drawerLayout.setTag(null);
        this.ivChoudan.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConfirm.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every block mask in
                // executeBindings includes bit 4, so all three views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((FilterGoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three block masks, so a new view model makes each LiveData getter run
     * again and each observer re-register against the new instances; passing null unregisters all
     * three and leaves false and null values for the views.
     */
    public void setViewModel(@Nullable FilterGoodsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcCoupon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodNumCache((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChouDan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcCoupon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIcCoupon, int fieldId) {
        // fieldId 0 is the whole-object change id that LiveData observers report; only that sets
        // the icCoupon bit and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodNumCache(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoodNumCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChouDan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChouDan, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a change raised while views are being
        // updated sets fresh bits and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIcCoupon = null;
        java.lang.Boolean viewModelIcCouponGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodNumCache = null;
        com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChouDan = null;
        boolean viewModelIcCouponGetValueBoolean = false;
        java.lang.Boolean viewModelChouDanGetValue = null;
        java.lang.String viewModelGoodNumCacheGetValue = null;
        boolean viewModelChouDanGetValueBoolean = false;

        // 0x1f covers all five flags; each inner mask adds bits 3 (viewModel) and 4
        // (invalidateAll) to its own LiveData bit: 0x19 is 1+8+16, 0x1a is 2+8+16, 0x1c is 4+8+16.
        // For example, a chouDan change sets only 0x4, which hits 0x1c but gives 0 against 0x19
        // and 0x1a, so only ivChoudan is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icCoupon
                        viewModelIcCoupon = viewModel.getIcCoupon();
                    }
                    // Registers an observer on the current LiveData, or drops the old one when it
                    // is null, so later value changes call onFieldChange with slot 0; values are
                    // delivered only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelIcCoupon);


                    // A null view model or a LiveData with no value leaves
                    // viewModelIcCouponGetValue null, which safeUnbox turns into false.
                    if (viewModelIcCoupon != null) {
                        // read viewModel.icCoupon.getValue()
                        viewModelIcCouponGetValue = viewModelIcCoupon.getValue();
                    }


                    // read safeUnbox(viewModel.icCoupon.getValue())
                    viewModelIcCouponGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcCouponGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodNumCache
                        viewModelGoodNumCache = viewModel.getGoodNumCache();
                    }
                    updateLiveDataRegistration(1, viewModelGoodNumCache);


                    // With no view model or no value, null is what reaches setText for tvConfirm.
                    if (viewModelGoodNumCache != null) {
                        // read viewModel.goodNumCache.getValue()
                        viewModelGoodNumCacheGetValue = viewModelGoodNumCache.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chouDan
                        viewModelChouDan = viewModel.getChouDan();
                    }
                    updateLiveDataRegistration(2, viewModelChouDan);


                    if (viewModelChouDan != null) {
                        // read viewModel.chouDan.getValue()
                        viewModelChouDanGetValue = viewModelChouDan.getValue();
                    }


                    // read safeUnbox(viewModel.chouDan.getValue())
                    viewModelChouDanGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChouDanGetValue);
            }
        }
        // The view updates sit in a second pass after all reads, each guarded by the same mask as
        // its read block, so a view is touched only when its value was recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivChoudan, viewModelChouDanGetValueBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView2, viewModelIcCouponGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelGoodNumCacheGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icCoupon
        flag 1 (0x2L): viewModel.goodNumCache
        flag 2 (0x4L): viewModel.chouDan
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
