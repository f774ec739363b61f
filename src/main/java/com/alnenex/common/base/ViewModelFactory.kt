package com.alnenex.common.base

import androidx.lifecycle.ViewModelProvider

/**
 * 基类页面创建 ViewModel 使用的工厂：用无参构造创建
 */
class ViewModelFactory : ViewModelProvider.NewInstanceFactory()
