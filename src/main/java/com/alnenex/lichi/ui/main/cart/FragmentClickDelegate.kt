/*
 * Wraps a no-argument callback as a function object that forwards every invocation.
 */
package com.alnenex.lichi.ui.main.cart

internal class FragmentClickDelegate(
    private val click: () -> Unit
) : () -> Unit {

    override fun invoke() {
        click.invoke()
    }
}
