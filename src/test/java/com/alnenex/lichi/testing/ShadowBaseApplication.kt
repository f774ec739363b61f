package com.alnenex.lichi.testing

import android.content.Context
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.BaseApplication
import com.blankj.utilcode.util.Utils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric ends every test with Application.onTerminate(), and the app's onTerminate ends the process
 * (exitProcess). Under test it does all of it but the exit, so one test run can hold many tests.
 * The replacement server starts with the first application, before the app reads its API host.
 */
@Implements(BaseApplication::class)
class ShadowBaseApplication : ShadowApplication() {
    init {
        Jobs.server
    }

    @RealObject
    private lateinit var app: BaseApplication

    /**
     * On a device utilcodex's own provider (its manifest's UtilsFileProvider) hands it the app as the app
     * starts; Robolectric creates providers only on first use, so the app is handed over here.
     */
    @Implementation
    protected fun attachBaseContext(base: Context) {
        reflector(Starting::class.java, app).attachBaseContext(base)
        Utils.init(app)
    }

    @ForType(BaseApplication::class)
    interface Starting {
        @Direct
        fun attachBaseContext(base: Context)
    }

    @Implementation
    fun onTerminate() {
        AppManager.getInstance().finishAllActivity()
    }
}
