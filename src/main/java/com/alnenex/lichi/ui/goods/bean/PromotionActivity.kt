/*
 * Holds a promotion's id, numeric limits and nullable text fields; clone() returns a shallow copy
 * through Object.clone, and Serializable permits Java serialization.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class PromotionActivity(
   val id:Int, val limitDate:Int, val maxNumParticipate:Int,
   val rule:String?,
   val title:String?,
   val labelStr:String?,
   val type:String?
) :Cloneable,Serializable {
    override fun clone(): Any {
        return super.clone()
    }
}
