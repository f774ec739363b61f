/*
 * Turns chat messages into danmaku on one DanmakuView through a DanmakuController that the
 * constructor creates and initializes. Each addDanmu variant builds text and an optional avatar,
 * wraps them in a DanmuItem and passes it on. Chat messages get an "@nickname " prefix for each
 * named reply, plus emoticon spans. They use a bundled role avatar when no avatar URL is set, or a
 * circle-cropped Glide load otherwise. Adds are dropped while danmaku are hidden, so
 * setDanmuIsShow(false) also stops new items.
 */
package com.zalrerex.comon_ui.danmuku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.emoticon.EmoticonUtil;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.ChatReply;

import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * @describe:
 * 1.弹幕控制
 * 2.按发言人角色显示不同头像
 */

public class DanmuManager {
    /**
     * Used for resources, emoticon parsing and Glide requests for the manager's whole lifetime.
     */
    private Context context;
    /**
     * Created and initialized in the constructor; destory releases its view but keeps this
     * reference.
     */
    private DanmakuController danmakuController;

    public DanmuManager(Context context, DanmakuView danmakuView) {
        this.context = context;
        danmakuController = new DanmakuController();
        danmakuController.initDanmakuView(context, danmakuView);
    }

    /**
     * 控制弹幕显示和隐藏
     */
    public void setDanmuIsShow(boolean isShow) {
        if (isShow) {
            danmakuController.show();
        } else {
            danmakuController.hide();
        }
    }

    /**
     * 是否显示弹幕
     */
    public boolean isDanMuShow() {
        return danmakuController.isShown();
    }

    /**
     * 添加弹幕
     */
    public void addDanmu(final ChatEntity message) {
        if (message == null || danmakuController == null) {
            return;
        }
        // Items are not queued while hidden, so messages that arrive then are lost rather than
        // shown later.
        if (!danmakuController.isShown()) {
            return;
        }

        String content = message.getMsg();
        List<ChatReply> replyList = message.getChatReplyList();
        // Replies with nicknames x and y and the text hi give "@x @y hi"; replies without a
        // nickname add nothing.
        if (replyList != null && !replyList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (ChatReply chatReply : replyList) {
                if (!TextUtils.isEmpty(chatReply.getNickname())) {
                    builder.append("@").append(chatReply.getNickname()).append(" ");
                }
            }
            builder.append(content);
            content = builder.toString();
        }
        // Checked after prefixing, so a message with empty text but named replies still shows the
        // mentions.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // HTML entities are unescaped before emoticon parsing so "&amp;" shows as "&".
        SpannableString spanStr = EmoticonUtil.getEmoticonString(context, transfer(content), "mipmap");
        if (TextUtils.isEmpty(message.getAvatar())) {
            // Any role other than spadmin or admin falls back to the user avatar.
            int role = R.mipmap.common_avatar_user;
            switch (message.getRole()) {
                case "spadmin":
                    role = R.mipmap.common_avatar_spadmin;
                    break;
                case "admin":
                    role = R.mipmap.common_avatar_admin;
                    break;
            }
            // The cast treats the role resource as a bitmap drawable; the null check covers a
            // drawable that cannot be loaded.
            BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(context, role);
            if (drawable != null) {
                DanmuItem danmuItem = new DanmuItem(drawable.getBitmap(), spanStr);
                danmakuController.addDanmaku(danmuItem);
            }
        } else {
            // The placeholder and error images share the default avatar, and circleCrop rounds the
            // loaded bitmap.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.common_default_avatar)
                    .error(R.mipmap.common_default_avatar).circleCrop();
            // The item is added only in onResourceReady, so it appears after the download and not
            // at all if loading fails. The shown check ran before the load, so an item can still
            // arrive after danmaku are hidden.
            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(message.getAvatar())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            DanmuItem danmuItem = new DanmuItem(resource, spanStr);
                            danmakuController.addDanmaku(danmuItem);
                        }
                    });
        }
    }

    /**
     * 添加自定义弹幕
     */
    public void addDanmu(int resourceId, String message) {
        if (TextUtils.isEmpty(message) || danmakuController == null) {
            return;
        }
        if (!danmakuController.isShown()) {
            return;
        }
        Bitmap bitmap = null;
        // A zero or negative id skips decoding and gives an item with no avatar, which the stuffer
        // then hides.
        if (resourceId > 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, null);
        }
        DanmuItem danmuItem = new DanmuItem(bitmap, message);
        danmakuController.addDanmaku(danmuItem);
    }

    public void addDanMu(SpannableString message) {
        if (TextUtils.isEmpty(message) || danmakuController == null) {
            return;
        }
        if (!danmakuController.isShown()) {
            return;
        }
        // With no avatar, the bound view hides its image and shows only the styled text.
        DanmuItem danmuItem = new DanmuItem(null, message);
        danmakuController.addDanmaku(danmuItem);
    }

    private String transfer(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Each replace makes a single pass, so "a &amp;amp; b" becomes "a &amp; b", not "a & b";
        // null or empty input gives "".
        return str.replace("&amp;", "&")
                .replace("&#039;", "'");
    }

    /**
     * 恢复
     */
    public void resume() {
        if (danmakuController == null) {
            return;
        }
        danmakuController.resume();
    }

    /**
     * 暂停
     */
    public void pause() {
        if (danmakuController == null) {
            return;
        }
        danmakuController.pause();
    }

    /**
     * 释放
     */
    public void destory() {
        if (danmakuController == null) {
            return;
        }
        // Releases the view. Later adds stop at the shown check, because isShown then reports
        // false.
        danmakuController.release();
    }

    public interface OnItemClickListener {
        void onSwapVideo();
    }
}
