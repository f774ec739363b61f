/*
 * Fills a chat conversation row (a RelativeLayout holding an avatar image and name, message and
 * time texts) from a PrivateChatConversationInfo, and reports clicks on the row. Each setter
 * stores its variable, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the views that depend on them.
 * Bit 0x4 stands for data and 0x8 for a full invalidation, which the constructor triggers so the
 * first pass also attaches the row's click listener.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.common.utils.TimeUtils;

/**
 * Acting as the Listener lets the single OnClickListener created with source id 1 route each row
 * click back into _internalCallbackOnClick.
 */
public class LifeItemCustomServiceBindingImpl extends LifeItemCustomServiceBinding implements com.zalrerex.cloudlive.lifelive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills five slots: index 0 is the root RelativeLayout, and indices 1 to 4 are the
     * avatar and the three text views, which the private constructor casts and hands to the base
     * class.
     */
    public LifeItemCustomServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LifeItemCustomServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has found the views their binding tags are no longer needed, so each is
        // cleared.
        this.ivAvator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.zalrerex.cloudlive.lifelive.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 exists, because the pass it schedules attaches that listener to
        // the root.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x8; since every data check masks with 0xc, this one bit makes
     * the next pass rewrite all views and reattach the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is owed; reading under the same lock as the setters avoids seeing a
     * half-written long flag word.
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
     * Routes a variable by its BR id, e.g. BR.data goes to setData and returns true; an id this
     * layout does not declare changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lastChatEntity == variableId) {
            setLastChatEntity((com.zalrerex.sdk.module.ChatEntity) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zalrerex.sdk.module.PrivateChatConversationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastChatEntity(@Nullable com.zalrerex.sdk.module.ChatEntity LastChatEntity) {
        this.mLastChatEntity = LastChatEntity;
    }
    /**
     * No mask in executeBindings tests bit 0x2, because the handler is read when a click happens
     * rather than written into any view.
     */
    @Override
    public void setClickHandler(@Nullable com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xc mask, so a new data object refreshes the avatar, texts and
     * visibilities on the next pass.
     */
    @Override
    public void setData(@Nullable com.zalrerex.sdk.module.PrivateChatConversationInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Flags are copied and zeroed under the lock before any view work, so a setter called mid-pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        com.zalrerex.sdk.module.PrivateChatConversationInfo data = mData;
        java.lang.String dataGetMsg = null;
        java.lang.String dataGetTime = null;
        java.lang.String dataAvatar = null;
        int tvContentAndroidVisibilityGoneTvContentAndroidVisibilityVisibleInteger = 0;
        int tvTimeAndroidVisibilityVisitedTvTimeAndroidVisibilityVisibleInteger = 0;
        java.lang.String dataGetNickname = null;
        boolean dataTimeEmpty = false;
        boolean dataMsgEmpty = false;

        // 0xc covers the data bit and the invalidation bit; e.g. a pass after only setClickHandler
        // sees 0x2 & 0xc == 0 and touches no view.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data every string stays null, so message and time both count as empty
                // and their views end up GONE.
                if (data != null) {
                    // read data.msg
                    dataGetMsg = data.getMsg();
                    // read data.time
                    dataGetTime = data.getTime();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.nickname
                    dataGetNickname = data.getNickname();
                }


                // read data.msg == null
                dataMsgEmpty = (dataGetMsg) == (null);
                // read data.time == null
                dataTimeEmpty = (dataGetTime) == (null);
            // The higher bits ORed in here only note which side of each null test was chosen;
            // later checks look at 0xc and 0x8 alone.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataMsgEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataTimeEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.msg == null ? android.view.View.GONE : android.view.View.VISIBLE
                tvContentAndroidVisibilityGoneTvContentAndroidVisibilityVisibleInteger = ((dataMsgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.time == null ? android.view.View.GONE : android.view.View.VISIBLE
                tvTimeAndroidVisibilityVisitedTvTimeAndroidVisibilityVisibleInteger = ((dataTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A null time is replaced by an empty string before TimeUtils.displayTime, which therefore
        // never receives null; the time view is GONE in that case anyway.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TimeUtils.displayTime(data.time == null ? "" : data.time)
                dataTime = TimeUtils.displayTime(dataTimeEmpty ? "" : dataGetTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same default avatar drawable is passed for both drawable arguments, and a null
            // avatar string reaches loadImage unchanged.
            com.zalrerex.cloudlive.lifelive.bindingadapter.ImageViewBindingAdapter.loadImage(this.ivAvator, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvator.getContext(), R.drawable.common_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvator.getContext(), R.drawable.common_default_avatar), true, false, 0);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so rebinding unchanged data does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataGetMsg);
            this.tvContent.setVisibility(tvContentAndroidVisibilityGoneTvContentAndroidVisibilityVisibleInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
            this.tvTime.setVisibility(tvTimeAndroidVisibilityVisitedTvTimeAndroidVisibilityVisibleInteger);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and on full
        // invalidations, never on a plain data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.zalrerex.sdk.module.PrivateChatConversationInfo data = mData;
        // clickHandler
        com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // mData is read at click time, so the handler gets whatever item is bound now, possibly
        // null; with no handler set the click does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onItemClick(callbackArg_0, data);
        }
    }

    /**
     * No observable fields are registered (the base constructor got a count of 0), so there is
     * never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastChatEntity
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
