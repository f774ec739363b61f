/*
 * Callback that writes each received HomeMidSku list into the LiveData field named searchKeywords.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.HomeMidSku

internal class MainHomeViewModelComponentEightFourList2(private val searchKeywords: MutableLiveData<List<HomeMidSku>>) : Function1<List<HomeMidSku>, Unit> {
    override fun invoke(p1: List<HomeMidSku>) {
        // Each call replaces whatever list the LiveData held before.
        searchKeywords.value = p1
    }
}
