package com.alnenex.lichi.ui.main.home.bean

/**
 *
 * @ClassName: AddressLatLogBean
 */
data class AddressLatLogBean(
    val province: String,
    val city: String,
    val county: String,
    val formattedAddress: String
)
