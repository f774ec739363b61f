/*
 * Backs a screen that edits the clinic name: the clinicName LiveData holds the text, the close
 * button clears it, and the save button sends it to the person repository. centerUpdateUser builds
 * the request map and returns a new LiveData that is filled when the call returns. onClick
 * observes that LiveData, then shows a toast, posts a change_person_data event, returns the name
 * as the "data" extra and finishes the Activity.
 */
package com.alnenex.lichi.ui.mine.person_center.viewModel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.R
import com.alnenex.lichi.http.repository.InjectorUtil

class ChangeClinicNameViewModel : BaseViewModel() {

    //用户信息
    private val personRepository by lazy { InjectorUtil.getPersonRepository() }

    val clinicName = MutableLiveData<String>()
    fun onClick(view: View) {
        when (view.id) {
            R.id.ivClose -> {
                clinicName.value = ""
            }
            R.id.tvSave -> {
                // isEmpty counts both null and "" as empty, so a value that was never set is also
                // refused, while a string of spaces passes.
                if (StringUtils.isEmpty(clinicName.value)) {
                    ToastUtils.showShort("诊所名称不能为空")
                    return
                }
                // The view's context must be an Activity that is also a LifecycleOwner, or these
                // casts throw.
                centerUpdateUser().observe(view.context as LifecycleOwner, Observer {
                    ToastUtils.showShort("保存成功")
                    // Posts 0 on change_person_data so that other screens watching that key can
                    // reload person data.
                    LiveEventBus.get<Any>("change_person_data").post(0)
                    val intent = Intent()
                    intent.putExtra("data", clinicName.value)
                    (view.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (view.context as Activity).finish()
                })
            }
        }
    }

    private fun centerUpdateUser(): MutableLiveData<Any> {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["clinicName"] = clinicName.value ?: ""
        val result = MutableLiveData<Any>()
        // The second lambda stores the response in result, which is what wakes the observer in
        // onClick.
        launchOnlyresult(
            { personRepository.centerUpdateUser(map) },
            { result.value = it }
        )
        return result
    }

}
