/*
 * Supplier returning a new MainMenuJumpHelper instance on every invocation.
 */
package com.alnenex.lichi.ui.main.home

import com.alnenex.lichi.goble.MainMenuJumpHelper

internal object MainMenuJumpHelperFactory : () -> MainMenuJumpHelper {
    override fun invoke(): MainMenuJumpHelper = MainMenuJumpHelper()
}
