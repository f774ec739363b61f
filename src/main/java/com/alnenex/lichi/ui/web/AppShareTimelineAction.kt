/*
 * Callable that passes the timeline-scene fields of the dialog bean to the activity's share
 * helper, with a final true flag; a null timeline entry makes it a no-op.
 */
package com.alnenex.lichi.ui.web

import com.alnenex.lichi.ui.web.bean.ShowAppDialogBean

class AppShareTimelineAction(
    private val data: ShowAppDialogBean,
    private val activity: WebActivity,
) : () -> Unit {
    override fun invoke() {
        data.WXSceneTimeline?.let { timeline ->
            activity.mShareHelper.gotoShare(
                timeline.title,
                timeline.content,
                timeline.imgUrl,
                timeline.shareUrl,
                timeline.isAddBaseUrl,
                true
            )
        }
    }
}
