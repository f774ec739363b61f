package com.altemex.imsdk.server

import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.audio.AndroidRecordImpl
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioRecorder
import org.json.JSONObject
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Requests of the chat page to the app. POST /mic/change with {"open": true} starts recording a
 * voice message, {"open": false} ends it; the reply carries the recording's path, which the page
 * uploads through appGetFileUrl.
 */
class ServerController {

    private val recorder by lazy { AndroidRecordImpl() }
    private var recordPath = ""
    /**
     * Starts at zero, so a stop before any start returns without waiting.
     */
    private var finished = CountDownLatch(0)

    fun micOpen(body: String): JSONObject {
        val open = JSONObject(body).optBoolean("open")
        if (open) {
            // The millisecond timestamp keeps each recording's file name distinct in the cache
            // folder.
            recordPath = File(TUIChatService.getAppContext().cacheDir, "voice_${System.currentTimeMillis()}.wav").absolutePath
            // A new latch for each recording, so a stop waits only for the end of the recording it
            // stops.
            val done = CountDownLatch(1)
            finished = done
            // Finished, failed and cancelled all release the latch, so any end of the recording
            // ends the wait.
            recorder.startRecord(recordPath, object : AudioRecorder.AudioRecorderInternalCallback {
                override fun onStarted() {}

                override fun onFinished() = done.countDown()

                override fun onFailed(errorCode: Int, errorMessage: String?) = done.countDown()

                override fun onCanceled() = done.countDown()
            })
        } else {
            recorder.stopRecord()
            // the file is complete only once the recorder reports the end
            finished.await(3, TimeUnit.SECONDS)
        }
        // status is always 0; on stop, recordPath still names the most recently started recording.
        return JSONObject()
            .put("status", 0)
            .put("open", open)
            .put("absoluteFilePath", recordPath)
    }
}
