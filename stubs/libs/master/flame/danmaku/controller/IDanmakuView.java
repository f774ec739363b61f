/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members
 * this app calls.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {

    void setCallback(DrawHandler.Callback callback);

    /** Reads the parser's danmaku; the callback hears prepared() when done. */
    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    boolean isPrepared();

    void enableDanmakuDrawingCache(boolean enable);

    /** Starts the clock: each danmaku shows once the clock reaches its time. */
    void start();

    /** The clock, in ms since start(), not counting pauses. */
    long getCurrentTime();

    /** May be called from any thread. */
    void addDanmaku(BaseDanmaku item);

    void show();

    void hide();

    /** false while hidden. */
    boolean isShown();

    void pause();

    boolean isPaused();

    void resume();

    void release();
}
