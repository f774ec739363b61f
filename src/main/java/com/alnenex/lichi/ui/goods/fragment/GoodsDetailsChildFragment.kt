/*
 * Shows a two-column staggered grid of recommended goods on a goods details page: type 0 loads the
 * home recommendation list, and any other type loads goods related to pdCode. Tapping a card opens
 * a new details page and reports a click to the host GoodsDetailsActivity. The add button fetches
 * product details and opens a SKU choice dialog, which leads either to an arrival-notice request
 * or to a cart add. A cart add posts a cart refresh event, which this fragment also observes to
 * resync each card's cart count. Exposure reports are deduplicated in mdGoodsList, and the host
 * triggers them through scroll() and clearInputCache().
 */
package com.alnenex.lichi.ui.goods.fragment

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AntiShakeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentGoodsDetailsChildBinding
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.home.adapter.GoodsDetailsChildAdapter
import java.util.HashSet
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog

class GoodsDetailsChildFragment : NewBaseVMFragment<GoodsDetailsViewModel, FragmentGoodsDetailsChildBinding>() {

    /**
     * 0 selects the home list and the "商品推荐" labels; 1 gets "相关商品" in tracking; any nonzero value
     * loads related goods.
     */
    private var type: Int = 0
    private var pdCode: String = ""

    private val goodsDetailsHelper : GoodsDetailsHelper by lazy { GoodsDetailsHelper(mContext)}
    private val listAdapter by lazy { GoodsDetailsChildAdapter() }
    private val staggeredManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)    //瀑布流的布局管理器
    /**
     * Keys of already reported exposures, built as type_pdCode_proSku, e.g. type 1, pdCode "A",
     * sku "B" gives "1_A_B"; only clearInputCache empties it.
     */
    private val mdGoodsList = HashSet<String>()

    companion object {
        const val TAG = "GoodsDetailsChildFragment"
        // onCreate reads type and pdCode back from these arguments, so they survive fragment
        // recreation only when built here.
        fun newInstance(type: Int, pdCode: String): GoodsDetailsChildFragment {

            val fragment = GoodsDetailsChildFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("pdCode", pdCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.recycleView.layoutManager = staggeredManager
        mBinding.recycleView.adapter = listAdapter
        // Without this registration, taps on ivAddGoods would not reach the child click listener.
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)
    }

    override fun initListeners() {
        listAdapter.setOnItemClickListener { adapter, view, i ->
            if(AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val goods = listAdapter.data[i]
            // The source label checks type == 0 while the tracking label checks type == 1, so for
            // a type of 2 the labels differ.
            viewModel.gotoNewGoodsDetails(mContext, goods.pdCode, goods.proSku,if (type == 0) "商品推荐" else "相关推荐",goods.imgPath)
            //神策埋点
            (activity as? GoodsDetailsActivity)?.flowClick(
                "商品详情页", "商品详情页", "Product_Details_View", "推荐",
                if (type == 1) "相关商品" else "商品推荐", (i + 1).toString(), goods.proName
            )
        }

        listAdapter.setOnItemChildClickListener { _, view, i ->
            //按钮防抖
            if(AntiShakeUtils.isInvalidClick(view, 2000L)) return@setOnItemChildClickListener
            val goods = listAdapter.data[i]
            when (view.id) {
                R.id.ivAddGoods -> {
                    viewModel.getProductDetails(goods.pdCode, goods.proSku).observe(mContext){
                        // Marks the card's proSku in the fetched data before the same data is
                        // handed to the dialog.
                        goodsDetailsHelper.findCheckSkuData(it,goods.proSku)
                        // The second lambda receives the data to send for an arrival notice; the
                        // third receives the list to add to the cart.
                        goodsDetailsHelper.showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH,it,{},{
                            viewModel.arrivalNoticeAdd(it).observe(mContext) {data ->
                                if (data?.needInfoStatus == 1) {
                                    goodsDetailsHelper.showArrivalReminderDialog { totalAvailable, gradeTarget ->
                                        viewModel.arrivalNoticeAddNeedInfo(data.id ?: "", totalAvailable, gradeTarget)
                                    }
                                } else {
                                    ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                }
                            }
                        },{ listSend ->
                            viewModel.shopCartAdd(listSend).observe(mContext){
                                ToastUtils.showShort("加入购物车成功")
                                // This fragment observes the same key in initBus, so a successful
                                // add also refreshes its own card counts.
                                LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                            }
                        })
                    }
                }
            }

        }
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        if (type == 0) {
            viewModel.homeTjProList().observe(mContext){
                // A null result leaves the current list unchanged.
                it?.let {
                    listAdapter.setList(it.products)
                }
            }
        } else {
            viewModel.xgProList(pdCode).observe(mContext){
                it?.let {
                    listAdapter.setList(it)
                }
            }
        }
    }

    /**
     * Cards with itemType 0 are matched by proSku against MainCartBean.productSku; a card with no
     * match is reset to 0. For example, a card with sku "S1" and a cart line for "S1" with
     * quantity 3 shows 3.
     */
    private fun getCartGoodsList() {
       viewModel.shopCartList(false).observe(mContext){
           try {
               listAdapter.data.forEach { product ->
                   if (product.itemType == 0) {
                       val cartItem = it?.find { product.proSku == (it as? MainCartBean)?.productSku }as? MainCartBean
                       product.shopcartCouunt = cartItem?.quantity ?: 0
                   }
               }
               // A full refresh, since any card's count may have changed.
               listAdapter.notifyDataSetChanged()
           } catch (e: Exception) {
               e.toString()
               LogUtils.i(TAG,"我错了",e.toString())
           }
       }
    }


    /**
     * Called by the host on scroll; a failure in reporting is swallowed.
     */
    fun scroll() {
        LogUtils.d(TAG, "onScrolled")
        try {
            upSensorEventSend()
        } catch (e: Exception) {

        }
    }

    fun clearInputCache() {
        // Clearing first makes the following send report every loaded card again.
        mdGoodsList.clear()
        try {
            upSensorEventSend()
        } catch (e: Exception) {

        }
    }

    override fun initBus() {
        //购物车刷新监听
        LiveEventBus.get<Any>("refresh_cart_list_and_count").observe(mContext) {
            getCartGoodsList()
        }
        LiveEventBus.get<Any>("refresh_goods_list_cart_count").observe(mContext) {
            getCartGoodsList()
        }
    }

    private fun upSensorEventSend() {
        // Every card in the adapter is reported, not only the ones on screen.
        val items = listAdapter.data
        if (items.size == 0) {
            return
        }
        items.forEachIndexed { index, it ->
            val nameS = "${type}_${it.pdCode}_${it.proSku}"
            // Positions in the report are 1-based (index + 1).
            if (!mdGoodsList.contains(nameS)) {
                mdGoodsList.add(nameS)
                //神策埋点
                (activity as? GoodsDetailsActivity)?.flowExposure(
                    "商品详情页", "商品详情页", "Product_Details_View",
                    "推荐", if (type == 1) "相关商品" else "商品推荐",
                    (index + 1).toString(), it.proName
                )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
            // A missing pdCode becomes the text "null", because toString on a null String? returns
            // "null".
            pdCode = it.getString("pdCode").toString()
        }

    }

}
