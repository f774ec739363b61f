/*
 * Resolves the PersonRepository through InjectorUtil only when the function is invoked, on each
 * call.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository

internal val personRepositoryProvider: () -> PersonRepository = InjectorUtil::getPersonRepository
