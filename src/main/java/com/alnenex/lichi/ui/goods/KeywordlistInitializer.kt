/*
 * Returns a new, empty ArrayList of strings on each invoke call.
 */
package com.alnenex.lichi.ui.goods

object KeywordlistInitializer : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return ArrayList()
    }
}
