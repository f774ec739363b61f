package com.alnenex.lichi.bean;

/**
 * An event on RxBus; type names what happened (e.g. "login_close").
 */
public class RxBean {

    private String type;

    /**
     * May return null, so compare as "login_close".equals(bean.getType()).
     */
    public String getType() {
        return type;
    }
}
