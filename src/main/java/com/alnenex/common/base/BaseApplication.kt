package com.alnenex.common.base

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.content.res.Resources
import com.alnenex.common.app.AppManager
import kotlin.system.exitProcess

/**
 * <p>
 * @Description: app基类
 */
open class BaseApplication : Application() {

    companion object {

        @Volatile
        private var INSTANCE: BaseApplication? = null

        var DID_DATA: String = ""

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
