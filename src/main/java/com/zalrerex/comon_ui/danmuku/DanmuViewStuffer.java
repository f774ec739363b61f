/*
 * Draws each danmaku from an inflated data-binding layout instead of plain text. The danmaku
 * library asks for holders and then binds each one with the DanmuItem stored in the danmaku's tag,
 * showing the avatar only when present, plus the content text. Danmaku without a tag are left
 * unbound. releaseResource clears the tag, so the item and its bitmap are no longer referenced
 * from the danmaku.
 */
package com.zalrerex.comon_ui.danmuku;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.databinding.CommonItemDanmuBinding;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;

public class DanmuViewStuffer extends ViewCacheStuffer<DanmuViewStuffer.MyViewHolder> {

    private Context mContext;

    public DanmuViewStuffer(Context context) {
        // Keeps the application context, so the layouts inflated here do not hold the context that
        // was passed in.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public MyViewHolder onCreateViewHolder(int viewType) {
        // Inflated without a parent; viewType is ignored, so every danmaku uses this one layout.
        CommonItemDanmuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.common_item_danmu, null, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(int position, MyViewHolder holder, BaseDanmaku danmaku, AndroidDisplayer.DisplayerConfig config, TextPaint paint) {
        // Any non-null tag is cast to DanmuItem, matching how DanmakuController sets it.
        DanmuItem danmuItem = danmaku.tag == null ? null : (DanmuItem) danmaku.tag;
        if (danmuItem == null) {
            return;
        }
        // Visibility is reset on every bind, so a holder that showed an avatar earlier hides it
        // for an item without one.
        holder.mBinding.ivAvatar.setVisibility(danmuItem.getAvatar() == null ? View.GONE : View.VISIBLE);
        if (danmuItem.getAvatar() != null) {
            holder.mBinding.ivAvatar.setImageBitmap(danmuItem.getAvatar());
        }
        holder.mBinding.tvContent.setText(danmuItem.getContent());
    }

    @Override
    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
        if (danmaku.isTimeOut()) {
            return;
        }
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        danmaku.setTag(null);
    }

    static class MyViewHolder extends ViewCacheStuffer.ViewHolder {
        CommonItemDanmuBinding mBinding;

        public MyViewHolder(CommonItemDanmuBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }

    }
}
