/*
 * Runs the parent setup, then initializes QiYuHelper only when the process name contains the app
 * package.
 */
package com.alnenex.lichi.app

import com.example.module_core.app.MyApp
import com.alnenex.lichi.helper.QiYuHelper

class MyApplication : MyApp() {

    override fun onCreate() {
        super.onCreate()
        // A null process name skips the initialization.
        val processName = android.os.Process.myPid()
            .let { getProcessName(this, it) }
        //在主进程才做如下初始化操作
        if (processName != null && processName.contains("com.alnenex.lichi")) {
            QiYuHelper.initQiYu()
        }
    }
}
