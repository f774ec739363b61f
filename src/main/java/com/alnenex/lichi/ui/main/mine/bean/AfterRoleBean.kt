/*
 * Holds level data: empirical value, id, multiply, level number and title.
 */
package com.alnenex.lichi.ui.main.mine.bean

data class AfterRoleBean(val empirical : Double,val id : String?,
                         val multiply : String?,val level : Int ,val title : String?)
