/*
 * Connects the change-user-name screen's views to a ChangeUserNameViewModel in both directions.
 * Setting the view model, or a change in its userName LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits, re-registers the LiveData observer,
 * and pushes the name string into the EditText and into ViewAdapter.setVisibility for ivClose.
 * Typing flows back through mboundView1androidTextAttrChanged into userName. Clicks on ivClose and
 * tvSave are routed by source id to the view model's onClick. mDirtyFlags is shared between
 * callers and the binding pass, and it is only read or written under the instance lock.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.R;

public class ActivityChangeUserNameBindingImpl extends ActivityChangeUserNameBinding implements com.alnenex.lichi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only myTitleView is found by id, into binding slot 4; mapBindings fills slots 0–3 from
        // the layout's binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.myTitleView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Reads the EditText's current text and writes it into viewModel.userName; if the view model
     * or its LiveData is null, the edit is dropped. The setValue call fires the LiveData observer,
     * which sets flag 0x1 and schedules a pass that writes the same text back.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            //         is viewModel.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeUserNameViewModel viewModel = mViewModel;
            // viewModel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.getUserName();

                boolean viewModelUserNameJavaLangObjectNull = false;
                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public ActivityChangeUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, slots 0 to 4, into an array indexed by slot for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only userName, as local field 0. Slots 2, 4
        // and 3 become ivClose, myTitleView and tvSave.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.alnenex.lichi.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.alnenex.lichi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x4 alone makes every block in
                // executeBindings run, since it falls inside the 0x7 mask as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeUserNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeUserNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 2 changed, before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the userName LiveData registered in executeBindings, is watched; any
        // other field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // A LiveData update arrives as fieldId 0; returning true tells the base class a pass is
        // needed.
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeUserNameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameViewModelIconFlag = null;


        // Any of 0x1, 0x2 or 0x4 forces a reread of userName, because a new view model (0x2) can
        // bring a different LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Registering the current LiveData, even null, moves the observer off the previous
                // one, so a replaced view model stops driving this screen.
                updateLiveDataRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameViewModelIconFlag = viewModelUserName.getValue();
                }
        }
        // The listeners never change, so they are attached only on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClose.setOnClickListener(mCallback5);
            // Only the after-change hook is set, so every edit runs the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            this.tvSave.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivClose, viewModelUserNameViewModelIconFlag);
            // TextViewBindingAdapter.setText skips text that already matches, so the echo of a
            // user edit does not reset the cursor or start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameViewModelIconFlag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources pass the clicked View to the same onClick, so the view model must tell
        // ivClose and tvSave apart by that view.
        switch(sourceId) {
            case 1: {
                // ivClose
                com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeUserNameViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // tvSave
                com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeUserNameViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
