/*
 * Holds a delivery address's fields, all nullable except isDefault. It is Serializable, so it can
 * be carried as a Bundle or Intent extra.
 */
package com.alnenex.lichi.ui.web.bean

import java.io.Serializable

data class NavigateBackAddress(
     var id: String?,
     var province: String?,
     var city: String?,
     var county: String?,
     var addr: String?,
     var recName: String?,
     var recTel: String?,
     var isDefault: Int,
     var userId: String?,
) : Serializable
