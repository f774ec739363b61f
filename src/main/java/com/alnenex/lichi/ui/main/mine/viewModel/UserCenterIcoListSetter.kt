/*
 * Stores each menu list, or null, in the LiveData by reference, so observers receive the same list
 * object with no copy made.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.mine.adapter.MineMenuBean

internal class UserCenterIcoListSetter(
    private val result: MutableLiveData<ArrayList<MineMenuBean>>
) : Function1<ArrayList<MineMenuBean>?, Unit> {

    override fun invoke(list: ArrayList<MineMenuBean>?) {
        result.value = list
    }
}
