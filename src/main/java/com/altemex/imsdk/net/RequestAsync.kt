package com.altemex.imsdk.net

import retrofit2.Call

/**
 * Runs the call on the current (worker) thread: the body of a 2xx reply goes to onSuccess, an
 * HTTP error or an I/O failure to onError as text.
 */
internal fun <T> requestAsync(request: Call<T>, onSuccess: (T?) -> Unit, onError: (String) -> Unit) {
    val response = try {
        // execute blocks until the reply arrives, so this must not run on the main thread.
        request.execute()
    } catch (e: Exception) {
        // An exception without a message falls back to a fixed text, so onError always gets a
        // string.
        onError(e.message ?: "网络请求失败")
        return
    }
    if (response.isSuccessful) {
        // The body can still be null for a 2xx reply.
        onSuccess(response.body())
    } else {
        onError("${response.code()} ${response.message()}")
    }
}
