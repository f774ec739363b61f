/*
 * Publishes the user account bean it receives to the wrapped LiveData. A null argument is stored
 * as null rather than skipped.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean

class UserAccountResultObserver(private val result: MutableLiveData<UserAccountBean>) : (UserAccountBean?) -> Unit {
    override fun invoke(p1: UserAccountBean?) {
        result.value = p1
    }
}
