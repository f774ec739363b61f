/*
 * Binds the maintenance screen's views to a MaintenanceViewModel in both directions: fifteen
 * LiveData values flow into text fields and visibility switches, and edits in eleven text views
 * flow back through InverseBindingListener handlers. The constructor maps the inflated view tree
 * into a 40-slot array, keeps the views that carry expressions, and ends with invalidateAll so the
 * first pass writes every view and installs the text watchers. Changes arrive through setViewModel
 * or onFieldChange, each of which ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and refreshes only the views whose masks
 * match. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.type.bean.BrandBean;
import com.alnenex.lichi.ui.maintenance.viewModel.MaintenanceViewModel;

/**
 * Holds the views that get bound values, the eleven inverse-binding listeners and the dirty-bit
 * state; the remaining views, including llAddImg, llMakeTime and llShouAddress, are handed to the
 * ActivityMaintenanceBinding constructor by the super call below.
 */
public class ActivityMaintenanceBindingImpl extends ActivityMaintenanceBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each plain view id to its slot in the bindings array, filling slots 18 to 39. Slots
        // 0 to 17 hold the views that carry binding expressions, so together they cover the 40
        // slots requested in the public constructor. A slot number here must match the index the
        // private constructor casts: R.id.flToPre is put at 19 and read back as bindings[19], cast
        // to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 18);
        sViewsWithIds.put(R.id.flToPre, 19);
        sViewsWithIds.put(R.id.tv_base_msg, 20);
        sViewsWithIds.put(R.id.llAddress, 21);
        sViewsWithIds.put(R.id.tvSendType1, 22);
        sViewsWithIds.put(R.id.tvSendType0, 23);
        sViewsWithIds.put(R.id.tv_sheb_msg, 24);
        sViewsWithIds.put(R.id.llChoiceBank, 25);
        sViewsWithIds.put(R.id.llChoiceGoods, 26);
        sViewsWithIds.put(R.id.tvReduce, 27);
        sViewsWithIds.put(R.id.tvAdd, 28);
        sViewsWithIds.put(R.id.tvUnit, 29);
        sViewsWithIds.put(R.id.rlImage1, 30);
        sViewsWithIds.put(R.id.ivImage1, 31);
        sViewsWithIds.put(R.id.ivImageDelete1, 32);
        sViewsWithIds.put(R.id.rlImage2, 33);
        sViewsWithIds.put(R.id.ivImage2, 34);
        sViewsWithIds.put(R.id.ivImageDelete2, 35);
        sViewsWithIds.put(R.id.viewBottom, 36);
        sViewsWithIds.put(R.id.llOrderList, 37);
        sViewsWithIds.put(R.id.tvInput, 38);
        sViewsWithIds.put(R.id.llXy, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundView field is named after its slot in the bindings array; mboundView1 is the
     * EditText two-way bound to userName.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView12 only receives productName text and has no inverse listener, so its text never
     * flows back to the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * mboundView5 and mboundView8 are plain Views whose only binding is visibility, driven by
     * sendType and shouAddress respectively.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the EditText's text changes, through the watcher attached in executeBindings
        // under bit 16, and copies the current text into userName.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read when the listener fires, so it always writes to the view model
            // set last. With no view model, or a null LiveData, the edit is dropped without error.
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    // setValue reaches onFieldChange with local id 4, which sets bit 0x10 and
                    // schedules a rebind. That pass calls setText with the same string, and
                    // TextViewBindingAdapter skips setText when the text is unchanged, so the edit
                    // does not loop back into this listener. Text watchers fire on the main
                    // thread, which is what setValue requires.
                    viewModelUserName.setValue(text);
                }
            }
        }
    };
    /**
     * mboundView10 is a TextView, not an EditText, so this listener fires whenever setText changes
     * its text and stores that same text back into shouAddress.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shouAddress.getValue()
            String text = TextViewBindingAdapter.getTextString(mboundView10);
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelShouAddress = viewModel.getShouAddress();
                if (viewModelShouAddress != null) {
                    viewModelShouAddress.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.productBank.getValue().brandName
            String text = TextViewBindingAdapter.getTextString(mboundView11);
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<BrandBean.BrandData> viewModelProductBank = viewModel.getProductBank();
                if (viewModelProductBank != null) {
                    BrandBean.BrandData viewModelProductBankGetValue = viewModelProductBank.getValue();
                    if (viewModelProductBankGetValue != null) {
                        // brandName is assigned on the current BrandData object in place, not
                        // through setValue. No LiveData change is signalled, so bit 0x8 is not set
                        // by this edit. When productBank holds null, the edit is dropped.
                        viewModelProductBankGetValue.brandName = text;
                    }
                }
            }
        }
    };
    /**
     * Stores the quantity text as a String, with no parsing or range check here; an empty field
     * stores an empty string.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quantity.getValue()
            String text = TextViewBindingAdapter.getTextString(mboundView13);
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelQuantity = viewModel.getQuantity();
                if (viewModelQuantity != null) {
                    viewModelQuantity.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.snNO.getValue()
            String text = TextViewBindingAdapter.getTextString(mboundView14);
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSnNO = viewModel.getSnNO();
                if (viewModelSnNO != null) {
                    viewModelSnNO.setValue(text);
                }
            }
        }
    };
    /**
     * The estimated weight is likewise kept as raw text. getTextString returns the view's current
     * text as a String, so clearing the field stores "" rather than null.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.estimatedWeight.getValue()
            String text = TextViewBindingAdapter.getTextString(mboundView15);
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEstimatedWeight = viewModel.getEstimatedWeight();
                if (viewModelEstimatedWeight != null) {
                    viewModelEstimatedWeight.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.faultDescription.getValue()
            String text = TextViewBindingAdapter.getTextString(mboundView17);
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFaultDescription = viewModel.getFaultDescription();
                if (viewModelFaultDescription != null) {
                    viewModelFaultDescription.setValue(text);
                }
            }
        }
    };
    /**
     * The mobile text is copied as typed; no format check is applied before it reaches the
     * LiveData.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.getValue()
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    viewModelMobile.setValue(text);
                }
            }
        }
    };
    /**
     * mboundView3 is a TextView, like mboundView7 and mboundView10. Its watcher still fires
     * whenever its text changes, including changes made by the address binding itself.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    viewModelAddress.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressDetail.getValue()
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAddressDetail = viewModel.getAddressDetail();
                if (viewModelAddressDetail != null) {
                    viewModelAddressDetail.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.makeTime.getValue()
            String text = TextViewBindingAdapter.getTextString(mboundView7);
            MaintenanceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMakeTime = viewModel.getMakeTime();
                if (viewModelMakeTime != null) {
                    viewModelMakeTime.setValue(text);
                }
            }
        }
    };

    /**
     * Entry point after inflation. mapBindings walks root and fills a 40-slot array, using
     * sViewsWithIds for the id-only views and sIncludes, null here, for included layouts. It then
     * hands the array to the private constructor.
     */
    public ActivityMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData local fields, ids 0 to 14, that onFieldChange and
        // updateLiveDataRegistration share. Each cast below must match the view type in the
        // layout, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 15
            , (android.widget.FrameLayout) bindings[19]
            , (com.alnenex.common.view.itemview.RoundCornerImageView) bindings[31]
            , (com.alnenex.common.view.itemview.RoundCornerImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[39]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[36]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags do not stay
        // on the views after mapping.
        this.llAddImg.setTag(null);
        this.llMakeTime.setTag(null);
        this.llShouAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Must come last: it marks everything dirty and schedules the first executeBindings, which
        // uses every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than ORing them, with bit 16 alone. Every mask tested
                // in executeBindings except the derived 0x20000 includes 0x10000, so all blocks
                // run, and only this bit attaches the text watchers.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next pass share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Reading under the same lock as the writers gives a
            // consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Passing an object of another type under id 2 fails the cast with
        // a ClassCastException.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.maintenance.viewModel.MaintenanceViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenex.lichi.ui.maintenance.viewModel.MaintenanceViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind pass, which reads
        // mViewModel, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is in every LiveData mask; image2's own block follows from the
            // image1 mask, which also holds 0x8000. A new view model therefore re-reads and
            // re-registers its LiveData, and each registration replaces the observer left on the
            // old model's LiveData under that id.
            mDirtyFlags |= 0x8000L;
        }
        // Reports property 2 as changed to anything observing this binding, before the rebind
        // itself happens.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration for that LiveData, so these
        // case numbers must stay in step with the registration ids in executeBindings. Returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.maintenance.bean.MaintenanceProductData>) object, fieldId);
            case 3 :
                return onChangeViewModelProductBank((androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.main.type.bean.BrandBean.BrandData>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSnNO((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEstimatedWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSendType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelImage1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFaultDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMakeTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShouAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelAddressDetail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown id returns false, so no bit is set and nothing is rebound.
        return false;
    }
    /**
     * Each onChange method sets its LiveData's bit only when fieldId is 0, the id that a LiveData
     * change is reported with. Image2's bit 0x1 sits inside the image1 mask 0x18201, so an image2
     * change re-evaluates image1 before image2 is read.
     */
    private boolean onChangeViewModelImage2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.maintenance.bean.MaintenanceProductData> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductBank(androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.main.type.bean.BrandBean.BrandData> ViewModelProductBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnNO(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSnNO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimatedWeight(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEstimatedWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives both the llMakeTime and mboundView5 visibility from one comparison.
     */
    private boolean onChangeViewModelSendType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSendType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the image1 block, whose result decides whether image2 is read at all.
     */
    private boolean onChangeViewModelImage1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaultDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFaultDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMakeTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMakeTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes three views at once: the text of mboundView10 and the visibility of
     * llShouAddress and mboundView8.
     */
    private boolean onChangeViewModelShouAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShouAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressDetail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is a local copy, so the derived bits 17 and 18 can be added during this pass
        // without touching the shared field.
        long dirtyFlags = 0;
        boolean AndroidUtilsCodeStringUtilsIsEmptyViewModelShouAddress = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving while this pass runs sets a fresh
            // bit and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // Locals keep null, false or 0 unless their block runs. Each is used only under the same
        // mask as the block that fills it, so a skipped block's default never reaches a view.
        java.lang.String viewModelMobileGetValue = null;
        com.alnenex.lichi.ui.maintenance.viewModel.MaintenanceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.maintenance.bean.MaintenanceProductData> viewModelProductName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        boolean AndroidUtilsCodeStringUtilsIsEmptyViewModelImage2 = false;
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSendType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEstimatedWeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<com.alnenex.lichi.ui.main.type.bean.BrandBean.BrandData> viewModelProductBank = null;
        java.lang.String viewModelMakeTimeGetValue = null;
        java.lang.String viewModelEstimatedWeightGetValue = null;
        java.lang.String ViewModelImage1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
        java.lang.String viewModelProductBankGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFaultDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelSnNOGetValue = null;
        com.alnenex.lichi.ui.maintenance.bean.MaintenanceProductData viewModelProductNameGetValue = null;
        java.lang.String viewModelFaultDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMakeTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSnNO = null;
        boolean viewModelSendTypeGetValueInt1Int0 = false;
        java.lang.String viewModelAddressDetailGetValue = null;
        java.lang.String viewModelQuantityGetValue = null;
        java.lang.Integer viewModelSendTypeGetValue = null;
        com.alnenex.lichi.ui.main.type.bean.BrandBean.BrandData viewModelProductBankGetValue = null;
        java.lang.String viewModelShouAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShouAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImage1 = null;
        boolean ViewModelImage1Bool = false;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelProductNameGetValueProductName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImage2 = null;
        java.lang.String ViewModelImage2GetValue = null;
        int viewModelSendTypeGetValueInt1 = 0;

        // 0x1ffff covers bits 0 to 16, every bit this class stores in mDirtyFlags; the derived
        // bits 17 and 18 are only ever set in the local copy.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Mask 0x18002 is bits 16, 15 and 1: invalidateAll, a new view model, or a mobile
            // change. After setViewModel, dirtyFlags is 0x8000 and 0x8000 & 0x18002 is nonzero, so
            // mobile is read; a lone quantity change, 0x1000, skips this block.
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    // Registers the LiveData under local id 1 so its changes come back through
                    // onFieldChange. Passing null, as when viewModel is null, removes any earlier
                    // registration for that id. LiveData updates arrive only while a lifecycle
                    // owner is set on the binding.
                    updateLiveDataRegistration(1, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                    }
                    // Id 2 here is a local field id for productName, unrelated to variable id 2
                    // used for viewModel in setVariable.
                    updateLiveDataRegistration(2, viewModelProductName);


                    if (viewModelProductName != null) {
                        // read viewModel.productName.getValue()
                        viewModelProductNameGetValue = viewModelProductName.getValue();
                    }


                    // Null at any step, whether view model, LiveData or value, leaves the product
                    // name null, and null is what setText receives for mboundView12.
                    if (viewModelProductNameGetValue != null) {
                        // read viewModel.productName.getValue().ProductName
                        viewModelProductNameGetValueProductName = viewModelProductNameGetValue.getProductName();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.productBank
                        viewModelProductBank = viewModel.getProductBank();
                    }
                    updateLiveDataRegistration(3, viewModelProductBank);


                    if (viewModelProductBank != null) {
                        // read viewModel.productBank.getValue()
                        viewModelProductBankGetValue = viewModelProductBank.getValue();
                    }


                    // brandName is read as a plain field, so in-place edits from the mboundView11
                    // listener appear only on a later pass that has bit 0x8, 0x8000 or 0x10000
                    // set.
                    if (viewModelProductBankGetValue != null) {
                        // read viewModel.productBank.getValue().brandName
                        viewModelProductBankGetValue1 = viewModelProductBankGetValue.brandName;
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(4, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(5, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.snNO
                        viewModelSnNO = viewModel.getSnNO();
                    }
                    updateLiveDataRegistration(6, viewModelSnNO);


                    if (viewModelSnNO != null) {
                        // read viewModel.snNO.getValue()
                        viewModelSnNOGetValue = viewModelSnNO.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.estimatedWeight
                        viewModelEstimatedWeight = viewModel.getEstimatedWeight();
                    }
                    updateLiveDataRegistration(7, viewModelEstimatedWeight);


                    if (viewModelEstimatedWeight != null) {
                        // read viewModel.estimatedWeight.getValue()
                        viewModelEstimatedWeightGetValue = viewModelEstimatedWeight.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a missing sendType gives false, and only
            // exactly 1 gives true. With sendType 1, llMakeTime and mboundView5 both receive true;
            // with 0 or 2 they receive false.
            if ((dirtyFlags & 0x18100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sendType
                        viewModelSendType = viewModel.getSendType();
                    }
                    updateLiveDataRegistration(8, viewModelSendType);


                    if (viewModelSendType != null) {
                        // read viewModel.sendType.getValue()
                        viewModelSendTypeGetValue = viewModelSendType.getValue();
                    }


                    // read safeUnbox(viewModel.sendType.getValue())
                    viewModelSendTypeGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendTypeGetValue);
                    // read viewModel.sendType.getValue() == 1
                    viewModelSendTypeGetValueInt1Int0 = ((viewModelSendTypeGetValueInt1) == (1)) ? true : false;
            }
            // Mask 0x18201 includes image2's bit 0x1, so an image2 change also re-reads image1.
            // The outcome picks the derived bit that decides whether image2 is read.
            if ((dirtyFlags & 0x18201L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.image1
                        ViewModelImage1 = viewModel.getImage1();
                    }
                    // Registration id 9 maps image1 changes to bit 0x200; StringUtils.isEmpty
                    // below treats both null and "" as empty.
                    updateLiveDataRegistration(9, ViewModelImage1);


                    if (ViewModelImage1 != null) {
                        // read viewModel.image1.getValue()
                        ViewModelImage1GetValue = ViewModelImage1.getValue();
                    }


                    // read StringUtils.isEmpty(viewModel.image1.getValue())
                    ViewModelImage1Bool = com.blankj.utilcode.util.StringUtils.isEmpty((ViewModelImage1GetValue));
                // This repeated mask test always passes, since the enclosing block was entered
                // under the same mask.
                if((dirtyFlags & 0x18201L) != 0) {
                    // Bit 18 (0x40000) records image1 as empty and bit 17 (0x20000) as non-empty;
                    // only bit 17 is tested later, to decide whether image2 is read.
                    if(ViewModelImage1Bool) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.faultDescription
                        viewModelFaultDescription = viewModel.getFaultDescription();
                    }
                    updateLiveDataRegistration(10, viewModelFaultDescription);


                    if (viewModelFaultDescription != null) {
                        // read viewModel.faultDescription.getValue()
                        viewModelFaultDescriptionGetValue = viewModelFaultDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.makeTime
                        viewModelMakeTime = viewModel.getMakeTime();
                    }
                    updateLiveDataRegistration(11, viewModelMakeTime);


                    if (viewModelMakeTime != null) {
                        // read viewModel.makeTime.getValue()
                        viewModelMakeTimeGetValue = viewModelMakeTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                    updateLiveDataRegistration(12, viewModelQuantity);


                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.getValue()
                        viewModelQuantityGetValue = viewModelQuantity.getValue();
                    }
            }
            // The isEmpty result is negated, so the flag is true only for a non-empty shouAddress.
            // null or "" gives false, "x" gives true, and that value goes to the llShouAddress and
            // mboundView8 visibility.
            if ((dirtyFlags & 0x1a000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shouAddress
                        viewModelShouAddress = viewModel.getShouAddress();
                    }
                    updateLiveDataRegistration(13, viewModelShouAddress);


                    if (viewModelShouAddress != null) {
                        // read viewModel.shouAddress.getValue()
                        viewModelShouAddressGetValue = viewModelShouAddress.getValue();
                    }


                    // read StringUtils.isEmpty(viewModel.shouAddress.getValue())
                    AndroidUtilsCodeStringUtilsIsEmptyViewModelShouAddress = com.blankj.utilcode.util.StringUtils.isEmpty((viewModelShouAddressGetValue));
                    // read !(StringUtils.isEmpty(viewModel.shouAddress.getValue()))
                    AndroidUtilsCodeStringUtilsIsEmptyViewModelShouAddress = !(AndroidUtilsCodeStringUtilsIsEmptyViewModelShouAddress);
            }
            // 0x1c000 is bits 16, 15 and 14, the same shape as every other per-LiveData mask.
            if ((dirtyFlags & 0x1c000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.addressDetail
                        viewModelAddressDetail = viewModel.getAddressDetail();
                    }
                    // Id 14 is the highest local field id, the last of the 15 declared in the
                    // super call.
                    updateLiveDataRegistration(14, viewModelAddressDetail);


                    if (viewModelAddressDetail != null) {
                        // read viewModel.addressDetail.getValue()
                        viewModelAddressDetailGetValue = viewModelAddressDetail.getValue();
                    }
            }
        }

        // image2 is only read when image1 is not empty
        if ((dirtyFlags & 0x20000L) != 0) {

                // Registration id 0 maps image2 changes to bit 0x1, which the image1 mask
                // includes, so a later image2 change re-enters through the image1 check.
                if (viewModel != null) {
                    // read viewModel.image2
                    ViewModelImage2 = viewModel.getImage2();
                }
                updateLiveDataRegistration(0, ViewModelImage2);


                if (ViewModelImage2 != null) {
                    // read viewModel.image2.getValue()
                    ViewModelImage2GetValue = ViewModelImage2.getValue();
                }


                // read StringUtils.isEmpty(viewModel.image2.getValue())
                AndroidUtilsCodeStringUtilsIsEmptyViewModelImage2 = com.blankj.utilcode.util.StringUtils.isEmpty((ViewModelImage2GetValue));
        }
        // Combines the two checks: an empty image1 gives true without image2 being read; otherwise
        // the image2 result stands. For image1 "a" and image2 null, the result is true from
        // image2; for image1 "a" and image2 "b", it is false.
        if ((dirtyFlags & 0x18201L) != 0) {

                // read StringUtils.isEmpty(viewModel.image1.getValue()) || StringUtils.isEmpty(viewModel.image2.getValue())
                AndroidUtilsCodeStringUtilsIsEmptyViewModelImage2 = ViewModelImage1Bool ? true : AndroidUtilsCodeStringUtilsIsEmptyViewModelImage2;
        }
        if ((dirtyFlags & 0x18201L) != 0) {

            // llAddImg receives true when either image is empty, so it receives false only once
            // both images hold text.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llAddImg, AndroidUtilsCodeStringUtilsIsEmptyViewModelImage2);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Both views take the same sendType == 1 result from this pass.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llMakeTime, viewModelSendTypeGetValueInt1Int0);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView5, viewModelSendTypeGetValueInt1Int0);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // llShouAddress and mboundView8 share the non-empty flag, while mboundView10 gets the
            // raw value, so a null or empty shouAddress still reaches setText.
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.llShouAddress, AndroidUtilsCodeStringUtilsIsEmptyViewModelShouAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelShouAddressGetValue);
            com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView8, AndroidUtilsCodeStringUtilsIsEmptyViewModelShouAddress);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // setText leaves the EditText alone when the text already matches, so userName echoes
            // from typing do not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // Bit 16 is set only by invalidateAll, so the watchers are attached on the first pass
            // and not again on each view model change. Each listener reads mViewModel when it
            // fires and needs no rebinding. The null before, on and after callbacks leave only the
            // inverse listener active on each view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // mboundView11 shows brandName from productBank; null at any step passes null to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelProductBankGetValue1);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Shows productName's getProductName result; this direction only, since mboundView12
            // has no watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelProductNameGetValueProductName);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Each setText from here on runs under the same mask as the block that read its value,
            // so it never receives a default left by a skipped block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelQuantityGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelSnNOGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelEstimatedWeightGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelFaultDescriptionGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // The mobile value goes into mboundView2, whose watcher writes later edits back to
            // mobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Uses mask 0x1c000, the same as the addressDetail read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddressDetailGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // makeTime goes into the TextView mboundView7, whose watcher stores any text change
            // back into makeTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMakeTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image2
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.productName
        flag 3 (0x8L): viewModel.productBank
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.snNO
        flag 7 (0x80L): viewModel.estimatedWeight
        flag 8 (0x100L): viewModel.sendType
        flag 9 (0x200L): viewModel.image1
        flag 10 (0x400L): viewModel.faultDescription
        flag 11 (0x800L): viewModel.makeTime
        flag 12 (0x1000L): viewModel.quantity
        flag 13 (0x2000L): viewModel.shouAddress
        flag 14 (0x4000L): viewModel.addressDetail
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): !StringUtils.isEmpty(viewModel.image1.getValue())
        flag 18 (0x40000L): StringUtils.isEmpty(viewModel.image1.getValue())
    flag mapping end*/
}
