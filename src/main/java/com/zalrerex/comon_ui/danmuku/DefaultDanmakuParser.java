/*
 * Supplies an empty danmaku list, so the view starts with nothing and shows only items added at
 * runtime.
 */
package com.zalrerex.comon_ui.danmuku;

import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DefaultDanmakuParser extends BaseDanmakuParser {
    @Override
    protected Danmakus parse() {
        return new Danmakus();
    }
}
