/*
 * Gson TypeToken capturing List<VipActivityLinkData> so lists deserialize with their element type.
 */
package com.alnenex.lichi.ui.mine.vip

import com.google.gson.reflect.TypeToken
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityLinkData

class VipLinkListTypeToken : TypeToken<List<VipActivityLinkData>>()
