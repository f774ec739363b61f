/*
 * Implements the sign-out binding as a two-way link between an EditText in the layout and the
 * viewModel's mReasonText LiveData. setViewModel or a LiveData change sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those flags under the object lock,
 * moves the LiveData observer to the current mReasonText and writes its value into the EditText.
 * In the other direction, a text watcher installed whenever bit 0x4 is set calls the inverse
 * listener, which pushes the edited text back into mReasonText. The flag map at the end of the
 * class names each bit.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;

public class ActivitySignOutBindingImpl extends ActivitySignOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-only views to slots 2 to 5 of the bindings array; slots 0 and 1 are kept for
        // the root and the EditText, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mReasonText.getValue()
            //         is viewModel.mReasonText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.alnenex.lichi.ui.mine.person_center.viewModel.SignOutViewModel viewModel = mViewModel;
            // viewModel.mReasonText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMReasonText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If no viewModel is set, or its mReasonText is null, the edit is dropped and the text
            // stays only in the view.
            if (viewModelJavaLangObjectNull) {

                viewModelMReasonText = viewModel.getMReasonText();

                boolean viewModelMReasonTextJavaLangObjectNull = false;
                viewModelMReasonTextJavaLangObjectNull = (viewModelMReasonText) != (null);
                if (viewModelMReasonTextJavaLangObjectNull) {

                    // LiveData.setValue has to run on the main thread, and the text watcher's
                    // callbacks already arrive there.
                    viewModelMReasonText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySignOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array: the root, the EditText and the four
        // id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed fields; its only one is slot 0, the mReasonText LiveData.
        super(bindingComponent, root, 1
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used these tags to find the views, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that binding the same view again returns this object;
        // the invalidateAll call that follows sets flag 0x4 and schedules the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but every test in executeBindings masks with 0x7 or 0x4, so
                // this one bit both refreshes the text and installs the text watcher.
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
        // 2 is the BR id this layout uses for viewModel, the same id passed to
        // notifyPropertyChanged below; any other id returns false so the caller knows the variable
        // does not belong here.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.mine.person_center.viewModel.SignOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenex.lichi.ui.mine.person_center.viewModel.SignOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 under the same lock that executeBindings uses, so an update cannot be
            // lost between its read and its clear.
            mDirtyFlags |= 0x2L;
        }
        // Assigning the same object again still notifies observers and schedules a full rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field: the mReasonText LiveData that executeBindings
        // registers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMReasonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMReasonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMReasonText, int fieldId) {
        // Only the whole-object id BR._all sets bit 0x1; any other fieldId leaves the flags alone
        // and returns false.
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
            // Copies and clears the flags in one locked step; a change flagged while this pass
            // runs sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenex.lichi.ui.mine.person_center.viewModel.SignOutViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMReasonText = null;
        java.lang.String viewModelMReasonTextGetValue = null;

        // Any of bits 0x1, 0x2 or 0x4 means the text must be read again; for example, a new
        // viewModel gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mReasonText
                        viewModelMReasonText = viewModel.getMReasonText();
                    }
                    // Moves the slot 0 observer to the current mReasonText, or removes it when
                    // that is null, so a replaced viewModel's LiveData no longer triggers passes.
                    updateLiveDataRegistration(0, viewModelMReasonText);


                    if (viewModelMReasonText != null) {
                        // read viewModel.mReasonText.getValue()
                        viewModelMReasonTextGetValue = viewModelMReasonText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null viewModel or LiveData writes null into the field; the adapter skips the write
            // when the text is unchanged, so an edit echoed back through mReasonText does not
            // start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMReasonTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set; the three plain callbacks are null, so edits reach
            // only mboundView1androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mReasonText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
