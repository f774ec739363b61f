/*
 * Implements two-way binding between four EditTexts in activity_course_create_order and the name,
 * phone, person and remark LiveData of CourseCreateOrderViewModel. Changes arrive along two paths:
 * onFieldChange sets a dirty bit when an observed LiveData emits, and setViewModel sets the bit
 * for a new model. Both lead to executeBindings, which takes a snapshot of the dirty bits,
 * re-registers observers for the affected LiveData and pushes their values into the EditTexts. In
 * the other direction, each EditText's TextWatcher calls an inverse listener that writes the typed
 * text back with setValue. mDirtyFlags is the state these paths share, and it is only touched
 * under the instance lock.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.find.viewmodel.CourseCreateOrderViewModel;

public class ActivityCourseCreateOrderBindingImpl extends ActivityCourseCreateOrderBinding {

    /**
     * The layout has no included bindings, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 to 4 are absent
        // here because the root and the four EditTexts have no id and are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvCourseType, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.tvPriceUnit, 11);
        sViewsWithIds.put(R.id.tvPrice, 12);
        sViewsWithIds.put(R.id.ll_change_price, 13);
        sViewsWithIds.put(R.id.tvReduce, 14);
        sViewsWithIds.put(R.id.tvCheckNum, 15);
        sViewsWithIds.put(R.id.tvAdd, 16);
        sViewsWithIds.put(R.id.llBottomPrice, 17);
        sViewsWithIds.put(R.id.tvTotalPrice, 18);
        sViewsWithIds.put(R.id.tvPay, 19);
        sViewsWithIds.put(R.id.tvInput, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, two-way bound to viewModel.name. Slots 2, 3 and 4 below carry phone, person and
     * remark.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    // writes the edited text back into viewModel.name
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(ActivityCourseCreateOrderBindingImpl.this.mboundView1);
            // The model is read at the moment of the edit, so a model set later receives only text
            // typed after that point.
            CourseCreateOrderViewModel viewModel = ActivityCourseCreateOrderBindingImpl.this.mViewModel;
            // If no view model is set, or it returns a null LiveData, the edit stays in the view
            // and is not stored anywhere.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // setValue notifies the observer registered in executeBindings, which sets the
                    // name bit and leads to a rebind that writes the same text back to this view.
                    viewModelName.setValue(text);
                }
            }
        }
    };
    // writes the edited text back into viewModel.phone
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(ActivityCourseCreateOrderBindingImpl.this.mboundView2);
            CourseCreateOrderViewModel viewModel = ActivityCourseCreateOrderBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // Same null rules as the name listener: nothing is stored while viewModel or its
                // phone LiveData is null.
                MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(text);
                }
            }
        }
    };
    // writes the edited text back into viewModel.person
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(ActivityCourseCreateOrderBindingImpl.this.mboundView3);
            CourseCreateOrderViewModel viewModel = ActivityCourseCreateOrderBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // Same pattern; the person value lands in observer slot 0 and triggers the 0x1
                // bit.
                MutableLiveData<java.lang.String> viewModelPerson = viewModel.getPerson();
                if (viewModelPerson != null) {
                    viewModelPerson.setValue(text);
                }
            }
        }
    };
    // writes the edited text back into viewModel.remark
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(ActivityCourseCreateOrderBindingImpl.this.mboundView4);
            CourseCreateOrderViewModel viewModel = ActivityCourseCreateOrderBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // Same pattern for remark, which triggers the 0x2 bit.
                MutableLiveData<java.lang.String> viewModelRemark = viewModel.getRemark();
                if (viewModelRemark != null) {
                    viewModelRemark.setValue(text);
                }
            }
        }
    };

    public ActivityCourseCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slot indices 0 to 20 used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCourseCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observer slots 0 to 3, into which executeBindings registers person, remark,
        // phone and name. The bindings indices follow sViewsWithIds; for example, bindings[6] is
        // ivImage.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.alnenex.common.view.itemview.MyTitleView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, once the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Associates the root with this binding, so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Schedules the first pass with only the setup bit set; see invalidateAll for how that bit
        // reaches every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the setup bit and is included in every read mask (0x31, 0x32, 0x34,
                // 0x38). On its own it makes executeBindings read all four values, set all four
                // texts and install the watchers; for example, 0x20 & 0x31 = 0x20, which is
                // non-zero. Assigning rather than OR-ing loses nothing, because this bit alone
                // triggers every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work. The read happens under the
            // same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the one variable id this binding handles, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, reporting that the variable does not
        // belong to this layout.
        if (2 == variableId) {
            setViewModel((com.alnenex.lichi.ui.find.viewmodel.CourseCreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenex.lichi.ui.find.viewmodel.CourseCreateOrderViewModel ViewModel) {
        // The field is written before the rebind is requested, so the pass scheduled below reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four read masks, so a new model makes every LiveData be fetched again
            // and re-registered. It is not 0x20, so the watchers are not installed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 person, 1 remark, 2
        // phone, 3 name. Returning true tells the base class to schedule a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPerson((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPerson(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPerson, int fieldId) {
        // Only BR._all marks the person bit. Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        // Same rule, setting 0x2 for remark.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule, setting 0x4 for phone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Same rule, setting 0x8 for name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPersonGetValue = null;
        java.lang.String viewModelRemarkGetValue = null;
        com.alnenex.lichi.ui.find.viewmodel.CourseCreateOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelNameGetValue = null;

        // 0x3f covers all six bits, so the four read blocks inside are skipped entirely when
        // nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is person, viewModel and setup. For example, after setViewModel (0x10) or a
            // person emission (0x1) this block runs, while a remark emission (0x2) leaves it out.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.person
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPerson = null;
                    // read viewModel
                    com.alnenex.lichi.ui.find.viewmodel.CourseCreateOrderViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelPerson = viewModel1.getPerson();
                    }

                    // Registering null when there is no model drops any observer on the previous
                    // person LiveData. A LiveData different from the one already in slot 0
                    // replaces it.
                    updateLiveDataRegistration(0, viewModelPerson);


                    // With no model or a null LiveData the value stays null, and the EditText is
                    // later given null text.
                    if (viewModelPerson != null) {
                        // read viewModel.person.getValue()
                        viewModelPersonGetValue = viewModelPerson.getValue();
                    }
            }
            // Same steps for remark under mask 0x32. The blocks are independent, so one emission
            // reads only its own LiveData.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.remark
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
                    // read viewModel
                    com.alnenex.lichi.ui.find.viewmodel.CourseCreateOrderViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelRemark = viewModel1.getRemark();
                    }

                    updateLiveDataRegistration(1, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }
            }
            // Phone, under mask 0x34, registered in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.phone
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
                    // read viewModel
                    com.alnenex.lichi.ui.find.viewmodel.CourseCreateOrderViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelPhone = viewModel1.getPhone();
                    }

                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // Name, under mask 0x38, registered in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.name
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
                    // read viewModel
                    com.alnenex.lichi.ui.find.viewmodel.CourseCreateOrderViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelName = viewModel1.getName();
                    }

                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // Runs before the watchers are installed below, so on the first pass the initial text is
        // set without triggering an inverse listener that would write it straight back.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGetValue);
        }
        // Only the setup bit installs watchers, so this happens once per invalidateAll and not on
        // every value change. Each watcher forwards every edit to its inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // The adapter leaves the text alone when it already matches, so an edit echoed back
        // through the LiveData does not reset the field.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGetValue);
        }
        // person goes to mboundView3, although it uses observer slot 0; view slots and observer
        // slots are numbered independently.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPersonGetValue);
        }
        // remark goes to mboundView4, the last of the four EditTexts.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRemarkGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.person
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
