/*
 * Holds lowercase snake_case keys for logging the version-update dialog: a module key plus names
 * for the show, update-click and close-click events.
 */
package com.example.module_core.constant

object LiChiLogString {

    /**
     *版本更新弹框显示
     */
    const val MODEL_VERSION_UPDATE_SHOW = "version_update_show"
    /**
     *版本更新弹框显示
     */
    const val DO_SHOW_VERSION_UPDATE = "show_version_update"

    /**
     * 点击版本更新按钮
     */
    const val DO_CLICK_BUTTON_VERSION_UPDATE = "click_button_version_update"

    /**
     * 点击版本更新关闭按钮
     */
    const val DO_CLICK_BUTTON_CLOSE = "click_button_close"

}
