/*
 * Keeps the person-center screen's views in step with the view model's LiveData fields. Each
 * observed field owns one bit of mDirtyFlags, bit 7 marks a new view model and bit 8 a full
 * refresh. setViewModel, invalidateAll and the onChange handlers set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, rereads only the fields whose
 * bits are set, re-registers observers on them and writes the values to the views. Login phone,
 * user name, clinic name, phone and email become text, and the two Boolean fields drive visibility
 * through ViewAdapter.setVisibility.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.binding.ViewAdapter;
import com.alnenex.lichi.R;

public class ActivityPersonCenterBindingImpl extends ActivityPersonCenterBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array filled by mapBindings. Slots 8 to 13 hold the
     * views found by id, while slots 0 to 7, the root and the seven TextViews, are found through
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 8);
        sViewsWithIds.put(R.id.llLoginPhone, 9);
        sViewsWithIds.put(R.id.llUserName, 10);
        sViewsWithIds.put(R.id.llClinicName, 11);
        sViewsWithIds.put(R.id.llPhone, 12);
        sViewsWithIds.put(R.id.llEmail, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * 14 is the size of the bindings array, slots 0 through 13.
     */
    public ActivityPersonCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPersonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, ids 0 to 6, used by onFieldChange and
        // updateLiveDataRegistration. The casts follow the superclass parameter order (clinic
        // name, email, login phone, phone, user name, title), not slot order, so reordering either
        // side mismatches the views.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[8]
            );
        // mboundView0 is the root and mboundView1 to 7 are the TextViews that executeBindings
        // writes; each tag is reset to null once its view has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to it.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // requests the first rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are dropped. Nothing is lost, because 0x100 lies
     * inside every mask that executeBindings tests; for example 0x181 & 0x100 and 0x1c0 & 0x100
     * are both non-zero, so every view is reread and rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True between any change that sets a flag and the executeBindings pass that clears
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, is recognised; any other id leaves state unchanged and
     * returns false. An object for id 2 that is not a PersonCenterViewModel throws
     * ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.mine.person_center.viewModel.PersonCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 (0x80), which every mask in executeBindings includes, so a new view model makes
     * all seven fields be reread and every observer move to the new LiveData objects. The rebind
     * is only requested here, not run, so several setter calls before the scheduled pass collapse
     * into one pass.
     */
    public void setViewModel(@Nullable com.alnenex.lichi.ui.mine.person_center.viewModel.PersonCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when the LiveData in slot localFieldId changes. The slot matches both the
     * updateLiveDataRegistration call in executeBindings and bit localFieldId of mDirtyFlags; for
     * example, slot 4 is phone and bit 0x10. A true result means a rebind is needed, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserNameExamine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMClinicNameExamine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelClinicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit, and only for fieldId 0, the id a LiveData reports
     * when its value changes: loginPhone 0x1, mUserNameExamine 0x2, userName 0x4, email 0x8, phone
     * 0x10, mClinicNameExamine 0x20, clinicName 0x40.
     */
    private boolean onChangeViewModelLoginPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserNameExamine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMUserNameExamine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMClinicNameExamine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMClinicNameExamine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClinicName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClinicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a change arriving while views are
     * written sets fresh bits and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: every text becomes null
        // and both Boolean flags false.
        boolean viewModelMUserNameExamineGetValue = false;
        java.lang.Boolean viewModelMUserNameExamineValue = null;
        java.lang.String viewModelUserNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelEmailValue = null;
        java.lang.String viewModelLoginPhoneValue = null;
        boolean viewModelMClinicNameExamineGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMUserNameExamine = null;
        com.alnenex.lichi.ui.mine.person_center.viewModel.PersonCenterViewModel viewModel = mViewModel;
        java.lang.String viewModelClinicNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMClinicNameExamine = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClinicName = null;
        java.lang.Boolean viewModelMClinicNameExamineValue = null;
        java.lang.String viewModelPhoneValue = null;

        // 0x1ff covers bits 0 to 8, so the reads run whenever any bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the login phone bit 0x1 plus the view model bit 0x80 and the refresh
            // bit 0x100. With dirtyFlags 0x8, an email-only change, 0x8 & 0x181 is 0, so login
            // phone is neither reread nor rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPhone
                        viewModelLoginPhone = viewModel.getLoginPhone();
                    }
                    // Runs even when the LiveData is null, which drops any slot-0 observer on the
                    // previous object; with a non-null one it observes it, so later changes reach
                    // onFieldChange slot 0.
                    updateLiveDataRegistration(0, viewModelLoginPhone);


                    if (viewModelLoginPhone != null) {
                        // read viewModel.loginPhone.getValue()
                        viewModelLoginPhoneValue = viewModelLoginPhone.getValue();
                    }
            }
            // Mask 0x182 adds bit 0x2. safeUnbox turns a null LiveData or a null value into false,
            // so ViewAdapter.setVisibility gets false rather than a null Boolean.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserNameExamine
                        viewModelMUserNameExamine = viewModel.getMUserNameExamine();
                    }
                    updateLiveDataRegistration(1, viewModelMUserNameExamine);


                    if (viewModelMUserNameExamine != null) {
                        // read viewModel.mUserNameExamine.getValue()
                        viewModelMUserNameExamineValue = viewModelMUserNameExamine.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mUserNameExamine.getValue())
                    viewModelMUserNameExamineGetValue = ViewDataBinding.safeUnbox(viewModelMUserNameExamineValue);
            }
            // 0x184 is the user name bit 0x4 with the view model and refresh bits; its LiveData is
            // registered in slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameValue = viewModelUserName.getValue();
                    }
            }
            // 0x188 is the email bit 0x8, with the LiveData in slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            // 0x190 is the phone bit 0x10, with the LiveData in slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
            }
            // 0x1a0 = 0x20 | 0x80 | 0x100; the mClinicNameExamine value in slot 5 is unboxed the
            // same way as mUserNameExamine.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClinicNameExamine
                        viewModelMClinicNameExamine = viewModel.getMClinicNameExamine();
                    }
                    updateLiveDataRegistration(5, viewModelMClinicNameExamine);


                    if (viewModelMClinicNameExamine != null) {
                        // read viewModel.mClinicNameExamine.getValue()
                        viewModelMClinicNameExamineValue = viewModelMClinicNameExamine.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mClinicNameExamine.getValue())
                    viewModelMClinicNameExamineGetValue = ViewDataBinding.safeUnbox(viewModelMClinicNameExamineValue);
            }
            // 0x1c0 = 0x40 | 0x80 | 0x100, for clinic name in slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clinicName
                        viewModelClinicName = viewModel.getClinicName();
                    }
                    updateLiveDataRegistration(6, viewModelClinicName);


                    if (viewModelClinicName != null) {
                        // read viewModel.clinicName.getValue()
                        viewModelClinicNameValue = viewModelClinicName.getValue();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is written
        // only when its value was just reread; mboundView1 shows the login phone.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginPhoneValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Visibility of mboundView2 follows mUserNameExamine.
            ViewAdapter.setVisibility(this.mboundView2, viewModelMUserNameExamineGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserNameValue);
        }
        // Written before phone and email although read after them; each write depends only on its
        // own value, so the order has no effect. mboundView4's visibility follows
        // mClinicNameExamine.
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewAdapter.setVisibility(this.mboundView4, viewModelMClinicNameExamineGetValue);
        }
        // mboundView5 shows the clinic name, mboundView6 the phone and mboundView7 the email.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelClinicNameValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEmailValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginPhone
        flag 1 (0x2L): viewModel.mUserNameExamine
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.mClinicNameExamine
        flag 6 (0x40L): viewModel.clinicName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
