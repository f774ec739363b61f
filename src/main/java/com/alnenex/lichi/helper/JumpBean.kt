/*
 * Pairs a jump type code with the URL that type 1 opens.
 */
package com.alnenex.lichi.helper

data class JumpBean(
    var type: Int,
    var url: String
)
