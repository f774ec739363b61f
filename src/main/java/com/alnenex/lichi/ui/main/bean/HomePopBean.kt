package com.alnenex.lichi.ui.main.bean

import com.alnenex.lichi.ui.main.home.bean.CouponActivityIndexBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

/**
 * 首页弹窗
 * navigationConfig 更换域名
 */
data class HomePopBean(
    var navigationConfig:ChangeBaseUrlBean?,
    var couponActivityIndex:
    CouponActivityIndexBean?,
    var autoObtainList:ArrayList<NewCouponBean>?,
    var notClaimedCoupone: ArrayList<NewCouponBean>?,
    var newAds:ShowMainPopupBean?,
    var areaWarehouse: WareHouseBean?
)
