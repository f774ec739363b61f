/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members
 * this app calls.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.Map;

import master.flame.danmaku.danmaku.parser.DanmakuFactory;

/** A danmaku view's settings, and the factory of its danmaku. */
public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    /** Draws each danmaku; without one, danmaku show their text. */
    public ViewCacheStuffer<?> cacheStuffer;
    public float scaleTextSize = 1f;
    /** Vertical space between lines, in px. */
    public int danmakuMargin;
    public boolean bold;
    private Map<Integer, Integer> maximumLines;
    private Map<Integer, Boolean> preventOverlapping;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    /** Text outline style; the text fallback draws a plain shadow whatever the style. */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        return this;
    }

    /** Repeated texts are always shown each time here. */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        mDanmakuFactory.setScrollSpeedFactor(factor);
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /** proxy: unused here. */
    public DanmakuContext setCacheStuffer(ViewCacheStuffer<?> cacheStuffer, Object proxy) {
        this.cacheStuffer = cacheStuffer;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLinesPair) {
        maximumLines = maxLinesPair;
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> preventPair) {
        preventOverlapping = preventPair;
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }

    /** The most lines danmaku of that type may use, or 0 for as many as fit. */
    public int maximumLines(int type) {
        Integer lines = maximumLines == null ? null : maximumLines.get(type);
        return lines == null ? 0 : lines;
    }

    /** Whether a danmaku of that type waits for room on a line rather than overlap another. */
    public boolean isOverlappingPrevented(int type) {
        return preventOverlapping != null && Boolean.TRUE.equals(preventOverlapping.get(type));
    }
}
