/*
 * Supplies a fresh, empty, mutable list of SearchTagBean on each call.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.SearchTagBean

object SearchTagListInitializer : () -> ArrayList<SearchTagBean> {
    override fun invoke(): ArrayList<SearchTagBean> {
        return ArrayList()
    }
}
