/*
 * Pairs an Int delta with optional NavigateBackParam data, which may be null.
 */
package com.alnenex.lichi.ui.web.bean

data class NavigateBackBean(
    var delta: Int,
    var params: NavigateBackParam?
)
