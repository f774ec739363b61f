/*
 * Binds the private customer-service chat fragment layout. The static tables tell mapBindings
 * which five slots to fill, and the constructor passes those views and the included input-bar
 * binding up to the superclass. The dirty-flag methods then pass invalidation, pending checks, the
 * lifecycle owner and each binding pass on to that child. The layout has no variables, so the only
 * flag is the full-refresh bit, and executeBindings just clears it and runs the child.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.R;

public class LifeFragmentCustomServiceChatPrivateBindingImpl extends LifeFragmentCustomServiceChatPrivateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root LinearLayout, 1 is the included input bar, and 2 to 4
        // are the id-mapped views below. This size must match the count of 5 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Registers the include under the root (index 0), so mapBindings stores its child binding
        // in slot 1 instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"life_layout_chat_private_input_bar"},
            new int[] {1},
            new int[] {com.zalrerex.cloudlive.lifelive.R.layout.life_layout_chat_private_input_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LifeFragmentCustomServiceChatPrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LifeFragmentCustomServiceChatPrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutChatPrivateInputBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Ties the input-bar binding to this one, so it is treated as part of this binding's
        // passes.
        setContainedBinding(this.layoutInputBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root child; the view is held in
        // the field from here on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the single
                // refresh bit, so the first pass sees flags of 0x1.
                mDirtyFlags = 0x1L;
        }
        // The included input bar keeps its own dirty flags, so it has to be invalidated
        // separately.
        layoutInputBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that waits on this binding
        // also waits on the input bar.
        if (layoutInputBar.hasPendingBindings()) {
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
        // Passes the same owner down so the included layout follows this fragment's lifecycle.
        layoutInputBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a concurrent invalidateAll is either seen
        // in this pass or leaves a bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the input bar's pending bindings in the same pass; this is the only view work the
        // layout does.
        executeBindingsOn(layoutInputBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
