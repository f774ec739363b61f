@file:JvmName("ActivityExtensionKt")

package com.alnenex.lichi.extension

import android.app.Activity

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils

/**
 * Toast - 短时显示
 */
fun Activity.toast(message: CharSequence) {
    // Shown through a global utility, so the receiver is used only for scoping.
    ToastUtils.showShort(message)
}

fun Fragment.toast(message: CharSequence){
    ToastUtils.showShort(message)
}
