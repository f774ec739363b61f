/*
 * Callback that accepts any single value, ignores it, and does nothing.
 */
package com.alnenex.lichi.ui.main.home.viewModel

internal object MainHomeViewModelAddAppPhoneLog2 : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {

    }
}
