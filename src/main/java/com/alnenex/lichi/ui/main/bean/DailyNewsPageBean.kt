/*
 * Wraps one page of news items; the list itself may be null.
 */
package com.alnenex.lichi.ui.main.bean

import java.util.ArrayList

data class DailyNewsPageBean(
    val list: ArrayList<DailyNewsBean>?
)
