/*
 * Does nothing when the notice request finishes; it serves only as an empty completion callback.
 */
package com.alnenex.lichi.ui.main.home.viewModel

/**
 *通知公告
 */
object NoticeListCallback : () -> Unit {

    override fun invoke() {
    }
}
