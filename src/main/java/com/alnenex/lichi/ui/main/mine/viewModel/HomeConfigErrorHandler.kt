package com.alnenex.lichi.ui.main.mine.viewModel

import com.alnenex.common.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

// Errors while loading the home config are ignored.
internal suspend fun onHomeConfigError(
    scope: CoroutineScope,
    throwable: ResponseThrowable
) {
}
