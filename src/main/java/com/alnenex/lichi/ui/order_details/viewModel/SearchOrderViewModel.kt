/*
 * Declares a view model with no members beyond BaseViewModel.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import com.alnenex.common.base.BaseViewModel

class SearchOrderViewModel : BaseViewModel() {

}
