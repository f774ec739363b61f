/*
 * Concrete binding for the live activity layout. Static tables map the two included layouts and
 * the views with ids to slots in the array mapBindings builds, and the constructor casts those
 * slots into the base fields. A change to the view model, its liveStatus or waitForStartTime
 * LiveData, or an included binding sets bits in mDirtyFlags and requests a rebind. executeBindings
 * swaps the flags out under the lock and recomputes whether the live-wait text shows. It then
 * passes the view model to the float-layer and wait-stub bindings and runs the child bindings
 * last.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.BR;

public class LifeActivityLifeLiveBindingImpl extends LifeActivityLifeLiveBinding  {

    /**
     * Slot 1, clearScreenLayout, contains the two included layouts at slots 4 and 5; the layout
     * has 19 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"life_layout_audio_live", "life_layout_float_layer"},
            new int[] {4, 5},
            new int[] {com.zalrerex.cloudlive.lifelive.R.layout.life_layout_audio_live,
                com.zalrerex.cloudlive.lifelive.R.layout.life_layout_float_layer});
        // Only views found by id are listed here; slots 0, 1, 2, 4 and 5 are filled from view tags
        // and sIncludes instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.viewStubLiveWait, 3);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.flContent, 6);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.ivBackground, 7);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.multipleStatusLayout, 8);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.flVideo, 9);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.videoContainer, 10);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.desktopVideoContainer, 11);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.adLayout, 12);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.flRecommendGoods, 13);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.llNotice, 14);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.chatInputBox, 15);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.viewStubLiveStop, 16);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.ivClose, 17);
        sViewsWithIds.put(com.zalrerex.cloudlive.lifelive.R.id.ivRefresh, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LifeActivityLifeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LifeActivityLifeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching the four cases in onFieldChange. Each
        // array index cast here must be the slot recorded for that view above, or the cast fails.
        super(bindingComponent, root, 4
            , (com.zalrerex.cloudlive.lifelive.view.AdLayout) bindings[12]
            , (com.zalrerex.cloudlive.lifelive.view.ChatInputBox) bindings[15]
            , (com.zalrerex.cloudlive.lifelive.view.ClearScreenLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutAudioLiveBinding) bindings[4]
            , (com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutFloatLayerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zalrerex.widget.MultipleStatusLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        // mapBindings found these views through their tags; resetting the tags to null leaves them
        // free for other use.
        this.clearScreenLayout.setTag(null);
        // Registers the included bindings as children so they are rebound and lifecycle-managed
        // with this one.
        setContainedBinding(this.layoutAudio);
        setContainedBinding(this.layoutFloatLayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLiveWait.setTag(null);
        // Lets each stub proxy link this binding to the binding created when the stub inflates.
        this.viewStubLiveStop.setContainingBinding(this);
        this.viewStubLiveWait.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 layoutAudio, 0x2 layoutFloatLayer, 0x4 liveStatus, 0x8
                // waitForStartTime, 0x10 viewmodel, 0x20 full invalidation. Assigning 0x20
                // replaces earlier bits, since a full pass recomputes everything. Bits 0x40 to
                // 0x800 appear only in executeBindings' local copy, recording which branch was
                // taken.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so they fully rebind in the same pass.
        layoutAudio.invalidateAll();
        layoutFloatLayer.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has dirty bits or either included binding reports
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAudio.hasPendingBindings()) {
            return true;
        }
        if (layoutFloatLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewmodel; any other id is ignored and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in both the 0x3c and 0x30 masks, so the next pass recomputes the
            // wait-text visibility and passes the model to the child bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Passing the owner down lets the included bindings observe their own LiveData with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAudio.setLifecycleOwner(lifecycleOwner);
        layoutFloatLayer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given at registration: 0 and 1 for the included bindings, 2 and 3
     * for the LiveData registered in executeBindings. Returning true makes the base class schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAudio((com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutAudioLiveBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFloatLayer((com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutFloatLayerBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelLiveStatus((androidx.lifecycle.MutableLiveData<com.zalrerex.cloudlive.lifelive.bean.LiveStatus>) object, fieldId);
            case 3 :
                return onChangeViewmodelWaitForStartTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAudio(com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutAudioLiveBinding LayoutAudio, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFloatLayer(com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutFloatLayerBinding LayoutFloatLayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLiveStatus(androidx.lifecycle.MutableLiveData<com.zalrerex.cloudlive.lifelive.bean.LiveStatus> ViewmodelLiveStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWaitForStartTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelWaitForStartTime, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.zalrerex.cloudlive.lifelive.bean.LiveStatus> viewmodelLiveStatus = null;
        com.zalrerex.cloudlive.lifelive.bean.LiveStatus viewmodelLiveStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelWaitForStartTime = null;
        java.lang.Integer viewmodelWaitForStartTimeGetValue = null;
        boolean viewmodelHasWarmUpVideo = false;
        boolean noWarmUpVideo = false;
        boolean liveStatusStarted = false;
        boolean noWarmUpVideoAndLiveStarted = false;
        boolean waitForStartTimeOver = false;
        boolean showLiveWait = false;
        int tvLiveWaitVisibility = android.view.View.VISIBLE;

        // 0x3c covers liveStatus, waitForStartTime, viewmodel and full invalidation, any of which
        // can change the wait-text visibility. A null view model counts as having no warm-up
        // video.
        if ((dirtyFlags & 0x3cL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.hasWarmUpVideo()
                viewmodelHasWarmUpVideo = viewmodel.hasWarmUpVideo();
            }
            // read !viewmodel.hasWarmUpVideo()
            noWarmUpVideo = !viewmodelHasWarmUpVideo;
            if (noWarmUpVideo) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // liveStatus is read, and its slot 2 registration refreshed, only when there is no warm-up
        // video.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.liveStatus
                    viewmodelLiveStatus = viewmodel.liveStatus;
                }
            updateLiveDataRegistration(2, viewmodelLiveStatus);

                // A null LiveData or null value counts as status 0; only getCurrentStatus() equal
                // to 1 counts as started.
                if (viewmodelLiveStatus != null) {
                    // read viewmodel.liveStatus.getValue()
                    viewmodelLiveStatusGetValue = viewmodelLiveStatus.getValue();
                }

                // read viewmodel.liveStatus.getValue().getCurrentStatus() == 1
                liveStatusStarted = (viewmodelLiveStatusGetValue != null ? viewmodelLiveStatusGetValue.getCurrentStatus() : 0) == 1;
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // read !viewmodel.hasWarmUpVideo() && viewmodel.liveStatus.getValue().getCurrentStatus() == 1
            noWarmUpVideoAndLiveStarted = noWarmUpVideo && liveStatusStarted;
            if (noWarmUpVideoAndLiveStarted) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // waitForStartTime is read only when there is no warm-up video and the status is 1;
        // otherwise the later AND stays false without reading it.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.waitForStartTime
                    viewmodelWaitForStartTime = viewmodel.waitForStartTime;
                }
            // Registering in slot 3 routes waitForStartTime changes to onFieldChange case 3 and
            // bit 0x8.
            updateLiveDataRegistration(3, viewmodelWaitForStartTime);

                if (viewmodelWaitForStartTime != null) {
                    // read viewmodel.waitForStartTime.getValue()
                    viewmodelWaitForStartTimeGetValue = viewmodelWaitForStartTime.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.waitForStartTime.getValue()) <= 0
                waitForStartTimeOver = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelWaitForStartTimeGetValue) <= 0;
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The text shows only with no warm-up video, status 1 and a wait time of 0 or less,
            // with a null time unboxed to 0. For example, status 1 with waitForStartTime 30 gives
            // GONE, and with 0 gives VISIBLE.
            showLiveWait = noWarmUpVideoAndLiveStarted && waitForStartTimeOver;
            if (showLiveWait) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            tvLiveWaitVisibility = showLiveWait ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only for a new view model or a full invalidation. The live-wait stub's binding gets
        // the model only once the stub has inflated.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutFloatLayer.setViewmodel(viewmodel);
            if (this.viewStubLiveWait.isInflated()) {  this.viewStubLiveWait.getBinding().setVariable(BR.viewmodel, viewmodel); }
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.tvLiveWait.setVisibility(tvLiveWaitVisibility);
        }
        // Child bindings run after this layout's own values are set. A stub that has not inflated
        // has no binding and is skipped.
        executeBindingsOn(layoutAudio);
        executeBindingsOn(layoutFloatLayer);
        if (viewStubLiveStop.getBinding() != null) {
            executeBindingsOn(viewStubLiveStop.getBinding());
        }
        if (viewStubLiveWait.getBinding() != null) {
            executeBindingsOn(viewStubLiveWait.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
