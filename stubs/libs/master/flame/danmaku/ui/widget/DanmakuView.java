/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members
 * this app calls.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Shows danmaku crossing from the right edge to the left, each from its time on the view's clock
 * for its duration, on the first line that has room (up to the context's maximum lines). A
 * danmaku that finds no room waits when overlapping is prevented for its type, else takes the
 * first line.
 */
public class DanmakuView extends View implements IDanmakuView {

    private final DanmakuTimer timer = new DanmakuTimer();
    private final List<BaseDanmaku> waiting = new ArrayList<>();
    private final List<Shown> shown = new ArrayList<>();
    private final AndroidDisplayer.DisplayerConfig displayerConfig = new AndroidDisplayer.DisplayerConfig();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private boolean visible = true;
    private int lineHeight;
    private volatile boolean prepared;
    private volatile boolean started;
    private volatile boolean paused;
    private volatile long startUptime;
    private volatile long pauseUptime;

    private static class Shown {
        final BaseDanmaku danmaku;
        final View view;
        final int line;

        Shown(BaseDanmaku danmaku, View view, int line) {
            this.danmaku = danmaku;
            this.view = view;
            this.line = line;
        }
    }

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()) * config.scaleTextSize);
        paint.setFakeBoldText(config.bold);
        for (BaseDanmaku danmaku : parser.getDanmakus().items) {
            addDanmaku(danmaku);
        }
        prepared = true;
        // prepared() is posted, so it reaches the callback on the UI thread after prepare has
        // returned; the library's DrawHandler calls it from its own drawing thread instead.
        post(() -> {
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    /** Danmaku views are drawn straight onto this view; there is no cache to switch. */
    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public void start() {
        startUptime = SystemClock.uptimeMillis();
        paused = false;
        started = true;
        postInvalidate();
    }

    @Override
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return (paused ? pauseUptime : SystemClock.uptimeMillis()) - startUptime;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        item.timer = timer;
        synchronized (waiting) {
            waiting.add(item);
        }
        postInvalidate();
    }

    @Override
    public void show() {
        visible = true;
        invalidate();
    }

    @Override
    public void hide() {
        visible = false;
        clearShown();
        invalidate();
    }

    @Override
    public boolean isShown() {
        return visible && super.isShown();
    }

    @Override
    public void pause() {
        if (started && !paused) {
            pauseUptime = SystemClock.uptimeMillis();
            paused = true;
        }
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void resume() {
        if (paused) {
            startUptime += SystemClock.uptimeMillis() - pauseUptime;
            paused = false;
            invalidate();
        }
    }

    @Override
    public void release() {
        started = false;
        prepared = false;
        callback = null;
        synchronized (waiting) {
            waiting.clear();
        }
        clearShown();
    }

    private void clearShown() {
        for (Shown s : shown) {
            releaseResource(s.danmaku);
        }
        shown.clear();
    }

    private void releaseResource(BaseDanmaku danmaku) {
        if (config != null && config.cacheStuffer != null) {
            config.cacheStuffer.releaseResource(danmaku);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started || !visible || config == null) {
            return;
        }
        long now = getCurrentTime();
        timer.currMillisecond = now;
        boolean retired = false;
        for (Iterator<Shown> it = shown.iterator(); it.hasNext(); ) {
            Shown s = it.next();
            if (s.danmaku.isTimeOut()) {
                it.remove();
                releaseResource(s.danmaku);
                retired = true;
            }
        }
        List<BaseDanmaku> due = new ArrayList<>();
        synchronized (waiting) {
            for (Iterator<BaseDanmaku> it = waiting.iterator(); it.hasNext(); ) {
                BaseDanmaku danmaku = it.next();
                if (danmaku.getTime() <= now) {
                    it.remove();
                    due.add(danmaku);
                }
            }
        }
        for (BaseDanmaku danmaku : due) {
            if (danmaku.isTimeOut()) {
                releaseResource(danmaku);
                continue;
            }
            View view = viewOf(danmaku);
            lineHeight = Math.max(lineHeight, view.getHeight() + config.danmakuMargin);
            int line = freeLine(danmaku, view.getWidth(), now);
            if (line < 0) {
                synchronized (waiting) {
                    waiting.add(danmaku);
                }
                continue;
            }
            shown.add(new Shown(danmaku, view, line));
            if (callback != null) {
                callback.danmakuShown(danmaku);
            }
        }
        for (Shown s : shown) {
            canvas.save();
            canvas.translate(xOf(s.danmaku, s.view.getWidth(), now), getPaddingTop() + s.line * lineHeight);
            s.view.draw(canvas);
            canvas.restore();
        }
        if (callback != null) {
            callback.updateTimer(timer);
        }
        boolean anyWaiting;
        synchronized (waiting) {
            anyWaiting = !waiting.isEmpty();
        }
        if (!paused && (anyWaiting || !shown.isEmpty())) {
            postInvalidateOnAnimation();
        } else if (retired && !anyWaiting && shown.isEmpty() && callback != null) {
            callback.drawingFinished();
        }
    }

    /** The left edge at time now of a danmaku width px wide. */
    private float xOf(BaseDanmaku danmaku, int width, long now) {
        return getWidth() - (float) (now - danmaku.getTime()) * (getWidth() + width) / danmaku.duration;
    }

    /**
     * The first line where the newest danmaku has fully come in and stays ahead of this one until
     * it leaves; -1 when overlapping is prevented and none has room, else 0.
     */
    private int freeLine(BaseDanmaku danmaku, int width, long now) {
        int lines = Math.max(1, (getHeight() - getPaddingTop()) / Math.max(1, lineHeight));
        int max = config.maximumLines(danmaku.type);
        if (max > 0) {
            lines = Math.min(lines, max);
        }
        for (int line = 0; line < lines; line++) {
            Shown last = null;
            for (Shown s : shown) {
                if (s.line == line && (last == null || s.danmaku.getTime() > last.danmaku.getTime())) {
                    last = s;
                }
            }
            if (last == null) {
                return line;
            }
            float lastRight = xOf(last.danmaku, last.view.getWidth(), now) + last.view.getWidth();
            long lastLeaves = last.danmaku.getTime() + last.danmaku.duration;
            if (lastRight <= xOf(danmaku, width, now) && xOf(danmaku, width, lastLeaves) >= 0) {
                return line;
            }
        }
        return config.isOverlappingPrevented(danmaku.type) ? -1 : 0;
    }

    private View viewOf(BaseDanmaku danmaku) {
        if (config.cacheStuffer != null) {
            return config.cacheStuffer.createView(danmaku, displayerConfig, paint);
        }
        TextView text = new TextView(getContext());
        text.setText(danmaku.text);
        text.setTextColor(danmaku.textColor);
        text.setShadowLayer(2, 0, 0, danmaku.textShadowColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.getTextSize());
        text.getPaint().setFakeBoldText(config.bold);
        text.setPadding(danmaku.padding, danmaku.padding, danmaku.padding, danmaku.padding);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        text.measure(unspecified, unspecified);
        text.layout(0, 0, text.getMeasuredWidth(), text.getMeasuredHeight());
        return text;
    }
}
