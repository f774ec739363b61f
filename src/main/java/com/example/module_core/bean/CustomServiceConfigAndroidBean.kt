/*
 * Adds one nesting level: the CustomServiceConfigData sits under the system property.
 */
package com.example.module_core.bean

data class CustomServiceConfigAndroidBean(
    val system: CustomServiceConfigData
) {}
