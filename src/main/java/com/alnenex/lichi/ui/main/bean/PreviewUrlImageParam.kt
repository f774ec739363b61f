/*
 * Holds an image height and width; Serializable, so it can go into Intent extras.
 */
package com.alnenex.lichi.ui.main.bean

import java.io.Serializable

data class PreviewUrlImageParam(
    val height: Int,
    val width: Int
) : Serializable
