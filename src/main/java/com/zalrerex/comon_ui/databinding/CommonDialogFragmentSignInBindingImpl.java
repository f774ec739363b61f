/*
 * Binds the sign-in dialog layout, which holds a root LinearLayout, a MultipleStatusLayout and an
 * included signing-in layout with its own nested binding. mapBindings walks the view tree with the
 * include table and fills a three-slot array. The private constructor casts those slots into
 * fields, clears their tags and invalidates everything. The layout has no variables, so a rebind
 * only clears the flag and runs the nested binding, which also receives invalidation, pending
 * checks and the lifecycle owner.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.comon_ui.R;

public class CommonDialogFragmentSignInBindingImpl extends CommonDialogFragmentSignInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the status layout and 2 the included layout's root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at slot 1, and its root is stored at slot 2 and bound
        // as common_layout_signing_in.
        sIncludes.setIncludes(1, 
            new String[] {"common_layout_signing_in"},
            new int[] {2},
            new int[] {com.zalrerex.comon_ui.R.layout.common_layout_signing_in});
        // No slot is found by id, so every view comes from a tag or from the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonDialogFragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonDialogFragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrerex.comon_ui.databinding.CommonLayoutSigningInBinding) bindings[2]
            , (com.zalrerex.widget.MultipleStatusLayout) bindings[1]
            );
        // Registers the included binding as contained by this one.
        setContainedBinding(this.layoutSigningIn);
        this.multipleStatusLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag in the mapping below and marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        layoutSigningIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here.
        if (layoutSigningIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSigningIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidation during the rebind sets
        // fresh flags and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSigningIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
