/*
 * Forwards each user-center result, null included, into the held LiveData; setValue requires the
 * main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean

//用户中心接口
internal class CenterUserSetter(
    private val result: MutableLiveData<CenterUserBean>
) : Function1<CenterUserBean?, Unit> {

    override fun invoke(centerUserBean: CenterUserBean?) {
        result.value = centerUserBean
    }
}
