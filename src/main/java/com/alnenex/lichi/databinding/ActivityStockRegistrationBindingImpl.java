/*
 * Keeps the stock registration views in step with a StockRegistrationViewModel in both directions.
 * Six MutableLiveData fields of the model are observed through numbered slots 0 to 5: three image
 * slots, specification, bank and name. A change to any of them sets a bit in mDirtyFlags and
 * schedules executeBindings, and so does a new model or invalidateAll. executeBindings snapshots
 * and clears those bits, re-reads only the values the bits cover, and writes the three EditTexts
 * and the add-image row's visibility. On a full refresh it also installs text watchers that copy
 * typed text back into the LiveData through the inverse listeners. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.binding.ViewAdapter;
import com.alnenex.lichi.R;

public class ActivityStockRegistrationBindingImpl extends ActivityStockRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their indices (5 to 16) in the bindings array. Indices 0 to 4 are absent:
     * the root, the three EditTexts and the add-image row are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 5);
        sViewsWithIds.put(R.id.rlImage1, 6);
        sViewsWithIds.put(R.id.ivImage1, 7);
        sViewsWithIds.put(R.id.ivImageDelete1, 8);
        sViewsWithIds.put(R.id.rlImage2, 9);
        sViewsWithIds.put(R.id.ivImage2, 10);
        sViewsWithIds.put(R.id.ivImageDelete2, 11);
        sViewsWithIds.put(R.id.rlImage3, 12);
        sViewsWithIds.put(R.id.ivImage3, 13);
        sViewsWithIds.put(R.id.ivImageDelete3, 14);
        sViewsWithIds.put(R.id.viewBottom, 15);
        sViewsWithIds.put(R.id.tvPut, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three inputs for name, bank and specification. Each receives its LiveData value in
     * executeBindings and sends edits back through its inverse listener.
     */
    @NonNull
    private final android.widget.EditText etName;
    @NonNull
    private final android.widget.EditText etBank;
    @NonNull
    private final android.widget.EditText etSpecification;

    /**
     * 17 is the size of the bindings array, one slot for each view index from 0 to 16.
     */
    public ActivityStockRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of LiveData observer slots, matching cases 0 to 5 of
     * onFieldChange. Each cast assumes the layout places that view type at the given index, for
     * example the first image at index 7.
     */
    private ActivityStockRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.alnenex.common.view.itemview.RoundCornerImageView) bindings[7]
            , (com.alnenex.common.view.itemview.RoundCornerImageView) bindings[10]
            , (com.alnenex.common.view.itemview.RoundCornerImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The tags on these views existed only so mapBindings could find them, so they are cleared
        // once the views are held.
        this.llAddImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etName = (android.widget.EditText) bindings[1];
        this.etName.setTag(null);
        this.etBank = (android.widget.EditText) bindings[2];
        this.etBank.setTag(null);
        this.etSpecification = (android.widget.EditText) bindings[3];
        this.etSpecification.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Every mask in executeBindings includes 0x80, so the first pass reads all values and also
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the initial all-ones value. Any pending
                // bits are covered because 0x80 enters every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any stored bit is set. executeBindings clears the field to zero
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts. The value is cast straight to the view
        // model type, so an object of another type throws ClassCastException. Any other id returns
        // false.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.goods.viewModel.StockRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x40 is in every read mask, so the next pass re-reads all six LiveData from the new
     * model and points each observer slot at them.
     */
    public void setViewModel(@Nullable com.alnenex.lichi.ui.goods.viewModel.StockRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property-change listeners on this binding that the bindable viewModel changed,
        // before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets one
        // dirty bit; for example, slot 3 (image1) sets 0x8. Returning true has the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage2((androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.RegistrationAddPic>) object, fieldId);
            case 1 :
                return onChangeViewModelImage3((androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.RegistrationAddPic>) object, fieldId);
            case 2 :
                return onChangeViewModelSpecification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImage1((androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.RegistrationAddPic>) object, fieldId);
            case 4 :
                return onChangeViewModelBank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and causes no rebind.
        return false;
    }
    private boolean onChangeViewModelImage2(androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.RegistrationAddPic> ViewModelImage2, int fieldId) {
        // LiveData changes are reported with field id 0, and only that id marks the bit. The five
        // handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage3(androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.RegistrationAddPic> ViewModelImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpecification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage1(androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.RegistrationAddPic> ViewModelImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBank(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model once into a local. All later reads, including the null checks, work
     * from that local and from a local copy of the bits.
     */
    @Override
    protected void executeBindings() {
        // The copy is taken and the field zeroed under the lock, so bits set while this pass runs
        // are kept for the next one. Derived bits 0x100 to 0x800 are added only to the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpecificationGet = null;
        java.lang.String viewModelBankGet = null;
        java.lang.String viewModelNameGet = null;
        boolean viewModelImage1ValueBoolean = false;
        boolean viewModelImage2ValueBoolean = false;
        boolean viewModelImage3ValueBoolean = false;
        com.alnenex.lichi.ui.goods.bean.RegistrationAddPic viewModelImage1Value = null;
        java.lang.String viewModelImage1ValueGetPicPath = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpecification = null;
        com.alnenex.lichi.ui.goods.bean.RegistrationAddPic viewModelImage2Value = null;
        java.lang.String viewModelImage2ValueGetPicPath = null;
        androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.RegistrationAddPic> viewModelImage2 = null;
        androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.RegistrationAddPic> viewModelImage1 = null;
        androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.goods.bean.RegistrationAddPic> viewModelImage3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBank = null;
        com.alnenex.lichi.ui.goods.bean.RegistrationAddPic viewModelImage3Value = null;
        com.alnenex.lichi.ui.goods.viewModel.StockRegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelImage3ValueGetPicPath = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        boolean viewModelImage1ValueIsEmptyViewModelImage2ValueBoolean = false;
        boolean viewModelImage1ValueIsEmptyViewModelImage2ValueViewModelImage3ValueGetPicPathBoolean = false;

        // 0xff covers the eight stored bits. Each block below tests its own LiveData bit plus 0x40
        // (new model) and 0x80 (full refresh); for example, 0xc4 is specification, 0xd0 is bank
        // and 0xe0 is name.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specification
                        viewModelSpecification = viewModel.getSpecification();
                    }
                    // Points observer slot 2 at the current specification LiveData, so later
                    // changes to it set bit 0x4. A null model leaves the LiveData and the text
                    // null.
                    updateLiveDataRegistration(2, viewModelSpecification);


                    if (viewModelSpecification != null) {
                        // read viewModel.specification.getValue()
                        viewModelSpecificationGet = viewModelSpecification.getValue();
                    }
            }
            // 0xcb joins the image1, image2 and image3 bits with 0x40 and 0x80. A change to any
            // image slot therefore re-runs the whole chain, starting from image1.
            if ((dirtyFlags & 0xcbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image1
                        viewModelImage1 = viewModel.getImage1();
                    }
                    // Slot 3 observes image1 whenever this chain runs, whatever its value.
                    updateLiveDataRegistration(3, viewModelImage1);


                    if (viewModelImage1 != null) {
                        // read viewModel.image1.getValue()
                        viewModelImage1Value = viewModelImage1.getValue();
                    }


                    // A null LiveData, value or path leaves the path null, which
                    // StringUtils.isEmpty counts as empty, just like a zero-length path.
                    if (viewModelImage1Value != null) {
                        // read viewModel.image1.getValue().getPicPath()
                        viewModelImage1ValueGetPicPath = viewModelImage1Value.getPicPath();
                    }


                    // read StringUtils.isEmpty(viewModel.image1.getValue().getPicPath())
                    viewModelImage1ValueBoolean = com.blankj.utilcode.util.StringUtils.isEmpty(viewModelImage1ValueGetPicPath);
                // Records image1's result as a local-only bit: 0x100 when it has a path, which
                // allows image2 to be read below, or 0x200 when it is empty.
                if((dirtyFlags & 0xcbL) != 0) {
                    if(viewModelImage1ValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bank
                        viewModelBank = viewModel.getBank();
                    }
                    // Slot 4 tracks the bank LiveData; its changes set bit 0x10.
                    updateLiveDataRegistration(4, viewModelBank);


                    if (viewModelBank != null) {
                        // read viewModel.bank.getValue()
                        viewModelBankGet = viewModelBank.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Slot 5 tracks the name LiveData; its changes set bit 0x20.
                    updateLiveDataRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
        }

        // Image2 is read, and slot 0 updated, only when image1 has a path. Otherwise its flag
        // stays false, which cannot change the OR below, because image1 already made it true.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image2
                    viewModelImage2 = viewModel.getImage2();
                }
                updateLiveDataRegistration(0, viewModelImage2);


                if (viewModelImage2 != null) {
                    // read viewModel.image2.getValue()
                    viewModelImage2Value = viewModelImage2.getValue();
                }


                if (viewModelImage2Value != null) {
                    // read viewModel.image2.getValue().getPicPath()
                    viewModelImage2ValueGetPicPath = viewModelImage2Value.getPicPath();
                }


                // read StringUtils.isEmpty(viewModel.image2.getValue().getPicPath())
                viewModelImage2ValueBoolean = com.blankj.utilcode.util.StringUtils.isEmpty(viewModelImage2ValueGetPicPath);
        }
        // Example: image1 has a path and image2's path is empty, so the result is false || true =
        // true. Bit 0x800 is then set and image3 is never read.
        if ((dirtyFlags & 0xcbL) != 0) {

                // read StringUtils.isEmpty(viewModel.image1.getValue().getPicPath()) || StringUtils.isEmpty(viewModel.image2.getValue().getPicPath())
                viewModelImage1ValueIsEmptyViewModelImage2ValueBoolean = viewModelImage1ValueBoolean || viewModelImage2ValueBoolean;
            if((dirtyFlags & 0xcbL) != 0) {
                if(viewModelImage1ValueIsEmptyViewModelImage2ValueBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Image3 is read, and slot 1 updated, only once image1 and image2 both have paths. When it
        // is skipped its flag stays false, and the OR is already true from the first two.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image3
                    viewModelImage3 = viewModel.getImage3();
                }
                updateLiveDataRegistration(1, viewModelImage3);


                if (viewModelImage3 != null) {
                    // read viewModel.image3.getValue()
                    viewModelImage3Value = viewModelImage3.getValue();
                }


                if (viewModelImage3Value != null) {
                    // read viewModel.image3.getValue().getPicPath()
                    viewModelImage3ValueGetPicPath = viewModelImage3Value.getPicPath();
                }


                // read StringUtils.isEmpty(viewModel.image3.getValue().getPicPath())
                viewModelImage3ValueBoolean = com.blankj.utilcode.util.StringUtils.isEmpty(viewModelImage3ValueGetPicPath);
        }

        if ((dirtyFlags & 0xcbL) != 0) {

                // the add button stays visible while any of the three image slots is still empty
                viewModelImage1ValueIsEmptyViewModelImage2ValueViewModelImage3ValueGetPicPathBoolean = viewModelImage1ValueIsEmptyViewModelImage2ValueBoolean || viewModelImage3ValueBoolean;
        }
        // Example: with paths in all three slots the value passed is false; clearing any one slot
        // later makes it true again on the next pass.
        if ((dirtyFlags & 0xcbL) != 0) {

            ViewAdapter.setVisibility(this.llAddImg, viewModelImage1ValueIsEmptyViewModelImage2ValueViewModelImage3ValueGetPicPathBoolean);
        }
        // Pushes the name whenever the name LiveData or the model changes. A null model or null
        // LiveData passes null text.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        // Watchers are attached only on a 0x80 pass, which is normally the first one after
        // construction, not on every data change. Each watcher calls its inverse listener when the
        // text changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSpecification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSpecificationTextChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Bank text follows bit 0x10 and the model bits, in the same way as the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBank, viewModelBankGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Specification text follows bit 0x4 and the model bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpecification, viewModelSpecificationGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etName's current text into viewModel.name. If the model or its name LiveData is
        // null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.alnenex.lichi.ui.goods.viewModel.StockRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);



            // Reads mViewModel once into a local, so both null checks and the write see the same
            // model.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.name
                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for bank, with the test inverted: a null model takes the empty branch and
     * nothing is written.
     */
    private androidx.databinding.InverseBindingListener etBankTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bank.getValue()
            //         is viewModel.bank.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBank);
            // localize variables for thread safety
            // viewModel.bank != null
            boolean viewModelBankJavaLangObjectNull = false;
            // viewModel == null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bank
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBank = null;
            // viewModel
            com.alnenex.lichi.ui.goods.viewModel.StockRegistrationViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) == (null);
            if (viewModelJavaLangObjectNull) {



            }
            else {


                // read viewModel.bank
                viewModelBank = viewModel.getBank();

                viewModelBankJavaLangObjectNull = (viewModelBank) != (null);
                // Writes the text only when the bank LiveData exists.
                if (viewModelBankJavaLangObjectNull) {




                    viewModelBank.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etSpecification's text into viewModel.specification, with the same null rules as the
     * other two listeners.
     */
    private androidx.databinding.InverseBindingListener etSpecificationTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.specification.getValue()
            //         is viewModel.specification.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSpecification);
            // localize variables for thread safety
            // viewModel
            com.alnenex.lichi.ui.goods.viewModel.StockRegistrationViewModel viewModel = mViewModel;
            // viewModel.specification
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpecification = null;
            // viewModel.specification != null
            boolean viewModelSpecificationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {


                // read viewModel.specification
                viewModelSpecification = viewModel.getSpecification();

                viewModelSpecificationJavaLangObjectNull = (viewModelSpecification) != (null);
                if (viewModelSpecificationJavaLangObjectNull) {




                    viewModelSpecification.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image2
        flag 1 (0x2L): viewModel.image3
        flag 2 (0x4L): viewModel.specification
        flag 3 (0x8L): viewModel.image1
        flag 4 (0x10L): viewModel.bank
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): StringUtils.isEmpty(viewModel.image1.getValue().getPicPath()) is false
        flag 9 (0x200L): StringUtils.isEmpty(viewModel.image1.getValue().getPicPath()) is true
        flag 10 (0x400L): image1 and image2 both have a pic path
        flag 11 (0x800L): image1 or image2 has an empty pic path
    flag mapping end*/
}
