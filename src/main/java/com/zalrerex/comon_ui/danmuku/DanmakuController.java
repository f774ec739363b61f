/*
 * Wraps one danmaku view. initDanmakuView builds a shared DanmakuContext with bold text, a style,
 * scroll speed and line limits, and gives it to the view together with an empty parser. The view
 * then starts itself when its prepared callback fires. Both addDanmaku overloads create
 * right-to-left scrolling items from the context's factory and schedule them 1200 ms past the
 * view's current time. The DanmuItem overload does this on an IO thread and stores the item as the
 * tag that DanmuViewStuffer draws. initDanmakuView must run before any addDanmaku call, because
 * both read mDanmakuContext.
 */
package com.zalrerex.comon_ui.danmuku;

import android.content.Context;
import android.graphics.Color;

import com.zalrerex.common.interfaces.IOTask;
import com.zalrerex.common.utils.RxUtils;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuController {

    /**
     * Built by initDanmakuView and null until that call; its factory creates every danmaku added
     * later.
     */
    private DanmakuContext mDanmakuContext;
    private BaseDanmakuParser mParser;
    /**
     * Set to null by release, after which the guarded methods below return early and isShown
     * reports false.
     */
    private IDanmakuView mDanmakuView;

    public void initDanmakuView(Context context, IDanmakuView danmakuView) {
        mDanmakuView = danmakuView;
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 10); // 滚动弹幕最大显示10行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        // A true entry keeps items of that type from overlapping; here that covers scrolling and
        // fixed-top items.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        mDanmakuContext = DanmakuContext.create();
        mDanmakuContext.setDanmakuBold(true);   //设置弹幕字体加粗；
        // The cache stuffer set in this chain is DanmuViewStuffer, so items that carry a DanmuItem
        // tag are drawn through its inflated layout.
        mDanmakuContext.setDanmakuStyle(2, 3.0f)   //设置弹幕样式
                .setDuplicateMergingEnabled(false) //设置是否启用合并重复弹幕
                .setScrollSpeedFactor(1.2f) //设置滚动弹幕的速度因子
                .setScaleTextSize(1.2f) //设置弹幕文字的缩放比例
                .setCacheStuffer(new DanmuViewStuffer(context), null)
                .setMaximumLines(maxLinesPair) //设置最大显示行数
                .preventOverlapping(overlappingEnablePair)  //是否设置重叠
                .setDanmakuMargin(20); //设置弹幕边距

        // With a null view the context is still built, so addDanmaku can create items, but its
        // null-view check then drops them.
        if (mDanmakuView != null) {
            // This parser yields no items, so the view starts empty and shows only items added at
            // runtime.
            mParser = new DefaultDanmakuParser();
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    // Playback begins once the view reports that it is prepared, so callers need
                    // no separate start call after initDanmakuView.
                    mDanmakuView.start();
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void drawingFinished() {

                }
            });
            // The callback is installed before prepare so that the prepared signal reaches it and
            // triggers start.
            mDanmakuView.prepare(mParser, mDanmakuContext);
            mDanmakuView.enableDanmakuDrawingCache(true);
        }
    }

    public void addDanmaku(String danmakuStr) {
        // The item is created before the view check, so this line needs mDanmakuContext even when
        // no view exists.
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || mDanmakuView == null) {
            return;
        }
        danmaku.text = danmakuStr;
        danmaku.padding = 5;
        danmaku.priority = 0;
        danmaku.isLive = true;
        // The item is scheduled 1200 ms past the current playback time; at time 5000 it is timed
        // for 6200.
        danmaku.setTime(mDanmakuView.getCurrentTime() + 1200);
        danmaku.textColor = Color.RED;
        danmaku.textShadowColor = Color.WHITE;

        mDanmakuView.addDanmaku(danmaku);
    }

    public void addDanmaku(final DanmuItem danmuItem) {
        // Creating and adding the item run on an IO thread through RxUtils, so this returns at
        // once and the item reaches the view later.
        RxUtils.doOnIOThread(new IOTask<Object>() {
            @Override
            public void doOnIOThread() {
                Thread.currentThread().getName();
                BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
                if (danmaku == null || mDanmakuView == null) {
                    return;
                }
                danmaku.padding = 5;
                danmaku.priority = 0;
                danmaku.isLive = true;
                danmaku.setTime(mDanmakuView.getCurrentTime() + 1200);
                // No text or colours are set here; DanmuViewStuffer reads this tag to fill the
                // avatar and text, and clears it in releaseResource.
                danmaku.setTag(danmuItem);

                mDanmakuView.addDanmaku(danmaku);
            }
        });

    }

    public boolean isShown() {
        return mDanmakuView == null ? false : mDanmakuView.isShown();
    }

    public void show() {
        if (mDanmakuView != null) {
            mDanmakuView.show();
        }
    }

    public void hide() {
        if (mDanmakuView != null) {
            mDanmakuView.hide();
        }
    }

    /**
     * 暂停弹幕
     */
    public void pause() {
        // A pause requested before prepare finishes is skipped, not queued.
        if (mDanmakuView == null || !mDanmakuView.isPrepared()) {
            return;
        }
        mDanmakuView.pause();
    }

    /**
     * 恢复弹幕
     */
    public void resume() {
        // Resume needs a prepared, paused view, so calling it during playback does nothing.
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    /**
     * 释放
     */
    public void release() {
        if (mDanmakuView != null) {
            mDanmakuView.release();
            // Only the view reference is cleared and the context is kept, so addDanmaku still
            // builds items but then drops them.
            mDanmakuView = null;
        }
    }
}
