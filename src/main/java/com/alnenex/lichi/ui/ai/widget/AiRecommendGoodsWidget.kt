/*
 * Shows the products from an AI recommendation card as a vertical list, letting the user open a
 * product's details, add it to the cart or request an arrival notice. setData stores the view
 * model, fills the adapter and wires the item and "more" clicks. The add button reads viewModel
 * only when tapped, so taps before setData do nothing. Adding resolves the product SKU through
 * searchSku, loads details with getProductDetails, then opens the SKU choice dialog. Every
 * observer casts a context to LifecycleOwner, so the widget must sit in a LifecycleOwner context
 * or taps throw ClassCastException.
 */
package com.alnenex.lichi.ui.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetAiRecommendGoodsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.ui.ai.bean.AiTypeCardContentProduct
import com.alnenex.lichi.ui.ai.bean.AiTypeCardContentProductList
import com.alnenex.lichi.ui.goods.FilterGoodsListActivity
import com.alnenex.lichi.viewModel.BaseGoodsViewModel
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog

class AiRecommendGoodsWidget  @JvmOverloads constructor(
    var mContext: Context, attrs: AttributeSet) : FrameLayout(mContext, attrs) {

    private val mBinding = WidgetAiRecommendGoodsBinding.inflate(LayoutInflater.from(mContext), this, true)

    /**
     * Set by setData and read by the adapter's add-button handler; while null, the safe calls make
     * that handler do nothing.
     */
    var viewModel : BaseGoodsViewModel? = null
    /**
     * Built on first use, which is the first add-button tap that returns product details.
     */
    private  val goodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    private val mAdapter = object : BaseQuickAdapter<AiTypeCardContentProduct, BaseViewHolder>(R.layout.item_ai_recommend_goods) {
        override fun convert(holder: BaseViewHolder, item: AiTypeCardContentProduct) {
            val ivImage = holder.getView<ImageView>(R.id.ivImage)
            val tvGoodsName = holder.getView<TextView>(R.id.tvGoodsName)
            val tvPrice = holder.getView<TextView>(R.id.tvPrice)
            val ivAddGoods = holder.getView<ImageView>(R.id.ivAddGoods)
            Coil.imageLoader(ivImage.context)
                .enqueue(ImageRequest.Builder(ivImage.context).data(item.imgPath).target(ivImage).build())
            tvGoodsName.text = item.productName
            tvPrice.text = item.finalPrice.toPrice()
            ivAddGoods.setOnClickFastListener {
                // Each tap starts a new lookup and attaches fresh observers, so repeated taps run
                // the chain again.
                viewModel?.searchSku (item.productSku)?.observe(context as LifecycleOwner) {
                    //根据pdCode和SKu查询商品详情
                    viewModel?.getProductDetails(it?.pdCode,it?.sku)?.observe(context as LifecycleOwner) {
                        // Preselects the recommended SKU in the details before the dialog opens,
                        // so it must run before showChoiceSkuDialog.
                        goodsDetailsHelper.findCheckSkuData(it, item.productSku)
                        goodsDetailsHelper.showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, it, {
                        },{
                            // Second callback: posts an arrival notice for the SKU the dialog
                            // passes in.
                            viewModel?.arrivalNoticeAdd (it)?.observe(mContext as LifecycleOwner) {
                                // Status 1 asks for extra input: the reminder dialog collects num
                                // and day, sent with the record id, or "" when the id is null.
                                if(it?.needInfoStatus == 1){
                                    goodsDetailsHelper.showArrivalReminderDialog() { num, day ->
                                        viewModel?.arrivalNoticeAddNeedInfo(it?.id?:"", num, day)
                                    }
                                }else{
                                    ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                }
                            }
                        }, addCart = {
                            viewModel?.shopCartAdd(it)?.observe(mContext as LifecycleOwner) {
                                ToastUtils.showShort("加入购物车成功")
                                // Bumps the shared cart badge by exactly one for each successful
                                // add.
                                ShopCartNumHelper.instance.addNum(1)
                            }
                        })
                    }
                }
            }
        }
    }

    init {
        mBinding.recyclerView.layoutManager  = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
    }

    fun setData(data: AiTypeCardContentProductList?, viewModel : BaseGoodsViewModel){
        this.viewModel = viewModel
        LogUtils.d("hththt", "data->" + data?.list?.size)
        // A null data or list clears the adapter to an empty list.
        mAdapter.setList(data?.list)

        // Re-registered on each setData, replacing the earlier listener; it uses the non-null
        // viewModel parameter, not the field.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val item1 = mAdapter.getItem(i)
            viewModel.searchSku(item1.productSku).observe(context as LifecycleOwner){
                viewModel.gotoGoodsDetails(mContext,it?.pdCode,it?.sku, item1.imgPath)
            }
        }
        mBinding.tvMore.setOnClickFastListener {
            // Opens the filtered goods list searched by the card title; with no data or no title
            // the tap does nothing.
            data?.title?.let { title -> FilterGoodsListActivity.startActivity(mContext, title, "", "内外链搜索") }
        }
    }

}
