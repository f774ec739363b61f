/*
 * Connects the activity_filter_some_goods views to a FilterSomeGoodsViewModel by observing its
 * icCoupon and chouDan LiveData and setting two views' visibility from them. setViewModel and
 * LiveData changes set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * takes a snapshot of those bits, re-reads only the affected LiveData, re-registers observation
 * and calls ViewAdapter.setVisibility. The constructor maps views into a 17-slot array, passes
 * them to the parent, clears tags and queues the first full bind.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.R;

public class ActivityFilterSomeGoodsBindingImpl extends ActivityFilterSomeGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 16 come from the ids here; slots 0 to 2 (the root LinearLayout, ivChoudan and
        // the TextView in slot 2) have no entry and are found by mapBindings from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tvBrandTitle, 5);
        sViewsWithIds.put(R.id.tvComprehensive, 6);
        sViewsWithIds.put(R.id.llPrice, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.ivPrice, 9);
        sViewsWithIds.put(R.id.llNews, 10);
        sViewsWithIds.put(R.id.tvNews, 11);
        sViewsWithIds.put(R.id.ivNews, 12);
        sViewsWithIds.put(R.id.tvOnlyStock, 13);
        sViewsWithIds.put(R.id.tvMedInsProduct, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.recycleView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view has no public field in the parent, so it is kept here; its visibility follows
     * icCoupon.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityFilterSomeGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 entries, one for each slot index used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFilterSomeGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on the three views found without an id entry; setRootTag and
        // invalidateAll run only after every field is assigned.
        this.ivChoudan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both visibility updates, because 0x8 & 0xd and 0x8 & 0xe both
                // equal 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.goods.viewModel.FilterSomeGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenex.lichi.ui.goods.viewModel.FilterSomeGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData; a null one
            // drops both registrations and passes false to both visibility calls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is icCoupon and slot 1 is chouDan, the same indices passed to
        // updateLiveDataRegistration; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcCoupon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChouDan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcCoupon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIcCoupon, int fieldId) {
        // A LiveData value change arrives as fieldId 0; only then is the bit set and true
        // returned, which requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChouDan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChouDan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock means bits set during binding cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIcCouponGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIcCoupon = null;
        boolean viewModelChouDanGetValue = false;
        com.alnenex.lichi.ui.goods.viewModel.FilterSomeGoodsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChouDan = null;

        // Worked example: a chouDan change sets 0x2. 0x2 & 0xd is 0, so icCoupon is neither read
        // nor re-registered, while 0x2 & 0xe is 0x2, so chouDan is re-read and only ivChoudan is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icCoupon
                        viewModelIcCoupon = viewModel.getIcCoupon();
                    }
                    // Passing null here stops observing whatever LiveData was registered in slot 0
                    // before.
                    updateLiveDataRegistration(0, viewModelIcCoupon);

                    // read viewModel.icCoupon.getValue()
                    viewModelIcCouponGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcCoupon != null ? viewModelIcCoupon.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chouDan
                        viewModelChouDan = viewModel.getChouDan();
                    }
                    // Slot 1 must stay in step with case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelChouDan);

                    // read viewModel.chouDan.getValue()
                    viewModelChouDanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChouDan != null ? viewModelChouDan.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter receives the unboxed chouDan flag, which is false whenever the view
            // model, LiveData or value is missing.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivChoudan, viewModelChouDanGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Because the two checks use separate masks, each view is touched only when its own
            // LiveData, the view model or a full invalidation marks it.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView2, viewModelIcCouponGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icCoupon
        flag 1 (0x2L): viewModel.chouDan
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
