/*
 * A view model with no state or requests of its own.
 */
package com.alnenex.lichi.ui.maintenance.viewModel

import com.alnenex.common.base.BaseViewModel

class MaintenanceOrderListViewModel : BaseViewModel() {






}
