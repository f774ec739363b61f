/*
 * Wraps the NativeNui speech SDK in one process-wide instance that owns a single AudioRecord at 16
 * kHz mono 16-bit PCM. The call order is initSDK, which creates and initializes NativeNui with a
 * NuiCallback, then startRecognize, which sets parameters, makes sure the recorder is ready,
 * starts the timeout timer and calls startDialog. After that the SDK drives the session:
 * STATE_OPEN in onNuiAudioStateChanged starts recording, onNuiNeedAudioData hands it PCM read from
 * the recorder, and onNuiEventCallback forwards results to the OnRecognizeListener. isRecognizing,
 * timeoutTimer and pendingDialogThread are shared by the caller, the Timer thread, the background
 * stop threads and the SDK's callbacks. stopRecognize and cancelRecognize clear the flag first and
 * run the SDK stop on another thread, and releaseSDK waits for that thread with join before it
 * releases the SDK.
 */
package com.alnenex.lichi.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.Constants.AudioState
import com.alibaba.idst.nui.Constants.NuiEvent
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.blankj.utilcode.util.LogUtils
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject

/**
 * 阿里云语音识别SDK封装（NUI版本）
 *
 * 功能：
 * - 初始化SDK与授权配置
 * - 语音服务启动、识别、超时控制、停止与取消
 * - 提供结果回调（含中间结果/最终结果/错误/超时）
 * - 自动管理音频录音资源与生命周期
 */
class AliSpeechRecognizer private constructor(private val appContext: Context) {
    // ==================== 单例模式 ====================
    companion object {
        private const val TAG = "AliSpeechRecognizer"
        // SDK参数配置
        private const val DEFAULT_SAMPLE_RATE = 16000 // 采样率16kHz
        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO // 单声道
        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT // PCM 16位编码
        private const val DEFAULT_RECOGNIZE_TIMEOUT = 10_000L // 默认识别超时（10秒）

        /**
         * Volatile lets the double-checked lock in getInstance see a fully constructed instance
         * that another thread wrote.
         */
        @Volatile
        private var instance: AliSpeechRecognizer? = null

        /**
         * 获取单例实例
         * @param context 应用上下文
         */
        fun getInstance(context: Context): AliSpeechRecognizer {
            // The outer check skips locking once the instance exists. The inner check stops two
            // threads that both saw null from each building a recognizer.
            if (instance == null) {
                synchronized(AliSpeechRecognizer::class.java) {
                    if (instance == null) {
                        // Only the application context is kept, so the long-lived singleton holds
                        // no Activity.
                        instance = AliSpeechRecognizer(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    // ==================== 成员变量 ====================
    private var nuiInstance: NativeNui? = null // 阿里云NUI原生实例
    /**
     * Created eagerly in init and recreated on demand by startRecognize and STATE_OPEN. It is null
     * after a failed init or after releaseSDK.
     */
    private var audioRecorder: AudioRecord? = null // 音频录音设备
    private var recognizeListener: OnRecognizeListener? = null // 识别结果回调
    /**
     * Set true only after startDialog returns 0. It is cleared by stop, cancel, completion, ASR or
     * mic error events, and releaseSDK. The timeout task checks it, so a timer that fires after
     * the session ended does nothing.
     */
    private var isRecognizing = false // 识别状态（标记是否正在识别）
    private var timeoutTimer: Timer? = null // 识别超时定时器
    private var recognizeTimeout = DEFAULT_RECOGNIZE_TIMEOUT // 识别超时时间（毫秒）
    /**
     * Only the latest thread is remembered. releaseSDK joins it so NativeNui.release waits until
     * stopDialog or cancelDialog has returned.
     */
    private var pendingDialogThread: Thread? = null // 最近一次异步停止/取消SDK的线程

    // ==================== 初始化相关 ====================
    init {
        // 初始化录音设备（提前初始化，避免启动时延迟）
        initAudioRecorder()
    }

    /**
     * 初始化音频录音设备
     */
    private fun initAudioRecorder() {
        // 先释放已有录音设备（避免资源泄漏）
        releaseAudioRecorder()

        // 获取最小缓冲区大小
        val minBufferSize = AudioRecord.getMinBufferSize(DEFAULT_SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT)
        // getMinBufferSize returns a negative error code for an unsupported combination, so any
        // non-positive size leaves audioRecorder null.
        if (minBufferSize <= 0) {
            Log.e(TAG, "AudioRecord初始化失败：最小缓冲区无效")
            return
        }

        try {
            // 创建录音设备（使用麦克风输入）
            audioRecorder = AudioRecord(
                MediaRecorder.AudioSource.MIC, // 音频源：麦克风
                DEFAULT_SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                minBufferSize * 2 // 缓冲区大小设为2倍最小值
            )

            // The constructor can yield an uninitialized recorder instead of throwing. Releasing
            // it leaves audioRecorder null, so later state checks fail the same way.
            if (audioRecorder?.state != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "AudioRecord初始化失败：状态异常")
                releaseAudioRecorder()
            }
        } catch (e: Exception) {
            Log.e(TAG, "AudioRecord初始化异常", e)
            releaseAudioRecorder()
        }
    }

    /**
     * 释放音频录音设备
     */
    private fun releaseAudioRecorder() {
        audioRecorder?.apply {
            try {
                // stop() is guarded because calling it on an uninitialized recorder throws
                // IllegalStateException.
                if (state == AudioRecord.STATE_INITIALIZED && recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    stop() // 停止录音
                }
                release() // 释放资源
            } catch (e: Exception) {
                Log.e(TAG, "释放录音设备异常", e)
            }
        }
        // Cleared even when release() threw, so the next initAudioRecorder builds a fresh
        // recorder.
        audioRecorder = null
    }

    /**
     * 安全停止录音设备（避免停止中/未初始化状态报错）
     */
    private fun stopAudioRecorderSafely() {
        audioRecorder?.apply {
            // Stops without releasing, so the next startRecognize reuses the same recorder.
            if (state == AudioRecord.STATE_INITIALIZED && recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                try {
                    stop()
                } catch (e: Exception) {
                    Log.e(TAG, "停止录音异常", e)
                }
            }
        }
    }

    // ==================== 公共配置方法 ====================
    /**
     * 设置识别超时时间
     * @param timeoutMillis 超时时间（毫秒），小于等于0时使用默认10秒
     */
    fun setRecognizeTimeout(timeoutMillis: Long) {
        // For example, 0 or -5 becomes 10000, while 3000 stays 3000. The value is read only by the
        // next startTimeoutTimer, so a timer already running keeps its old delay.
        this.recognizeTimeout = if (timeoutMillis <= 0) DEFAULT_RECOGNIZE_TIMEOUT else timeoutMillis
    }

    /**
     * 初始化阿里云SDK
     * @param appKey 阿里云AppKey
     * @param token 授权Token
     * @return 0表示成功，负数表示失败
     */
    fun initSDK(appKey: String, token: String): Int {
        // 校验参数有效性
        if (appKey.isBlank() || token.isBlank()) {
            Log.e(TAG, "初始化失败：appKey或Token为空")
            // Returns -5 before any NativeNui is created, so an existing instance is left
            // untouched.
            return -5
        }

        // 销毁已有实例（避免重复初始化）
        if (nuiInstance != null) {
            // releaseSDK also cancels a running session, waits for its stop thread and releases
            // the recorder. startRecognize later recreates the recorder on demand.
            releaseSDK()
        }

        // 创建NUI实例
        nuiInstance = NativeNui()

        // 生成初始化参数（JSON格式）
        val initParams = genInitParams(appKey, token)
        // 日志中隐藏Token
        LogUtils.d(TAG, "初始化参数：" + initParams.replace(token, "***"))

        // 执行初始化（使用内部回调类）
        return nuiInstance?.initialize(
            NuiCallback(),
            initParams,
            Constants.LogLevel.LOG_LEVEL_NONE,
            false
        ) ?: -3
    }

    /**
     * 生成SDK初始化参数
     * @param appKey 阿里云AppKey
     * @param token 授权Token
     */
    private fun genInitParams(appKey: String, token: String): String {
        var params = ""
        try {
            val nlsConfig = JSONObject().apply {
                put("app_key", appKey) // 阿里云AppKey
                put("token", token) // 授权Token
                put("device_id", "default_device_id") // 设备ID
                put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1") // 实时语音识别接口地址
                put("service_mode", "1") // 服务模式
                put("format", "pcm") // 音频格式：PCM
                // This must equal the AudioRecord rate because the SDK receives the raw PCM read
                // straight from that recorder.
                put("sample_rate", DEFAULT_SAMPLE_RATE) // 采样率：16kHz（与录音设备一致）
                put("enable_ssl", true) // 启用SSL
            }
            params = nlsConfig.toString()
        } catch (e: JSONException) {
            Log.e(TAG, "生成参数失败", e)
        }
        return params
    }

    /**
     * 设置识别参数（用于自定义识别行为）
     */
    private fun setRecognizeParams() {
        // startRecognize only calls this after confirming nuiInstance exists.
        if (nuiInstance == null) return

        try {
            val params = JSONObject().apply {
                // 是否启用中间结果（实时返回识别过程中的临时结果）
                put("enable_intermediate_result", true)
                // 是否启用标点符号
                put("enable_punctuation_prediction", true)
                put("sample_rate", DEFAULT_SAMPLE_RATE)
                put("sr_format", "pcm") // 录音格式
                // 是否启用语音端点检测（VAD）
                put("enable_voice_detection", true)
            }
            // 包装参数
            val paramsJson = JSONObject().apply {
                put("nls_config", params)
                put("service_type", 4)
                put("version", "2.0")
            }
            nuiInstance?.setParams(paramsJson.toString())
        } catch (e: JSONException) {
            Log.e(TAG, "设置识别参数失败", e)
        }
    }

    // ==================== 核心识别方法（对外接口） ====================
    /**
     * 启动语音识别（自动开始录音+识别）
     * @param listener 识别结果回调
     * @return 0表示启动成功，其他值表示失败
     */
    fun startRecognize(listener: OnRecognizeListener): Int {
        // 如果当前正在识别，强制取消并重置状态
        if (isRecognizing) {
            // A session is still flagged. cancelRecognize clears the flag and starts a background
            // cancelDialog, and the 100 ms sleep blocks the caller so that thread can run before
            // the new startDialog.
            LogUtils.w(TAG, "强制清理残留识别状态")
            cancelRecognize()
            // 等待SDK线程停止（简单延时，避免线程未完成清理）
            Thread.sleep(100)
        }

        // 检查录音权限
        if (appContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Checked before the listener is stored, so this error goes only to the listener
            // passed in, and the SDK is not touched.
            listener.onError(-200, "未获取录音权限")
            return -3
        }

        // Returns -2 without calling the listener when there is no NativeNui, meaning initSDK was
        // never called or releaseSDK ran.
        val nui = nuiInstance ?: return -2

        // Stored before startDialog because NuiCallback reads it for every event.
        recognizeListener = listener

        // 设置识别参数
        setRecognizeParams()

        // 确保录音设备可用（未初始化则重新初始化）
        if (audioRecorder?.state != AudioRecord.STATE_INITIALIZED) {
            // The recorder may have been released or failed earlier. There is one retry, and after
            // that the call gives up with -4.
            initAudioRecorder()
            if (audioRecorder?.state != AudioRecord.STATE_INITIALIZED) {
                listener.onError(-100, "录音设备初始化失败")
                return -4
            }
        }

        // The timer starts before startDialog. A failed start cancels it below, and the task acts
        // only while isRecognizing is true.
        startTimeoutTimer()

        val startParams = "{}"
        // Recording does not start here. The SDK later reports STATE_OPEN, and NuiCallback calls
        // startRecording then.
        val ret = nui.startDialog(
            Constants.VadMode.TYPE_P2T,
            startParams
        )

        // Any non-zero code is passed to onError and also returned. onStart runs synchronously on
        // the caller's thread.
        if (ret == 0) {
            isRecognizing = true
            listener.onStart()
        } else {
            cancelTimeoutTimer()
            listener.onError(ret, "启动失败（错误码：${ret}）")
        }

        return ret
    }

    /**
     * 启动超时定时器
     */
    private fun startTimeoutTimer() {
        cancelTimeoutTimer() // 先取消已有定时器（避免重复）

        timeoutTimer = Timer().apply {
            // The task runs on the Timer's own thread. With the default value it fires 10 s after
            // startRecognize unless stop, cancel, completion or an error event cancels it first.
            schedule(object : TimerTask() {
                override fun run() {
                    // 超时后自动停止识别并回调
                    if (isRecognizing) {
                        // isTimeout makes the stop thread use cancelDialog instead of stopDialog.
                        // onTimeout arrives after the flag is already false.
                        stopRecognize(isTimeout = true)
                        recognizeListener?.onTimeout()
                    }
                }
            }, recognizeTimeout) // 在超时时间后执行一次
        }
    }

    /**
     * 取消超时定时器
     */
    private fun cancelTimeoutTimer() {
        // A cancelled Timer cannot be scheduled again, so startTimeoutTimer always creates a new
        // one.
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    /**
     * 停止识别（结束录音；超时时取消对话）
     * @param isTimeout 是否因超时停止（默认false）
     */
    fun stopRecognize(isTimeout: Boolean = false) {
        LogUtils.i(TAG, "stopRecognize：$isRecognizing, $isTimeout")
        // Repeat calls, or calls when no session was started, return here with no effect.
        if (!isRecognizing) return
        val nui = nuiInstance ?: return

        // 立即标记状态为非识别中，避免后续操作触发
        isRecognizing = false

        // 安全停止录音
        stopAudioRecorderSafely()

        cancelTimeoutTimer()

        // 异步停止SDK操作，避免阻塞调用线程
        pendingDialogThread = kotlin.concurrent.thread {
            try {
                // 停止SDK识别
                if (isTimeout) {
                    // This is the timeout path, which stopRecognize(isTimeout = true) from the
                    // timer task takes. Explicit stops use stopDialog.
                    nui.cancelDialog()
                } else {
                    nui.stopDialog()
                }
                LogUtils.i(TAG, "SDK停止操作完成")
            } catch (e: Exception) {
                Log.e(TAG, "SDK停止异常", e)
            }
        }
    }

    /**
     * 取消识别（停止录音并取消对话）
     */
    fun cancelRecognize() {
        LogUtils.i(TAG, "cancelRecognize：$isRecognizing")
        // Because this is a no-op when idle, releaseSDK can call it unconditionally.
        if (!isRecognizing) return
        val nui = nuiInstance ?: return

        isRecognizing = false

        // 安全停止录音
        stopAudioRecorderSafely()

        cancelTimeoutTimer()

        // 异步取消SDK操作
        pendingDialogThread = kotlin.concurrent.thread {
            try {
                nui.cancelDialog()
                LogUtils.i(TAG, "SDK取消操作完成")
            } catch (e: Exception) {
                Log.e(TAG, "SDK取消异常", e)
            }
        }
    }

    /**
     * 释放SDK资源
     */
    fun releaseSDK() {
        // The order is: cancel the session, join the SDK stop thread, release NativeNui, release
        // the recorder, then clear the state.
        LogUtils.i(TAG, "释放SDK资源")

        // 先停止识别
        cancelRecognize()
        // 等待异步停止/取消完成后再释放实例
        pendingDialogThread?.join()
        pendingDialogThread = null

        // 停止超时定时器
        cancelTimeoutTimer()

        // 释放SDK实例（捕获异常避免崩溃）
        nuiInstance?.apply {
            try {
                release()
            } catch (e: Exception) {
                Log.e(TAG, "释放SDK实例异常", e)
            }
        }
        nuiInstance = null

        // 释放录音设备
        releaseAudioRecorder()

        // 重置状态
        isRecognizing = false
        // Cleared last. NuiCallback returns early without a listener, so later SDK events reach no
        // one.
        recognizeListener = null
    }

    // ==================== 辅助方法 ====================
    /**
     * 获取SDK版本号
     */
    fun getSDKVersion(): String {
        // Falls back to the placeholder text before initSDK or after releaseSDK.
        return nuiInstance?.GetVersion() ?: "未知版本"
    }

    /**
     * 检查是否正在识别中
     */
    fun isRecognizing(): Boolean {
        return isRecognizing
    }

    /**
     * 解析JSON格式的识别结果（提取文本，去掉句号和逗号）
     */
    fun parseAsrResult(jsonStr: String): String {
        // For example, a payload.result of "你好，世界。" becomes "你好世界". Invalid JSON or a missing
        // payload or result key is caught and yields "". Only full-width period and comma are
        // removed.
        return try {
            val json = JSONObject(jsonStr)
            json.getJSONObject("payload")
                .getString("result")
                .replace("。", "")
                .replace("，", "")
                .trim()
        } catch (e: JSONException) {
            Log.e(TAG, "解析结果失败", e)
            ""
        }
    }

    // ==================== 内部回调实现 ====================
    /**
     * SDK回调实现类（统一处理SDK回调事件）
     */
    private inner class NuiCallback : INativeNuiCallback {
        /**
         * 需要音频数据回调（SDK请求音频数据）
         */
        override fun onNuiNeedAudioData(data: ByteArray, len: Int): Int {
            // 检查录音设备状态，避免未初始化时读取
            if (audioRecorder == null) return -1
            // Fills the SDK buffer with up to len bytes. AudioRecord.read returns the byte count
            // or a negative error code, which is passed back unchanged. A missing or uninitialized
            // recorder, or an exception, returns -1.
            if (audioRecorder!!.state == AudioRecord.STATE_INITIALIZED) {
                // 读取音频数据并返回给SDK
                return try {
                    audioRecorder!!.read(data, 0, len)
                } catch (e: Exception) {
                    Log.e(TAG, "读取音频数据异常", e)
                    -1
                }
            } else {
                Log.e(TAG, "录音设备未初始化，无法读取音频")
                return -1
            }
        }

        /**
         * SDK事件回调（结果/完成/错误）
         */
        override fun onNuiEventCallback(
            event: Constants.NuiEvent,
            resultCode: Int,
            arg2: Int,
            kwsResult: KwsResult?,
            asrResult: AsrResult?
        ) {
            Log.d(TAG, "事件回调：$event, 错误码：$resultCode")
            // Returning here also skips the timer and flag resets below, so those happen only
            // while a listener is set.
            val listener = recognizeListener ?: return
            when (event) {
                // 中间结果（启用enable_intermediate_result后生效）
                NuiEvent.EVENT_ASR_PARTIAL_RESULT -> {
                    // These events come only because setRecognizeParams enables
                    // enable_intermediate_result. A null result object or null text is ignored.
                    asrResult?.let { result ->
                        result.asrResult?.let {
                            listener.onPartialResult(it)
                        }
                    }
                }

                // 最终结果（句子结束时触发）
                NuiEvent.EVENT_SENTENCE_END -> {
                    // The raw SDK string is passed on. parseAsrResult can pull the text out when
                    // the string is in the JSON form.
                    asrResult?.let { result ->
                        result.asrResult?.let {
                            listener.onFinalResult(it)
                        }
                    }
                }

                // 识别完成
                NuiEvent.EVENT_TRANSCRIBER_COMPLETE -> {
                    // The listener runs before the flag is cleared, so isRecognizing() still
                    // returns true inside onComplete.
                    listener.onComplete()
                    // 识别完成后取消定时器并重置状态
                    cancelTimeoutTimer()
                    isRecognizing = false
                }

                NuiEvent.EVENT_ASR_ERROR -> {
                    // 识别错误
                    val errorMsg = asrResult?.asrResult ?: "未知错误"
                    // Uses the SDK's result code, with the placeholder message when there is no
                    // ASR text.
                    listener.onError(resultCode, errorMsg)
                    cancelTimeoutTimer()
                    isRecognizing = false
                }

                NuiEvent.EVENT_MIC_ERROR -> {
                    // 麦克风错误
                    listener.onError(resultCode, "麦克风无输入")
                    cancelTimeoutTimer()
                    isRecognizing = false
                }

                else -> {}
            }
        }

        /**
         * 音频状态变化回调（如录音开始/停止/暂停）
         */
        override fun onNuiAudioStateChanged(state: AudioState) {
            Log.d(TAG, "音频状态变化：$state")
            when (state) {
                AudioState.STATE_OPEN -> {
                    // 录音设备未就绪时先尝试重新初始化，再启动录音
                    if (audioRecorder?.state != AudioRecord.STATE_INITIALIZED) {
                        initAudioRecorder() // 尝试重新初始化
                    }
                    audioRecorder?.apply {
                        if (this.state == AudioRecord.STATE_INITIALIZED) {
                            startRecording()
                        } else {
                            // Only the error is reported. The flag and the timer stay as they are,
                            // so the timeout still ends the session.
                            recognizeListener?.onError(-100, "录音设备启动失败")
                        }
                    } ?: run {
                        recognizeListener?.onError(-100, "录音设备未初始化")
                    }
                }

                // Recording stops without release, so the recorder can be reused next session.
                AudioState.STATE_CLOSE, AudioState.STATE_PAUSE -> {
                    // 录音设备关闭/暂停，停止录音
                    stopAudioRecorderSafely()
                }

                else -> {}
            }
        }

        /**
         * 音频RMS（音量）变化回调
         */
        override fun onNuiAudioRMSChanged(vol: Float) {
        }

        /**
         * VPR事件回调（声纹识别相关，未使用）
         */
        override fun onNuiVprEventCallback(event: Constants.NuiVprEvent?) {}
    }

    // ==================== 回调接口定义 ====================
    /**
     * 识别结果回调接口
     */
    interface OnRecognizeListener {
        /**
         * Runs synchronously inside startRecognize, only when startDialog returned 0.
         */
        fun onStart() // 启动识别成功

        fun onPartialResult(text: String) // 中间结果（实时返回）

        fun onFinalResult(text: String) // 最终结果（句子结束）

        fun onComplete() // 识别完成

        fun onError(errorCode: Int, errorMsg: String) // 识别错误

        /**
         * Invoked on the Timer thread after stopRecognize(isTimeout = true) has already run.
         */
        fun onTimeout() // 识别超时
    }
}
