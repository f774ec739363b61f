/*
 * Private-field holder with a getter and setter for each field, so other code reads and writes it
 * only through accessors. The numeric fields are boxed Integer and Long, so each can be null when
 * never set. Callers that unbox them into primitives must check for null first.
 */
package com.alnenex.lichi.ui.main.bean;

import java.util.List;

public class ChangeBaseUrlBean {

    private String whiteUser;
    /**
     * Boxed, so getCc can return null, and unboxing that to int throws NullPointerException.
     */
    private Integer cc;
    private String businessConfigId;
    private String openArea;
    private Integer forceNavigation;
    private String keepOnRemark;
    private Integer openNavigation;
    /**
     * Long rather than long, so an absent value stays null instead of reading as 0.
     */
    private Long lastUpdateTime;
    private String navigationFirst;
    private String navigationSecond;
    private String navigationTitle;
    private String remark;
    /**
     * openArea and openAreaList are stored separately, and neither setter derives one from the
     * other, so the two can disagree.
     */
    private List<String> openAreaList;

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it alter this
     * object's state.
     */
    public List<String> getOpenAreaList() {
        return openAreaList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through
     * getOpenAreaList.
     */
    public void setOpenAreaList(List<String> openAreaList) {
        this.openAreaList = openAreaList;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Integer getOpenNavigation() {
        return openNavigation;
    }

    public void setOpenNavigation(Integer openNavigation) {
        this.openNavigation = openNavigation;
    }

    public String getBusinessConfigId() {
        return businessConfigId;
    }

    public void setBusinessConfigId(String businessConfigId) {
        this.businessConfigId = businessConfigId;
    }

    public Integer getCc() {
        return cc;
    }

    public void setCc(Integer cc) {
        this.cc = cc;
    }

    public String getOpenArea() {
        return openArea;
    }

    public void setOpenArea(String openArea) {
        this.openArea = openArea;
    }

    public String getNavigationFirst() {
        return navigationFirst;
    }

    public void setNavigationFirst(String navigationFirst) {
        this.navigationFirst = navigationFirst;
    }

    public String getNavigationSecond() {
        return navigationSecond;
    }

    public void setNavigationSecond(String navigationSecond) {
        this.navigationSecond = navigationSecond;
    }

    public String getNavigationTitle() {
        return navigationTitle;
    }

    public void setNavigationTitle(String navigationTitle) {
        this.navigationTitle = navigationTitle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getForceNavigation() {
        return forceNavigation;
    }

    public void setForceNavigation(Integer forceNavigation) {
        this.forceNavigation = forceNavigation;
    }

    public String getKeepOnRemark() {
        return keepOnRemark;
    }

    public void setKeepOnRemark(String keepOnRemark) {
        this.keepOnRemark = keepOnRemark;
    }

    public String getWhiteUser() {
        return whiteUser;
    }

    public void setWhiteUser(String whiteUser) {
        this.whiteUser = whiteUser;
    }


}
