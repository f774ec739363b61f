/*
 * Immutable value wrapping a single order id string.
 */
package com.alnenex.lichi.ui.find.viewmodel

data class UpdatePayTypeInputBean(val orderId: String)
