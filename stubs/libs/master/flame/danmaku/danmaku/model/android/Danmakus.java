/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members
 * this app calls.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** A set of danmaku. */
public class Danmakus {

    public final List<BaseDanmaku> items = new ArrayList<>();
}
