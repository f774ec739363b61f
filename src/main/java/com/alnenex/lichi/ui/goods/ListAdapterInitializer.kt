/*
 * Also creates a FlowHisAdapter, so its instance is separate from the one FlowAdapterInitializer
 * creates.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.FlowHisAdapter

object ListAdapterInitializer : () -> FlowHisAdapter {
    override fun invoke(): FlowHisAdapter {
        return FlowHisAdapter()
    }
}
