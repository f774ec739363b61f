/*
 * Holds the BJ and GZ string lists; Java serialization succeeds only if both list instances are
 * serializable too.
 */
package com.example.module_core.bean

import java.io.Serializable

data class LocationCityBean(
    val BJ: List<String>,
    val GZ: List<String>
) : Serializable
