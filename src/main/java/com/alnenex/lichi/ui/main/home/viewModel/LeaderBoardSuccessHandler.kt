/*
 * Stores the same ArrayList instance it receives in the LiveData, without copying it; setValue
 * requires the main thread.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.LeaderBoardBean

/**
 *  刷新排行成功处理
 */
private class LeaderBoardSuccessHandler(
    private val result: MutableLiveData<ArrayList<LeaderBoardBean>>
) : (ArrayList<LeaderBoardBean>) -> Unit {
    override fun invoke(list: ArrayList<LeaderBoardBean>) {
        //排行榜
        result.value = list
    }
}
