/*
 * Top level of this config: the show flag plus the nested Android settings object.
 */
package com.example.module_core.bean

data class CustomServiceConfigBean(
    val Android: CustomServiceConfigAndroidBean,
    val show: Boolean
) {}
