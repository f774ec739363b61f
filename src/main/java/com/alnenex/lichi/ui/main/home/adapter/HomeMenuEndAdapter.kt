/*
 * Binds each home zone entry to a card with its tag name and remark above a two-column grid of
 * that zone's goods. Every bind builds a fresh HomeMenuEndGoodsAdapter and fills it with the
 * zone's skuList. A tap on a grid cell first passes a repeated-click check. It then asks the
 * shared MainHomeViewModel to open the goods details and records two analytics click events built
 * from the zone and the tapped goods.
 */
package com.alnenex.lichi.ui.main.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.utils.AntiShakeUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean
import com.alnenex.lichi.ui.main.home.bean.HomeZoneGoodsBean
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel

class HomeMenuEndAdapter(var viewModel: MainHomeViewModel) :
    BaseQuickAdapter<HomeZoneBean.HomeZoneData, BaseViewHolder>(R.layout.item_home_menu_end, null) {


    override fun convert(holder: BaseViewHolder, item: HomeZoneBean.HomeZoneData) {
        holder.setText(R.id.tvTitle, item.tagName)
            .setText(R.id.tvRemark, item.tagRemark)

        //子列表
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // The layout manager and inner adapter are replaced on every bind, so a recycled holder
        // never keeps the previous zone's goods.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        val adapters = HomeMenuEndGoodsAdapter()
        recyclerView.adapter = adapters
        adapters.setList(item.skuList)
        // p is the position inside the inner grid, so goods are read from adapters.data rather
        // than from this adapter.
        adapters.setOnItemClickListener { _, v, p->
            if (AntiShakeUtils.isInvalidClick(v)) {
                return@setOnItemClickListener
            }
            // Analytics positions are 1-based: the zone at layoutPosition 0 tagged "A" gives
            // "A-1", and the second grid cell gives "2".
            val menu = adapters.data[p]
            viewModel.gotoNewGoodsDetails(
                context,
                menu.pdCode,
                menu.sku,
                "精品专区",
                menu.imgPath
            )
            //神策：推荐品类点击
            SensorEventUtils.getInstance().itemClick(
                menu.sku ?: "",
                item.id,
                item.tagName,
            )
            //神策：增加埋点
            NewSensorEventHelper.flowClick(
                "首页",
                "首页",
                "Home_View",
                "精品专区",
                "${item.tagName}-${holder.layoutPosition + 1}",
                "${p + 1}",
                "${menu.sku}-${menu.proName}"
            )
        }
    }

}
