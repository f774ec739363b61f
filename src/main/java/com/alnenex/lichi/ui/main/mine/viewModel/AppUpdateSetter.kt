/*
 * Passes each update-check result, null included, straight into the held LiveData; setValue means
 * the call must run on the main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.bean.UpdateBean

//检查更新
internal class AppUpdateSetter(
    private val result: MutableLiveData<UpdateBean>
) : Function1<UpdateBean?, Unit> {

    override fun invoke(updateBean: UpdateBean?) {
        result.value = updateBean
    }
}
