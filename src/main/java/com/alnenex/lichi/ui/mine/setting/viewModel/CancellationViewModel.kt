package com.alnenex.lichi.ui.mine.setting.viewModel

import com.alnenex.common.base.BaseViewModel

/**
 * description: 注销ViewModel
 */
class CancellationViewModel : BaseViewModel()
