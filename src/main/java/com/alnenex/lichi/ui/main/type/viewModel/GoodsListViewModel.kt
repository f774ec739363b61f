/*
 * Holds no state or methods of its own; every behaviour comes from BaseViewModel.
 */
package com.alnenex.lichi.ui.main.type.viewModel

import com.alnenex.common.base.BaseViewModel

class GoodsListViewModel : BaseViewModel() {

}
