/*
 * Holds one update record as nullable strings; only the hash and the silent-download flag can be
 * reassigned after construction.
 */
package com.alnenex.lichi.ui.main.bean

data class UpdateBean(
    val createTime: String?,
    val id: String?,
    val platform: String?,
    val updateDescribe: String?,
    val updatePkgLink: String?,
    val updateScope: String?,
    val updateState: String?,
    val updateType: String?,
    val updateVersion: String?,
    var appMd5Hex: String?,
    var appSilentDown: Boolean
)
