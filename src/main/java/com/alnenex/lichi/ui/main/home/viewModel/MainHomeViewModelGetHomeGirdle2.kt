/*
 * Callback that stores each received HomeGirdleBean list into the LiveData supplied at
 * construction.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.HomeGirdleBean

import java.util.ArrayList

internal class MainHomeViewModelGetHomeGirdle2(private val result: MutableLiveData<ArrayList<HomeGirdleBean>>) : Function1<ArrayList<HomeGirdleBean>?, Unit> {
    override fun invoke(p1: ArrayList<HomeGirdleBean>?) {
        // A null argument is stored as null, which replaces the previous list for observers.
        result.value = p1
    }
}
