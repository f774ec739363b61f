package com.alnenex.lichi.testing

import com.example.module_core.app.MyApp

/**
 * The app's base application for tests: Robolectric calls onTerminate after each test, and the app's
 * onTerminate ends the process (which would end the test VM).
 */
class JobApp : MyApp() {
    override fun onTerminate() {}
}
