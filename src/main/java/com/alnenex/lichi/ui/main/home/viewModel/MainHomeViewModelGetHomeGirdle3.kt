/*
 * No-argument callback whose invocation has no effect and returns Unit.
 */
package com.alnenex.lichi.ui.main.home.viewModel

internal object MainHomeViewModelGetHomeGirdle3 : Function0<Unit> {
    override fun invoke() {

    }
}
