/*
 * Holds a lower image's nullable address along with its width and height.
 */
package com.alnenex.lichi.ui.main.home.bean

data class LowerImageBean(
        /** 下图地址 */
        val lowerImgUrl: String?,
        /** 下图宽度 */
        val lowerImgWidth: Int,
        /** 下图高度 */
        val lowerImgHeight: Int
)
