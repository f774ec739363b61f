/*
 * Groups a mutable list of brand entries under a tag, with a flag that defaults to false.
 */
package com.alnenex.lichi.ui.main.type.bean

import java.util.ArrayList

data class MyBrandBean(
    var list: ArrayList<BrandBean.BrandData>,
    var tag: String,
    var isShouldMdUp: Boolean = false
) {
}
