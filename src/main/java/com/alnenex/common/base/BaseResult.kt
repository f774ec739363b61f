/*
 * Holds a response's message, code and body; only code "000" counts as success.
 */
package com.alnenex.common.base

/**
 * <pre>
 *     desc   : 统一接口请求返回数据格式
 * </pre>
 */
data class BaseResult<out T>(val msg: String, val code: String, val body: T) : IBaseResponse<T> {
    override fun code() = code
    override fun msg() = msg
    override fun data() = body
    override  fun isSuccess() = code == "000"

    /** 同 isSuccess()，供属性写法调用 */
    val isSuccess: Boolean
        /**
         * The renamed getter avoids a JVM signature clash with isSuccess().
         */
        @JvmName("isSuccessValue") get() = isSuccess()

}
