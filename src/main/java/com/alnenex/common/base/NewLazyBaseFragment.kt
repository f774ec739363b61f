package com.alnenex.common.base

import androidx.viewbinding.ViewBinding

/**
 * 懒加载的 Fragment：放在 ViewPager 中时，页面第一次对用户可见时才调用 lazyLoadData
 * @param VM : ViewModel VM的泛型
 * @param VB : ViewBinding 绑定的泛型
 */
abstract class NewLazyBaseFragment<VM : BaseViewModel, VB : ViewBinding> : NewBaseVMFragment<VM, VB>() {

    /**
     * Set only once, so lazyLoadData runs at most once per fragment instance.
     */
    private var isLoaded = false

    override fun onMyVisible() {
        // 不在 ViewPager 中时 userVisibleHint 一直为 true，相当于首次 onResume 时加载
        if (!isLoaded && userVisibleHint && isResumed) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible only starts the check. The fragment must also be resumed.
        if (isVisibleToUser) onMyVisible()
    }
}
