/*
 * Shows an emoticon as the image of a single root ImageView, and passes the current emoticon to
 * the click handler when it is tapped. setEmoticon sets bit 0x1, setClickHandler bit 0x2 and
 * invalidateAll bit 0x4. executeBindings takes and clears these bits, redraws the image when 0x1
 * or 0x4 is set, and attaches the click listener only when 0x4 is set.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.BR;

public class LifeItemEmoticonBindingImpl extends LifeItemEmoticonBinding implements com.zalrerex.cloudlive.lifelive.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LifeItemEmoticonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped because the root ImageView is the layout's sole bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LifeItemEmoticonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zalrerex.cloudlive.lifelive.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass after mCallback2 is created, since that pass attaches it to the
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x4 is enough for a full refresh, because the image check masks
                // with 0x5 and the listener check with 0x4.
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

    /**
     * BR.emoticon and BR.clickHandler are accepted and return true; any other id returns false
     * with no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.emoticon == variableId) {
            setEmoticon((com.zalrerex.comon_ui.emoticon.Emoticon) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmoticon(@Nullable com.zalrerex.comon_ui.emoticon.Emoticon Emoticon) {
        this.mEmoticon = Emoticon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emoticon);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies outside both masks checked in executeBindings, as the handler is only read when
     * a click happens.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setter called during the pass mark
        // new work for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrerex.comon_ui.emoticon.Emoticon emoticon = mEmoticon;
        int emoticonResId = 0;

        // 0x5 combines the emoticon bit and the invalidation bit; a null emoticon yields resId 0,
        // which is then passed to setImageResource.
        if ((dirtyFlags & 0x5L) != 0) {


                // read emoticon.resId
                emoticonResId = (emoticon != null ? emoticon.resId : 0);
        }



        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setImageResource(emoticonResId);
        }
        // Data changes never reach this branch, so the listener is set once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // emoticon
        com.zalrerex.comon_ui.emoticon.Emoticon emoticon = mEmoticon;
        // clickHandler
        com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // Fields are read at click time, so the handler receives the emoticon bound now; with no
        // handler the click is dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onItemClick(callbackArg_0, emoticon);
        }
    }

    /**
     * The base class was told of zero observable fields, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emoticon
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
