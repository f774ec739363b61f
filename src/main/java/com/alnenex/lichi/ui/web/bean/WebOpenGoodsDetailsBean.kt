/*
 * Holds options for opening goods details from a web page; every field is a nullable string.
 */
package com.alnenex.lichi.ui.web.bean

data class WebOpenGoodsDetailsBean(
        //商品信息
        var pdCode: String?,
        //选中款号
        var selSku: String?,
        //直播状态,1-有，0—无，不需要验证
        var liveStatus: String?,
        //是否需要进入直播间,0-进入，1-不进入
        var enter: String?
)
