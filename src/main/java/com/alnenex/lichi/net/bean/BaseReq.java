/*
 * Request holder with two private string fields that are read and written only through plain
 * getters and setters, whose names keep the fields' odd capitalisation.
 */
package com.alnenex.lichi.net.bean;

public class BaseReq {

    private String Type;
    private String cPutText;

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getcPutText() {
        return cPutText;
    }

    public void setcPutText(String cPutText) {
        this.cPutText = cPutText;
    }
}
