/*
 * Object that, when invoked, asks InjectorUtil for a PersonRepository and returns it, so it
 * matches a () -> PersonRepository parameter.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository

internal object MainOrderViewModelPersonRepository2 : () -> PersonRepository {
    override fun invoke(): PersonRepository = InjectorUtil.getPersonRepository()
}
