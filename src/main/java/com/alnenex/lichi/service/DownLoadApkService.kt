/*
 * Runs a bound service that takes an UpLoadBean from the binding intent and passes it to a lazily
 * created DownLoadAppHelper for a background APK download. Callers bind through the companion
 * bindService, get the service from MyBinder.getService in their ServiceConnection, and then call
 * downLoadApkInBgd. That call does nothing if onBind received no bean.
 */
package com.alnenex.lichi.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils
import com.alnenex.common.bean.UpLoadBean
import com.alnenex.common.helper.DownLoadAppHelper

class DownLoadApkService : Service() {
    companion object {

        const val TAG = "DownLoadApkService"

        fun bindService(mContext: Context, conn: ServiceConnection, data: UpLoadBean) {
            val intent = Intent(mContext, DownLoadApkService::class.java)
            // The bean goes in as a Serializable extra under "data", the same key onBind reads
            // back.
            intent.putExtra("data", data)
            LogUtils.i(TAG, "bindService")
            mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE)
        }

        fun unBindService(mContext: Context, conn: ServiceConnection) {
            LogUtils.i(TAG, "unBindService")
            mContext.unbindService(conn)
        }

    }

    private val myBinder = MyBinder()
    private var data: UpLoadBean? = null
    private val downLoadAppHelper: DownLoadAppHelper by lazy {
        DownLoadAppHelper(this)
    }

    override fun onBind(intent: Intent?): IBinder {
        // Android compares binding intents without their extras, so onBind usually runs once per
        // such intent, and later binds with a different bean may not replace this value.
        data = intent?.getSerializableExtra("data") as UpLoadBean?
        LogUtils.i(TAG, "onBind", "data->$data")
        return myBinder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtils.i(TAG, "onUnbind")
        return super.onUnbind(intent)
    }

    inner class MyBinder : Binder() {
        fun getService(): DownLoadApkService = this@DownLoadApkService
    }

    fun downLoadApkInBgd() {
        data?.apply {
            downLoadAppHelper.downLoadApkInBgd(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
