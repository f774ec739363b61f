/*
 * Keeps a countdown TextView in sync with the view model's waitForStartTimeStr LiveData through
 * the data binding library. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits and pushes the current
 * string into the TextView. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full
 * invalidation. Any of the three leads to the same full refresh.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;

public class LifeLayoutLiveWaitForCountdownBindingImpl extends LifeLayoutLiveWaitForCountdownBinding  {

    /**
     * Both are null, so mapBindings locates the two views only through the binding tags on the
     * inflated layout and not through included layouts or view ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LifeLayoutLiveWaitForCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: index 0 holds the root LinearLayout and index 1 holds
        // the TextView, which the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LifeLayoutLiveWaitForCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field slot, and updateLiveDataRegistration(0, ...)
        // in executeBindings uses it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed to find the views during mapBindings, so they are
        // cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the other bits, but 0x4 alone still falls
                // inside the 0x7 mask and so forces a complete rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // For example, a new view model sets 0x2, and in executeBindings (0x2 & 0x7) != 0
            // re-reads waitForStartTimeStr, moves the LiveData observer onto it and rewrites the
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelWaitForStartTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelWaitForStartTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelWaitForStartTimeStr, int fieldId) {
        // Only a change reported as BR._all marks the field dirty, and any other field id is
        // ignored with false.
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
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use, so a change
            // that arrives while bindings run sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWaitForStartTimeStr = null;
        java.lang.String viewmodelWaitForStartTimeStrGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // With a null view model the LiveData stays null, the registration below drops
                    // any earlier observer and the TextView receives null text.
                    if (viewmodel != null) {
                        // read viewmodel.waitForStartTimeStr
                        viewmodelWaitForStartTimeStr = viewmodel.waitForStartTimeStr;
                    }
                    // Registering in slot 0 observes the current LiveData and replaces whichever
                    // one was observed before, so later value changes reach
                    // onChangeViewmodelWaitForStartTimeStr.
                    updateLiveDataRegistration(0, viewmodelWaitForStartTimeStr);


                    if (viewmodelWaitForStartTimeStr != null) {
                        // read viewmodel.waitForStartTimeStr.getValue()
                        viewmodelWaitForStartTimeStrGetValue = viewmodelWaitForStartTimeStr.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is written on every dirty pass, even when the value is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelWaitForStartTimeStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.waitForStartTimeStr
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
