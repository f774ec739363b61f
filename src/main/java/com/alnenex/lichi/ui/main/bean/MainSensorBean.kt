package com.alnenex.lichi.ui.main.bean

//行为埋点
data class MainSensorBean(
    var event: String?,//事件名字
    var clickTime: String?,//事件发生的时间
    var wherePage: String?,//哪个页面
    var stayTime: String?,//在页面停留的时间
    var showTime: String?,//事件发生弹窗的时间
    var attribute: String?,//点击事件的属性 视屏---记录播放时长  其他页面记录事件属性
    var Client: String = "Android"
)
