/*
 * Returns a new list with the elements in reverse order, and an empty list for null or empty
 * input.
 */
package com.example.module_core.utils

object ListUtils {
    fun <T> reverseList(list: List<T>?): List<T> {
        if (list.isNullOrEmpty()) {
            return emptyList()
        }

        val size = list.size
        val result = ArrayList<T>(size)

        for (i in size - 1 downTo 0) {
            result.add(list[i])
        }

        return result
    }
}
