/*
 * Implements the host info binding by watching two LiveData fields of LifeLiveViewModel, zhubo and
 * memberTotal, and pushing their values into the avatar, name and member-count views. Changes mark
 * bits in mDirtyFlags under a lock: setViewmodel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange all do this. A rebind request later runs executeBindings, which takes and
 * clears the flags and refreshes only the views whose inputs changed. LiveData registrations are
 * renewed inside executeBindings, so a newly set view model is observed only after a binding pass.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;

public class LifeLayoutZhuboInfoBindingImpl extends LifeLayoutZhuboInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps btnFollow to slot 4 of the bindings array, which matches the bindings[4] cast in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnFollow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LifeLayoutZhuboInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root. Slot 0 is the root layout and slots 1
        // to 4 are the avatar, members text, name text and follow button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LifeLayoutZhuboInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the mapped views so a later lookup does not mistake them for unbound
        // views.
        this.ivAvator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMembers.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first binding pass so views show viewmodel values, or their null defaults,
        // without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the other bits. That is enough because 0x8 alone
                // satisfies both the 0xd and 0xe masks in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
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
            // Returns false for any variable ID other than viewmodel, so callers can tell the
            // variable was not accepted.
            return variableSet;
    }

    public void setViewmodel(@Nullable com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is part of both the 0xd and 0xe masks, so a new view model refreshes the
            // avatar, name and member count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is zhubo and 1 is
        // memberTotal. Other IDs report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelZhubo((androidx.lifecycle.MutableLiveData<com.zalrerex.sdk.module.ZhuBo>) object, fieldId);
            case 1 :
                return onChangeViewmodelMemberTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelZhubo(androidx.lifecycle.MutableLiveData<com.zalrerex.sdk.module.ZhuBo> Viewmodel, int fieldId) {
        // Only a whole-object change counts. Returning true makes the base class schedule a
        // rebind, and returning false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMemberTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock. A change that arrives while this pass runs
        // sets fresh bits, which the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelZhuboNicknameJavaLangStringResourcesGetStringViewmodelMemberTotal = null;
        java.lang.String viewmodelZhuboNickname = null;
        com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelZhuboP150 = null;
        androidx.lifecycle.MutableLiveData<com.zalrerex.sdk.module.ZhuBo> viewmodelZhubo = null;
        java.lang.Integer viewmodelMemberTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelMemberTotal = null;
        com.zalrerex.sdk.module.ZhuBo viewmodelZhuboGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is zhubo (0x1), viewmodel (0x4) or invalidateAll (0x8). A change to memberTotal
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.zhubo
                        viewmodelZhubo = viewmodel.zhubo;
                    }
                    // Registers slot 0 on the current zhubo LiveData, or drops the old
                    // registration when viewmodel is null and viewmodelZhubo stays null.
                    updateLiveDataRegistration(0, viewmodelZhubo);


                    if (viewmodelZhubo != null) {
                        // read viewmodel.zhubo.getValue()
                        viewmodelZhuboGetValue = viewmodelZhubo.getValue();
                    }


                    // A null zhubo value leaves the avatar source and nickname null, and these
                    // nulls are still passed to loadImage and setText below.
                    if (viewmodelZhuboGetValue != null) {
                        // read viewmodel.zhubo.getValue().p150
                        viewmodelZhuboP150 = viewmodelZhuboGetValue.getP150();
                        // read viewmodel.zhubo.getValue().nickname
                        viewmodelZhuboNickname = viewmodelZhuboGetValue.getNickname();
                    }
                }
            // 0xe is memberTotal (0x2), viewmodel (0x4) or invalidateAll (0x8). For example, a
            // zhubo change alone sets 0x1 and bypasses this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.memberTotal
                        viewmodelMemberTotal = viewmodel.memberTotal;
                    }
                    updateLiveDataRegistration(1, viewmodelMemberTotal);


                    if (viewmodelMemberTotal != null) {
                        // read viewmodel.memberTotal.getValue()
                        viewmodelMemberTotalGetValue = viewmodelMemberTotal.getValue();
                    }


                    // The string is built even when the total is null, in which case the format
                    // argument itself is null.
                    viewmodelZhuboNicknameJavaLangStringResourcesGetStringViewmodelMemberTotal = tvMembers.getResources().getString(R.string.number_of_members, viewmodelMemberTotalGetValue);
                }
            }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same default avatar drawable is supplied for both drawable arguments and
            // resolved from the avatar's own context.
            com.zalrerex.cloudlive.lifelive.bindingadapter.ImageViewBindingAdapter.loadImage(this.ivAvator, viewmodelZhuboP150, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvator.getContext(), R.drawable.common_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvator.getContext(), R.drawable.common_default_avatar), true, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelZhuboNickname);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMembers, viewmodelZhuboNicknameJavaLangStringResourcesGetStringViewmodelMemberTotal);
        }
    }
    /**
     * Starts with all bits set so the object is dirty before its first pass; the constructor's
     * invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.zhubo
        flag 1 (0x2L): viewmodel.memberTotal
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
