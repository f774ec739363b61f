/*
 * Action that dismisses the gift-have-no-more dialog it was given.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.view.dialog.GiftHaveNoMoreDialog

internal class GiftDialogDismiss(private val dialog: GiftHaveNoMoreDialog): () -> Unit {

    override fun invoke() = dialog.dismiss()
}
