/*
 * Binds a ChatEntity to the left private-chat row by loading the avatar and setting the content,
 * nickname and a formatted time. setData sets bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings clears the flags under the lock and pushes every value
 * whenever either bit was set. A null time becomes "" before it reaches TimeUtils.displayTime.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;

public class LifeItemChatPrivateLeftBindingImpl extends LifeItemChatPrivateLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all five views must carry binding tags so that mapBindings can place
        // them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LifeItemChatPrivateLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LifeItemChatPrivateLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 0 is the root, 1 is ivAvator, 2 is tvName, 3 is tvTime and 4
        // is tvContent. The cast order follows the parameters of the superclass constructor, not
        // the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The first pass runs even without data, leaving the texts null and the time as
        // displayTime("").
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is enough to make executeBindings refresh all four
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true until executeBindings has taken the snapshot and zeroed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled, and any other id returns false. A value of the wrong type fails
        // at the cast.
        if (BR.data == variableId) {
            setData((com.zalrerex.sdk.module.ChatEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalrerex.sdk.module.ChatEntity Data) {
        // The reference is stored before the flag is set, so the pass that the flag triggers reads
        // this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags in the same locked block means a setData that arrives during the pass
        // starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNickname = null;
        java.lang.String dataContent = null;
        java.lang.String dataTime = null;
        java.lang.String dataAvatar = null;
        com.zalrerex.sdk.module.ChatEntity data = mData;
        boolean dataTimeNull = false;
        java.lang.String displayTimeDataTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all four strings stay null, so the avatar falls back to its
                // drawable and the texts are set to null.
                if (data != null) {
                    // read data.nickname
                    dataNickname = data.getNickname();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }


                // read (data.time) == (null)
                dataTimeNull = (dataTime) == (null);
            // Example: for a time of null, dataTimeNull is true and 0x8 is set, so the formatter
            // gets "". For any non-null time, including "", the time is passed through unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTimeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (data.time) == (null) ? "" : data.time
                displayTimeDataTime = ((dataTimeNull) ? ("") : (dataTime));

                // read com.zalrerex.common.utils.TimeUtils.displayTime((data.time) == (null) ? "" : data.time)
                displayTimeDataTime = com.zalrerex.common.utils.TimeUtils.displayTime(displayTimeDataTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The default avatar drawable is passed in both drawable positions, so a missing URL
            // still shows an image.
            com.zalrerex.cloudlive.lifelive.bindingadapter.ImageViewBindingAdapter.loadImage(this.ivAvator, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvator.getContext(), R.drawable.common_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvator.getContext(), R.drawable.common_default_avatar), true, false, 0);
            // TextViewBindingAdapter.setText is used for content, name and time, and each receives
            // null when data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, displayTimeDataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): (data.time) == (null) is false
        flag 3 (0x8L): (data.time) == (null) is true
    flag mapping end*/
}
