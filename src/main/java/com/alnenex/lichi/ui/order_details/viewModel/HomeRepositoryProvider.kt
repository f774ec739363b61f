/*
 * Supplies a HomeRepository by asking InjectorUtil each time this lambda is invoked.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil

val HomeRepositoryProvider : () -> HomeRepository = {
    InjectorUtil.getHomeRepository()
}
