package com.alnenex.lichi.ui.goods

import android.graphics.Rect
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.databinding.ActivityGoodsDetailsBinding
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean
import com.alnenex.lichi.ui.goods.bean.ProductAdsBean
import com.alnenex.lichi.ui.goods.fragment.GoodsDetailsChildFragment
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.bean.RecyclerTagBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.BottomTipsDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.GoodsGroupDialog
import com.alnenex.lichi.view.dialog.GoodsGroupForCouponDialog
import com.alnenex.lichi.view.dialog.GoodsParametersDialog
import com.alnenex.lichi.view.dialog.Point114TipsDialog
import com.alnenex.lichi.view.pop.OneButtonPopupWindow

class GoodsDetailsActivity : NewBaseVMActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>() {

    private var goodsGroupDialog: GoodsGroupDialog? = null
    internal var couponDialog: GoodsGroupForCouponDialog? = null


    private var mBottomTipsDialog: BottomTipsDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    private var mPoint114TipsDialog: Point114TipsDialog? = null



    private lateinit var mGoodsDetailsChildFragment1: GoodsDetailsChildFragment
    private lateinit var mGoodsDetailsChildFragment2: GoodsDetailsChildFragment

    private fun showTagTipsDialog(bean: RecyclerTagBean) {
        if (mBottomTipsDialog?.isShowing == true) return
        mBottomTipsDialog = BottomTipsDialog(mContext, bean.title ?: "", bean.content ?: "").apply {
            show()
        }
    }

    private fun showTagTipsDialog2(bean: RecyclerTagBean) {
        if (confirmDialog?.isShowing == true) return
        confirmDialog = ConfirmDialog(mContext).apply {
            setTitleStr(bean.title ?: "")
            setMessageStr(bean.content ?: "")
            setBtnRight("我知道了") { dismiss() }
        }
        confirmDialog?.show()
    }

    private fun showPoint114TipsDialog(bean: RecyclerTagBean) {
        if (mPoint114TipsDialog?.isShowing == true) return
        val mBusinessGetTag114Bean = BusinessGetTag114Bean.recyclerTagBean2BusinessGetTag114Bean(bean)
        mPoint114TipsDialog = Point114TipsDialog(mContext, mBusinessGetTag114Bean) { }.apply {
            show()
        }
    }

    private fun shareWx() {
        viewModel.skuNowBean.value?.let {
            val imgPath = if (viewModel.skuNowBean.value?.imgs?.run { isNotEmpty(this) } == true) {
                viewModel.skuNowBean.value?.imgs?.get(0)?.imgPath
            } else {
                ""
            }
            val shareUrl =
                "#/product-info?pdCode=${it.pdCode}&selSku=${viewModel.skuNowBean.value?.productSku}&userId=${UserUtils.instance.token}"
            val shareTitle =
                "${viewModel.skuNowBean.value?.productSkuName}${viewModel.skuNowBean.value?.productModel}"
            mShareHelper.showShareDialog({
                mShareHelper.gotoShare(
                    shareUrl,
                    shareTitle,
                    imgPath
                )
                sensorShare()
            }) {
                mShareHelper.gotoSharePengYouQuan(
                    shareUrl,
                    shareTitle,
                    imgPath,
                    true
                )
                sensorShare()
            }
        } ?: kotlin.run {
            ToastUtils.showShort("数据加载中，请稍后")
        }
    }

    private var mdIsUpllQuestion = false
    private var mdIsUprecyclerViewAdvert = false
    private var mdIsUprecycleViewGoodsDetails = false
    private fun checkMainSensor() {
        val questionRect = Rect()
        if (mBinding.llQuestion.getGlobalVisibleRect(questionRect)) {
            if (!mdIsUpllQuestion) {
                mdIsUpllQuestion = true
                flowExposure("商品详情页", "商品详情页", "Product_Details_View", "商品问答", "-", "1", "商品问答")
            }
        }

        val advertRect = Rect()
        if (mBinding.recyclerViewAdvert.getGlobalVisibleRect(advertRect)) {
            if (!mdIsUprecyclerViewAdvert && advertAdapter.data.size > 0) {
                mdIsUprecyclerViewAdvert = true
                val temp = advertAdapter.data[0] as ProductAdsBean
                flowExposure("商品详情页", "商品详情页", "Product_Details_View", "商品详情", "-", "-", "${temp.redirectUrl},${temp.redirectType}")
            }
        }

        val goodsDetailsRect = Rect()
        if (mBinding.recycleViewGoodsDetails.getGlobalVisibleRect(goodsDetailsRect)) {
            if (!mdIsUprecycleViewGoodsDetails) {
                mdIsUprecycleViewGoodsDetails = true
                flowExposure("商品详情页", "商品详情页", "Product_Details_View", "商品详情", "-", "-", "商品详情图")
            }
        }

        val viewPagerRect = Rect()
        if (mBinding.viewPager.getGlobalVisibleRect(viewPagerRect)) {
            if (mBinding.viewPager.currentItem == 0) {
                mGoodsDetailsChildFragment1.scroll()
            } else {
                mGoodsDetailsChildFragment2.scroll()
            }
        }
    }

    private fun showArgument() {
        flowClick("商品详情页", "商品详情页", "Product_Details_View", "商品参数区", "-", "2", "商品参数")
        GoodsParametersDialog(mContext, viewModel.skuNowBean.value?.interiorConfigList).show()
    }

    private var pdCode: String = ""
    private var proSku: String = ""

    /**
     * 复制
     *
     * @param view     view
     * @param text     文本
     * @param copyType int 复制类型
     */
    private fun showCopyPop(
        view: View, text: String, copyType: Int = 1
    ) {
        val oneButtonPopupWindow = OneButtonPopupWindow(mContext, "复制")
        oneButtonPopupWindow.showUp(view, 1)
        oneButtonPopupWindow.setOnClick {
            if (copyType == 2) {
                ClipboardUtils.copyText(text)
            } else {
                ClipboardUtils.copyText(text)
            }
            oneButtonPopupWindow.dismiss()
            if (ClipboardUtils.getText()?.isNotEmpty() == true)
                ToastUtils.showShort("复制成功")
        }
    }

    private fun showGoodsGroupDialog() {
        flowClick("商品详情页", "商品详情页", "Product_Details_View", "商品参数区", "-", "3", "更多活动")
        if (goodsGroupDialog?.isShowing == true) return
        goodsGroupDialog =
            GoodsGroupDialog(mContext, viewModel.skuNowBean.value?.promotionActivitys).apply {
                show()
            }
    }

    private fun showCouponDialog() {
        if (couponDialog?.isShowing == true) return
        if (viewModel.isCouponBlack().value == true) return
        couponDialog =
            GoodsGroupForCouponDialog(mContext, viewModel.skuCouponList).apply {
                setCallBack(object : GoodsGroupForCouponDialog.CallBack {
                    override fun getCoupon(item: NewCouponBean) {
                        getCouponData(item)
                    }
                })
            }
        if (viewModel.skuCouponList.size > 0)
            couponDialog?.show()
    }

    private fun getCouponData(item: NewCouponBean) {
        if (!UserUtils.instance.isLogin) {
            couponDialog?.dismiss()
            LoginActivity.startActivity(mContext)
            return
        }
        viewModel.receiveCoupon(item.id).observe(mContext) {
            if (item.issueNum + 1 < item.issueNumLimit) {
                ToastUtils.showShort("已领取，还可以领取${item.issueNumLimit - item.issueNum - 1}张")
            } else {
                ToastUtils.showShort("领取成功")
            }

            flowClick("商品详情页", "商品详情页", "Product_Details_View", "商品基础信息", "-", "2", item.fullAmountExplain)
            viewModel.getProductDetailCouponActivity(viewModel.skuNowBean.value?.productSku).observe(mContext) {
                showCouponCard()
            }
        }
    }

    internal fun showCouponCard() {
        goodsDetailsCouponAdapter.setList(viewModel.skuCouponList)
    }

    override fun initData(isLoadShow: Boolean) {
        if (viewModel.skuNowBean.value != null) {
            pdCode = viewModel.skuNowBean.value!!.pdCode
            proSku = viewModel.skuNowBean.value!!.productSku
        }
        viewModel.getProductDetails(pdCode, proSku).observe(mContext) {
            setDetailsData(it)
        }
        getCartCount()

        viewModel.productAdsList(pdCode).observe(mContext) {
            val adlist = it as ArrayList<ProductAdsBean>?
            if ((adlist?.size ?: 0) > 0) mBinding.recyclerViewAdvert.visibility = View.VISIBLE
            advertAdapter.setList(adlist)
        }

    }

}
