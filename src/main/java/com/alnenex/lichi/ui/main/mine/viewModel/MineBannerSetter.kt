/*
 * Stores each banner result, null included, in its LiveData so that observing views redraw; it
 * must be invoked on the main thread.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.mine.bean.MineBannerBean

//Banner接口
internal class MineBannerSetter(
    private val result: MutableLiveData<MineBannerBean>
) : Function1<MineBannerBean?, Unit> {

    override fun invoke(mineBannerBean: MineBannerBean?) {
        result.value = mineBannerBean
    }
}
