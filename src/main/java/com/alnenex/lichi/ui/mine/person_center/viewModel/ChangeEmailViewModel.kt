/*
 * Backs a screen that edits the email address, the same way the clinic-name screen does. The close
 * button clears email. The save button calls centerUpdateUser, observes the LiveData it returns,
 * and on a value shows a toast, returns the email as the "data" extra and finishes the Activity.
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

class ChangeEmailViewModel : BaseViewModel() {

    //用户信息
    private val personRepository by lazy { InjectorUtil.getPersonRepository() }

    val email = MutableLiveData<String>()
    fun onClick(view: View) {
        when (view.id) {
            R.id.ivClose -> {
                email.value = ""
            }
            R.id.tvSave -> {
                // No empty check runs before this request, so a cleared field is saved as an empty
                // string.
                centerUpdateUser().observe(view.context as LifecycleOwner, Observer {
                    ToastUtils.showShort("保存成功")
                    val intent = Intent()
                    intent.putExtra("data", email.value)
                    (view.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (view.context as Activity).finish()
                })
            }
        }
    }

    private fun centerUpdateUser(): MutableLiveData<Any> {
        val map = HashMap<String, Any>()
        // The stored token is sent under the userId key.
        map["userId"] = UserUtils.getInstance().token
        // A null email, for example one that was never set, becomes "" so that the map holds no
        // null.
        map["email"] = email.value ?: ""
        val result = MutableLiveData<Any>()
        launchOnlyresult(
            { personRepository.centerUpdateUser(map) },
            { result.value = it }
        )
        return result
    }

}
