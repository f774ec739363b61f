/*
 * Search settings: an on/off flag plus three display strings, none of them nullable.
 */
package com.example.module_core.bean

data class SearchConfig114Bean(
    val searchSwitch: Boolean,
    val tips: String,
    val title: String,
    val tagName: String
)
