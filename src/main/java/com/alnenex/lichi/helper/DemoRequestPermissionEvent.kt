/*
 * Answers a permission-request event from the customer-service chat library by showing a dialog
 * that explains why the requested Android permissions are needed. The texts come from a map built
 * in init, and duplicate texts are merged before display. Tapping cancel calls onInterceptEvent
 * and tapping confirm calls onProcessEventSuccess, so the library's next step waits on the user's
 * choice. One dialog reference is kept so that a new request does not open over a visible dialog.
 */
package com.alnenex.lichi.helper

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

class DemoRequestPermissionEvent : UnicornEventBase<RequestPermissionEventEntry> {
    /**
     * Keys are Android permission names. All five storage and media permissions map to the same
     * text, which the set below shows only once.
     */
    private val h5MessageHandlerMap: HashMap<String, String> = HashMap()
    private var confirmDialog:ConfirmDialog? = null

    init {
        h5MessageHandlerMap["android.permission.RECORD_AUDIO"] = "录音权限说明：为了保证您的功能正常的使用，当您需要录音，发送录音文件时，需要获取您的麦克风、存储权限"
        h5MessageHandlerMap["android.permission.CAMERA"] = "相机权限说明：为了保证您的功能正常的使用，当您需要拍照、拍摄视频时，需要获取您的相机权限"
        h5MessageHandlerMap["android.permission.READ_EXTERNAL_STORAGE"] = "存储权限说明：为了保证您的功能正常的使用，当您需要上传照片或视频时，需要获取您的存储权限"
        h5MessageHandlerMap["android.permission.WRITE_EXTERNAL_STORAGE"] = "存储权限说明：为了保证您的功能正常的使用，当您需要上传照片或视频时，需要获取您的存储权限"
        h5MessageHandlerMap["android.permission.READ_MEDIA_AUDIO"] = "存储权限说明：为了保证您的功能正常的使用，当您需要上传照片或视频时，需要获取您的存储权限"
        h5MessageHandlerMap["android.permission.READ_MEDIA_IMAGES"] = "存储权限说明：为了保证您的功能正常的使用，当您需要上传照片或视频时，需要获取您的存储权限"
        h5MessageHandlerMap["android.permission.READ_MEDIA_VIDEO"] = "存储权限说明：为了保证您的功能正常的使用，当您需要上传照片或视频时，需要获取您的存储权限"
    }

    override fun onEvent(requestPermissionEventEntry: RequestPermissionEventEntry?, context: Context?, callback: EventCallback<RequestPermissionEventEntry>?) {
        LogUtils.i("hththt","申请了权限 ->${requestPermissionEventEntry?.scenesType}")
        val message = transToPermissionStr(requestPermissionEventEntry?.permissionList)
        try {
            // A request that arrives while a dialog is visible returns here without calling the
            // callback.
            if (confirmDialog!=null&&confirmDialog!!.isShowing) {
                return
            }
            // A null context leaves confirmDialog null, so every ?. call below does nothing and no
            // dialog appears.
            confirmDialog = context?.let { ConfirmDialog(it) }
            confirmDialog?.setTitleStr("权限申请说明")
            confirmDialog?.setMessageStr(message)
            confirmDialog?.setBtnLeft("取消"
            ) {
                callback?.onInterceptEvent()
                confirmDialog?.dismiss()
            }
            confirmDialog?.setBtnRight("确定"
            ) {
                callback?.onProcessEventSuccess(requestPermissionEventEntry)
                confirmDialog?.dismiss()
            }


            confirmDialog?.show()
        }catch (e:Exception){
            e.printStackTrace()
        }



    }

    /**
     * Returns an empty string for a null or empty list, or when no permission has a text.
     * Otherwise each distinct text is followed by "\r\n", in HashSet iteration order. Example:
     * READ_EXTERNAL_STORAGE plus WRITE_EXTERNAL_STORAGE gives one storage text.
     */
    private fun transToPermissionStr(permissionList: MutableList<String>?): String {
        if (permissionList == null||permissionList.isEmpty()){
            return ""
        }

        val set = HashSet<String>()
        for (item in permissionList){
            if (!TextUtils.isEmpty(h5MessageHandlerMap[item])) {
                h5MessageHandlerMap[item]?.let { set.add(it) }
            }
        }

        if (set.isEmpty()) {
            return ""
        }

        val sb = StringBuilder()
        for (message in set) {
            sb.append(message).append("\r\n")
        }
        if (sb.length > 0) {
            // Deletes only the final "\n". The "\r" before it stays at the end of the string.
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }
}
