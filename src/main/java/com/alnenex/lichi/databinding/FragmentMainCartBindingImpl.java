/*
 * Connects an inflated view hierarchy to a MainCartViewModel through Android data binding. The
 * constructor resolves all 40 view slots once. After that, setViewModel and the LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later consumes
 * those bits to decide which LiveData to reread and which views to update. A management flag
 * drives the next-group widget, a city string fills tvCity, and a title-check flag drives a
 * relative layout and the often-buy widget in opposite directions.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.binding.ViewAdapter;
import com.alnenex.lichi.R;

/**
 * Binding slots 0 to 4 hold the views that have no entry in sViewsWithIds: the root frame, tvCity,
 * the often-buy widget, the bound relative layout and the next-group widget. Slots 5 to 39 hold
 * the id-mapped views.
 */
public class FragmentMainCartBindingImpl extends FragmentMainCartBinding {

    /**
     * A null value tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array filled by mapBindings. These
        // slots run from 5 to 39, so the array size of 40 in the constructor must stay one past
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 5);
        sViewsWithIds.put(R.id.llChangeLocation, 6);
        sViewsWithIds.put(R.id.titleWidget, 7);
        sViewsWithIds.put(R.id.tv_cart_title, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.ivMore, 11);
        sViewsWithIds.put(R.id.tvManagement, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recycleViewGoods, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.llBottom, 16);
        sViewsWithIds.put(R.id.llCart, 17);
        sViewsWithIds.put(R.id.llAllCheck, 18);
        sViewsWithIds.put(R.id.ivAllCheck, 19);
        sViewsWithIds.put(R.id.llDiscountAmountList, 20);
        sViewsWithIds.put(R.id.tv_order_total_unit, 21);
        sViewsWithIds.put(R.id.tvOrderTotal, 22);
        sViewsWithIds.put(R.id.llExpressFee, 23);
        sViewsWithIds.put(R.id.tvExpressFee, 24);
        sViewsWithIds.put(R.id.llDiscountAmount, 25);
        sViewsWithIds.put(R.id.tvDiscountAmount, 26);
        sViewsWithIds.put(R.id.tvDiscountAmountList, 27);
        sViewsWithIds.put(R.id.tv_discount_ing, 28);
        sViewsWithIds.put(R.id.tvCreateOrder, 29);
        sViewsWithIds.put(R.id.llManagement, 30);
        sViewsWithIds.put(R.id.llManagementAllCheck, 31);
        sViewsWithIds.put(R.id.ivManagementAllCheck, 32);
        sViewsWithIds.put(R.id.tvCollect, 33);
        sViewsWithIds.put(R.id.llDelete, 34);
        sViewsWithIds.put(R.id.llEmptyView, 35);
        sViewsWithIds.put(R.id.viewEmptyViewTop, 36);
        sViewsWithIds.put(R.id.iv_scroll_top, 37);
        sViewsWithIds.put(R.id.widget_cart_search, 38);
        sViewsWithIds.put(R.id.widgetCartForOftenBuySearch, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final android.widget.RelativeLayout boundRelativeLayout;

    public FragmentMainCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 40-element array by slot index. Adding a view
        // with a higher slot requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMainCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0, 1 and 2 used by
        // updateLiveDataRegistration in executeBindings. Each cast must match the view type at
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.alnenex.lichi.ui.main.cart.widget.CartTitleWidget) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[36]
            , (com.alnenex.lichi.ui.main.cart.widget.CartSearchForOftenBuyWidget) bindings[39]
            , (com.alnenex.lichi.ui.main.cart.widget.CartNextGroupWidget) bindings[4]
            , (com.alnenex.lichi.ui.main.cart.widget.CartSearchWidget) bindings[38]
            , (com.alnenex.lichi.ui.main.cart.widget.OftenBuyWidget) bindings[2]
            );
        // mapBindings finds the unmapped views by their tags, so each tag is cleared once its view
        // is captured.
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.boundRelativeLayout = (android.widget.RelativeLayout) bindings[3];
        this.boundRelativeLayout.setTag(null);
        this.tvCity.setTag(null);
        this.widgetCartNextGroup.setTag(null);
        this.widgetOftenBuy.setTag(null);
        // setRootTag links root to this binding. invalidateAll then replaces the all-ones initial
        // flag value with 0x10, so the first executeBindings pass updates every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is in every mask tested in executeBindings: 0x10 & 0x19, 0x10 & 0x1a and
                // 0x10 & 0x1c are all nonzero, so every LiveData is reread and every bound view is
                // updated.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits set by LiveData callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id leaves state untouched and returns
        // false, so callers can tell the value was ignored.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks, so replacing the view model rereads all three
            // LiveData, moves each observer to the new instance's LiveData and updates every view.
            // A null view model binds as if every LiveData were null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isManagement, 1 for
        // cityStr and 2 for isTitleCheckCart. A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsManagement((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCityStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTitleCheckCart((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsManagement(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsManagement, int fieldId) {
        // A LiveData reports a value change with field id 0, so only that id sets the flag. Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTitleCheckCart(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsTitleCheckCart, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change arriving while views
            // are being updated therefore sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsManagement = null;
        com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel viewModel = mViewModel;
        java.lang.String viewModelCityStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityStr = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsTitleCheckCart = null;
        // These defaults are what the views receive when the view model or a LiveData is null.
        // safeUnbox turns a null Boolean into false, so a missing isManagement value makes
        // viewModelIsManagementNot true.
        boolean viewModelIsManagementNot = false;
        boolean viewModelIsTitleCheckCartGetValue = false;
        boolean viewModelIsTitleCheckCartNot = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines flag 0, the view-model flag and the invalidate flag. isManagement is
            // therefore reread when its value changes, when the view model is replaced, or when
            // everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isManagement
                    viewModelIsManagement = viewModel.isManagement();
                }
                // Registering slot 0 observes the current LiveData in place of any earlier one.
                // Passing null only removes the registration.
                updateLiveDataRegistration(0, viewModelIsManagement);

                // read !viewModel.isManagement.getValue()
                viewModelIsManagementNot = !ViewDataBinding.safeUnbox(viewModelIsManagement != null ? viewModelIsManagement.getValue() : null);
            }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cityStr
                            viewModelCityStr = viewModel.getCityStr();
                        }
                        updateLiveDataRegistration(1, viewModelCityStr);


                        // With a null view model or null LiveData, viewModelCityStrGetValue stays
                        // null and setText below receives it as is.
                        if (viewModelCityStr != null) {
                            // read viewModel.cityStr.getValue()
                            viewModelCityStrGetValue = viewModelCityStr.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isTitleCheckCart
                            viewModelIsTitleCheckCart = viewModel.isTitleCheckCart();
                        }
                        // If isTitleCheckCart holds true, the relative layout is passed true and
                        // the often-buy widget false. A null holder or null value unboxes to false
                        // and flips both.
                        updateLiveDataRegistration(2, viewModelIsTitleCheckCart);

                        // read viewModel.isTitleCheckCart.getValue()
                        viewModelIsTitleCheckCartGetValue = ViewDataBinding.safeUnbox(viewModelIsTitleCheckCart != null ? viewModelIsTitleCheckCart.getValue() : null);
                        // read !viewModel.isTitleCheckCart.getValue()
                        viewModelIsTitleCheckCartNot = !viewModelIsTitleCheckCartGetValue;
                }
        }
        // Views are touched only when their group's bits are set. A cityStr change alone (0x2)
        // updates tvCity and skips both visibility blocks.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewAdapter.setVisibility(this.boundRelativeLayout, viewModelIsTitleCheckCartGetValue);
            // The two views always receive opposite booleans, both derived from the same unboxed
            // value.
            ViewAdapter.setVisibility(this.widgetOftenBuy, viewModelIsTitleCheckCartNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityStrGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The next-group widget gets the negated management value: false while isManagement
            // holds true, and true when it holds false or null.
            ViewAdapter.setVisibility(this.widgetCartNextGroup, viewModelIsManagementNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isManagement
        flag 1 (0x2L): viewModel.cityStr
        flag 2 (0x4L): viewModel.isTitleCheckCart
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
