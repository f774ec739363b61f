/*
 * Sets up and opens the in-app chat. init copies the config into UserMsg, prepares the media cache
 * and registers the service's Retrofit, then initialises the X5 core. Only after the core succeeds
 * is the local page server started, and the server's start is what reports success to the
 * listener. startImActivity refreshes UserMsg, stores the pending card and launches
 * ImChatActivity. Repeated init calls reuse or replace the one server held here.
 */
package com.altemex.imsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.alnenex.common.base.BaseApplication
import com.blankj.utilcode.util.LogUtils
import com.altemex.imsdk.module.IOnInitListener
import com.altemex.imsdk.net.IShouYaService
import com.altemex.imsdk.net.RequestManager
import com.altemex.imsdk.util.MediaCacheManager
import com.altemex.imsdk.web.bean.contentMsg.ContentMsg
import com.altemex.imsdk.x5.X5Core
import com.yanzhenjie.andserver.AndServer
import com.yanzhenjie.andserver.Server
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Entry point of the in-app customer-service chat: init prepares the web core, the media cache,
 * the chat API and the local server that serves the chat page; startImActivity opens the page.
 */
object ImChat {

    /**
     * Stays null until the X5 core first reports success and startServer runs.
     */
    private var server: Server? = null

    fun init(app: Application, config: BasicConfig, listener: OnInitListener) {
        setUserMsg(config)
        MediaCacheManager.getInstance().init(app)
        // Registered under the interface's class name, the key under which RequestManager holds
        // Retrofit instances.
        RequestManager.retrofitMap[IShouYaService::class.java.name] = Retrofit.Builder()
            .baseUrl(BaseApplication.hostUrl(BuildConfig.ADDRESS))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        X5Core.initX5Core(app, config.systemWebViewMinSupportSdkVersion, object : IOnInitListener {
            override fun onInitSuccess(tag: String) {
                startServer(app, config.port, listener)
            }

            override fun onError(tag: String, msg: String) {
                listener.onInitError("$tag $msg")
            }
        })
    }

    /**
     * Opens the chat page for this config; card, when given, is sent as soon as the page connects.
     */
    fun startImActivity(context: Context, config: BasicConfig, card: ContentMsg?) {
        setUserMsg(config)
        // Assigned even when null, so a card left from an earlier call is cleared.
        UserMsg.cardInfo = card
        val intent = Intent(context, ImChatActivity::class.java)
            .putExtra(ImChatActivity.EXTRA_TITLE, config.roomName)
        // Starting an activity from a non-activity context requires a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private fun setUserMsg(config: BasicConfig) {
        UserMsg.curUserId = config.userId
        UserMsg.apkId = config.apkId
        // A null room id becomes blank, which marks a chat outside customer-service mode.
        UserMsg.chatRoomId = config.roomId ?: ""
        UserMsg.udid = config.deviceId
        UserMsg.hostPort = config.port
    }

    private fun startServer(context: Context, port: Port, listener: OnInitListener) {
        // A server already running on the requested port is reused, and success is reported at
        // once.
        if (server?.isRunning == true && server?.port == port.port) {
            listener.onInitSuccess()
            return
        }
        // Any other server is shut down before a new one is built on the requested port.
        server?.shutdown()
        server = AndServer.webServer(context)
            .port(port.port)
            .timeout(10, TimeUnit.SECONDS)
            .listener(object : Server.ServerListener {
                override fun onStarted() {
                    LogUtils.i("chat page server started on ${port.port}")
                    listener.onInitSuccess()
                }

                override fun onStopped() {
                    LogUtils.i("chat page server stopped")
                }

                override fun onException(e: Exception) {
                    listener.onInitError("server ${e.message}")
                }
            })
            .build()
        server?.startup()
    }
}
