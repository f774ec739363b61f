/*
 * Defines a response that exposes its code, message, payload and success flag.
 */
package com.alnenex.common.base

interface IBaseResponse<out T> {

    fun code(): String

    fun msg(): String

    fun data(): T

    fun isSuccess(): Boolean
}
