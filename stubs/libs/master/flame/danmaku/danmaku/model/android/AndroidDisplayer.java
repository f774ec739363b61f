/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members
 * this app calls.
 */
package master.flame.danmaku.danmaku.model.android;

public class AndroidDisplayer {

    /** Drawing settings handed to a cache stuffer; this app reads none. */
    public static class DisplayerConfig {
    }
}
