/*
 * Plain holder for one feature entry: an id, icon and title resource ids, and an unread count
 * starting at 0.
 */
package com.zalrerex.cloudlive.lifelive.bean;

public class FeatureItem {

    public int id;
    public int iconRes;
    public int titleRes;
    public int unReadNum;

    public FeatureItem(int id, int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.id = id;
    }
}
