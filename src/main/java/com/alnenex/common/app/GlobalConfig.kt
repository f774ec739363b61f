package com.alnenex.common.app

import androidx.lifecycle.ViewModelProvider
import com.alnenex.common.base.ViewModelFactory

/**
 * @Description: MVVMLin初始化数据类
 */
class GlobalConfig {
    /*********************可选配置参数 start****************************/
    var viewModelFactory: ViewModelProvider.NewInstanceFactory = ViewModelFactory()

}
