/*
 * Search tab entry; isCheck marks selection and starts false.
 */
package com.alnenex.lichi.ui.find.adapter

data class FindSearchBean (var id : String,var title : String,var size : Int,var isCheck : Boolean = false)
