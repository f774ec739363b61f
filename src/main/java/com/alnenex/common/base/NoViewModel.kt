package com.alnenex.common.base

/**
 * 不需要自己的 ViewModel 的页面使用
 */
class NoViewModel : BaseViewModel()
