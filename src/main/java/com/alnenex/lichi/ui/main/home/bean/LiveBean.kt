package com.alnenex.lichi.ui.main.home.bean

/**
 * 直播列表（lichidental-third/live/status）的结果；页面没有读取其中的字段
 */
class LiveBean
