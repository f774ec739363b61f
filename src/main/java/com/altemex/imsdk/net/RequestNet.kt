/*
 * Uploads files and fetches the emoji list through a Retrofit service, and downloads media with
 * OkHttp, resuming from a partly written local file. Uploads and emoji queries run as coroutines
 * in one shared IO scope. Each one looks up the service in RequestManager.requestMap by its class
 * name. On the first call it builds the service from retrofitMap and caches it, so a Retrofit for
 * IShouYaService must be registered before either call. Downloads use their own enqueued OkHttp
 * call and report to a ProgressListener instead of a coroutine.
 */
package com.altemex.imsdk.net

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.bean.ResponseEmoji
import com.altemex.imsdk.net.bean.response.ResponseUploadedFile
import com.altemex.imsdk.util.FileUtil
import com.altemex.imsdk.util.MediaCacheManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit

object RequestNet {

    /**
     * SupervisorJob keeps a failed request from cancelling the scope or other requests still
     * running, and Dispatchers.IO keeps file and network work off the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun request(localPath: String, callback: V2TIMValueCallback<ResponseUploadedFile>): Job {
        // Any exception thrown inside the launched block, including the missing-Retrofit
        // RuntimeException, goes to callback.onError with code -1 instead of crashing the scope.
        val exceptionHandler = CoroutineExceptionHandler { context, exception ->
            callback.onError(-1, exception.message)
        }
        return scope.launch(exceptionHandler) {
            val file = File(localPath)
            // If FileUtil cannot resolve a MIME type, the generic binary type is sent.
            val extension = getMimeType(file) ?: "application/octet-stream"
            val filePart = MultipartBody.Part.createFormData(
                "file", file.name,
                file.asRequestBody(extension.toMediaTypeOrNull())
            )
            // The class's fully qualified name is the key for both RequestManager maps.
            val calendar = IShouYaService::class.java.name
            var requestTmp: IShouYaService? = RequestManager.requestMap[calendar] as? IShouYaService
            // On a cache miss the service is created from the registered Retrofit and stored, so
            // later calls skip creation.
            if (requestTmp == null) {
                val retrofit: Retrofit? = RequestManager.retrofitMap[calendar] as Retrofit?
                if (retrofit != null) {
                    val createRequest = retrofit.create(IShouYaService::class.java)
                    RequestManager.requestMap[calendar] = createRequest
                    requestTmp = createRequest
                } else {
                    throw RuntimeException(" " + IShouYaService::class.java + "'s retrofit is not init , you need request initRetrofit first ")
                }
            }
            val apiService: IShouYaService = requestTmp

            requestAsync(
                request = apiService.uploadFile(file = filePart),
                onSuccess = {
                    if (it?.status == 0) {
                        // Status 0 alone is not enough; the response must also carry a filePath
                        // before success is reported.
                        val filePath = it.data?.filePath
                        if (filePath != null) {
                            // Records the returned filePath against the local absolute path in the
                            // media cache before the caller hears of success.
                            MediaCacheManager.getInstance()
                                .insertLocalMedia(filePath, file.absolutePath)
                            callback.onSuccess(it.data)
                        } else {
                            // Code -2 marks a response with status 0 but no usable data, kept
                            // apart from server error codes.
                            callback.onError(-2, it.message ?: "解析的数据为空")
                        }
                    } else {
                        // A null response body gives -1 and a fallback message; otherwise the
                        // server's own status and message are passed on.
                        callback.onError(it?.status ?: -1, it?.message ?: "无数据返回")
                    }
                },
                onError = {
                    callback.onError(-1, it)
                }
            )
        }
    }

    fun getMimeType(file: File): String? {
        return FileUtil.getMimeType(file.absolutePath)
    }

    fun downloadMedia(
        url: String,
        localPath: String,
        listener: ProgressListener,
    ) {
        // length() is 0 for a missing file, so a fresh download asks for "bytes=0-". A file
        // already holding 4096 bytes asks for "bytes=4096-".
        val localFileLength: Long = File(localPath).length()
        LogUtils.i("downloadMedia: $url to $localPath localFileLength: $localFileLength")
        val request = Request.Builder().url(url)
            .header("Range", "bytes=${localFileLength}-").build()
        // A new client is built for each download, with no cache, 10-second timeouts and no retry
        // on connection failure.
        val callback: Call = OkHttpClient.Builder().cache(null).followRedirects(true)
            .followSslRedirects(true).retryOnConnectionFailure(false)
            .readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS).build().newCall(request)
        callback.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("下载失败：${e.message}")
                listener.onError(e.message ?: "下载失败")
            }

            override fun onResponse(call: Call, response: Response) {
                LogUtils.i("onResponse：${response.body?.contentLength()} $response")
                // HTTP 416 means the range starts past the server's end, which is taken as the
                // file already being complete. It reports 100 percent with the local length as the
                // total.
                if (response.code == 416) {
                    listener.onProgress(100, localFileLength, true)
                    return
                }
                // Any other non-2xx response is closed and reported without touching the file.
                if (!response.isSuccessful) {
                    LogUtils.e("下载失败：${response.code}")
                    response.close()
                    listener.onError("下载失败：${response.code}")
                    return
                }
                try {
                    var bytesWritten = localFileLength
                    // The total counts bytes already on disk plus the remaining body. For example,
                    // 4096 local plus a 6144-byte body gives 10240.
                    val contentLength = (response.body?.contentLength() ?: 0L) + localFileLength
                    val buffer = ByteArray(8192)
                    response.body?.byteStream()?.use { inputStream ->
                        RandomAccessFile(localPath, "rw").use { outputFile ->
                            // resume writing after the part already on disk
                            outputFile.seek(localFileLength)
                            var lastPercent = 0L
                            var bytesRead: Int
                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                bytesWritten += bytesRead.toLong()
                                outputFile.write(buffer, 0, bytesRead)
                                // 更新进度
                                val progress = bytesWritten * 100 / contentLength
                                // A callback fires only when the whole percent rises, not once per
                                // buffer. Because lastPercent starts at 0, a resumed download's
                                // first report jumps straight to its resumed share, such as 40.
                                if (progress > lastPercent) {
                                    lastPercent = progress
                                    listener.onProgress(lastPercent, contentLength, false)
                                }
                            }
                            // Done is always signalled once the stream ends, whatever the last
                            // percent was.
                            listener.onProgress(100, contentLength, true)
                        }
                    }
                } catch (e: Exception) {
                    // Bytes written before a failure stay on disk, so the next call resumes after
                    // them.
                    listener.onError(e.message ?: "下载失败")
                }
            }
        })
    }

    /**
     * Callbacks come from the OkHttp callback thread. done is true only at stream end or on a 416.
     */
    interface ProgressListener {
        fun onProgress(percent: Long, contentLength: Long, done: Boolean)

        fun onError(msg: String)
    }

    /**
     * Uses the same service lookup and error handling as request, but with no file part.
     */
    fun requestEmoji(callback: V2TIMValueCallback<List<ResponseEmoji>>): Job {
        val exceptionHandler = CoroutineExceptionHandler { context, exception ->
            callback.onError(-1, exception.message)
        }
        return scope.launch(exceptionHandler) {
            val calendar = IShouYaService::class.java.name
            var requestTmp: IShouYaService? = RequestManager.requestMap[calendar] as? IShouYaService
            if (requestTmp == null) {
                val retrofit: Retrofit? = RequestManager.retrofitMap[calendar] as Retrofit?
                if (retrofit != null) {
                    val createRequest = retrofit.create(IShouYaService::class.java)
                    RequestManager.requestMap[calendar] = createRequest
                    requestTmp = createRequest
                } else {
                    throw RuntimeException(" " + IShouYaService::class.java + "'s retrofit is not init , you need request initRetrofit first ")
                }
            }
            val apiService: IShouYaService = requestTmp

            requestAsync(
                request = apiService.queryEmoji(),
                onSuccess = {
                    if (it?.status == 0) {
                        // As with uploads, a status of 0 with null data is reported as -2.
                        if (it.data != null) {
                            callback.onSuccess(it.data)
                        } else {
                            callback.onError(-2, it.message ?: "解析的数据为空")
                        }
                    } else {
                        callback.onError(it?.status ?: -1, it?.message ?: "无数据返回")
                    }
                },
                onError = {
                    callback.onError(-1, it)
                }
            )
        }
    }


}
