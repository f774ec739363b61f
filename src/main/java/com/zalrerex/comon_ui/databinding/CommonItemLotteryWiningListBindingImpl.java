/*
 * Fills the lottery winning-list row. A result item set through setResultItem or setVariable marks
 * a dirty bit and requests a rebind, and executeBindings later copies the item's nickname into the
 * tag-located text view. Dirty bit 0x1 tracks the item and 0x2 stands for a full invalidation, and
 * the mask 0x3 lets either one trigger the text update. The tv_win_num view is only handed to the
 * superclass and is not written here.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.comon_ui.BR;
import com.zalrerex.comon_ui.R;

public class CommonItemLotteryWiningListBindingImpl extends CommonItemLotteryWiningListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_win_num is located by ID, at slot 2. Slot 1 is the text view that carries a
        // binding expression and is found by its layout tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_win_num, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CommonItemLotteryWiningListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonItemLotteryWiningListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the layout tags on the root and the nickname view once mapping has found them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing replaces the initial all-ones value but still
                // falls inside the 0x3 mask, so the next executeBindings rewrites the nickname.
                mDirtyFlags = 0x2L;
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
        if (BR.resultItem == variableId) {
            setResultItem((com.zalrerex.sdk.module.LotteryResult.ResultItem) variable);
        }
        else {
            // Returning false tells the caller that this ID is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultItem(@Nullable com.zalrerex.sdk.module.LotteryResult.ResultItem resultItem) {
        this.mResultItem = resultItem;
        synchronized(this) {
            // The lock guards only the flag update; notifyPropertyChanged and requestRebind run
            // outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // the update marks them again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextResultItemNickname = null;
        com.zalrerex.sdk.module.LotteryResult.ResultItem resultItem = mResultItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the nickname null, so the text view is set to null rather
                // than keeping old text. For example, after invalidateAll with no item set,
                // dirtyFlags is 0x2, 0x2 & 0x3 is non-zero, and setText receives null.
                if (resultItem != null) {
                    // read resultItem.nickname
                    androidTextResultItemNickname = resultItem.nickname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextResultItemNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultItem
    flag mapping end*/
}
