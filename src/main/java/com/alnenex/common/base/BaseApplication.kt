package com.alnenex.common.base

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.content.res.Resources
import com.alnenex.common.app.AppManager
import com.example.module_core.BuildConfig
import kotlin.system.exitProcess
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * <p>
 * @Description: app基类
 */
open class BaseApplication : Application() {

    /** The H5 pages' base URL (WebUrlString) and the API's (RetrofitClient). */
    var WEB_URL: String = hostUrl(BuildConfig.WEB_URL)
    var BASE_URL: String = hostUrl(BuildConfig.HOST_URL)

    companion object {

        @Volatile
        private var INSTANCE: BaseApplication? = null

        var DID_DATA: String = ""

        /**
         * A base URL as the app reads it: the `lichi.host` system property (which the tests and the
         * plain start set to the replacement server), when present, replaces its scheme, host and port.
         */
        @JvmStatic
        fun hostUrl(url: String): String {
            val host = System.getProperty("lichi.host")?.toHttpUrlOrNull() ?: return url
            return url.toHttpUrl().newBuilder().scheme(host.scheme).host(host.host).port(host.port).build().toString()
        }

        /**
         * This throws if called before attachBaseContext has run.
         */
        fun getInstance() = INSTANCE!!

        /** 同 getInstance()，供属性写法调用 */
        val instance: BaseApplication
            @JvmName("instanceValue") get() = getInstance()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The instance is set in attachBaseContext, so it is available before onCreate.
        INSTANCE = this
    }

    open fun isApkDebugable(context: Context): Boolean {
        return try {
            val applicationInfo: ApplicationInfo = context.applicationInfo
            // Debuggability comes from the manifest flag, not from the build type.
            applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Every tracked activity is finished before the process exits with status 0.
        AppManager.getInstance().finishAllActivity();
        exitProcess(0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f)
            // Accessing resources applies the fontScale reset in getResources.
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // The same default-font reset as BaseActivity, applied to application-level resources.
        if (res.configuration.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
}
