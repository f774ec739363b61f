/*
 * Holds two nullable ShowAppTitleShareBean values; any non-null one must itself be Serializable
 * for serialization to succeed.
 */
package com.alnenex.lichi.ui.web.bean

import java.io.Serializable

data class ShowAppDialogBean(val WXSceneSession: ShowAppTitleShareBean?,
                             val WXSceneTimeline: ShowAppTitleShareBean?): Serializable
