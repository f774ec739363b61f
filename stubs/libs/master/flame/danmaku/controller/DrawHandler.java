/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members
 * this app calls.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    /** What a danmaku view tells its owner. */
    public interface Callback {
        /** The view has read its parser and can start. */
        void prepared();

        /** Called each frame with the view's clock. */
        void updateTimer(DanmakuTimer timer);

        /** A danmaku has come on screen. */
        void danmakuShown(BaseDanmaku danmaku);

        /** Every danmaku has gone by and none is waiting. */
        void drawingFinished();
    }
}
