/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members
 * this app calls.
 */
package master.flame.danmaku.danmaku.model;

/** A danmaku view's clock. */
public class DanmakuTimer {
    public long currMillisecond;
}
