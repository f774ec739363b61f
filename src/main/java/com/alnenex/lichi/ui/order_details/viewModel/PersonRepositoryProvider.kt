/*
 * Provides a PersonRepository by delegating to InjectorUtil on every invocation of the lambda.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository

val PersonRepositoryProvider : () -> PersonRepository = {
    InjectorUtil.getPersonRepository()
}
