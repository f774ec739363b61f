/*
 * Error callback that accepts a ResponseThrowable and returns at once, so a failure changes no
 * state and shows nothing.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import com.alnenex.common.network.ResponseThrowable
import kotlin.jvm.functions.Function1

internal object MainOrderViewModelGetUserSubAccount3 : Function1<ResponseThrowable, Unit> {
    override fun invoke(_it: ResponseThrowable) {
        // Errors are ignored here.
    }
}
