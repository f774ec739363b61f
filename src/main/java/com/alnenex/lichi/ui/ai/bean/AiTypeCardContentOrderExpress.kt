package com.alnenex.lichi.ui.ai.bean

// 快递信息
data class AiTypeCardContentOrderExpress(
    val acceptAddress: String,// 物流操作地点
    val opeTitle: String,//物流标题
    val acceptTime: String,//物流操作时间
    val opCode: Int,//物流操作码
    val remark: String// 物流备注
)
