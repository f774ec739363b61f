/*
 * Drives the live-vote row. setData and setClickHandler store their value, set a dirty bit and
 * request a rebind. executeBindings reads the data once and derives every view state from three
 * facts: whether the title is empty, whether the image URL is empty, and the status code. Extra
 * bits OR-ed into the local copy of the flags record which branch was taken, so later blocks
 * compute only the texts and colors the chosen status needs. The root's click listener forwards
 * each click, with the current data, to whatever handler is set at that moment.
 */
package com.zalrerex.comon_ui.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrerex.comon_ui.BR;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.bean.LiveVoteData;
import com.zalrerex.comon_ui.bindingadapter.ImageViewBindingAdapter;

public class CommonItemVoteBindingImpl extends CommonItemVoteBinding implements com.zalrerex.comon_ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID map, mapBindings finds every view through its layout tag. That gives slot 0
        // root, 1 title, 2 image, 3 label and 4 status.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CommonItemVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonItemVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zalrerex.widget.round.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalrerex.comon_ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It is the only bit that reattaches the click
                // listener, and it also falls inside the 0x6 mask that refreshes every view.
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.zalrerex.comon_ui.adapter.BaseDatabindingRecyclerViewAdapter.ItemClickHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zalrerex.comon_ui.bean.LiveVoteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.zalrerex.comon_ui.adapter.BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // 0x1 lies outside both the 0x6 and the 0x4 masks, so changing only the handler
            // refreshes no view. The next click picks up the new handler when it reads
            // mClickHandler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zalrerex.comon_ui.bean.LiveVoteData data) {
        this.mData = data;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so new data refreshes every text, color, image and
            // visibility.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs mid-update
            // marks them again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveVoteData data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataImgUrl = null;
        int dataStatus = 0;
        boolean titleEmpty = false;
        boolean statusStart = false;
        int imageVisibility = 0;
        int titleVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With null data the title and URL stay null and the status stays 0. The row then
            // shows the ended status, hides the image and label, and shows the title view with
            // null text.
            if (data != null) {
                dataTitle = data.getTitle();
                dataStatus = data.getStatus();
                dataImgUrl = data.getImgUrl();
            }
            titleEmpty = TextUtils.isEmpty(dataTitle);
            // status 10: voting open, 20: submitted, otherwise ended
            statusStart = dataStatus == 10;
            boolean imgUrlEmpty = TextUtils.isEmpty(dataImgUrl);
            if (titleEmpty) {
                // Only the empty-title branch sets 0x100, and 0x100 is the only trigger for
                // reading the label, because the label is used only as the title fallback.
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if (statusStart) {
                // Bits 0x200, 0x20000 and 0x80000 are set only when the status is not 10. They
                // gate the text color, text and background computed below for submitted or ended
                // votes, so an open vote never looks those resources up.
                dirtyFlags |= 0x400L | 0x40000L | 0x100000L;
            } else {
                dirtyFlags |= 0x200L | 0x20000L | 0x80000L;
            }
            if (imgUrlEmpty) {
                dirtyFlags |= 0x40L | 0x1000L;
            } else {
                dirtyFlags |= 0x20L | 0x800L;
            }
            // The image and label show together and the title takes their place. For example, a
            // non-empty URL makes the image and label VISIBLE and the title GONE, and an empty URL
            // does the reverse.
            imageVisibility = imgUrlEmpty ? View.GONE : View.VISIBLE;
            titleVisibility = imgUrlEmpty ? View.VISIBLE : View.GONE;
        }

        java.lang.String dataLabel = null;
        if ((dirtyFlags & 0x100L) != 0 && data != null) {
            dataLabel = data.getLabel();
        }

        java.lang.String endOrSubmittedText = null;
        int endOrSubmittedBgColor = 0;
        int endOrSubmittedTextColor = 0;
        // 0xa0200 is the union of 0x80000, 0x20000 and 0x200, so this block runs exactly when the
        // status is not 10.
        if ((dirtyFlags & 0xa0200L) != 0) {
            // Example: status 20 selects the submitted string and colors, while status 30 or 0
            // selects the ended ones.
            boolean statusSubmitted = dataStatus == 20;
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= statusSubmitted ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= statusSubmitted ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= statusSubmitted ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                endOrSubmittedText = tvStatus.getResources().getString(
                        statusSubmitted ? R.string.common_vote_status_submitted : R.string.common_vote_status_end);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                endOrSubmittedBgColor = statusSubmitted
                        ? getColorFromResource(tvStatus, R.color.common_vote_submitted_bg_color)
                        : getColorFromResource(tvStatus, R.color.common_vote_end_bg_color);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                endOrSubmittedTextColor = getColorFromResource(tvStatus,
                        statusSubmitted ? R.color.common_vote_submitted_text_color : R.color.common_vote_end_text_color);
            }
        }

        java.lang.String titleText = null;
        java.lang.String statusText = null;
        int statusTextColor = 0;
        int statusBgColor = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // The submitted-or-ended values from the block above are used only on the non-open
            // side of each choice. For status 10 they stay null or 0 and are ignored.
            titleText = titleEmpty ? dataLabel : dataTitle;
            statusTextColor = statusStart ? getColorFromResource(tvStatus, R.color.common_vote_start_text_color) : endOrSubmittedTextColor;
            statusText = statusStart ? tvStatus.getResources().getString(R.string.common_vote_status_start) : endOrSubmittedText;
            statusBgColor = statusStart ? getColorFromResource(tvStatus, R.color.common_vote_start_bg_color) : endOrSubmittedBgColor;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.ivImage.setVisibility(imageVisibility);
            // The loader is called with the URL even when it is null or empty, while the image
            // view is GONE.
            ImageViewBindingAdapter.loadImage(this.ivImage, dataImgUrl, null, null, false, false, 0);
            this.tvLabel.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setTextColor(statusTextColor);
            // The status background color is applied through BindingAdapterHelper on the
            // RoundTextView.
            BindingAdapterHelper.setRvBackgroundColor(this.tvStatus, statusBgColor);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            this.tvTitle.setVisibility(titleVisibility);
        }
        // Runs on the first pass and after invalidateAll. Neither setter sets 0x4, so the listener
        // is attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zalrerex.comon_ui.adapter.BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler = mClickHandler;
        com.zalrerex.comon_ui.bean.LiveVoteData data = mData;
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler makes the click do nothing. Otherwise the clicked view and the data at
        // click time, which may be null, are passed on, and sourceId is not consulted.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onItemClick(callbackArg_0, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
