/*
 * Gson TypeToken capturing List<VipActivityCouponData> so lists deserialize with their element
 * type.
 */
package com.alnenex.lichi.ui.mine.vip

import com.google.gson.reflect.TypeToken
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityCouponData

class VipCouponListTypeToken : TypeToken<List<VipActivityCouponData>>()
