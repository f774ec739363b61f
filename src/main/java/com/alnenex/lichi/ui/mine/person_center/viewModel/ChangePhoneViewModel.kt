/*
 * Backs a screen that edits the phone number, following the same pattern as the email screen. The
 * close button clears phone. The save button calls centerUpdateUser, observes the LiveData it
 * returns, and on a value shows a toast, returns the number as the "data" extra and finishes the
 * Activity.
 */
package com.alnenex.lichi.ui.mine.person_center.viewModel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.R
import com.alnenex.lichi.http.repository.InjectorUtil

class ChangePhoneViewModel : BaseViewModel() {

    //用户信息
    private val personRepository by lazy { InjectorUtil.getPersonRepository() }

    val phone = MutableLiveData<String>()
    fun onClick(view: View) {
        when (view.id) {
            R.id.ivClose -> {
                phone.value = ""
            }
            R.id.tvSave -> {
                // The context must be an Activity that is a LifecycleOwner, and each click
                // registers a new observer on a new LiveData.
                centerUpdateUser().observe(view.context as LifecycleOwner, Observer {
                    ToastUtils.showShort("保存成功")
                    val intent = Intent()
                    intent.putExtra("data", phone.value)
                    (view.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (view.context as Activity).finish()
                })
            }
        }
    }

    private fun centerUpdateUser(): MutableLiveData<Any> {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        // The number is sent under the mobile key, and a null value becomes "".
        map["mobile"] = phone.value ?: ""
        val result = MutableLiveData<Any>()
        launchOnlyresult(
            { personRepository.centerUpdateUser(map) },
            { result.value = it }
        )
        return result
    }

}
