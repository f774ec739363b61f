/*
 * Binds one invitation ranking row: an InvitationItem supplies the avatar, nickname and invite
 * count, and a separate int position drives the ranking label. Each setter sets its own bit and
 * requests a rebind. executeBindings clears the mask and updates only the views tied to the
 * changed variable, so changing the position alone does not reload the avatar or the texts. No
 * listeners or observable fields are involved.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;

public class LifeItemInvitationBindingImpl extends LifeItemInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LifeItemInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 tvRanking, 2 ivAvator, 3 tvName, 4 tvInviteCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LifeItemInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivAvator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInviteCount.setTag(null);
        this.tvName.setTag(null);
        this.tvRanking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x5 and 0x6 masks, so a full invalidation refreshes
                // every view.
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
        if (BR.info == variableId) {
            setInfo((com.zalrerex.sdk.module.InvitationItem) variable);
        }
        else if (BR.postion == variableId) {
            // The value is cast to Integer and unboxed, so passing null throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setPostion((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zalrerex.sdk.module.InvitationItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setPostion(int Postion) {
        this.mPostion = Postion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so edits to fields of an InvitationItem already set are not shown until
        // setInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrerex.sdk.module.InvitationItem info = mInfo;
        java.lang.String infoAvatar = null;
        int infoInviteCount = 0;
        java.lang.String infoNickname = null;
        java.lang.String infoInviteCountStringAndInfoInviteCount = null;
        int postion = mPostion;

        // 0x5 means info (0x1) or a full pass (0x4). For example, after only setPostion(3) the
        // mask is 0x2, so this block is skipped and only the ranking label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the avatar and nickname null and the count 0, so the count
                // text is formatted with 0.
                if (info != null) {
                    // read info.avatar
                    infoAvatar = info.avatar;
                    // read info.inviteCount
                    infoInviteCount = info.inviteCount;
                    // read info.nickname
                    infoNickname = info.nickname;
                }


                // read @string/invite_count
                infoInviteCountStringAndInfoInviteCount = tvInviteCount.getResources().getString(R.string.invite_count, infoInviteCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The default avatar drawable is fetched on each pass and passed to both drawable
            // parameters of loadImage.
            com.zalrerex.cloudlive.lifelive.bindingadapter.ImageViewBindingAdapter.loadImage(this.ivAvator, infoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvator.getContext(), R.drawable.common_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvator.getContext(), R.drawable.common_default_avatar), true, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCount, infoInviteCountStringAndInfoInviteCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoNickname);
        }
        // Runs for a position change (0x2) or a full pass (0x4). mPostion is 0 until setPostion is
        // called.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalrerex.cloudlive.lifelive.bindingadapter.RankingTextBindingAdapter.setRankingPosition(this.tvRanking, postion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): postion
        flag 2 (0x4L): null
    flag mapping end*/
}
