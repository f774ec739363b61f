/*
 * Holds five string constants, each valued as its own name. Being const, the values are inlined
 * into every reader.
 */
package com.alnenex.common.constant

object LeString {

    const val LE_REFRESH_ORDER_DETAILS = "LE_REFRESH_ORDER_DETAILS"
    const val LE_REFRESH_FIND_VIDEO_DATA = "LE_REFRESH_FIND_VIDEO_DATA"
    const val LE_REFRESH_FIND_COLLECT = "LE_REFRESH_FIND_COLLECT"

    const val LE_AFTER_RETURN_SUCCESS = "LE_AFTER_RETURN_SUCCESS"
    const val LE_AFTER_RETURN_LIST = "LE_AFTER_RETURN_LIST"
}
