/*
 * Binds the winning-lottery layout. A table of view ids places the root LinearLayout, the close
 * ImageView and the TextView in a three-slot array, and the last two go to the base class fields.
 * The lottery variable arrives through setVariable or setLottery and is only stored. A rebind,
 * scheduled by invalidateAll, reads and clears the dirty flags and changes no view.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.comon_ui.BR;
import com.zalrerex.comon_ui.R;

public class CommonFragmentWinningLotteryBindingImpl extends CommonFragmentWinningLotteryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 1 is the ImageView and 2
        // is the TextView.
        sViewsWithIds.put(R.id.ivLotteryWinningClose, 1);
        sViewsWithIds.put(R.id.tvLotteryViewWinning, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonFragmentWinningLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonFragmentWinningLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag before setRootTag leaves the root tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping, 0x2 is the whole-binding bit and 0x1 belongs to lottery.
                // Invalidating all therefore sets only 0x2.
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
        // Sends the lottery id to setLottery, where a value of another type throws
        // ClassCastException. Any other id returns false, so the caller can tell the variable was
        // not taken.
        if (BR.lottery == variableId) {
            setLottery((com.zalrerex.sdk.module.LotteryResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the value in mLottery for getLottery. It marks no dirty flag and requests no rebind.
     */
    public void setLottery(@Nullable com.zalrerex.sdk.module.LotteryResult Lottery) {
        this.mLottery = Lottery;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a flag set during this pass waits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lottery
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
