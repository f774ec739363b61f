/*
 * Binds the filter-goods list screen's views to a FilterGoodsListViewModel held in mViewModel.
 * Setting a view model through setViewModel or setVariable marks dirty bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads only the LiveData whose bits are set, re-registers
 * observation of each, and pushes their values into the cart count, confirm text, both search
 * texts and the list-mode icon. Changes to the observed LiveData arrive through onFieldChange,
 * which sets one bit per field. In the other direction, three InverseBindingListener fields copy
 * edited text from tvConfirm, tvSearchText and tvSearchTextRight back into goodNumCache and
 * searchInfo, and every read or write of mDirtyFlags happens under a lock on this binding.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.R;

public class ActivityFilterGoodsListBindingImpl extends ActivityFilterGoodsListBinding  {

    /**
     * No included layouts are registered, so the footer at slot 7 is wrapped by hand in the
     * constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 41-entry array that mapBindings fills; slots 7 to
        // 40 come from this table, while slots 0 to 6 have no entry here and are filled by
        // mapBindings from the layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_footer, 7);
        sViewsWithIds.put(R.id.llTitle, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.llSearchGoods, 10);
        sViewsWithIds.put(R.id.tvComprehensive, 11);
        sViewsWithIds.put(R.id.llSaleNum, 12);
        sViewsWithIds.put(R.id.tvSaleNum, 13);
        sViewsWithIds.put(R.id.llPrice, 14);
        sViewsWithIds.put(R.id.tvPrice, 15);
        sViewsWithIds.put(R.id.ivPrice, 16);
        sViewsWithIds.put(R.id.llNews, 17);
        sViewsWithIds.put(R.id.tvNews, 18);
        sViewsWithIds.put(R.id.ivNews, 19);
        sViewsWithIds.put(R.id.tvMedInsProduct, 20);
        sViewsWithIds.put(R.id.llFilter, 21);
        sViewsWithIds.put(R.id.tvFilter, 22);
        sViewsWithIds.put(R.id.ivFilter, 23);
        sViewsWithIds.put(R.id.refreshLayout, 24);
        sViewsWithIds.put(R.id.recycleView, 25);
        sViewsWithIds.put(R.id.tvTips, 26);
        sViewsWithIds.put(R.id.rlCart, 27);
        sViewsWithIds.put(R.id.ivQhdj, 28);
        sViewsWithIds.put(R.id.llShowType, 29);
        sViewsWithIds.put(R.id.tvShowType, 30);
        sViewsWithIds.put(R.id.ivShowType, 31);
        sViewsWithIds.put(R.id.flowViewType, 32);
        sViewsWithIds.put(R.id.tvPp, 33);
        sViewsWithIds.put(R.id.recycleViewBrand, 34);
        sViewsWithIds.put(R.id.tvKucun, 35);
        sViewsWithIds.put(R.id.tvOnlyStock, 36);
        sViewsWithIds.put(R.id.llPoint114, 37);
        sViewsWithIds.put(R.id.tvPoint114Tips, 38);
        sViewsWithIds.put(R.id.tvPoint114Title, 39);
        sViewsWithIds.put(R.id.tvReSet, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvConfirm's text changes and copies it into viewModel.goodNumCache; with no
        // view model or no goodNumCache the edit is dropped. setValue fires
        // onChangeViewModelGoodNumCache, which sets bit 0x8, so the next rebind writes the same
        // string back to tvConfirm.
        @Override
        public void onChange() {
            // Inverse of viewModel.goodNumCache.getValue()
            //         is viewModel.goodNumCache.setValue((X) ObservableField.get())
            java.lang.String tvConfirmAndroidTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvConfirm);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.goodNumCache != null
            boolean viewModelGoodNumCacheJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGoodNumCacheJavaLangObjectNull = (mViewModel.getGoodNumCache()) != (null);
                if (viewModelGoodNumCacheJavaLangObjectNull) {




                    mViewModel.getGoodNumCache().setValue(((java.lang.String) tvConfirmAndroidTextGet));
                }
            }
        }
    };
    /**
     * Copies tvSearchText's text into viewModel.searchInfo. Because tvSearchTextRight is bound to
     * the same LiveData, text typed here reaches that view on the next rebind.
     */
    private androidx.databinding.InverseBindingListener tvSearchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInfo.getValue()
            //         is viewModel.searchInfo.setValue((X) ObservableField.get())
            java.lang.String tvSearchTextAndroidTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearchText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchInfo != null
            boolean viewModelSearchInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchInfoJavaLangObjectNull = (mViewModel.getSearchInfo()) != (null);
                if (viewModelSearchInfoJavaLangObjectNull) {




                    mViewModel.getSearchInfo().setValue(((java.lang.String) tvSearchTextAndroidTextGet));
                }
            }
        }
    };
    /**
     * Does the same for tvSearchTextRight; both listeners write the one searchInfo value, so
     * whichever view was edited last decides what both views show.
     */
    private androidx.databinding.InverseBindingListener tvSearchTextRightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInfo.getValue()
            //         is viewModel.searchInfo.setValue((X) ObservableField.get())
            java.lang.String tvSearchTextRightAndroidTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearchTextRight);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchInfo != null
            boolean viewModelSearchInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchInfoJavaLangObjectNull = (mViewModel.getSearchInfo()) != (null);
                if (viewModelSearchInfoJavaLangObjectNull) {




                    mViewModel.getSearchInfo().setValue(((java.lang.String) tvSearchTextRightAndroidTextGet));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 41-element array whose indices match sViewsWithIds and
     * the tagged slots 0 to 6; the private constructor then casts each entry.
     */
    public ActivityFilterGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityFilterGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching cases 0 to 3 in
        // onFieldChange and the indices passed to updateLiveDataRegistration. The footer argument
        // is null when slot 7 is empty, because bind is only called on a view that was found.
        super(bindingComponent, root, 4
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.liyi.flow.FlowView) bindings[32]
            , (bindings[7] != null) ? com.alnenex.lichi.databinding.FooterFilterGoodsListBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views; setRootTag
        // then attaches this binding to root.
        this.drawerLayout.setTag(null);
        this.ivChangeList.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCartNum.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSearchText.setTag(null);
        this.tvSearchTextRight.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because it queues the first
        // executeBindings, which touches those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the initial all-ones value instead of OR-ing into it.
                // 0x20 alone is enough: every mask in executeBindings (0x31, 0x32, 0x34, 0x38 and
                // 0x20) contains it, so all four LiveData are read and the text watchers are
                // installed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run for it; that method clears
            // all bits at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted. Any other id stores nothing and returns
        // false, telling the caller that the variable does not belong to this layout. A non-null
        // object of another type fails the cast.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in 0x31, 0x32, 0x34 and 0x38 but not in 0x20. A new view model
            // therefore re-reads and re-registers all four LiveData without reinstalling the
            // watchers. A null view model drops every registration and binds null text and false.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration and picks which dirty
        // bit to set; an unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGrid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCartCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoodNumCache((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGrid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGrid, int fieldId) {
        // LiveData changes arrive with fieldId 0. Only then is bit 0x1 set and true returned,
        // which makes the base class schedule a rebind; the three handlers below do the same with
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodNumCache(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoodNumCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change that lands while the views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchInfoGetValue = null;
        java.lang.String viewModelCartCountGetValue = null;
        com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel viewModel = mViewModel;
        java.lang.String viewModelGoodNumCacheGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInfo = null;
        boolean viewModelIsGridGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCartCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodNumCache = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGrid = null;

        // Worked example: a cartCount change sets 0x4. 0x4 & 0x31 and 0x4 & 0x32 are both 0, while
        // 0x4 & 0x34 is not, so only cartCount is read and only tvCartNum is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGrid
                        viewModelIsGrid = viewModel.isGrid();
                    }
                    // Registering on every read moves observation to whatever LiveData the current
                    // view model returns, or drops it when that is null; slot 0 must stay in step
                    // with case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsGrid);

                    // read viewModel.isGrid.getValue()
                    viewModelIsGridGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGrid != null ? viewModelIsGrid.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchInfo
                        viewModelSearchInfo = viewModel.getSearchInfo();
                    }
                    updateLiveDataRegistration(1, viewModelSearchInfo);

                    // read viewModel.searchInfo.getValue()
                    viewModelSearchInfoGetValue = viewModelSearchInfo != null ? viewModelSearchInfo.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartCount
                        viewModelCartCount = viewModel.getCartCount();
                    }
                    updateLiveDataRegistration(2, viewModelCartCount);

                    // read viewModel.cartCount.getValue()
                    viewModelCartCountGetValue = viewModelCartCount != null ? viewModelCartCount.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodNumCache
                        viewModelGoodNumCache = viewModel.getGoodNumCache();
                    }
                    updateLiveDataRegistration(3, viewModelGoodNumCache);

                    // read viewModel.goodNumCache.getValue()
                    viewModelGoodNumCacheGetValue = viewModelGoodNumCache != null ? viewModelGoodNumCache.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter receives both drawables plus the unboxed isGrid flag and decides which
            // icon to show; this runs for isGrid, view-model or full-invalidation bits.
            com.alnenex.common.binding.ViewAdapter.setBackground(this.ivChangeList, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChangeList.getContext(), R.drawable.svg_icon_search_hp_n), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChangeList.getContext(), R.drawable.svg_icon_search_sp_n), viewModelIsGridGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartNum, viewModelCartCountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // If the text differs, this write fires tvConfirm's inverse listener, which pushes the
            // same string back into goodNumCache. On the following pass
            // TextViewBindingAdapter.setText finds the text unchanged and leaves the view alone,
            // which ends the round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelGoodNumCacheGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on bit 0x20, so they are set after construction or
            // invalidateAll, not on every value change. Only the after-change inverse listener is
            // supplied; the other callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchTextRight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchTextRightandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both search views get the same searchInfo value, which keeps them in step after
            // either one is edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchText, viewModelSearchInfoGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTextRight, viewModelSearchInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGrid
        flag 1 (0x2L): viewModel.searchInfo
        flag 2 (0x4L): viewModel.cartCount
        flag 3 (0x8L): viewModel.goodNumCache
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
