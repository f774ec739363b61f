/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members
 * this app calls.
 */
package master.flame.danmaku.danmaku.model;

/** One comment that crosses the screen once its time comes. */
public class BaseDanmaku {

    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;
    /** Stays at the top. */
    public static final int TYPE_FIX_TOP = 5;

    public final int type;
    public CharSequence text;
    public int padding;
    public byte priority;
    public boolean isLive;
    public int textColor;
    public int textShadowColor;
    public Object tag;
    /** How long it stays on screen, in ms. */
    public long duration;
    /** The clock of the view it was added to, if any. */
    public DanmakuTimer timer;
    private long time;

    public BaseDanmaku(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** true once its time on screen has passed on its view's clock. */
    public boolean isTimeOut() {
        // No timer gives false; DanmakuFlameMaster counts that as timed out.
        return timer != null && timer.currMillisecond - time > duration;
    }
}
