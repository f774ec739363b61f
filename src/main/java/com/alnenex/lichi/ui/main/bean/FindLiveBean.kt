/*
 * Holds one live item from either the regular live source or a polyv channel, and isPolyv decides
 * which fields matter. For polyv items, polyvLiveUrl is rebuilt on every read by appending
 * watchStatus, the current location, fixed APP and Android values and the logged-in user's token
 * to clientUrl. isLiving reads watchStatus for polyv items and liveStatus for all others.
 */
package com.alnenex.lichi.ui.main.bean

import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils

data class FindLiveBean(
    val bid: String?,
    val courseId: String?,
    val courseName: String?,
    val createTime: String?,
    val displayStatus: String?,   // 0未开始  1直播中  2点播
    val duration: String?,
    val endTime: String?,
    val liveEtime: String?,
    val liveStatus: String?,     // 0未开始  1直播中  2点播
    val liveStime: String?,
    val nickname: String?,
    val p150: String?,
    val playback: String?,
    val startTime: String?,
    val status: String?,
    val thumb: String?,
    val updateTime: String?,
    val channelId: String?,
    val channelName: String?,
    val splashImg: String?,                      // polyv直播时，图标通过这个字段传值
    val watchStatus: String?,                    // polyv直播状态
    val clientUrl: String?,                      // polyv直播时，直播地址
    var isPolyv: Boolean = false, // 是否为polyv直播，polyv的直播地址拼接方式不同
) {
    companion object {
        /**
         * polyv直播状态——直播中
         */
        const val POLYV_WATCH_STATUS_LIVE = "live"

        /**
         * polyv直播状态——即将直播
         */
        const val POLYV_WATCH_STATUS_UNSTART = "unStart"

        /**
         * polyv直播状态——暖场中
         */
        const val POLYV_WATCH_STATUS_WAITING = "waiting"

        /**
         * polyv直播状态——直播已结束，有回放
         */
        const val POLYV_WATCH_STATUS_PLAYBACK = "playback"
    }

    /**
     * polyv直播地址
     */
    val polyvLiveUrl get() = "$clientUrl&watchStatus=$watchStatus&area=${LocationUtils.locationSx}&channel=APP&platform=Android&token=${UserUtils.getInstance().getToken()}"

    /**
     * 获取是否直播中
     */
    fun isLiving() = if (isPolyv) {
        // For polyv, a finished stream with playback still counts as living, so "unStart",
        // "waiting", null or any other value gives false.
        watchStatus == POLYV_WATCH_STATUS_LIVE || watchStatus == POLYV_WATCH_STATUS_PLAYBACK
    } else {
        // Only liveStatus "1" counts, so "0" (not started) and "2" (on demand) give false; since
        // isPolyv defaults to false, items take this path unless a caller sets it.
        liveStatus == "1"
    }

}
