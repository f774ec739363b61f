/*
 * Stores each MyLastOrderBean result, or null, in the held LiveData; setValue ties each call to
 * the main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.mine.bean.MyLastOrderBean

internal class MyLastOrderSetter(
    private val result: MutableLiveData<MyLastOrderBean>
) : Function1<MyLastOrderBean?, Unit> {

    override fun invoke(myLastOrderBean: MyLastOrderBean?) {
        result.value = myLastOrderBean
    }
}
