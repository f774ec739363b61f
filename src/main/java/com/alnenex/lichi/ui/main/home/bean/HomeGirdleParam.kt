package com.alnenex.lichi.ui.main.home.bean

/**
 *
 * @ClassName: HomeGirdleParam
 */
data class HomeGirdleParam(
    val height: Double,
    val width: Double
)
