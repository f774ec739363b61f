/*
 * Wraps one nullable payload as an IBaseResponse that always reports success with empty code and
 * message.
 */
package com.alnenex.common.base

data class LiveInfoResult<T>(
    val data: T?
) : IBaseResponse<T?> {
    override fun isSuccess(): Boolean {
        return true
    }

    override fun code(): String {
        return ""
    }

    override fun data(): T? {
        return data
    }

    override fun msg(): String {
        return ""
    }
}
