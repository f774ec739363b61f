/*
 * Backs a username-editing screen, where userName holds the edited text. onClick either clears it,
 * or, when it is non-empty, sends it to personRepository with the token as userId.
 * centerUpdateUser returns a fresh LiveData that the click handler observes, so the screen
 * finishes only after the result callback sets a value.
 */
package com.alnenex.lichi.ui.mine.person_center.viewModel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.R
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository

class ChangeUserNameViewModel : BaseViewModel() {

    /**
     * The close button resets this, and save reads it both for the request and for the result
     * extra.
     */
    val userName = MutableLiveData<String>()

    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }


    /**
     * The save path casts view.context to both LifecycleOwner and Activity, so the hosting context
     * must be both.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.ivClose -> {
                userName.value = ""
            }
            R.id.tvSave -> {
                // Both null and "" count as empty here, so a cleared field never reaches the
                // server.
                if (StringUtils.isEmpty(userName.value)) {
                    ToastUtils.showShort("用户名不能为空")
                    return
                }
                // Once saved, return the new name to the caller and close the screen
                centerUpdateUser().observe(view.context as LifecycleOwner) {
                    ToastUtils.showShort("保存成功")
                    val intent = Intent();
                    intent.putExtra("data", userName.value);
                    (view.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (view.context as Activity).finish()
                }
            }
        }
    }

    /**
     * Each call creates its own LiveData, so only the observer attached in onClick sees this
     * request's result.
     */
    private fun centerUpdateUser(): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        val args = hashMapOf<String, Any>()
        args["userId"] = UserUtils.getInstance().getToken()
        args["userName"] = userName.value?:""
        launchOnlyresult(
            {
                personRepository.centerUpdateUser(args)
            },
            {
                liveData.value = it
            })
        return liveData
    }
}
