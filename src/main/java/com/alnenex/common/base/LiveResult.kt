/*
 * Wraps a nullable records payload as an always successful IBaseResponse, returning records from
 * data().
 */
package com.alnenex.common.base

data class LiveResult<T>(
    val records: T?
) : IBaseResponse<T?> {

    override fun isSuccess(): Boolean {
        return true
    }

    override fun code(): String {
        return ""
    }

    override fun data(): T? {
        return records
    }

    override fun msg(): String {
        return ""
    }
}
