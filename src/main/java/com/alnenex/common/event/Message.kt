package com.alnenex.common.event

/**
 * 页面事件：ViewModel 通过 defUI.msgEvent 发给页面，页面在 handleEvent 里按 code 处理
 */
class Message @JvmOverloads constructor(
    var code: Int = 0,
    var msg: String = ""
)
