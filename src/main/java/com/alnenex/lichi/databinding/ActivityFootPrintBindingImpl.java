/*
 * Implements the footprint screen's data binding: it maps the inflated views, watches the view
 * model's isEdit LiveData and updates two views from it. Setting the view model, invalidateAll and
 * LiveData updates through onFieldChange each set bits in mDirtyFlags under the object lock. Then
 * they request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose masks they hit. isEdit drives llBottom's visibility through registration slot 0 and
 * tvEdit's text through slot 1.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenex.lichi.R;

public class ActivityFootPrintBindingImpl extends ActivityFootPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings. Slots 0, 1 and 2 (the
        // root, tvEdit and llBottom) are not listed here and are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 3);
        sViewsWithIds.put(R.id.llTips, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.llManagementAllCheck, 7);
        sViewsWithIds.put(R.id.ivManagementAllCheck, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
        sViewsWithIds.put(R.id.llEmptyView, 10);
        sViewsWithIds.put(R.id.tvGoHome, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit meanings: 0x1 means isEdit changed via slot 0, 0x2 via slot 1, 0x4 means the view model
     * was replaced, and 0x8 means a full invalidate. The all-ones start value is replaced by 0x8
     * when the constructor ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFootPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root, the two tagged views and the nine ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFootPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the two LiveData registration slots used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Removing the tags that mapBindings used to find these views leaves them clear;
        // setRootTag then marks the root as belonging to this binding.
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings reads the view model and
        // fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits can be dropped because 0x8 falls
                // in both the 0xd and 0xe masks and forces every view to refresh anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial invalidate, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model, telling the caller that the variable
        // isn't part of this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.mine.footprint.viewModel.FootPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenex.lichi.ui.mine.footprint.viewModel.FootPrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new view model refreshes llBottom and
            // tvEdit together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the visibility read
        // and 1 for the text read. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEdit1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        // fieldId 0 means the LiveData value changed, and returning true marks the binding dirty.
        // For example, an update seen only on slot 0 sets 0x1, which hits 0xd but not 0xe, so only
        // llBottom is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        // This works the same way for slot 1: bit 0x2 hits only the 0xe mask, so only tvEdit's
        // text is recomputed.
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while the views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEditGet = null;
        com.alnenex.lichi.ui.mine.footprint.viewModel.FootPrintViewModel viewModel = mViewModel;
        boolean viewModelIsEditValue = false;
        java.lang.String tvEditText = null;
        java.lang.Boolean viewModelIsEditGetIsEdit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEdit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEdit1 = null;
        boolean viewModelIsEdit1Value = false;

        // 0xf covers all four change bits; when none is set, nothing below reads the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEdit
                        viewModelIsEdit = viewModel.isEdit();
                    }
                    // Points slot 0's observer at the current LiveData. Without a view model this
                    // passes null, which drops the old observation.
                    updateLiveDataRegistration(0, viewModelIsEdit);


                    if (viewModelIsEdit != null) {
                        // read viewModel.isEdit.getValue()
                        viewModelIsEditGet = viewModelIsEdit.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model, a
                    // missing LiveData or an unset value all give false.
                    viewModelIsEditValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEdit
                        viewModelIsEdit1 = viewModel.isEdit();
                    }
                    // Slot 1 is registered separately, so changes to the text branch are tracked
                    // with their own dirty bit, 0x2.
                    updateLiveDataRegistration(1, viewModelIsEdit1);


                    if (viewModelIsEdit1 != null) {
                        // read viewModel.isEdit.getValue()
                        viewModelIsEditGetIsEdit = viewModelIsEdit1.getValue();
                    }


                    viewModelIsEdit1Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGetIsEdit);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsEdit1Value) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // A true value picks the first string and a false or null value picks the
                    // second.
                    tvEditText = ((viewModelIsEdit1Value) ? ("\u5b8c\u6210") : ("\u7f16\u8f91"));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs when bit 0x1, 0x4 or 0x8 was set, and hands the boolean to the shared
            // ViewAdapter.setVisibility adapter.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llBottom, viewModelIsEditValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs when bit 0x2, 0x4 or 0x8 was set.
            TextViewBindingAdapter.setText(this.tvEdit, tvEditText);
        }
    }
}
