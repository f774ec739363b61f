/*
 * Publishes the GlobalDataBean to the banner LiveData and then sets the view model's
 * bannerRequestSuccess flag; this handler only sets the flag and never clears it.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.goble.GlobalDataBean

/**
 *处理banner数据
 */
class MainBannerHandler(
    private val mainBanner: MutableLiveData<GlobalDataBean>,
    private val viewModel: MainHomeViewModel
) : (GlobalDataBean) -> Unit {

    override fun invoke(it: GlobalDataBean) {
        mainBanner.value=it
        viewModel.bannerRequestSuccess=true
    }
}
