/*
 * Carries an order image's identifiers, name and URL, each one nullable.
 */
package com.alnenex.lichi.ui.order.bean

data class OrderImaging(
    val id: String?,
    val imagingName: String?,
    val imagingUrl: String?,
    val userImagingId: String?
)
