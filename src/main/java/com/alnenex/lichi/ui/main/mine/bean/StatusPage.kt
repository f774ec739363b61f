/*
 * Holds one integer for each of six order statuses, in fields named for those statuses.
 */
package com.alnenex.lichi.ui.main.mine.bean

data class StatusPage(
    val HAVE_CANCELED: Int,
    val HAVE_FINISHED: Int,
    val WAIT_CONFIRM: Int,
    val WAIT_PAYMENT: Int,
    val WAIT_RECEIVE: Int,
    val WAIT_SEND: Int,
)
