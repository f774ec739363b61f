/*
 * Describes one tag label and picks its background drawable and text color from type at
 * construction.
 */
package com.alnenex.lichi.ui.main.bean

import com.alnenex.lichi.R

/**
 * 描  述：标签bean
 */
data class RecyclerTagBean(
    val text: String,
    val type: Int,//1表示自营 2表示用券 3打卡价
    val icon: Int = 0,
    val title: String? = "",//标题
    val content: String? = "",//内容
    val dialogType: Int = 0//点击需要弹出dialog   0 不需要弹窗
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore them, and copy recomputes both
     * from type.
     */
    var bgdRecourse: Int = 0//背景资源
    var textColorRecourse: Int = 0//字体颜色资源

    init {
        bgdRecourse = when (type) {
            1 -> R.drawable.shape_l_ff3300_2
            2 -> R.drawable.shape_l_d9d9d9_2
            3 -> R.drawable.shape_l_96e6a3_g_e6ffea_2
            else -> 0
        }

        // An unknown type gets no background (0) but still falls back to type 1's text color.
        textColorRecourse = when (type) {
            1 -> R.color.color_FF3300
            2 -> R.color.color_999999
            3 -> R.color.color_00A61B
            else -> R.color.color_FF3300
        }
    }
}
