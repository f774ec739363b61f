/*
 * Pairs each network failure kind with a numeric code and a display message, which
 * ResponseThrowable copies as its code and errMsg.
 */
package com.alnenex.common.network

enum class ERROR constructor(
    private val code: Int,
    private val err: String
) {
    UNKNOWN(1000, "未知错误"), //未知错误

    PARSE_ERROR(1001, "解析错误"), //解析错误

    NETWORD_ERROR(1002, "网络错误"), //网络错误

    HTTP_ERROR(1003, ""), //协议出错

    SSL_ERROR(1004, "证书出错"), //证书出错

    /**
     * TIMEOUT_ERROR and TIMEOUT_ERROR_NO are chosen by ExceptionHandle depending on whether the
     * device reports a connection.
     */
    TIMEOUT_ERROR(1006, ""), //连接超时有网络

    TIMEOUT_ERROR_NO(1007, ""), //连接超时再无网

    ;

    /**
     * 获取错误描述
     */
    fun getValue(): String {
        return this.err
    }

    /**
     * 获取错误编码
     */
    fun getKey(): Int {
        return this.code
    }
}
