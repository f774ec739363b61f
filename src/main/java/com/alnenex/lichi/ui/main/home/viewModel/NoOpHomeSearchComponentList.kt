/*
 * Suspend function that does nothing: it never suspends and touches no state.
 */
package com.alnenex.lichi.ui.main.home.viewModel

private suspend fun noOpHomeSearchComponentList() { /* no-op */ }
