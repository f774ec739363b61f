/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.alnenex.lichi.ui.goods.viewModel

import com.alnenex.common.base.BaseViewModel

class GoodsDetailsQuestionListViewModel : BaseViewModel()
