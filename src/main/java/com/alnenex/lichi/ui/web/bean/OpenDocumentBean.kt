/*
 * Serializable document descriptor in which type is the only non-null field; url, title and
 * fileName may be null.
 */
package com.alnenex.lichi.ui.web.bean

import java.io.Serializable

data class OpenDocumentBean(var url: String?,var title: String?,var type: String,var fileName:String?): Serializable
