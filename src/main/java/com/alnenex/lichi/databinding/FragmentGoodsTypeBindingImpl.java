/*
 * Keeps the visibility of six views on the goods-type screen in step with four Boolean LiveData
 * values of GoodsTypeViewModel. Changes arrive by two routes: setViewModel marks the model flag,
 * and a LiveData update comes in through onFieldChange, which marks the flag for its slot; both
 * lead to a scheduled executeBindings. That method takes and clears the shared mDirtyFlags word
 * under a lock, re-reads only the LiveData groups whose mask overlaps the taken flags,
 * re-registers their observers, and passes each unboxed value, or its negation, to
 * ViewAdapter.setVisibility.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.binding.ViewAdapter;
import com.alnenex.lichi.R;

public class FragmentGoodsTypeBindingImpl extends FragmentGoodsTypeBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are found only by id to fixed slots 7 to 17 of the bindings array; slots
        // 0 to 6 hold the views located through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewType, 7);
        sViewsWithIds.put(R.id.recyclerViewTypeSecond, 8);
        sViewsWithIds.put(R.id.tvOpenType, 9);
        sViewsWithIds.put(R.id.llSaleNum, 10);
        sViewsWithIds.put(R.id.tvSaleNum, 11);
        sViewsWithIds.put(R.id.llPrice, 12);
        sViewsWithIds.put(R.id.tvPrice, 13);
        sViewsWithIds.put(R.id.ivPrice, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.recyclerViewGoods, 16);
        sViewsWithIds.put(R.id.homeTypeChoiceTypeWidget, 17);
    }
    /**
     * Slot 0, the root of the layout; it has no public field because no id entry maps to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 5, the LinearLayout whose visibility follows subDataListIsNotEmpty; it has no public
     * field because it has no id entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentGoodsTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index 0 through 17 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, numbered 0 to 3, that updateLiveDataRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[2]
            , (com.alnenex.lichi.ui.main.type.widget.HomeTypeChoiceTypeWidget) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the views.
        this.flType.setTag(null);
        this.llGoodsType.setTag(null);
        this.llMoreTypeClose.setTag(null);
        this.llMoreTypeOpen.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerViewSubType.setTag(null);
        // Associates this binding with the root view so a later bind on the same view can find
        // this instance.
        setRootTag(root);
        // Forces a first full pass: bit 0x20 lies inside every mask tested in executeBindings, so
        // all four LiveData groups are read and all six views are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every group and
                // other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has been recorded that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same property id setViewModel passes to notifyPropertyChanged; any other id
        // returns false and the object is not stored.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.main.type.viewModel.GoodsTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenex.lichi.ui.main.type.viewModel.GoodsTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four masks, so a new model, including null, refreshes every
            // view; for example 0x10 & 0x34 = 0x10, which is nonzero, so the subDataListIsNotEmpty
            // group runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and slot N sets dirty bit 1 << N, so slot 2 sets 0x4; unknown slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowGoodsType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDataListIsNotEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubDataListIsNotEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowHomeTypeChoiceType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowGoodsType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowGoodsType, int fieldId) {
        // Field id 0 means the observed object changed as a whole, which is how a LiveData value
        // update is reported; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataListIsNotEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDataListIsNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubDataListIsNotEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubDataListIsNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHomeTypeChoiceType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowHomeTypeChoiceType, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataListIsNotEmptyGetValue = false;
        boolean viewModelIsShowGoodsTypeGetValue = false;
        boolean viewModelIsShowGoodsTypeGetValueNot = false;
        boolean viewModelSubDataListIsNotEmptyGetValue = false;
        boolean viewModelIsShowHomeTypeChoiceTypeGetValue = false;
        boolean viewModelIsShowHomeTypeChoiceTypeGetValueNot = false;
        java.lang.Boolean viewModelDataListIsNotEmptyValue = null;
        java.lang.Boolean viewModelIsShowGoodsTypeValue = null;
        java.lang.Boolean viewModelSubDataListIsNotEmptyValue = null;
        java.lang.Boolean viewModelIsShowHomeTypeChoiceTypeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubDataListIsNotEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowGoodsType = null;
        com.alnenex.lichi.ui.main.type.viewModel.GoodsTypeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDataListIsNotEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowHomeTypeChoiceType = null;

        // 0x3f covers all six flags, so a snapshot of 0 skips every read and every write.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when isShowGoodsType changed (0x1), the model changed (0x10) or everything was
            // invalidated (0x20); a change in another slot alone, such as 0x2, gives 0x2 & 0x31 =
            // 0 and skips this group.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowGoodsType()
                        viewModelIsShowGoodsType = viewModel.isShowGoodsType();
                    }
                    // Moves the slot 0 observer onto the current LiveData, dropping the one on a
                    // previous model's LiveData; with a null model the slot is given null.
                    updateLiveDataRegistration(0, viewModelIsShowGoodsType);


                    if (viewModelIsShowGoodsType != null) {
                        // read ViewModel.isShowGoodsType().getValue()
                        viewModelIsShowGoodsTypeValue = viewModelIsShowGoodsType.getValue();
                    }


                    // read ViewModel.isShowGoodsType().getValue().booleanValue()
                    viewModelIsShowGoodsTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGoodsTypeValue);
                // safeUnbox above turns a null model, null LiveData or null value into false, so
                // with no model this is true and recyclerViewSubType is passed true while
                // llGoodsType is passed false.
                viewModelIsShowGoodsTypeGetValueNot = !viewModelIsShowGoodsTypeGetValue;
            }
            // Same pattern for slot 1; its value drives only flType.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dataListIsNotEmpty
                        viewModelDataListIsNotEmpty = viewModel.getDataListIsNotEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelDataListIsNotEmpty);


                    if (viewModelDataListIsNotEmpty != null) {
                        // read ViewModel.dataListIsNotEmpty.getValue()
                        viewModelDataListIsNotEmptyValue = viewModelDataListIsNotEmpty.getValue();
                    }


                    // read ViewModel.dataListIsNotEmpty.getValue().booleanValue()
                    viewModelDataListIsNotEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataListIsNotEmptyValue);
            }
            // Slot 2 follows the same pattern; its value drives only mboundView5.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.subDataListIsNotEmpty
                        viewModelSubDataListIsNotEmpty = viewModel.getSubDataListIsNotEmpty();
                    }
                    updateLiveDataRegistration(2, viewModelSubDataListIsNotEmpty);


                    if (viewModelSubDataListIsNotEmpty != null) {
                        // read ViewModel.subDataListIsNotEmpty.getValue()
                        viewModelSubDataListIsNotEmptyValue = viewModelSubDataListIsNotEmpty.getValue();
                    }


                    // read ViewModel.subDataListIsNotEmpty.getValue().booleanValue()
                    viewModelSubDataListIsNotEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubDataListIsNotEmptyValue);
            }
            // Slot 3 follows the same pattern; its value and its negation drive llMoreTypeClose
            // and llMoreTypeOpen.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowHomeTypeChoiceType
                        viewModelIsShowHomeTypeChoiceType = viewModel.isShowHomeTypeChoiceType();
                    }
                    updateLiveDataRegistration(3, viewModelIsShowHomeTypeChoiceType);


                    if (viewModelIsShowHomeTypeChoiceType != null) {
                        // read ViewModel.isShowHomeTypeChoiceType.getValue()
                        viewModelIsShowHomeTypeChoiceTypeValue = viewModelIsShowHomeTypeChoiceType.getValue();
                    }


                    // read ViewModel.isShowHomeTypeChoiceType.getValue().booleanValue()
                    viewModelIsShowHomeTypeChoiceTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowHomeTypeChoiceTypeValue);
                viewModelIsShowHomeTypeChoiceTypeGetValueNot = !viewModelIsShowHomeTypeChoiceTypeGetValue;
            }
        }
        // Each write repeats the mask of the group it reads from, so a view is touched only when
        // the value it depends on may have changed.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewAdapter.setVisibility(this.flType, viewModelDataListIsNotEmptyGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewAdapter.setVisibility(this.llGoodsType, viewModelIsShowGoodsTypeGetValue);
            // The two views always get opposite values: true gives llGoodsType true and
            // recyclerViewSubType false.
            ViewAdapter.setVisibility(this.recyclerViewSubType, viewModelIsShowGoodsTypeGetValueNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewAdapter.setVisibility(this.llMoreTypeClose, viewModelIsShowHomeTypeChoiceTypeGetValue);
            // Exactly one of the close and open views is passed true, whatever the LiveData holds,
            // including null.
            ViewAdapter.setVisibility(this.llMoreTypeOpen, viewModelIsShowHomeTypeChoiceTypeGetValueNot);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.setVisibility(this.mboundView5, viewModelSubDataListIsNotEmptyGetValue);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20; outside
     * this initializer every read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowGoodsType()
        flag 1 (0x2L): viewModel.dataListIsNotEmpty
        flag 2 (0x4L): viewModel.subDataListIsNotEmpty
        flag 3 (0x8L): viewModel.isShowHomeTypeChoiceType()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
