/*
 * Binds a three-tab header to a view model's checkTab LiveData. Each tab has a title TextView and
 * an indicator View, and the tab whose index equals checkTab gets the selected state. Setting the
 * view model, a checkTab change or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers observation of checkTab
 * and restyles all three tabs in one pass. The tab containers, the title view and the pager are
 * only located and handed to the superclass.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;

public class ActivityFindCollectBindingImpl extends ActivityFindCollectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions take slots 7 to 12 of the 13-slot array. Slots 0
        // to 6 are the root and the six tagged tab views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTab, 7);
        sViewsWithIds.put(R.id.flCourse, 8);
        sViewsWithIds.put(R.id.flVideo, 9);
        sViewsWithIds.put(R.id.flNews, 10);
        sViewsWithIds.put(R.id.myTitleView, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 6 pair up by tab: the odd slots are the titles and the even slots the indicators,
     * for tabs 0, 1 and 2 in order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFindCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, with the tagged views in slots 0 to 6 and the id-only
        // views in the slots given above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFindCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed LiveData slot, checkTab, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x7, so a full invalidation reruns the whole pass.
                mDirtyFlags = 0x4L;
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

    /**
     * Variable id 2 is the only id accepted. Its value must be a FindCollectViewModel or null, or
     * the cast throws. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.find.viewmodel.FindCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass fetches checkTab from the new view model. With null,
     * observation is dropped and checkTab reads as null, which safeUnbox turns into 0, so the
     * first tab shows as selected.
     */
    public void setViewModel(@Nullable com.alnenex.lichi.ui.find.viewmodel.FindCollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, checkTab. Any other slot returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckTab, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind; any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change that arrives during this
        // pass gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenex.lichi.ui.find.viewmodel.FindCollectViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckTab = null;
        java.lang.Integer viewModelCheckTabGetValue = null;

        // Every bit falls in mask 0x7, so any trigger (a new view model, a checkTab update or a
        // full invalidation) rereads checkTab and restyles all three tabs.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkTab
                        viewModelCheckTab = viewModel.getCheckTab();
                    }
                    // Registering a null LiveData drops observation of one taken from an earlier
                    // view model.
                    updateLiveDataRegistration(0, viewModelCheckTab);


                    if (viewModelCheckTab != null) {
                        // read viewModel.checkTab.getValue()
                        viewModelCheckTabGetValue = viewModelCheckTab.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null checkTab into 0. For example, checkTab 1 makes the three
            // comparisons false, true, false, so only the second title and its indicator get the
            // selected state. A value outside 0 to 2 selects no tab. Both colors are passed each
            // time, with the boolean telling the adapter which case applies.
            com.alnenex.common.binding.TextViewAdapter.setTextColor(this.mboundView1, getColorFromResource(this.mboundView1, R.color.color_333333), getColorFromResource(this.mboundView1, R.color.color_666666), androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckTabGetValue) == 0);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckTabGetValue) == 0);
            com.alnenex.common.binding.TextViewAdapter.setTextColor(this.mboundView3, getColorFromResource(this.mboundView3, R.color.color_333333), getColorFromResource(this.mboundView3, R.color.color_666666), androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckTabGetValue) == 1);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckTabGetValue) == 1);
            com.alnenex.common.binding.TextViewAdapter.setTextColor(this.mboundView5, getColorFromResource(this.mboundView5, R.color.color_333333), getColorFromResource(this.mboundView5, R.color.color_666666), androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckTabGetValue) == 2);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckTabGetValue) == 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkTab
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
