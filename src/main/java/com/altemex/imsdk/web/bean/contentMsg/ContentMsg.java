/*
 * Common type of every message content, whose getAbstract summary defaults to an empty string.
 */
package com.altemex.imsdk.web.bean.contentMsg;

public interface ContentMsg {


    default String getAbstract(){
        return "";
    }

}
