/*
 * Opens and tracks the dialogs of a goods details screen, and holds the pricing rules for it: the
 * maximum quantity a SKU may be bought in, the displayed total for a chosen quantity, and the
 * order of coupons. Each dialog-opening method returns early while its own dialog is still
 * showing, so repeated taps do not stack copies. The SKU choice dialog is the only stateful flow:
 * showChoiceSkuDialog creates and stores it, and refreshChoiceSkuDialogData later pushes new
 * models into that same instance, but only while it is visible.
 */
package com.alnenex.lichi.helper

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.bean.ShopCartProduct
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.lichi.ui.goods.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.goods.bean.HandPriceActivityBean
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.main.cart.bean.BuyPointCouponData
import com.alnenex.lichi.ui.main.cart.dialog.BuyPointGiveDetailsDialog
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.ArrivalReminderDialog
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog
import com.alnenex.lichi.view.dialog.ZhGoodsDetailsDialog

class GoodsDetailsHelper(var mContext:Context) {

    /**
     * Each field holds the last dialog of its kind; it is read only to check isShowing and is
     * replaced by a new instance on each successful open.
     */
    private var goodsSkuChoiceDialog: GoodsSkuChoiceDialog? = null
    private var zhGoodsSkuChoiceDialog: ZhGoodsDetailsDialog? = null
    private var arrivalReminderDialog: ArrivalReminderDialog? = null
    private var buyPointGiveDetailsDialog: BuyPointGiveDetailsDialog? = null

    fun showChoiceSkuDialog(
        bottomShowType:Int,
        goodsDetailBean: GoodsDetailsBean?,
        onClick: (Int) -> Unit,
        arrivalNoticeAdd: (String) -> Unit,
        addCart: (ArrayList<ShopCartProduct>) -> Unit,
        buyNow: (ArrayList<ShopCartProduct>) -> Unit = {}
    ){
        if (goodsSkuChoiceDialog!=null&&(goodsSkuChoiceDialog!!.isShowing)){
            return
        }
        // Without product models there is nothing to choose, so no dialog is created and no
        // callback will ever fire.
        val skuList = goodsDetailBean?.productDetailInfo?.productModels ?: return
        // The buy-all switch is offered only when the server enables it and blackListFlag is 0;
        // any other flag value hides it.
        val isShowBuyAllSwitch: Boolean = goodsDetailBean!!.pdcBuyAllSwitch && goodsDetailBean!!.productDetailInfo!!.blackListFlag == 0
        LogUtils.i("hththt","isShowBuyAllSwitch->$isShowBuyAllSwitch")
        LogUtils.i("hththt"," goodsDetailBean!!.pdcBuyAllSwitch->"+goodsDetailBean!!.pdcBuyAllSwitch)
        LogUtils.i("hththt"," goodsDetailBean!!.productDetailInfo!!.blackListFlag->"+ goodsDetailBean!!.productDetailInfo!!.blackListFlag)
        val dialog = GoodsSkuChoiceDialog( mContext,bottomShowType,skuList,goodsDetailBean.pdcEnableSkuNum,isShowBuyAllSwitch)
        goodsSkuChoiceDialog = dialog
        dialog.setCallBack(object : GoodsSkuChoiceDialog.CallBack {
            override fun onClick(pos: Int) {
                onClick(pos)
            }

            override fun arrivalNoticeAdd(sku: String) {
                arrivalNoticeAdd(sku)
            }

            override fun addCart(shopCartProducts: ArrayList<ShopCartProduct>) {
                addCart(shopCartProducts)
                // Adding to the cart closes the dialog itself, while buyNow below leaves closing
                // to the caller.
                dialog.dismiss()
            }

            override fun buyNow(shopCartProducts: ArrayList<ShopCartProduct>) {
                buyNow(shopCartProducts)
            }

        })
        dialog.show()
    }
    fun showZhGoodsDetailsDialog(    checkData: ZhGoodsDetailsDialog.ZhGoodsDetailsBean
    ){
        if (zhGoodsSkuChoiceDialog!=null&&(zhGoodsSkuChoiceDialog!!.isShowing)){
            return
        }

        zhGoodsSkuChoiceDialog = ZhGoodsDetailsDialog( mContext,checkData)
        zhGoodsSkuChoiceDialog?.show()
    }

    /**
     * Does nothing unless the SKU dialog is currently showing; the check mark is set on the bean's
     * models before they are handed to refreshData, so the dialog sees the selection.
     */
    fun refreshChoiceSkuDialogData(goodsDetailBean: GoodsDetailsBean?,proSku :String?){
        if (goodsSkuChoiceDialog!=null&&(goodsSkuChoiceDialog!!.isShowing)){
            goodsDetailBean?.let {
                val skuList: ArrayList<ProductModel> = goodsDetailBean.productDetailInfo?.productModels ?: return
                findCheckSkuData(goodsDetailBean,proSku)
                goodsSkuChoiceDialog?.refreshData(skuList)
            }
        }
    }

    /**
     * Sets isCheck on the first model whose productSku equals proSku, or on the first model when
     * proSku is empty; other models keep their flags, and an unmatched proSku marks nothing.
     */
    fun findCheckSkuData(goodsDetailBean: GoodsDetailsBean?, proSku: String?) {
        if (goodsDetailBean != null) {
            val skuList = goodsDetailBean.productDetailInfo?.productModels ?: return
            if (skuList.size == 0) return
            if (!StringUtils.isEmpty(proSku)) {
                for (goodsInfo in goodsDetailBean.productDetailInfo!!.productModels) {
                    if (goodsInfo.productSku == proSku) {
                        goodsInfo.isCheck = true
                        break
                    }
                }
            } else {
                goodsDetailBean.productDetailInfo!!.productModels[0].isCheck = true
            }
        }
    }


    /**
     * 计算限购数量
     */
    fun getSkuMaxCount(
        handPriceActivity : HandPriceActivityBean?,
        count : Int,
        limitQuantity: Int,
        promotionLimitCount : Int
    ) : Int{
        //1.取系统库存（count）与活动限购数（limitQuantity两者中更小值为实际最大购买量，若系统库存（count）＞0，则活动限购数（limitQuantity）为0时，按系统库存取值
        //只考虑手价活动+常规限购，常规限购优先
        if (handPriceActivity!=null&& handPriceActivity.activityIsActive()){
            //太价活动
            if (handPriceActivity.overLimitType==1){
                // With overLimitType 1 the cap is the smaller of the user's activity allowance and
                // stock, e.g. userLimitNum 3 with count 10 gives 3.
                return if (handPriceActivity.userLimitNum<count) handPriceActivity.userLimitNum else count
            }else{
                //太价超过活动就超过部分按照原价购买
                //常规限购数量
                var limitNum = limitQuantity
                // The regular limit is widened by the user's activity allowance only when the
                // activity carries a limitNum, e.g. limitQuantity 3 plus userLimitNum 2 gives 5.
                limitNum = if (limitNum>0){
                    if(!StringUtils.isEmpty(handPriceActivity.limitNum)){
                        limitNum+handPriceActivity.userLimitNum
                    }else{
                        limitNum
                    }
                }else{
                    //后台配置限购数量
                    if (promotionLimitCount>0){
                        if(StringUtils.isEmpty(handPriceActivity.limitNum)){
                            promotionLimitCount
                        }else{
                            handPriceActivity.userLimitNum + promotionLimitCount
                        }

                    }else{
                        count
                    }
                }
                //没有常规限购
                if (limitNum < 1 || limitNum >= count){
                    return count
                }
                return limitNum
            }
        }else{
            // Without an active activity the regular limit wins when it lies in 1 until count;
            // otherwise promotionLimitCount is tried the same way, e.g. limitQuantity 0,
            // promotionLimitCount 2, count 5 gives 2.
            if (limitQuantity < 1 || limitQuantity >= count){
                return if (promotionLimitCount in 1 until count){
                    promotionLimitCount
                }else{
                    count
                }
            }
            return limitQuantity
        }
    }

    /**
     * 到货提醒
     */
    fun showArrivalReminderDialog(
        confirm: (String, String) -> Unit
    ) {
        if (arrivalReminderDialog!=null&&(arrivalReminderDialog!!.isShowing)){
            return
        }
        // confirm is handed straight to the dialog, which decides when to invoke it with its two
        // strings.
        arrivalReminderDialog = ArrivalReminderDialog(mContext,confirm)
        arrivalReminderDialog?.show()
    }

    //累计点数券详情
    fun buyPointGiveDetailsDialog(
        list: List<BuyPointCouponData>
    ) {
        // An empty list opens nothing, so the dialog never shows without rows.
        if ((buyPointGiveDetailsDialog != null && (buyPointGiveDetailsDialog!!.isShowing)) || list.isEmpty()) {
            return
        }
        buyPointGiveDetailsDialog = BuyPointGiveDetailsDialog(mContext, list)
        buyPointGiveDetailsDialog?.show()
    }

    companion object{
        /**
         * Coupons with a fullAmount of exactly 0.0 come first, then the rest; within each group
         * sortedWith orders by the integer value of enableUseMoney, largest first, keeping input
         * order on ties, e.g. threshold coupons worth 5 and 20 become 20, 5. An empty input gives
         * an empty list.
         */
        fun goodsDetailsCouponSort(skuCouponList: ArrayList<NewCouponBean>): ArrayList<NewCouponBean>{
            val returnList = ArrayList<NewCouponBean>()
            // The linked map only groups; output order is fixed by reading the true key before the
            // false key.
            val groupCouponList: MutableMap<Boolean,ArrayList<NewCouponBean>> = linkedMapOf()
            skuCouponList.forEach {
                val key = it.fullAmount == 0.0
                val list = groupCouponList.getOrPut(key) { ArrayList() }
                list.add(it)
            }
            groupCouponList[true]?.sortedWith(kotlin.Comparator { newCouponBean, t1 ->
                t1.enableUseMoney.toInt() - newCouponBean.enableUseMoney.toInt()
            })?.let {
                returnList.addAll(it)
            }
            groupCouponList[false]?.sortedWith(kotlin.Comparator { newCouponBean, t1 ->
                t1.enableUseMoney.toInt() - newCouponBean.enableUseMoney.toInt()
            })?.let {
                returnList.addAll(it)
            }
            return returnList
        }

    }

    /**
     * The result depends only on the model's own fields and checkNum, so it must be called again
     * after the quantity changes.
     */
    fun getTotalPriceForGoodsDetails(item:ProductModel) : Double{
        //1.当前手价活动，且状态为进行中，用户在活动限购数量内，用户购买多少就按多少算=手价*购买数量
        //1.1当前手价活动，且状态为进行中，，用户在活动限购数量外，用户购买多少就按多少算
        // 活动限购 x*活动价+（选择数量-活动限购数量）*原价
        //1.2无活动限购时=手价*购买数量
        //2.当前无手价或者手价不在进行中，=实际价格*购买数量
        var totalPrice =   if (item.handPriceActivity!=null && item.handPriceActivity!!.activityIsActive()){
            val userLimitNum =  item.handPriceActivity!!.userLimitNum
            // surplusNum is how far the chosen quantity exceeds the user's activity allowance,
            // e.g. checkNum 5 and userLimitNum 2 give 3.
            val surplusNum =  item.checkNum - item.handPriceActivity!!.userLimitNum
            if (surplusNum > 0)
                // With a surplus, the allowance is priced at realPrice and the surplus at
                // priceDiscount: for the example, 2 × realPrice + 3 × priceDiscount.
                DoubleUtils.sum(
                    DoubleUtils.mul(item.priceDiscount, surplusNum),
                    DoubleUtils.mul(item.realPrice,userLimitNum)
                ) else DoubleUtils.mul(item.realPrice , item.checkNum)
        }else{
            // No active activity means every unit is priced at realPrice.
            DoubleUtils.mul(item.realPrice ,item.checkNum)
        }
        return totalPrice
    }


}
