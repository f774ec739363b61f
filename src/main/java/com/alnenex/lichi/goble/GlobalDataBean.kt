package com.alnenex.lichi.goble

import java.io.Serializable

/**
 * 描述：全局数据
 */

data class GlobalDataBean(val wxMiniBanners: List<MainBannerDataBean>?) : Serializable
