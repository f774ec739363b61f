/*
 * Adapts a config tab entry into the tab layout's CustomTabEntity, taking the title from the entry
 * and the two icons as resource ids given by the caller.
 */
package com.zalrerex.cloudlive.lifelive.bean;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.zalrerex.sdk.config.LifeConfig;

public class TabEntity implements CustomTabEntity {
    private LifeConfig.ContentBean.TabDataBean data;
    protected int selectedIcon;
    protected int unSelectedIcon;

    public TabEntity(LifeConfig.ContentBean.TabDataBean data, int selectedIcon, int unSelectedIcon) {
        this.data = data;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        // A null entry yields an empty title rather than failing.
        return data != null ? data.title : "";
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    public LifeConfig.ContentBean.TabDataBean getData() {
        return data;
    }
}
