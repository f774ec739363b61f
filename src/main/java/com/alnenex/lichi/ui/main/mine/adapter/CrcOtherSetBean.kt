package com.alnenex.lichi.ui.main.mine.adapter

/**
 * isShow is not set by the server: it defaults to false, so the tag stays hidden until client code
 * sets it.
 */
data class CrcOtherSetBean(
    /**
     * 是否显示独立标签 true 显示  false 不显示
     */
    val tagSwitch: Boolean,
    /**
     * 标签名称
     */
    val tagName: String?,

    /**
     * 自定义变量，判断当前时间是否在规定的时间内展示
     */
    var isShow:Boolean=false
)
