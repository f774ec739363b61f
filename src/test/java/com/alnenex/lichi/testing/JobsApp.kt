package com.alnenex.lichi.testing

import com.example.module_core.app.MyApp

/**
 * The app's own base application for job tests. Robolectric calls onTerminate after every test, and
 * BaseApplication.onTerminate ends the process (exitProcess(0)), which would end the whole test run:
 * only that is left out.
 */
class JobsApp : MyApp() {
    override fun onTerminate() {}
}
