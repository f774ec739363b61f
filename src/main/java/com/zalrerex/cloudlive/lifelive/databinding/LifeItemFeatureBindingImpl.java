/*
 * Fills a feature tile (a FrameLayout holding a title text with an icon on top and an unread-count
 * text) from a FeatureItem, and reports taps on the title text. setFeature sets bit 0x1,
 * setClickHandler bit 0x2 and invalidateAll bit 0x4. executeBindings takes and clears the bits,
 * rewrites both texts when 0x1 or 0x4 is set, and attaches the click listener only on 0x4. The
 * count text is shown only while the unread number is positive.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.BR;

public class LifeItemFeatureBindingImpl extends LifeItemFeatureBinding implements com.zalrerex.cloudlive.lifelive.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LifeItemFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root FrameLayout, 1 the title text and 2 the
        // count text, which the private constructor passes to the base class as tvFavorNum then
        // tvFeature.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LifeItemFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Binding tags are cleared once the views have been found, as nothing needs them
        // afterwards.
        this.mboundView0.setTag(null);
        this.tvFavorNum.setTag(null);
        this.tvFeature.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zalrerex.cloudlive.lifelive.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback4 is created because the first pass attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone drives a full refresh, since the text check masks with 0x5 and the
                // listener check with 0x4.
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
        if (BR.feature == variableId) {
            setFeature((com.zalrerex.cloudlive.lifelive.bean.FeatureItem) variable);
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
    public void setFeature(@Nullable com.zalrerex.cloudlive.lifelive.bean.FeatureItem Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feature);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is outside every mask in executeBindings; the handler is read only when a tap
     * arrives.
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
        // Flags are swapped to zero under the lock, so setters called during the pass schedule
        // another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int TitleRes = 0;
        int tvFavorNumAndroidVisibilityUnreadInteger0TvFavorNumAndroidVisibilityVisible = 0;
        java.lang.String featureUnReadNumJavaLangString = null;
        boolean unRead = false;
        com.zalrerex.cloudlive.lifelive.bean.FeatureItem feature = mFeature;
        int featureUnReadNum = 0;
        int featureIconRes = 0;

        // 0x5 is the feature bit plus the invalidation bit; a pass after only setClickHandler sees
        // 0x2 & 0x5 == 0 and skips this work.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null feature leaves title, icon and unread number at 0.
                if (feature != null) {
                    // read feature.titleRes
                    TitleRes = feature.titleRes;
                    // read feature.unReadNum
                    featureUnReadNum = feature.unReadNum;
                    // read feature.iconRes
                    featureIconRes = feature.iconRes;
                }


                // read String.valueOf(feature.unReadNum)
                featureUnReadNumJavaLangString = java.lang.String.valueOf(featureUnReadNum);


                // read feature.unReadNum > 0
                unRead = (featureUnReadNum) > (0);
            // For example, unReadNum 3 gives the text "3" and VISIBLE, while 0 or a negative count
            // gives GONE; the extra bits set here only note the branch taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(unRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read unRead ? android.view.View.VISIBLE : android.view.View.GONE
                tvFavorNumAndroidVisibilityUnreadInteger0TvFavorNumAndroidVisibilityVisible = ((unRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The count string is written even when the view is hidden, e.g. "0" for no unread
            // items.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavorNum, featureUnReadNumJavaLangString);
            this.tvFavorNum.setVisibility(tvFavorNumAndroidVisibilityUnreadInteger0TvFavorNumAndroidVisibilityVisible);
            com.zalrerex.cloudlive.lifelive.bindingadapter.TextViewBindingAdapter.setDrawableTop(this.tvFeature, featureIconRes);
            this.tvFeature.setText(TitleRes);
        }
        // The listener goes on tvFeature, not the root, so only taps that land on the title text
        // reach the handler.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvFeature.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // feature
        com.zalrerex.cloudlive.lifelive.bean.FeatureItem feature = mFeature;
        // clickHandler
        com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // mFeature is read at tap time, so the handler gets the feature bound now, possibly null;
        // without a handler the tap is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onItemClick(callbackArg_0, feature);
        }
    }

    /**
     * Zero observable fields were declared to the base class, so there is no field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
