package com.alnenex.lichi.ui.main.home.utils

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * 首页商品轮换用的条目动画（时长由使用处设置）
 */
class MyDefaultItemAnimator : DefaultItemAnimator()
