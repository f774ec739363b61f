package com.alnenex.lichi.ui.find.bean

import java.util.ArrayList

/**
 * 海报列表结构体
 */
data class PosterListBean(val records: ArrayList<PosterTypeBean>)
