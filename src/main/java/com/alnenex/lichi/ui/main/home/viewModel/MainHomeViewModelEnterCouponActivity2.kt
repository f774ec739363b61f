/*
 * Suspend handler on a coroutine scope that receives a ResponseThrowable and ignores it.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import com.alnenex.common.network.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.MainHomeViewModelEnterCouponActivity2(p1: ResponseThrowable) {

}
