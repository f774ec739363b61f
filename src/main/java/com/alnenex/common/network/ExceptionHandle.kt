/*
 * Maps any Throwable from a request into a ResponseThrowable with a code and message. Branches are
 * tested top to bottom, so the IOException subclasses have to come before the general IOException
 * case. The original throwable is kept as the cause and logged before returning.
 */
package com.alnenex.common.network

import android.net.ParseException
import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable?): ResponseThrowable {
        // A null input gives an UNKNOWN error whose cause is null.
        e ?: return ResponseThrowable(ERROR.UNKNOWN, e)
        var ex: ResponseThrowable
        try {

            ex = when (e) {
                is HttpException -> {//协议出错
                    ResponseThrowable(ERROR.HTTP_ERROR, e)
                }

                is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                    ResponseThrowable(ERROR.PARSE_ERROR, e)
                }

                is ConnectException -> {
                    ResponseThrowable(ERROR.NETWORD_ERROR, e)
                }

                is SSLException -> {
                    ResponseThrowable(ERROR.SSL_ERROR, e)
                }

                is SocketTimeoutException ->
                    if (NetworkUtils.isConnected().not())
                        // A timeout while NetworkUtils reports no connection becomes code 1007,
                        // and a timeout with a connection becomes 1006.
                        ResponseThrowable(ERROR.TIMEOUT_ERROR_NO, e)
                    else
                        ResponseThrowable(ERROR.TIMEOUT_ERROR, e)

                is UnknownHostException -> {
                    // A host name that cannot be resolved is treated like a timeout with no
                    // network, giving code 1007.
                    ResponseThrowable(ERROR.TIMEOUT_ERROR_NO, e)
                }

                is IOException -> {
                    ResponseThrowable(ERROR.NETWORD_ERROR, e)
                }

                is ResponseThrowable -> {
                    // An existing ResponseThrowable, such as one thrown by applyTransform, is
                    // passed through so the server's code and message are kept.
                    e
                }

                else -> {
                    // Any other error with a message keeps it under code "1000". For example,
                    // IllegalStateException("bad state") gives code "1000" with errMsg "bad
                    // state".
                    if (e.message.isNullOrEmpty())
                        ResponseThrowable(ERROR.UNKNOWN, e)
                    else
                        ResponseThrowable("1000", e.message.orEmpty(), e)
                }
            }
        } catch (e: Throwable) {
            // If classifying the error throws, for instance inside the connectivity check, the
            // result falls back to UNKNOWN with the new exception as cause.
            ex = ResponseThrowable(ERROR.UNKNOWN, e)
        }
        Log.e("ExceptionHandle okhttp", "handleException:   $e")
        return ex
    }
}
