/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members
 * this app calls.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    /** How long a danmaku stays on screen at scroll speed factor 1, in ms. */
    public static final long COMMON_DANMAKU_DURATION = 3800;

    private float scrollSpeedFactor = 1f;

    public void setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
    }

    /** A danmaku of that type; a larger speed factor keeps it on screen longer. */
    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku(type, (long) (COMMON_DANMAKU_DURATION * scrollSpeedFactor));
    }
}
