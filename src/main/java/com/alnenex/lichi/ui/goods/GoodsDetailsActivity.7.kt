package com.alnenex.lichi.ui.goods

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.bean.ShopCartProduct
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityGoodsDetailsBinding
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel

class GoodsDetailsActivity : NewBaseVMActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>() {

    private var goodsDetailBean: GoodsDetailsBean? = null
    private var pdCode: String? = ""
    private var proSku: String? = ""
    private var imagePath: String? = ""

    //推荐商品来源参数
    private var mdEnter: String? = null
    private var mdSearchWord: String? = null

    private fun sensorCollection() {

        // Interaction events are reported only for pages opened with a source parameter. The same
        // check guards every sensor method below.
        if (StringUtils.isEmpty(mdEnter)) {
            return
        }

        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.productInteract(
                "收藏",
                mdSearchWord,
                productSkuName,
                productSku,
                pdCode,
                productTypeName,
                skuBrand,
                count <= 0,
                handPriceActivity != null
            )
        }
    }

    private fun sensorShare() {
        if (StringUtils.isEmpty(mdEnter)) {
            return
        }
        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.productInteract(
                "分享",
                mdSearchWord,
                productSkuName,
                productSku,
                pdCode,
                productTypeName,
                skuBrand,
                count <= 0,
                handPriceActivity != null
            )
        }
    }

    private fun sensorAddCart(shopCartProducts: ArrayList<ShopCartProduct>) {

        if (StringUtils.isEmpty(mdEnter)) {
            return
        }
        // Each cart entry is matched to a product model by productSku. Entries with no matching
        // model are skipped rather than reported.
        goodsDetailBean?.productDetailInfo?.productModels?.let {

            for (shopCart in shopCartProducts) {

                // The first model with an equal sku is used, so duplicate skus in productModels
                // report only the first one.
                val productBean = it.firstOrNull { model ->
                    model.productSku == shopCart.productSku
                } ?: continue

                NewSensorEventHelper.addToCart(
                    productBean.productSkuName,
                    productBean.productSku,
                    productBean.pdCode,
                    productBean.productTypeName,
                    productBean.skuBrand,
                    productBean.productModel,
                    shopCart.quantity,
                    "商品详情",
                    mdSearchWord,
                    false,
                    false,
                    productBean.handPriceActivity != null,
                    "",
                    "",
                    "",
                    ""
                )
            }
        }
    }

    private fun sensorBuyNow(shopCartProducts: ArrayList<ShopCartProduct>) {
        if (StringUtils.isEmpty(mdEnter)) {
            return
        }
        goodsDetailBean?.productDetailInfo?.productModels?.let {

            for (shopCart in shopCartProducts) {

                val productBean = it.firstOrNull { model ->
                    model.productSku == shopCart.productSku
                } ?: continue

                NewSensorEventHelper.quickBuy(
                    productBean.productSkuName,
                    productBean.productSku,
                    productBean.pdCode,
                    productBean.productTypeName,
                    productBean.skuBrand,
                    productBean.productModel,
                    shopCart.quantity,
                    "商品详情",
                    mdSearchWord,
                    productBean.handPriceActivity != null,
                    "",
                    "",
                    "",
                    ""
                )
            }
        }
    }

    override fun initObserve() {
        viewModel.skuNowBean.observe(mContext as LifecycleOwner) {
            val dvDateHide = it.dvDateHide
            // dvDateHide is split on the full-width colon, not ASCII ':'. Only a result of exactly
            // two parts counts as a "title：content" pair; anything else falls back to dvDate and
            // dvDateName.
            val split: List<String>? = dvDateHide?.split("：")
            // The divider line shows only when dmDate is set and a validity value will also show,
            // either from dvDate or from a two-part dvDateHide.
            mBinding.tvShenChanQiLine.visibility =
                if (!StringUtils.isEmpty(it.dmDate) && (!StringUtils.isEmpty(it.dvDate) || (split?.size ?: 0) == 2)) View.VISIBLE else View.GONE
            // A two-part dvDateHide wins over dvDate. The colon removed by split is added back to
            // the title, so "有效期：2年" shows "有效期：" and "2年".
            val youXiaoQiTitle = if ((split?.size ?: 0) == 2) {
                "${split!![0]}："
            } else if (!StringUtils.isEmpty(it.dvDate)) {
                "${it.dvDateName}："
            } else {
                ""
            }
            mBinding.tvYouXiaoQiTitle.text = youXiaoQiTitle
            mBinding.tvYouXiaoQiTitle.isShow(!StringUtils.isEmpty(youXiaoQiTitle))
            val youXiaoQiContent = if ((split?.size ?: 0) == 2) {
                split!![1]
            } else if (!StringUtils.isEmpty(it.dvDate)) {
                it.dvDate
            } else {
                ""
            }
            mBinding.tvYouXiaoQiContent.text = youXiaoQiContent
            mBinding.tvYouXiaoQiContent.isShow(!StringUtils.isEmpty(youXiaoQiContent))
        }
    }

    override fun initBus() {
        // Any post on this key reloads the whole page through initData.
        LiveEventBus.get("LE_REFRESH_GOODS_DETAILS").observe(mContext as LifecycleOwner) {
            initData()
        }
    }

    fun flowClick(
        pageType: String?,
        pageName: String?,
        pageUrl: String?,
        module: String?,
        tab: String? = "",
        position: String? = "",
        contentName: String? = ""
    ) {

        // Nothing is sent until a current sku is loaded. flowExposure behaves the same way.
        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.flowClick(
                pageType,
                pageName,
                pageUrl,
                module,
                tab,
                position,
                contentName,
                productSkuName,
                productSku,
                pdCode,
                productTypeName,
                skuBrand,
                if (count <= 0) "是" else "否",
                mdSearchWord
            )
        }
    }

    fun flowExposure(
        pageType: String?,
        pageName: String?,
        pageUrl: String?,
        module: String?,
        tab: String? = "",
        position: String? = "",
        contentName: String? = ""
    ) {
        viewModel.skuNowBean.value?.apply {
            NewSensorEventHelper.flowExposure(
                pageType,
                pageName,
                pageUrl,
                module,
                tab,
                position,
                contentName,
                productSkuName,
                productSku,
                pdCode,
                productTypeName,
                skuBrand,
                if (count <= 0) "是" else "否",
                mdSearchWord
            )
        }
    }

    override fun initIntentData() {
        pdCode = intent.getStringExtra("pdCode")
        proSku = intent.getStringExtra("proSku")
        imagePath = intent.getStringExtra("imagePath")

        //推荐商品来源参数
        mdEnter = intent.getStringExtra("mdEnter") ?: ""
        //推荐商品来源页面搜索词
        mdSearchWord = intent.getStringExtra("mdSearchWord") ?: ""

        // Callers that pass the sku under the "sku" extra are still accepted. The fallback is used
        // only when "proSku" is missing or empty.
        if (StringUtils.isEmpty(proSku)) {
            proSku = intent.getStringExtra("sku")
        }

        LogUtils.i("GoodsDetailsActivityTag", "pdCode->${pdCode},proSku->${proSku}")
        // The key is built from pdCode and proSku after the "sku" fallback, so a sender must post
        // under the same "pdCode_proSku" string. A null value becomes the text "null" inside the
        // key.
        LiveEventBus.get("${pdCode}_$proSku").observe(mContext as LifecycleOwner) {
            val  data = it as GoodsDetailsBean
            LogUtils.i("hththt","goodsDetailBean->$goodsDetailBean","data->$data")
            // Bus data is used only while no detail bean is set yet, so a later post on the same
            // key never overwrites loaded details.
            if (goodsDetailBean == null) {
                setDetailsData(data)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the stored one so later getIntent reads see the latest extras.
        // Nothing here re-runs initIntentData.
        this.intent = intent
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).fullScreen(false).navigationBarColor(R.color.black)
            .init()
    }

    override fun getLayoutId() = R.layout.activity_goods_details

    companion object {

        /**
         * This map is shared across all instances in the process and is never cleared here, so
         * stored bitmaps stay in memory.
         */
        val videoBitmapMap = HashMap<String, Bitmap>()

        fun startActivity(context: Context, pdCode: String?, proSku: String?, imagePath: String? = "") {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra("pdCode", pdCode)
            intent.putExtra("proSku", proSku)
            // A null imagePath is stored as "" so the reader gets an empty string instead of null.
            intent.putExtra("imagePath", imagePath ?: "")
            context.startActivity(intent)
        }

        fun startActivity(
            context: Context,
            pdCode: String?,
            proSku: String?,
            mdEnter: String,
            imagePath: String? = "",
            mdSearchWord: String? = ""
        ) {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra("pdCode", pdCode)
            intent.putExtra("proSku", proSku)
            intent.putExtra("mdEnter", mdEnter)
            intent.putExtra("imagePath", imagePath ?: "")
            intent.putExtra("mdSearchWord", mdSearchWord)
            context.startActivity(intent)
        }

        fun getIntent(context: Context, pdCode: String?, proSku: String?): Intent {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            // NEW_TASK lets this intent start from a non-Activity context. The plain startActivity
            // helpers do not set it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("pdCode", pdCode)
            intent.putExtra("proSku", proSku)
            return intent
        }
    }
}
