/*
 * Image or video entry; showImgPath defaults to empty, and clone copies fields shallowly.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class Img(
    var imgPath: String?,
    val thumbUrl: String?,
    val videoUrl: String?,
    var showImgPath: String? = ""
): Cloneable, Serializable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
