/*
 * Carries an operation type together with a list of business id strings.
 */
package com.alnenex.lichi.ui.find.bean

data class CollectDeleteInputBean (
        val operationType: Int,
        val businessIdList: ArrayList<String>
)
