/*
 * Binds one recommended product from an AI card to a small view showing its image, name and price,
 * and wires two tap actions through a BaseGoodsViewModel. Tapping the add icon resolves the
 * product's SKU, loads full product details and opens a SKU choice dialog, which can either
 * register an arrival notice or add to the cart. Tapping anywhere else on the card resolves the
 * SKU and opens the product details page. Each step waits on an observed result from the view
 * model before starting the next.
 */
package com.alnenex.lichi.ui.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.databinding.WidgetAiOneGoodsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.ui.ai.bean.AiTypeCardContentProduct
import com.alnenex.lichi.viewModel.BaseGoodsViewModel
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog

class AiOneGoodsWidget(var mContext: Context, attrs: AttributeSet) : FrameLayout(mContext, attrs) {
    private val mBinding = WidgetAiOneGoodsBinding.inflate(LayoutInflater.from(mContext), this, true)
    /**
     * Created on first use, so a widget that is never tapped never builds the helper.
     */
    private val goodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    fun setData(mAiTypeCardContentProduct: AiTypeCardContentProduct?, viewModel: BaseGoodsViewModel) {
        LogUtils.d("hththt", "mAiTypeCardContentProduct->" + mAiTypeCardContentProduct)
        // A null product binds nothing, so any earlier image, text and listeners stay as they
        // were.
        mAiTypeCardContentProduct?.let {
            Coil.imageLoader(mBinding.ivImage.context).enqueue(
                ImageRequest.Builder(mBinding.ivImage.context)
                    .data(mAiTypeCardContentProduct.imgPath)
                    .target(mBinding.ivImage)
                    .build()
            )
            mBinding.tvGoodsName.text = mAiTypeCardContentProduct.productName
            mBinding.tvPrice.text = mAiTypeCardContentProduct.finalPrice.toPrice()
            mBinding.ivAddGoods.setOnClickFastListener {
                // The context must be a LifecycleOwner or these casts throw; each tap adds fresh
                // observers, and the lookup feeds its pdCode and sku into the details request.
                viewModel.searchSku(mAiTypeCardContentProduct.productSku).observe(context as LifecycleOwner) { searchSkuBean ->
                    viewModel.getProductDetails(searchSkuBean?.pdCode, searchSkuBean?.sku).observe(context as LifecycleOwner) { productDetailsBean ->
                        goodsDetailsHelper.findCheckSkuData(productDetailsBean, mAiTypeCardContentProduct.productSku)
                        // The first callback is empty; the second passes its value to
                        // arrivalNoticeAdd, and the third passes the chosen products to
                        // shopCartAdd.
                        goodsDetailsHelper.showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, productDetailsBean, {

                        }, {
                            viewModel.arrivalNoticeAdd(it).observe(mContext as LifecycleOwner) { bean ->
                                if (bean?.needInfoStatus == 1) {
                                    goodsDetailsHelper.showArrivalReminderDialog { num, day ->
                                        viewModel.arrivalNoticeAddNeedInfo(bean.id ?: "", num, day)
                                    }
                                } else {
                                    ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                }
                            }
                        }, { shopCartProducts ->
                            viewModel.shopCartAdd(shopCartProducts).observe(mContext as LifecycleOwner) {
                                ToastUtils.showShort("加入购物车成功")
                                // The shared cart badge goes up by exactly one per add, whatever
                                // quantity was chosen.
                                ShopCartNumHelper.getInstance().addNum(1)
                            }
                        })
                    }
                }
            }
            mBinding.root.setOnClickFastListener {
                // The resolved codes and the card's image path are passed on to open the details
                // page.
                viewModel.searchSku(mAiTypeCardContentProduct.productSku).observe(context as LifecycleOwner) {
                    viewModel.gotoGoodsDetails(mContext, it?.pdCode, it?.sku, mAiTypeCardContentProduct.imgPath)
                }
            }
        }
    }
}
