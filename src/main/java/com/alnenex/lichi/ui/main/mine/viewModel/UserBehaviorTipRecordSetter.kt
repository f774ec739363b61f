/*
 * Publishes each UserBehaviorTipRecordBean result, including null, into the held LiveData; active
 * observers are notified at once, and calls must come from the main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.bean.UserBehaviorTipRecordBean

internal class UserBehaviorTipRecordSetter(
    private val result: MutableLiveData<UserBehaviorTipRecordBean>
) : Function1<UserBehaviorTipRecordBean?, Unit> {

    override fun invoke(userBehaviorTipRecordBean: UserBehaviorTipRecordBean?) {
        result.value = userBehaviorTipRecordBean
    }
}
