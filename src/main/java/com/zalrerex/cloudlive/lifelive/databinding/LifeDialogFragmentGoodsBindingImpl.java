/*
 * Concrete goods dialog binding that keeps the title text in step with the count variable.
 * setCount stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then takes
 * and clears the dirty bits under the lock and formats the title when either bit 0x1 (count
 * changed) or bit 0x2 (full invalidate) is set. The constructor maps the views into a five-slot
 * array and starts with a full invalidate, so the first pass always writes the title.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;

public class LifeDialogFragmentGoodsBindingImpl extends LifeDialogFragmentGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views without expressions are mapped by id to slots 2 to 4. tvTitle fills slot
        // 1 through its binding tag because the title text is an expression, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.splitLine, 2);
        sViewsWithIds.put(R.id.multiStatusLayout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LifeDialogFragmentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LifeDialogFragmentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrerex.widget.MultipleStatusLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTitle's binding tag is cleared after mapping, just like the root's tag.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag listed as null in the mapping below and forces every expression
                // to be re-evaluated; the count bit 0x1 is not set by this.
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
        if (BR.count == variableId) {
            // The unboxing cast needs an Integer, so passing null throws NullPointerException and
            // passing another type throws ClassCastException.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the dirty bit is set, so a rebind that sees bit 0x1 reads the new
     * count. notifyPropertyChanged tells observers of BR.count about the change.
     */
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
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
            // The bits are copied and cleared together under the lock. A setCount that arrives
            // after this point sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        java.lang.String tvTitleAndroidStringGoodsTitleCountObjectJavaLangObject = null;

        // The mask 0x3 matches a count change or a full invalidate. For example, after setCount(3)
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and the title becomes R.string.goods_title
        // formatted with 3.
        if ((dirtyFlags & 0x3L) != 0) {



                // read tvTitle.getResources().getString(R.string.goods_title, count)
                tvTitleAndroidStringGoodsTitleCountObjectJavaLangObject = tvTitle.getResources().getString(R.string.goods_title, count);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask decides whether the text is written, so a pass with neither bit set
            // leaves the title unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringGoodsTitleCountObjectJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
