package com.alnenex.lichi.testing

import com.alnenex.common.app.AppManager
import com.alnenex.common.base.BaseApplication
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * Robolectric ends every test with Application.onTerminate(), and the app's onTerminate ends the process
 * (exitProcess). Under test it does all of it but the exit, so one test run can hold many tests.
 * The replacement server is up before the app is made, as the start command sets `lichi.host` before the app
 * starts (the app's default hosts are read once, when the app and its config holder are created).
 */
@Implements(BaseApplication::class)
class ShadowBaseApplication : ShadowApplication() {
    init {
        Jobs.server
    }

    @Implementation
    fun onTerminate() {
        AppManager.getInstance().finishAllActivity()
    }
}
