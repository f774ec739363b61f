package com.zalrerex.sdk.module;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the lines
 * offered by the room and the position of the one in use.
 */
public class NetWorkEntity {
    public List<NetItem> list = new ArrayList<>();
    public int selected;
}
