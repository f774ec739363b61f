package com.altemex.imsdk.server

import com.blankj.utilcode.util.LogUtils
import com.yanzhenjie.andserver.framework.HandlerInterceptor
import com.yanzhenjie.andserver.framework.handler.RequestHandler
import com.yanzhenjie.andserver.http.HttpRequest
import com.yanzhenjie.andserver.http.HttpResponse

/**
 * Logs each request to the local chat page server and lets it through.
 */
class LoggerInterceptor : HandlerInterceptor {
    override fun onIntercept(request: HttpRequest, response: HttpResponse, handler: RequestHandler): Boolean {
        LogUtils.d("AndServer", "${request.method} ${request.uri}")
        // Returning false tells AndServer the request was not handled here, so it goes on to its
        // handler.
        return false
    }
}
