/*
 * Starts a leaderboard load by posting the fixed key "getLeaderBoard" to the given LiveData.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

/**
 *  请求排行
 */
private class LeaderBoardRequestSetter(
    private val leaderBoardRequest: MutableLiveData<String>
) : () -> Unit {
    override fun invoke() {
        leaderBoardRequest.value = "getLeaderBoard"
    }
}
