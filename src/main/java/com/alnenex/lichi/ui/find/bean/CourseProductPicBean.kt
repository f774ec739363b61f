/*
 * Pairs one image link with its SKU, serialized inside CourseProductDetailsBean.
 */
package com.alnenex.lichi.ui.find.bean

import java.io.Serializable

data class CourseProductPicBean(
    val imgPath: String, //图片链接
    val productSku: String, //商品Sku
) : Serializable
