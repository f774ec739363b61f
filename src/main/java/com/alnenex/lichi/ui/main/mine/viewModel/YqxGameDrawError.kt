/*
 * Error callback for a network call; it ignores every ResponseThrowable.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import com.alnenex.common.network.ResponseThrowable

internal object YqxGameDrawError : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {

    }

}
