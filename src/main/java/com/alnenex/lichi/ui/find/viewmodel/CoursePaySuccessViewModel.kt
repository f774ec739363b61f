package com.alnenex.lichi.ui.find.viewmodel

/**
 * 研学订单支付成功：读取订单详情里的金额。
 */
class CoursePaySuccessViewModel : CourseOrderDetailsViewModel()
