/*
 * Groups brand, model and name with a mutable list of pictures.
 */
package com.alnenex.lichi.ui.goods.bean

import java.util.ArrayList

data class RegistrationAdd(
    val brand: String,
    val model: String,
    val name: String,
    val picList: ArrayList<RegistrationAddPic>
)
