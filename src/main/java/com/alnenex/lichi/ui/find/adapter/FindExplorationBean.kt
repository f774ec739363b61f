/*
 * Holds an entry's label, a type tag such as the constants below, and an icon resource id.
 */
package com.alnenex.lichi.ui.find.adapter

data class FindExplorationBean (val name : String,val type : String, val src : Int){
    companion object{
        const val TYPE_COURSE_ORDER = "TYPE_COURSE_ORDER"
        const val TYPE_COURSE_COLLECT = "TYPE_COURSE_COLLECT"
    }
}
