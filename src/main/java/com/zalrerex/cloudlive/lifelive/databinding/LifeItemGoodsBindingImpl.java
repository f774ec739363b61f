/*
 * Binds one goods row: a goods bean supplies the title, price, original price, thumbnail, QR code,
 * link URL and link text, and an item click handler receives taps on the link button and
 * long-presses on the QR image. Each setter sets its own bit in a dirty mask and asks for a
 * rebind. executeBindings later copies and clears that mask, derives display strings and
 * visibilities from the bean, and writes only the views whose inputs are marked. The listeners are
 * attached once, on the full pass that follows construction or invalidateAll. Both callbacks read
 * the handler and bean when the event fires, so a row reused for another bean reports the new
 * bean.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.generated.callback.OnClickListener;
import com.zalrerex.cloudlive.lifelive.generated.callback.OnLongClickListener;

/**
 * Implements both callback listener interfaces so that the two callback objects below can route
 * their events back into _internalCallbackOnClick and _internalCallbackOnLongClick.
 */
public class LifeItemGoodsBindingImpl extends LifeItemGoodsBinding implements com.zalrerex.cloudlive.lifelive.generated.callback.OnClickListener.Listener, com.zalrerex.cloudlive.lifelive.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvLabel is found by its id and stored in binding slot 8, so the binding keeps a
        // reference to it even though no expression writes to it. That is also why its tag is
        // never cleared in the constructor.
        sViewsWithIds.put(R.id.tvLabel, 8);
    }
    /**
     * Root ConstraintLayout taken from slot 0. Nothing is written to it except clearing its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click callback for btnLink, built with source id 2. The click handler method ignores the
     * source id because this is the only click source.
     */
    private final OnClickListener mCallback8;
    /**
     * Long-click callback for ivQRcode, built with source id 1. Like the click callback, it is
     * created once per binding instance.
     */
    private final OnLongClickListener mCallback7;

    public LifeItemGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 slots (0 to 8), indexed by
        // the slot number each view is bound to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LifeItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 btnLink, 2 ivQRcode, 1 ivThumbnail, 8 tvLabel, 5 tvOriginalPrice, 4
        // tvPrice, 7 tvQrcodeTips, 3 tvTitle. A local field count of 0 means no observable fields
        // are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.btnLink.setTag(null);
        this.ivQRcode.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQrcodeTips.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on the same root returns
        // this instance instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnLongClickListener(this, 1);
        // Runs the first invalidation, so the first executeBindings attaches the listeners and
        // fills every view even before any goods bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Bit 0x4 alone is enough, because it is inside
                // both the listener test (0x4) and the goods test (0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the setters and invalidateAll put bits into mDirtyFlags, so this is true from a
            // setter call until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so a caller setting variables by id can tell the id
        // does not belong to this layout. A value of the wrong type throws ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.zalrerex.sdk.config.LifeConfig.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No block in executeBindings tests 0x1 alone. A new handler takes effect because the
            // callbacks read mClickHandler when the event fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.zalrerex.sdk.config.LifeConfig.GoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass recomputes every goods-derived view,
            // even when the same bean is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changing fields inside a bean already set does not refresh the row.
        // Call setGoods again to redraw it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler = mClickHandler;
        java.lang.String goodsPriceString = null;
        java.lang.String goodsPrice = null;
        java.lang.String goodsOriginalPriceString = null;
        java.lang.String goodsThumbnail = null;
        com.zalrerex.sdk.config.LifeConfig.GoodsBean goods = mGoods;
        java.lang.String goodsQrcode = null;
        java.lang.String goodsLinkText = null;
        int goodsQRCodeVisibility = 0;
        java.lang.String linkTextString = null;
        int goodsLinkVisibility = 0;
        java.lang.String goodsTitle = null;
        java.lang.String goodsUrl = null;

        // 0x6 means the goods bit (0x2) or a full invalidation (0x4). For example, after only
        // setGoods the mask is 0x2, so this block and the view-writing block run and the listener
        // block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every string stays null, so each emptiness test below is true.
                // The QR image and the link are hidden, the link text falls back to the default,
                // and both prices are formatted from a null argument.
                if (goods != null) {
                    // read goods.price
                    goodsPrice = goods.price;
                    // read goods.qrcode
                    goodsQrcode = goods.qrcode;
                    // read goods.link_text
                    goodsLinkText = goods.link_text;
                    // read goods.url
                    goodsUrl = goods.url;
                    // read goods.name
                    goodsTitle = goods.name;
                    // read goods.originalPrice
                    goodsOriginalPriceString = goods.originalPrice;
                    // read goods.img
                    goodsThumbnail = goods.img;
                }


                // read goodsQrcode.isEmpty()
                boolean goodsQrcodeIsEmpty = TextUtils.isEmpty(goodsQrcode);
                // read goodsLinkText.isEmpty()
                boolean goodsLinkTextIsEmpty = TextUtils.isEmpty(goodsLinkText);
                // read goodsUrl.isEmpty()
                boolean goodsUrlIsEmpty = TextUtils.isEmpty(goodsUrl);
                // read @string/price
                goodsPriceString = tvPrice.getResources().getString(R.string.price, goodsPrice);
                // read @string/price
                goodsOriginalPriceString = tvOriginalPrice.getResources().getString(R.string.price, goodsOriginalPriceString);
            // Records the outcome of each emptiness test in the local mask, using the bit pairs
            // listed in the flag mapping at the end of the class.
            if((dirtyFlags & 0x6L) != 0) {
                if(goodsLinkTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(goodsQrcodeIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(goodsUrlIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read goodsLinkText.isEmpty() ? @string/default_link_text : goods.link_text
                linkTextString = ((goodsLinkTextIsEmpty) ? (btnLink.getResources().getString(R.string.default_link_text)) : (goodsLinkText));
                // read goodsQrcode.isEmpty() ? View.GONE : View.VISIBLE
                goodsQRCodeVisibility = ((goodsQrcodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read goodsUrl.isEmpty() ? View.GONE : View.VISIBLE
                goodsLinkVisibility = ((goodsUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners are attached only on a pass that includes 0x4, meaning construction or
        // invalidateAll. Later setGoods or setClickHandler calls never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLink.setOnClickListener(mCallback8);
            this.ivQRcode.setOnLongClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnLink.setVisibility(goodsLinkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLink, linkTextString);
            this.ivQRcode.setVisibility(goodsQRCodeVisibility);
            // The QR image is loaded even when it is hidden, using a null or empty URL when the
            // bean has no code. The thumbnail load below follows the same rule for img.
            com.zalrerex.cloudlive.lifelive.bindingadapter.ImageViewBindingAdapter.loadImage(this.ivQRcode, goodsQrcode, null, null, false, false, 0);
            com.zalrerex.cloudlive.lifelive.bindingadapter.ImageViewBindingAdapter.loadImage(this.ivThumbnail, goodsThumbnail, null, null, false, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, goodsOriginalPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, goodsPriceString);
            this.tvQrcodeTips.setVisibility(goodsQRCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, goodsTitle);
        }
    }
    /**
     * Reads the handler and bean at event time. With no handler the tap is dropped. Otherwise the
     * handler gets the tapped view and the current bean, which can be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler = mClickHandler;
        // goods
        com.zalrerex.sdk.config.LifeConfig.GoodsBean goods = mGoods;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onItemClick(callbackArg_0, goods);
        }
    }
    /**
     * Returns the handler's result, or false when there is no handler. Returning false leaves the
     * long-press unconsumed, so the view's other long-click handling still applies.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler = mClickHandler;
        // goods
        com.zalrerex.sdk.config.LifeConfig.GoodsBean goods = mGoods;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler.onItemLongClick(goods)
        boolean clickHandlerOnItemLongClickGoods = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandlerOnItemLongClickGoods = clickHandler.onItemLongClick(callbackArg_0, goods);
        }
        return clickHandlerOnItemLongClickGoods;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): goods
        flag 2 (0x4L): null
        flag 3 (0x8L): goods.qrcode not empty
        flag 4 (0x10L): goods.qrcode empty
        flag 5 (0x20L): goods.url not empty
        flag 6 (0x40L): goods.url empty
        flag 7 (0x80L): goods.link_text not empty
        flag 8 (0x100L): goods.link_text empty
    flag mapping end*/
}
