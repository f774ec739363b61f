/*
 * A factory object that yields a new FlowHisAdapter each time it is called.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.adapter.FlowHisAdapter

object FlowAdapterInitializer : () -> FlowHisAdapter {
    override fun invoke(): FlowHisAdapter {
        return FlowHisAdapter()
    }
}
