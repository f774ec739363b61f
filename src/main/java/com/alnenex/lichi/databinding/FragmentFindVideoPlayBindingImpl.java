/*
 * Concrete data binding for fragment_find_video_play. It maps thirteen view slots and passes
 * twelve of them, cast to their widget types, to the superclass constructor. It keeps slot 0 as
 * the root LinearLayout. There are no variables or bound expressions, so the dirty-flag methods
 * only record and clear that a rebind is pending.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.R;

public class FragmentFindVideoPlayBindingImpl extends FragmentFindVideoPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 12 follow the order of the superclass constructor parameters; for example,
        // jzPlayer at index 4 is cast to PlayerView and becomes the fourth view argument. Index 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivCollect, 2);
        sViewsWithIds.put(R.id.ivLike, 3);
        sViewsWithIds.put(R.id.jzPlayer, 4);
        sViewsWithIds.put(R.id.llCollect, 5);
        sViewsWithIds.put(R.id.llLike, 6);
        sViewsWithIds.put(R.id.llShare, 7);
        sViewsWithIds.put(R.id.recyclerGoods, 8);
        sViewsWithIds.put(R.id.tvCollect, 9);
        sViewsWithIds.put(R.id.tvLike, 10);
        sViewsWithIds.put(R.id.tvShare, 11);
        sViewsWithIds.put(R.id.tvVideoTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFindVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus the twelve ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFindVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch would throw
        // ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can retrieve it for that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag; setting it and calling requestRebind schedules the
                // first, and otherwise empty, binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the instance lock; a non-zero value means executeBindings has
            // not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is answered with true, but no value is stored, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so this never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock. No bound expressions follow, so the views are left
        // as the layout created them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
