/*
 * Configures the QiYu Unicorn SDK once, with the key from AppConfigUtils, UI options and an image
 * loader backed by Glide. AppConfigUtils.instance must be set before initQiYu runs. The loader
 * supplies a blocking path and a callback path, both using the application context. The options
 * route SDK events through a factory that builds a handler for event 5 only.
 */
package com.alnenex.lichi.helper

import android.graphics.Bitmap

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AppConfigUtils
import com.alnenex.common.base.BaseApplication
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.SDKEvents

import java.util.concurrent.ExecutionException

object QiYuHelper {
    /**
     * 初始化七鱼SDK
     */
    fun initQiYu(){
        Unicorn.config(
            MyApp.instance,
            AppConfigUtils.instance!!.getQiyuKey(),
            options(),
            object : UnicornImageLoader {
                override fun loadImageSync(
                    uri: String,
                    width: Int,
                    height: Int
                ): Bitmap? {
                    try {
                        // submit().get() blocks the calling thread until Glide decodes the bitmap.
                        // On ExecutionException or InterruptedException it returns null; other
                        // exceptions are not caught.
                        return Glide.with(BaseApplication.instance).asBitmap().load(uri)
                            .submit().get()
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    return null
                }

                override fun loadImage(
                    uri: String,
                    width: Int,
                    height: Int,
                    listener: ImageLoaderListener
                ) {
                    var w = width
                    var h = height
                    // A width or height of zero or less becomes Target.SIZE_ORIGINAL, so Glide
                    // loads that side at its full size.
                    if (w <= 0) {
                        w = Target.SIZE_ORIGINAL
                    }
                    if (h <= 0) {
                        h = Target.SIZE_ORIGINAL
                    }
                    Glide.with(BaseApplication.instance)
                        .asBitmap()
                        .load(uri)
                        .into(object : SimpleTarget<Bitmap>(w, h) {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Only onResourceReady is overridden, so the listener hears only
                                // of successful loads.
                                listener.onLoadComplete(resource)
                            }
                        })
                }
            },
        )
    }

    /**
     * 客户定义SDKUI参数
     */
    private fun options(): YSFOptions {
        val options = YSFOptions()

        val config = StatusBarNotificationConfig()
        options.statusBarNotificationConfig = config
        options.sdkEvents = SDKEvents()
        // Each SDK event is logged, then mapped to a handler: a new DemoRequestPermissionEvent for
        // event 5, and null for any other code.
        options.sdkEvents.eventProcessFactory =
            EventProcessFactory {
                event: Int ->
                LogUtils.i("hththt","申请了权限 ->"+event)

                // 5: 权限申请事件
                if (event == 5) {
                    DemoRequestPermissionEvent()
                } else null
            }
        return options
    }
}
