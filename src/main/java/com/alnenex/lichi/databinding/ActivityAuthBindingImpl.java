/*
 * Connects the activity_auth layout to a RegisterForOneViewModel variable, while the
 * ActivityAuthBinding superclass keeps the view references. The public constructor has mapBindings
 * scan the tree into a 17-slot array, with slot 0 for the root LinearLayout and slots 1 to 16 for
 * the ids listed in sViewsWithIds, and then hands those slots to the superclass. A 64-bit dirty
 * mask, guarded by synchronizing on the instance, records pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. executeBindings updates no view from the view
 * model, and onFieldChange reports no observed change.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.tvGoAuth goes to
        // slot 16. Slots must be unique and below the 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 1);
        sViewsWithIds.put(R.id.tvError, 2);
        sViewsWithIds.put(R.id.ivAuthTop, 3);
        sViewsWithIds.put(R.id.tvJump, 4);
        sViewsWithIds.put(R.id.tvOneInfo, 5);
        sViewsWithIds.put(R.id.tvTwoInfo, 6);
        sViewsWithIds.put(R.id.ivZhiYeBg, 7);
        sViewsWithIds.put(R.id.ivZhiYeUp, 8);
        sViewsWithIds.put(R.id.ivZhiYeClose, 9);
        sViewsWithIds.put(R.id.ivJinYingBg, 10);
        sViewsWithIds.put(R.id.ivJinYingUp, 11);
        sViewsWithIds.put(R.id.ivJinYingClose, 12);
        sViewsWithIds.put(R.id.ivYingYeBg, 13);
        sViewsWithIds.put(R.id.ivYingYeUp, 14);
        sViewsWithIds.put(R.id.ivYingYeClose, 15);
        sViewsWithIds.put(R.id.tvGoAuth, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the array size: the root in slot 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why bindings[3] comes first. Each cast must match the view's class in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks work as pending, so hasPendingBindings returns true until executeBindings
                // resets the mask to zero.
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
        // Only variable id 2 is accepted and treated as the view model; any other id returns false
        // so the caller knows the value was not taken.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel ViewModel) {
        // Only stores the model; it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole of the binding step, so after it runs,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change in an observed field ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
