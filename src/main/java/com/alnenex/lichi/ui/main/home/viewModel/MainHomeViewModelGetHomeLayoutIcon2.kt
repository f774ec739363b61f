/*
 * Callback that stores each received list of HomeLayoutIconBean into the LiveData passed to its
 * constructor.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.bean.HomeLayoutIconBean

internal class MainHomeViewModelGetHomeLayoutIcon2(private val result: MutableLiveData<List<HomeLayoutIconBean>>) : Function1<List<HomeLayoutIconBean>, Unit> {
    override fun invoke(p1: List<HomeLayoutIconBean>) {
        // Each call overwrites the prior list, so only the latest result is visible.
        result.value = p1
    }
}
