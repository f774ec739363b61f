/*
 * Implements the float-layer binding. Its static tables tell mapBindings to put the root
 * LinearLayout in slot 0, the included info layout (already as a binding) in slot 1, and six views
 * with ids in slots 2 to 7. Setting the view model raises flag 0x1 and requests a rebind;
 * executeBindings then passes the model to the included binding and runs that binding's work in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also cascade to the
 * included binding, so the two stay in step.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;

public class LifeLayoutFloatLayerBindingImpl extends LifeLayoutFloatLayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the include, 2 to 7 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Inside the view in slot 0, the include tagged life_layout_zhubo_info is bound as a child
        // binding and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"life_layout_zhubo_info"},
            new int[] {1},
            new int[] {com.zalrerex.cloudlive.lifelive.R.layout.life_layout_zhubo_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to the slot where mapBindings stores the found view; the casts
        // in the private constructor rely on these slot numbers.
        sViewsWithIds.put(R.id.favorLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvInvitationList, 4);
        sViewsWithIds.put(R.id.layout_bottom_bar, 5);
        sViewsWithIds.put(R.id.layoutSideBar, 6);
        sViewsWithIds.put(R.id.ll_enter_tips, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LifeLayoutFloatLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must match the slot numbers used in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LifeLayoutFloatLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrerex.cloudlive.lifelive.view.FavorLayout) bindings[2]
            , (bindings[5] != null) ? com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutBottomBarBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutSideBarBinding.bind((android.view.View) bindings[6]) : null
            , (com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutZhuboInfoBinding) bindings[1]
            , (bindings[7] != null) ? com.zalrerex.cloudlive.lifelive.databinding.LifeMemberEnterTipsBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the included one, so the include's rebind requests
        // go through this binding.
        setContainedBinding(this.layoutZhuboInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag; executeBindings tests 0x3, so a full pass also pushes
                // the model.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh reaches its views.
        layoutZhuboInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here: with this binding's flags at 0 but
        // the include dirty, the result is still true.
        if (layoutZhuboInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        layoutZhuboInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same model.
        com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel viewmodel = mViewmodel;
        // Mask 0x3 covers both flags: after setViewmodel alone (0x1) or invalidateAll (0x2) the
        // model is pushed to the include; when the flags are 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutZhuboInfo.setViewmodel(viewmodel);
        }
        // Runs the include's pending bindings now, in this same pass, even when none of this
        // binding's flags were set.
        executeBindingsOn(layoutZhuboInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
