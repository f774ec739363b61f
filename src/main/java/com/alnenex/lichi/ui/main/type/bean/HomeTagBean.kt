/*
 * Groups five HomeTagData entries, any of which may be null.
 */
package com.alnenex.lichi.ui.main.type.bean

data class HomeTagBean(
    val jrth: HomeTagData?,
    val kcqc: HomeTagData?,
    val ptth: HomeTagData?,
    val qyhd: HomeTagData?,
    val xsth: HomeTagData?,
)
