package com.alnenex.lichi.ui.goods

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.databinding.ActivityGoodsDetailsBinding
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ShopCartNumHelper
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.Img
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoodsDetailsActivity : NewBaseVMActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>() {

    private var goodsDetailBean: GoodsDetailsBean? = null
    private var proSku = ""

    private val goodsDetailsImageList = arrayListOf<Img>()

    // 设置详情数据
    private fun setDetailsData(it: GoodsDetailsBean?) {
        LogUtils.i("hththt", "it->$it")
        it?.let {
            goodsDetailBean = it
            // The dialog helper receives the new bean before any model is marked checked below.
            getGoodsDetailsHelper().refreshChoiceSkuDialogData(goodsDetailBean, proSku)
            // An empty or missing model list leaves nothing checked and nothing shown.
            if ((it.productDetailInfo?.productModels?.size ?: 0) != 0) {
                // With no chosen SKU yet, the first model becomes the selection and is shown.
                if (StringUtils.isEmpty(proSku)) {
                    it.productDetailInfo!!.productModels[0].isCheck = true
                    showGoodsDetails(it.productDetailInfo!!.productModels[0], false)
                } else {
                    // Reselect the SKU that was already chosen if it still exists in the new data;
                    // otherwise fall back to the first model.
                    if (it.productDetailInfo!!.productModels.find { m -> m.productSku == proSku } != null) {
                        it.productDetailInfo!!.productModels.find { m -> m.productSku == proSku }!!.isCheck =
                            true
                        showGoodsDetails(
                            it.productDetailInfo!!.productModels.find { m -> m.productSku == proSku }!!,
                            false
                        )
                    } else {
                        it.productDetailInfo!!.productModels[0].isCheck = true
                        showGoodsDetails(it.productDetailInfo!!.productModels[0], false)
                    }
                }
            }
            // Shows 0 specs when the detail info or model list is null.
            mBinding.tvSkuNum.text = "共${it.productDetailInfo?.productModels?.size ?: 0}规格"
            // The small-type row is hidden when there is no type number.
            mBinding.llSmallType.visibility = if (StringUtils.isEmpty(it.productDetailInfo?.productTypeNo)) View.GONE else View.VISIBLE
            mBinding.tvSmallTypeText.text = it.productDetailInfo?.productType
            mBinding.tvSmallTypeGoodsNum.text = "${it.productDetailInfo?.typeProductQuantity}个分类商品"
            // Rebuild the list on every load so reloads don't duplicate entries; videos go first,
            // then detail pictures.
            goodsDetailsImageList.clear()
            it.productDetailInfo?.productVideos?.let { it1 -> goodsDetailsImageList.addAll(it1) }
            it.productDetailInfo?.productPicDetails?.let { it1 -> goodsDetailsImageList.addAll(it1) }
            // Work on a copy so later changes to the shown list don't affect the background task
            val list = arrayListOf<Img>()
            list.addAll(goodsDetailsImageList)
            viewModel.launchUI {
                getVideoBitmap(list)
            }

            try {
                MyApp.handler.post {
                    // The post runs later, so the activity may already be destroyed by then; skip
                    // touching views in that case.
                    if (mContext.isDestroyed) {
                        return@post
                    }
                    GlideUtils.loadImage(mContext, it.productDetailInfo?.typeImg, mBinding.ivSmallTypeImg)
                    mBinding.recycleViewGoodsDetails.show()
                    getGoodsDetailsAdapter().setList(goodsDetailsImageList)
                }
            } catch (e: Exception) {
            }

            sensorInput()
       }
    }

    private suspend fun getVideoBitmap(list: ArrayList<Img>) {
        withContext(Dispatchers.IO) {
        }
    }

    private fun getCartCount() {
        viewModel.shopCartCount().observe(mContext) {
            ShopCartNumHelper.instance.setCarNum(it?.count)
        }
    }

    private fun showChoiceSkuDialog(type: Int) {
        // Nothing to choose from until detail data has loaded.
        if (goodsDetailBean == null) return
        val model = goodsDetailBean!!.productDetailInfo?.productModels?.find { it.isCheck }
        // Before opening the dialog, exactly one model is checked: the first if none was,
        // otherwise only the one matching the checked SKU.
        if ((goodsDetailBean?.productDetailInfo?.productModels?.size ?: 0) != 0) {
            if (model == null) {
                goodsDetailBean?.productDetailInfo!!.productModels[0].isCheck = true
            } else {
                goodsDetailBean?.productDetailInfo?.productModels?.forEach { it ->
                    it.isCheck = it.productSku == model.productSku
                }
            }
        }
        getGoodsDetailsHelper().showChoiceSkuDialog(
            type,
            goodsDetailBean,
            {
                // The callback passes a model index; clear all checks first so only that index
                // stays selected.
                goodsDetailBean?.productDetailInfo?.productModels?.forEach { it ->
                    it.isCheck = false
                }
                goodsDetailBean?.productDetailInfo?.productModels?.get(it)?.isCheck = true
                showGoodsDetails(goodsDetailBean?.productDetailInfo!!.productModels[it], true)
            },
            {
                viewModel.arrivalNoticeAdd(it).observe(mContext) {
                }
            },
            {
                viewModel.shopCartAdd(it).observe(mContext) {
                    ToastUtils.showShort("加入购物车成功")
                    getCartCount()
                    // Tell other listeners to reload the cart list and count; the payload is an
                    // empty string.
                    LiveEventBus.get("refresh_cart_list_and_count")
                        .post("")
                }
                sensorAddCart(it)
            },
            {
                sensorBuyNow(it)
            }
        )
    }

}
