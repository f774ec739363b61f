/*
 * Loads the current user's profile for the person-center screen. centerGetUser sends the token as
 * userId through personRepository. The result callback copies each field into its LiveData and
 * maps null fields to empty strings.
 */
package com.alnenex.lichi.ui.mine.person_center.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository

class PersonCenterViewModel : BaseViewModel() {

    val userName = MutableLiveData<String>()

    val mUserNameExamine = MutableLiveData<Boolean>()

    val clinicName = MutableLiveData<String>()

    val mClinicNameExamine = MutableLiveData<Boolean>()


    // 登录手机号
    val loginPhone = MutableLiveData<String>()

    // 绑定手机号
    val phone = MutableLiveData<String>()

    val email = MutableLiveData<String>()

    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    fun centerGetUser() {
        val args = hashMapOf<String, Any>()
        args["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            {
                personRepository.centerGetUser(args)
            },
            {
                // A null result leaves every LiveData unchanged, so earlier values stay on screen.
                if (it != null) {
                    userName.value = it.userName ?: ""
                    clinicName.value = it.clinicName ?: ""
                    phone.value = it.mobile ?: ""
                    email.value = it.email ?: ""
                    // loginPhone comes from account, while phone comes from mobile.
                    loginPhone.value = it.account ?: ""

                    // Each audit flag is true only when the server reports an audit and
                    // changeUserNameSwitch is on; both flags use that same switch.
                    mUserNameExamine.value = it.showUserNameAudit && HomeConfigUtils.getInstance().changeUserNameSwitch()
                    mClinicNameExamine.value = it.showClinicNameAudit && HomeConfigUtils.getInstance().changeUserNameSwitch()
                }
            })

    }

}
