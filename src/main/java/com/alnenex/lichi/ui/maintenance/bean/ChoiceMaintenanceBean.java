/*
 * Holds one selectable entry, labelled by timeStr, with its child time ranges; each range carries
 * text, millisecond bounds and selection flags.
 */
package com.alnenex.lichi.ui.maintenance.bean;

import java.util.ArrayList;

public class ChoiceMaintenanceBean {

    public String timeStr;
    public ArrayList<ChoiceMaintenanceChildBean> child;
    public boolean isChoice;

    public static class ChoiceMaintenanceChildBean {
        public String startTimeStr;
        public String endTimeStr;
        public boolean isChoice;
        /**
         * Boxed Long, so null until set; unboxing it then throws NullPointerException.
         */
        public Long startMill;
        public Long endMill;
        public boolean choiceStatus;
    }
}
