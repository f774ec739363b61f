/*
 * Callable that shares the session-scene data through the activity, and does nothing when that
 * data is null.
 */
package com.alnenex.lichi.ui.web

import com.alnenex.lichi.ui.web.bean.ShowAppDialogBean

class AppShareSessionAction(
    private val data: ShowAppDialogBean,
    private val activity: WebActivity,
) : () -> Unit {
    override fun invoke() {
        data.WXSceneSession?.let {
            activity.gotoShare(it)
        }
    }
}
