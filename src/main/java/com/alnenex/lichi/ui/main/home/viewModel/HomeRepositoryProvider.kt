/*
 * Function object that returns the home repository from InjectorUtil on every invoke, adding no
 * caching itself.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil

/**
 * 首页
 */
private object HomeRepositoryProvider : () -> HomeRepository {
    override fun invoke(): HomeRepository = InjectorUtil.getHomeRepository()
}
