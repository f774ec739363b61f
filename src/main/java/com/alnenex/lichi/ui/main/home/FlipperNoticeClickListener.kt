/*
 * Click listener for the notice flipper: it reads the clicked notice from the fragment's flipper
 * adapter, opens a web page for that notice, then records a promotion-notice click event.
 */
package com.alnenex.lichi.ui.main.home

import com.example.module_core.constant.WebUrlString
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.home.adapter.ViewsFlipperAdapter
import com.alnenex.lichi.ui.main.home.bean.NoticeBean
import com.alnenex.lichi.ui.web.WebActivity

/** 通知 ViewFlipper item 点击：打开消息详情并上报埋点 */
internal class FlipperNoticeClickListener(
    private val fragment: MainHomeFragment
) : ViewsFlipperAdapter.OnClickItem {
    override fun clickItem(pos: Int) {
        // pos indexes the adapter's current data, and each entry is read as a pair whose second
        // value is the notice bean.
        val noticeItem = fragment.flipperAdapter!!.getData()[pos] as Pair<String, NoticeBean>
        // The URL is the message-details base plus a slash and the notice id, so id 42 gives
        // base/42.
        WebActivity.startActivity(
            fragment.mContext,
            "",
            WebUrlString.getInstance().MSG_DETAILS + "/" + noticeItem.second.id
        )
        NewSensorEventHelper.flowClick("首页", "首页", "Home_View", "促销通知", "-", null, "促销通知")
    }
}
