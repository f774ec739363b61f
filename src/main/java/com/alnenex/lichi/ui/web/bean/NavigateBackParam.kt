/*
 * Pairs an optional NavigateBackAddress with an optional NavigateBackInvoice, and either may be
 * null.
 */
package com.alnenex.lichi.ui.web.bean

data class NavigateBackParam(var address:NavigateBackAddress?,var invoice:NavigateBackInvoice?)
