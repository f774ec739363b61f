/*
 * Wraps a nullable list of FindLiveBean live items.
 */
package com.alnenex.lichi.ui.main.bean

import java.util.ArrayList

data class FindLiveListBean(
    val list: ArrayList<FindLiveBean>?
)
