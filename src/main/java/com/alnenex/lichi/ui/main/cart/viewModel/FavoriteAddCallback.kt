/*
 * Forwards a favorite-add result, which may be null, into the given LiveData so its observers
 * receive it.
 */
package com.alnenex.lichi.ui.main.cart.viewModel

import androidx.lifecycle.MutableLiveData

internal class FavoriteAddCallback(private val favoriteAdd: MutableLiveData<Any?>) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        favoriteAdd.value = params
    }
}
