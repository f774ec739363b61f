/*
 * Supplies a new, empty, mutable list of strings each time it is invoked.
 */
package com.alnenex.lichi.ui.goods

object AiKeywordlistInitializer : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return ArrayList()
    }
}
