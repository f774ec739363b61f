/*
 * Gson TypeToken capturing List<VipActivityGiftData> so lists deserialize with their element type.
 */
package com.alnenex.lichi.ui.mine.vip

import com.google.gson.reflect.TypeToken
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityGiftData

class VipGiftListTypeToken : TypeToken<List<VipActivityGiftData>>()
