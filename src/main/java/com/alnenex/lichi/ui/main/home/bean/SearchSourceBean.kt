/*
 * Pairs a source code with its name as an immutable value with no null fields.
 */
package com.alnenex.lichi.ui.main.home.bean

data class SearchSourceBean(
    val sourceCode: String,
    val sourceName: String
)
