/*
 * Pairs a nullable room type code with a nullable count.
 */
package com.altemex.imsdk.net.bean.response

import java.io.Serializable

data class ResponseRoom(
    val roomType:Int?,
    val count:Long?
):Serializable {
}
