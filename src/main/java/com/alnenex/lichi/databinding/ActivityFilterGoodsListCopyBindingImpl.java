/*
 * Binds layout activity_filter_goods_list_copy to a FilterGoodsListViewModel. It finds 44 views,
 * observes five LiveData fields and pushes their values into views, and writes edits from three
 * text views back into the model. Control runs through bits in mDirtyFlags. setViewModel,
 * invalidateAll and the LiveData callbacks routed through onFieldChange set bits and request a
 * rebind. executeBindings then takes and clears the bits and refreshes only the views whose masks
 * match. A LiveData field is re-read and its observer re-registered when its own bit, the view
 * model bit or the full-refresh bit is set, while the text watchers are attached only on a full
 * refresh.
 */
package com.alnenex.lichi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.common.binding.ViewAdapter;
import com.alnenex.lichi.R;

public class ActivityFilterGoodsListCopyBindingImpl extends ActivityFilterGoodsListCopyBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 8 to 43 are views found only by id.
     * Slots 0 to 7 are found through their binding tags instead, which is why they are absent from
     * this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle_search, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.ivClearInput, 11);
        sViewsWithIds.put(R.id.llFind, 12);
        sViewsWithIds.put(R.id.svHis, 13);
        sViewsWithIds.put(R.id.llSearchText, 14);
        sViewsWithIds.put(R.id.ivClearHis, 15);
        sViewsWithIds.put(R.id.flowView, 16);
        sViewsWithIds.put(R.id.recycleViewRecommend, 17);
        sViewsWithIds.put(R.id.svList, 18);
        sViewsWithIds.put(R.id.llSearchTextFind, 19);
        sViewsWithIds.put(R.id.tvSearchText_search, 20);
        sViewsWithIds.put(R.id.recycleViewSearch, 21);
        sViewsWithIds.put(R.id.llTitle, 22);
        // R.id.iv_back is a different id from R.id.ivBack in slot 9. This slot becomes the ivBack1
        // field.
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.llSearchGoods, 24);
        sViewsWithIds.put(R.id.tvComprehensive, 25);
        sViewsWithIds.put(R.id.llPrice, 26);
        sViewsWithIds.put(R.id.tvPrice, 27);
        sViewsWithIds.put(R.id.ivPrice, 28);
        sViewsWithIds.put(R.id.llNews, 29);
        sViewsWithIds.put(R.id.tvNews, 30);
        sViewsWithIds.put(R.id.ivNews, 31);
        sViewsWithIds.put(R.id.tvOnlyStock, 32);
        sViewsWithIds.put(R.id.llFilter, 33);
        sViewsWithIds.put(R.id.refreshLayout, 34);
        sViewsWithIds.put(R.id.recycleView, 35);
        sViewsWithIds.put(R.id.rlCart, 36);
        sViewsWithIds.put(R.id.llShowType, 37);
        sViewsWithIds.put(R.id.tvShowType, 38);
        sViewsWithIds.put(R.id.ivShowType, 39);
        sViewsWithIds.put(R.id.flowViewType, 40);
        sViewsWithIds.put(R.id.tvPp, 41);
        sViewsWithIds.put(R.id.recycleViewBrand, 42);
        sViewsWithIds.put(R.id.tvReSet, 43);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever tvConfirm's text changes, once the watcher is attached during a full
        // refresh, and copies the text into goodNumCache. It reads mViewModel at the moment it
        // fires, so it follows a swapped model, and it drops the edit when the model or its
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getGoodNumCache().getValue().String
            //         is viewModel.getGoodNumCache().setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvConfirm);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel viewModel = mViewModel;
            // viewModel.getGoodNumCache()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodNumCache = null;
            // viewModel.getGoodNumCache() != null
            boolean viewModelGoodNumCacheJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGoodNumCache = viewModel.getGoodNumCache();

                viewModelGoodNumCacheJavaLangObjectNull = (viewModelGoodNumCache) != (null);
                if (viewModelGoodNumCacheJavaLangObjectNull) {




                    // The write makes goodNumCache notify this binding, which sets bit 0x10 and
                    // pushes the same text back into tvConfirm. The adapter's setText leaves a
                    // view alone when its text is unchanged, so the round trip stops there.
                    viewModelGoodNumCache.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as the tvConfirm listener, but from tvSearchText into searchInfo.
     */
    private androidx.databinding.InverseBindingListener tvSearchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchInfo().getValue().String
            //         is viewModel.getSearchInfo().setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearchText);
            // viewModel.getSearchInfo() != null
            boolean viewModelSearchInfoJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel viewModel = mViewModel;
            // viewModel.getSearchInfo()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchInfo = viewModel.getSearchInfo();

                viewModelSearchInfoJavaLangObjectNull = (viewModelSearchInfo) != (null);
                if (viewModelSearchInfoJavaLangObjectNull) {




                    // tvSearchTextRight is also bound to searchInfo, so this write leads the next
                    // pass (bit 0x2) to copy the same text into tvSearchTextRight as well.
                    viewModelSearchInfo.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of the tvSearchText listener. Editing either view updates the shared searchInfo and,
     * through it, the other view.
     */
    private androidx.databinding.InverseBindingListener tvSearchTextRightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchInfo().getValue().String
            //         is viewModel.getSearchInfo().setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearchTextRight);
            // viewModel.getSearchInfo() != null
            boolean viewModelSearchInfoJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel viewModel = mViewModel;
            // viewModel.getSearchInfo()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchInfo = viewModel.getSearchInfo();

                viewModelSearchInfoJavaLangObjectNull = (viewModelSearchInfo) != (null);
                if (viewModelSearchInfoJavaLangObjectNull) {




                    // Example: typing "ab" into tvSearchTextRight sets searchInfo to "ab". The
                    // next executeBindings sets both text views to "ab", and tvSearchTextRight is
                    // left as it is because it already matches.
                    viewModelSearchInfo.setValue((callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending work, read and written only under synchronized(this). Bits 0x1 to 0x10 are the five
     * LiveData slots, 0x20 is the view model and 0x40 is a full refresh. The starting value -1
     * marks everything pending until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's tree and fills a 44-slot array, using sViewsWithIds for the
     * id-only views and binding tags for slots 0 to 7.
     */
    public ActivityFilterGoodsListCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices below must match the superclass parameter order. The count 5 reserves
     * observation slots 0 to 4, which updateLiveDataRegistration fills in executeBindings.
     */
    private ActivityFilterGoodsListCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            , (com.liyi.flow.FlowView) bindings[16]
            , (com.liyi.flow.FlowView) bindings[40]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the binding tags on the tag-located views once they are mapped. setRootTag then
        // ties this binding to root, so later lookups on that root return this instance.
        this.drawerLayout.setTag(null);
        this.ivChangeList.setTag(null);
        this.llSearch.setTag(null);
        // This view has no id and no public field. It is kept only to receive the visibility flag
        // for pageType 1.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCartNum.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSearchText.setTag(null);
        this.tvSearchTextRight.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with the full-refresh bit, which reads every
        // LiveData and attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 16 is the viewModel variable id
        if (16 == variableId) {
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
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the bindable viewModel property, then asks for a rebind that will
        // run executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGrid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCartCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGoodNumCache((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeViewModelIsGrid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGrid, int fieldId) {
        // A LiveData value change arrives with fieldId 0, and any other id is ignored. Marking 0x1
        // refreshes ivChangeList's background on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchInfo, int fieldId) {
        // Marks 0x2, so both search text views receive the new value on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCartCount, int fieldId) {
        // Marks 0x4, which refreshes tvCartNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageType, int fieldId) {
        // Marks 0x8, which recomputes the visibility flags of llSearch and mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodNumCache(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoodNumCache, int fieldId) {
        // Marks 0x10, which pushes the new value into tvConfirm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getCartCount()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCartCount = null;
        // viewModel.getCartCount().getValue()
        java.lang.String viewModelCartCountValue = null;
        // safeUnbox(viewModel.isGrid().getValue())
        boolean viewModelIsGridJavaLangObjectNull = false;
        // viewModel.isGrid().getValue()
        java.lang.Boolean viewModelIsGridValue = null;
        // viewModel.isGrid()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGrid = null;
        // viewModel.getGoodNumCache().getValue()
        java.lang.String viewModelGoodNumCacheValue = null;
        // viewModel.getPageType().getValue()
        java.lang.Integer viewModelPageTypeValue = null;
        // viewModel.getSearchInfo().getValue()
        java.lang.String viewModelSearchInfoValue = null;
        // viewModel.getGoodNumCache()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodNumCache = null;
        // viewModel
        com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel viewModel = mViewModel;
        // viewModel.getPageType() == 0
        boolean viewModelPageTypeGrid = false;
        // viewModel.getPageType() == 1
        boolean viewModelPageTypeGrid1 = false;
        // viewModel.getPageType()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageType = null;
        // viewModel.getSearchInfo()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInfo = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one slot bit plus 0x20 and 0x40. For example, 0x61 is 0x40 | 0x20 |
            // 0x1, so isGrid is re-read when it changed, when the model was replaced, or on a full
            // refresh.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isGrid()
                        viewModelIsGrid = viewModel.isGrid();
                    }
                    // Registration runs even when viewModel is null. Registering null drops the
                    // observer held in slot 0, so a cleared or replaced model stops driving this
                    // view.
                    updateLiveDataRegistration(0, viewModelIsGrid);


                    // A null model, LiveData or value leaves the Boolean null, and safeUnbox turns
                    // that into false.
                    if (viewModelIsGrid != null) {
                        // read viewModel.isGrid().getValue()
                        viewModelIsGridValue = viewModelIsGrid.getValue();
                    }


                    // read safeUnbox(viewModel.isGrid().getValue())
                    viewModelIsGridJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGridValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchInfo()
                        viewModelSearchInfo = viewModel.getSearchInfo();
                    }
                    // Same re-registration rule as slot 0. With no model, the search texts are
                    // later set to null.
                    updateLiveDataRegistration(1, viewModelSearchInfo);


                    if (viewModelSearchInfo != null) {
                        // read viewModel.getSearchInfo().getValue()
                        viewModelSearchInfoValue = viewModelSearchInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCartCount()
                        viewModelCartCount = viewModel.getCartCount();
                    }
                    updateLiveDataRegistration(2, viewModelCartCount);


                    if (viewModelCartCount != null) {
                        // read viewModel.getCartCount().getValue()
                        viewModelCartCountValue = viewModelCartCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPageType()
                        viewModelPageType = viewModel.getPageType();
                    }
                    updateLiveDataRegistration(3, viewModelPageType);


                    // A missing value unboxes to 0 and so counts as pageType 0. Traced: null gives
                    // llSearch true and mboundView2 false, 1 gives false and true, and 2 gives
                    // false for both.
                    if (viewModelPageType != null) {
                        // read viewModel.getPageType().getValue()
                        viewModelPageTypeValue = viewModelPageType.getValue();
                    }


                    // read viewModel.getPageType() == 0
                    viewModelPageTypeGrid = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageTypeValue)) == (0);

                    // read viewModel.getPageType() == 1
                    viewModelPageTypeGrid1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageTypeValue)) == (1);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGoodNumCache()
                        viewModelGoodNumCache = viewModel.getGoodNumCache();
                    }
                    updateLiveDataRegistration(4, viewModelGoodNumCache);


                    if (viewModelGoodNumCache != null) {
                        // read viewModel.getGoodNumCache().getValue()
                        viewModelGoodNumCacheValue = viewModelGoodNumCache.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both icon drawables are loaded through AppCompatResources on every pass that touches
            // bits 0x1, 0x20 or 0x40. The isGrid flag passed along decides between them inside
            // ViewAdapter.
            ViewAdapter.setBackground(this.ivChangeList, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChangeList.getContext(), R.drawable.svg_icon_search_hp_n), (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChangeList.getContext(), R.drawable.svg_icon_search_sp_n), viewModelIsGridJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The two flags are exclusive only for pageType 0 and 1. Any other value sends false
            // to both views.
            ViewAdapter.setVisibility(this.llSearch, viewModelPageTypeGrid);
            ViewAdapter.setVisibility(this.mboundView2, viewModelPageTypeGrid1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null cartCount value is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartNum, viewModelCartCountValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelGoodNumCacheValue);
        }
        // Only the 0x40 bit from invalidateAll attaches the watchers. Neither setViewModel nor a
        // LiveData change adds them again, so each view keeps the single listener attached here.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchTextRight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchTextRightandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both views take the same searchInfo value, which keeps them in step after an edit in
            // either one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchText, viewModelSearchInfoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTextRight, viewModelSearchInfoValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isGrid
        flag 1 (0x2L): viewModel.searchInfo
        flag 2 (0x4L): viewModel.cartCount
        flag 3 (0x8L): viewModel.pageType
        flag 4 (0x10L): viewModel.goodNumCache
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
