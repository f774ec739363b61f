/*
 * Pairs a required single-display picture with an optional large-view picture, without data-class
 * equality.
 */
package com.alnenex.lichi.ui.maintenance.bean

class MaintenancePreViewBean(
    /*展示单张图片*/
    val appPic: String,
    /*展示大图图片*/
    val pcPic: String?
) {


}
