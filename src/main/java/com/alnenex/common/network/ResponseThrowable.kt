/*
 * Carries a string code and a message for a failed request. Every constructor assigns both
 * lateinit fields, and the optional cause goes to Exception.
 */
package com.alnenex.common.network

import com.alnenex.common.base.IBaseResponse

class ResponseThrowable : Exception {
    lateinit var code: String
    lateinit var errMsg: String

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.getKey().toString()
        errMsg = error.getValue()
    }

    constructor(code: String, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }

    /**
     * Uses the server response's code and message, for a reply that arrived but signals failure.
     */
    constructor(base: IBaseResponse<*>, e: Throwable? = null) : super(e) {
        this.code = base.code()
        this.errMsg = base.msg()
    }
}
