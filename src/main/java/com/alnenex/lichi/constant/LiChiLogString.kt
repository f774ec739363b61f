/*
 * Event-tracking strings for the version-update prompt: a record key, MODEL_VERSION_UPDATE_SHOW,
 * and DO_ action names for showing the prompt and for tapping its close or update buttons.
 */
package com.alnenex.lichi.constant

object LiChiLogString {
    /**
     * 日志埋点记录
     */
    const val MODEL_VERSION_UPDATE_SHOW = "version_update_show"


    /**
     * 版本更新页面显示
     */
    const val DO_SHOW_VERSION_UPDATE = "show_version_update"

    /**
     * 版本更新点击关闭按钮
     */
    const val DO_CLICK_BUTTON_CLOSE = "click_button_close"

    /**
     * 版本更新点击更新按钮
     */
    const val DO_CLICK_BUTTON_VERSION_UPDATE = "click_button_version_update"
}
