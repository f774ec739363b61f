/*
 * Distinct int codes that tag events passed around the UI.
 */
package com.zalrerex.comon_ui.consts;

public class EventType {
    /**
     * The values run consecutively from INSERTCHAT, but the last two are declared out of value
     * order, so match them by name and never by position.
     */
    public static final int INSERTCHAT = 2131034112;
    public static final int ADDDANMAKU = 2131034113;
    public static final int SHOWTITLEBAR = 2131034114;
    public static final int LOOKOVERVOTES = 2131034115;
    public static final int LOOKOVERVOTERESULTS = 2131034116;
    public static final int NETWORK_STATE_CHANGE = 2131034117;
    // 小房间弹幕文字颜色
    public static final int SMALL_ROOM_POP_COLOR = 2131034118;
    // 小房间弹幕描边颜色
    public static final int SMALL_ROOM_POP_STROKE = 2131034120;
    // 小房间弹幕文字大小
    public static final int SMALL_ROOM_POP_CMD = 2131034119;
}
