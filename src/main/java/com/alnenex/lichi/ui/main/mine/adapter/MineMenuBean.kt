package com.alnenex.lichi.ui.main.mine.adapter

/**
 *  @param isShowRead 是否显示小红点
 */
data class MineMenuBean(
    val name : String, val src : Int ,val type : String,val value : String = "",
    val icoUrl :String = "",  var isShowRead : Boolean = false,
    var redNum :Int = 0,
    var crcOtherSet: CrcOtherSetBean?=null
)
