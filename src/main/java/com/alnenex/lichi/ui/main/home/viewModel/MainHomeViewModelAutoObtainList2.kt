/*
 * Callback that publishes each received NewCouponBean list to the LiveData held from construction.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

import java.util.ArrayList

internal class MainHomeViewModelAutoObtainList2(private val result: MutableLiveData<ArrayList<NewCouponBean>>) : Function1<ArrayList<NewCouponBean>, Unit> {
    override fun invoke(p1: ArrayList<NewCouponBean>) {
        // Each invocation overwrites the earlier list; an empty list is stored as is, not skipped.
        result.value = p1
    }
}
