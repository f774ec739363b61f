/*
 * Tags a nullable body of any type with a type string; the companion constants name three tag
 * values.
 */
package com.alnenex.lichi.ui.ai.bean

data class AiSearchBean (
    val body: Any?,
    val type: String
){
    companion object{
        const val TYPE_SEARCH_KEYWORDS = "search_keywords"
        const val TYPE_TEXT = "text"
        const val TYPE_DONE = "done"
    }
}
