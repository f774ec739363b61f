/*
 * Function reference that defers the HomeRepository lookup to InjectorUtil until the provider is
 * invoked.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil

internal val homeRepositoryProvider: () -> HomeRepository = InjectorUtil::getHomeRepository
