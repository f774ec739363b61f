/*
 * Carries one nullable key naming the type of returned data.
 */
package com.alnenex.lichi.ui.web.bean

data class TransmitToAppData(
        /** 返回数据的类型 */
        val ransmitKey: String?
)
