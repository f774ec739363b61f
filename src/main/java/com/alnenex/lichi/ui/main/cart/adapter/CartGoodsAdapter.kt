/*
 * Binds one shopping-cart product row per MainCartBean: the selection icon, the price pair, the
 * limit and stock hint, the promotion tags, the coupon bar, the combo thumbnails and the
 * buy-point-gift line. convert also writes back into the bean (checkType, sku_promotion,
 * couponData), so later binds of the same bean start from that changed state. Tags are shown by a
 * nested CartGoodsFlexboxAdapter. Tapping a tag opens a web page or a tip dialog, or passes the
 * tag to the CallBack given to setCallBack. setManagement only flips a flag that convert reads, so
 * it shows only on the next bind. The two dialog fields are shared by all rows, so only one of
 * each dialog opens at a time.
 */
package com.alnenex.lichi.ui.main.cart.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AntiShakeUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.CouponHelper
import com.alnenex.lichi.helper.Point114TipsHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.Point114TipsDialog
import com.alnenex.lichi.view.itemView.MySketchImageView
import me.panpf.sketch.request.DisplayCache

/**
 * Each row uses the item_cart_goods layout. Views are reused between beans, so every visibility
 * and text that convert may change is reset before it is set.
 */
class CartGoodsAdapter : BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_cart_goods) {

    /**
     * Built on first use with the adapter's context, which happens at the coupon step of a bind.
     */
    private val couponHelper by lazy {
        CouponHelper(context)
    }

    /**
     * Read on every bind: it blocks the swipe menu and picks the selection icon from
     * managementCheck instead of checkType.
     */
    private var managementCheck = false//true:管理

    /**
     * Only stores the flag; rows already on screen keep their old look until they are bound again.
     */
    fun setManagement(check: Boolean) {
        managementCheck = check
    }

    override fun convert(holder: BaseViewHolder, item: MainCartBean) {
        // In management mode the row cannot be swiped left, so its swipe menu stays shut while
        // items are being chosen.
        holder.getView<EasySwipeMenuLayout>(R.id.switchLayout)
            .setCanLeftSwipe(!managementCheck)

        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        // A row with checkType 2 goes back to unchecked (1) once its quantity fits within max. For
        // example, quantity 3 and max 5 become 1, while quantity 6 stays 2. The bean itself is
        // changed here.
        if (item.checkType == 2 && item.quantity <= item.max) {
            item.checkType = 1
        }
        // In management mode the per-item managementCheck flag picks chosen or not chosen.
        // Otherwise checkType 0 is chosen, 1 is not chosen, 2 gets the "_d" icon, and any other
        // value shows as not chosen.
        val checkImg = if (managementCheck) {
            if (item.managementCheck) R.mipmap.icon_shopcart_choose_s
            else R.mipmap.icon_shopcart_choose_n
        } else {
            when (item.checkType) {
                0 -> R.mipmap.icon_shopcart_choose_s
                1 -> R.mipmap.icon_shopcart_choose_n
                2 -> R.mipmap.icon_shopcart_choose_d
                else -> R.mipmap.icon_shopcart_choose_n
            }
        }
        ivCheck.setImageResource(checkImg)

        val ivImgPath = holder.getView<MySketchImageView>(R.id.ivImgPath)
        // Images are loaded at up to 1080 by 1080.
        ivImgPath.options.setMaxSize(1080, 1080)
        // The load is skipped when the view's cached URI already equals imgPath, so a rebind of
        // the same row does not reload the image.
        if (ivImgPath.displayCache?.uri != item.imgPath) {
            ivImgPath.displayImage(item.imgPath)
        }//图片

        holder.setText(R.id.tvProductName, item.productName)//产品名称
            .setText(R.id.tvProductModel, item.productModel)//产品型号
            .setText(R.id.tvProductSku, item.productSku)//产品sku
        //价格
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvLinePrice = holder.getView<TextView>(R.id.tvLinePrice)
        val tvLinePriceUnit = holder.getView<TextView>(R.id.tvLinePriceUnit)
        val llPrice = holder.getView<LinearLayout>(R.id.llPrice)
        // Reset on every bind: the unit is shown and the two-price block is hidden until a
        // discount case turns it on.
        tvLinePriceUnit.visibility = View.VISIBLE
        llPrice.visibility = View.GONE
        // For an enquiry item the line shows the enquiry text and the unit is hidden. No price is
        // shown.
        if (item.enqFlag == 1) {//询价
            tvLinePrice.text = "询价"
            tvLinePriceUnit.visibility = View.GONE
        } else {
            if (item.paymentPrice > 0) {
                // This is the price that paymentPrice is compared with. A deduction promotion uses
                // displayPrice; otherwise the higher of handPrice and productPrice is used. For
                // example, handPrice 80 and productPrice 100 give 100, and paymentPrice 90 then
                // shows 90 with 100 as the second price.
                val startprice =
                    if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") item.displayPrice
                    else if (item.handPrice < item.productPrice) item.productPrice
                    else item.handPrice
                // Both prices appear only when paying less than the start price. Otherwise
                // paymentPrice is shown alone.
                if (item.paymentPrice < startprice) {
                    llPrice.visibility = View.VISIBLE
                    tvPrice.text = AppUtils.DecimalFormat(item.paymentPrice.toString())
                    tvLinePrice.text = AppUtils.DecimalFormat(startprice.toString())
                } else {
                    tvLinePrice.text = AppUtils.DecimalFormat(item.paymentPrice.toString())
                }
            } else {//判断手价
                // Without a paymentPrice, a deduction promotion compares handPrice with
                // displayPrice. A handPrice of 0 falls back to productPrice in the text. For
                // example, handPrice 0 and displayPrice 50 show productPrice with 50 as the second
                // price.
                if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {//减折
                    if (item.handPrice < item.displayPrice) {
                        llPrice.visibility = View.VISIBLE
                        tvPrice.text = AppUtils.DecimalFormat(
                            if (item.handPrice > 0) item.handPrice.toString()
                            else item.productPrice.toString()
                        )
                        tvLinePrice.text = AppUtils.DecimalFormat(item.displayPrice.toString())
                    } else {
                        tvLinePrice.text = AppUtils.DecimalFormat(
                            if (item.handPrice > 0) item.handPrice.toString()
                            else item.productPrice.toString()
                        )
                    }
                } else if (item.handPrice > 0) {//手价
                    // When handPrice is below productPrice both are shown; otherwise handPrice is
                    // shown alone.
                    if (item.handPrice < item.productPrice) {
                        llPrice.visibility = View.VISIBLE
                        tvPrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                        tvLinePrice.text = AppUtils.DecimalFormat(item.productPrice.toString())
                    } else {
                        tvLinePrice.text = AppUtils.DecimalFormat(item.handPrice.toString())
                    }
                } else {
                    tvLinePrice.text = AppUtils.DecimalFormat(item.productPrice.toString())
                }
            }
        }

        val tvCheckNum = holder.getView<TextView>(R.id.tvCheckNum)
        tvCheckNum.text = item.quantity.toString()//加减数量
        //限量提示
        val llLimitQuantity = holder.getView<LinearLayout>(R.id.llLimitQuantity)
        val ivLimitTips = holder.getView<ImageView>(R.id.ivLimitTips)
        val tvLimitQuantity = holder.getView<TextView>(R.id.tvLimitQuantity)
        // The hint block starts visible and empty, and its tip icon starts hidden. builder gathers
        // the dialog text for this row; if it stays empty, tapping the hint does nothing.
        llLimitQuantity.visibility = View.VISIBLE
        ivLimitTips.visibility = View.GONE
        tvLimitQuantity.text = ""
        val builder = StringBuilder()
        // The cases are tried in this order: precise marketing, then the hand-price activity, then
        // promotion, then limitQuantity, then plain stock. Only the first case that matches sets
        // the hint.
        if (item.preciseMarketing != null) {
            builder.append(item.limitTip)
            ivLimitTips.visibility = View.VISIBLE
            tvLimitQuantity.text = item.limitTitle
        } else if (item.handPriceActivity != null) {
            builder.append(
                "商品" + item.productSku + "限量到手价优惠" + item.handPriceActivity!!.limitNum + "件，"
            )
            builder.append("您已享受" + item.handPriceActivity!!.useNum + "件优惠，")
            // A userLimitNum of zero or less means no further discounted units are left.
            if (item.handPriceActivity!!.userLimitNum <= 0) {
                builder.append("无法再享受优惠了。")
            } else {
                builder.append("还可享受" + item.handPriceActivity!!.userLimitNum + "件优惠。")
            }
            // The activity period is added only when both the begin and end times are positive.
            if (item.handPriceActivity!!.endTime_2 > 0 && item.handPriceActivity!!.beginTime_2 > 0) {
                builder.append(
                    "活动时间：" +
                            TimeUtils.millis2String(item.handPriceActivity!!.beginTime_2) +
                            " - " +
                            TimeUtils.millis2String(item.handPriceActivity!!.endTime_2) +
                            "。"
                )
            }
            ivLimitTips.visibility = View.VISIBLE
            // overLimitType 1 shows only the remaining discount count, or the over-limit text when
            // userLimitNum is 0.
            if (item.handPriceActivity!!.overLimitType == 1) {//超出保底数量提示
                tvLimitQuantity.text =
                    if (item.handPriceActivity!!.userLimitNum == 0) "超出限购数量"
                    else "限量优惠" + item.handPriceActivity!!.userLimitNum
            } else {
                // max is the buy cap including the activity units. It is limitQuantity +
                // userLimitNum, else promotionLimitCount + userLimitNum, else count. For example,
                // limitQuantity 2, userLimitNum 3 and count 4 give max 5.
                val max: Int = if (item.limitQuantity > 0) {//最低起售
                    item.limitQuantity + item.handPriceActivity!!.userLimitNum
                } else {
                    if (item.promotionLimitCount > 0) {//有促销活动限购
                        item.promotionLimitCount + item.handPriceActivity!!.userLimitNum
                    } else {
                        item.count
                    }
                }
                // When max is above stock, a quantity within userLimitNum shows only the discount
                // count. A larger quantity also shows max, so with the example above, quantity 4
                // shows "优惠3 限购5".
                if (max > item.count) {//大于库存
                    if (item.quantity <= item.handPriceActivity!!.userLimitNum) {//超出活动的数量，不算限售
                        tvLimitQuantity.text =
                            "限量优惠" + item.handPriceActivity!!.userLimitNum
                    } else {
                        tvLimitQuantity.text =
                            "优惠" + item.handPriceActivity!!.userLimitNum + " 限购" + max
                        builder.append("限购" + max + "件。")
                    }
                } else {
                    // When max fits within stock and a purchase cap exists, the cap shown is
                    // item.max rather than the max just worked out.
                    if (item.limitQuantity > 0 || item.promotionLimitCount > 0) {//有限购
                        if (item.quantity <= item.handPriceActivity!!.userLimitNum) {//超出活动的数量，不算限售
                            tvLimitQuantity.text =
                                "限量优惠" + item.handPriceActivity!!.userLimitNum
                        } else {
                            //item.max 按购物车库存计算
                            tvLimitQuantity.text =
                                "优惠" + item.handPriceActivity!!.userLimitNum + " 限购" + item.max
                            builder.append("限购" + item.max + "件。")
                        }
                    } else {//没有任何限购
                        tvLimitQuantity.text = "限量优惠" + item.handPriceActivity!!.userLimitNum
                    }
                }
            }
        } else if (item.promotion > 0) {//促销活动限购
            //0、判断有没有最低起售
            if (item.limitQuantity > 0 && item.limitQuantity <= item.count) {
                if (item.quantity > item.max) {//抢购商品限购
                    tvLimitQuantity.text = "超出限购数量"
                } else {
                    tvLimitQuantity.text = "限购" + item.limitQuantity + "件"
                    builder.append("商品" + item.productSku + "限购" + item.limitQuantity + "件。")
                    ivLimitTips.visibility = View.VISIBLE
                }
            } else if (item.limitQuantity > 0) {///有限购
                if (item.quantity > item.max) {//库存不足
                    tvLimitQuantity.text = "库存不足"
                } else {
                    llLimitQuantity.visibility = View.GONE
                }
            } else if (item.promotion > 0 && item.promotionLimitCount == 0) {///无限购
                //1、限购肯定大于库存数量
                if (item.quantity > item.count && item.stockEnable) {//是否显示库存信息
                    tvLimitQuantity.text = "库存不足"
                } else if (item.quantity > item.count) {//不显示库存信息则为预定
                    tvLimitQuantity.text = "需预定"
                } else {
                    llLimitQuantity.visibility = View.GONE
                }
            } else if (item.promotion > 0 && item.promotionLimitCount <= item.count) {
                //2、有促销活动限购
                if (item.quantity > item.max) {//抢购商品限购
                    tvLimitQuantity.text = "超出限购数量"
                } else {
                    tvLimitQuantity.text = "限购" + item.promotionLimitCount + "件"
                    builder.append("商品" + item.productSku + "限购" + item.promotionLimitCount + "件。")
                    ivLimitTips.visibility = View.VISIBLE
                }
            } else {
                //3、普通限量
                if (item.stockEnable) {//是否显示库存信息 true:显示计算数量 false:不显示计算数量
                    if (item.quantity > item.max) {
                        tvLimitQuantity.text = "库存不足"
                    } else {
                        llLimitQuantity.visibility = View.GONE
                    }
                } else {
                    if (item.quantity > item.max) {
                        tvLimitQuantity.text = "需预定"
                    } else {
                        llLimitQuantity.visibility = View.GONE
                    }
                }
            }
        } else if (item.limitQuantity > 0 && item.limitQuantity <= item.count) {
            //0、有选购数量限制
            if (item.quantity > item.max) {//抢购商品限购
                tvLimitQuantity.text = "超出限购数量"
            } else {
                tvLimitQuantity.text = "限购" + item.limitQuantity + "件"
                builder.append("商品" + item.productSku + "限购" + item.limitQuantity + "件。")
                ivLimitTips.visibility = View.VISIBLE
            }
        } else if (item.limitQuantity > 0) {///有限购
            if (item.quantity > item.max) {//库存不足
                tvLimitQuantity.text = "库存不足"
            } else {
                llLimitQuantity.visibility = View.GONE
            }
        } else {
            //3、普通限量
            if (item.stockEnable) {//是否显示库存信息 true:显示计算数量 false:不显示计算数量
                if (item.quantity > item.count) {
                    tvLimitQuantity.text = "库存不足"
                } else {
                    llLimitQuantity.visibility = View.GONE
                }
            } else {
                if (item.quantity > item.count) {
                    tvLimitQuantity.text = "需预定"
                } else {
                    llLimitQuantity.visibility = View.GONE
                }
            }
        }
        // The listener is set again on every bind, so it captures this row's builder. A tap is
        // ignored while the shared ConfirmDialog is showing.
        llLimitQuantity.setOnClickFastListener {
            if (oneConfirmDialog != null && oneConfirmDialog!!.isShowing) return@setOnClickFastListener
            if (!StringUtils.isEmpty(builder)) {
                oneConfirmDialog = ConfirmDialog(context)
                oneConfirmDialog?.apply {
                    setTitleStr("温馨提示")
                    setBtnRight("知道了") {
                        dismiss()
                    }
                    setMessageStr(builder.toString())
                    show()
                }
            }
        }

        // The list is created here when missing, so the !! reads below always find one. It lives
        // on the bean and keeps any tags added by earlier binds.
        if (item.sku_promotion == null) {
            item.sku_promotion = ArrayList()
        }
        //强制设置降折判断状态
        if (item.promotion == 1 && item.promotionType == "DEDUCTION_PROMOTION") {
            // Every bind runs on the same bean, so this check stops a second "下单有惊喜" tag being
            // inserted when the row is rebound. The tag is recognised at any index, so a later
            // insert at 0 (history low price, 114) that pushes it down does not make the next
            // bind add it again.
            if (item.sku_promotion!!.find { it.isXdyjx } == null) {//判断第一个位置是否包含有下单有惊喜
                item.sku_promotion!!.add(
                    0,
                    SkuPromotion(productSku = item.productSku, promotionTitle = "下单有惊喜", isXdyjx = true)
                )
            }
        }
        //设置历史低价判断状态
        if (!StringUtils.isEmpty(item.productPriceDayDTO?.tag)) {
            if (item.sku_promotion!!.find { it.promotionTitle == item.productPriceDayDTO?.tag } == null) {
                item.sku_promotion!!.add(
                    0,
                    SkuPromotion(
                        productSku = item.productSku, promotionTitle = item.productPriceDayDTO?.tag ?: "",
                        dialogContent = item.productPriceDayDTO?.remark ?: "",
                        leftIcon = R.drawable.svg_his_low_price
                    )
                )
            }
        }

        //设置114声明状态
        if (!StringUtils.isEmpty(item.tag114Name) && Point114TipsHelper.mBusinessGetTag114Bean != null) {
            if (item.sku_promotion!!.find { it.promotionTitle == item.tag114Name } == null) {
                item.sku_promotion!!.add(
                    0,
                    SkuPromotion(
                        productSku = item.productSku, promotionTitle = item.tag114Name ?: "",
                        dialogTitle = Point114TipsHelper.title ?: "",
                        dialogContent = Point114TipsHelper.content ?: "",
                        is114Name = true
                    )
                )
            }
        }

        //设置优惠券判断状态
        if (item.sku_promotion?.find { it.isCoupon } == null) {//没有优惠券
            //获取最新优惠券
            val couponList = couponHelper.filterCouponForSkus(
                item.couponList,
                data.filter {
                    it.checkType == 0
                }.toMutableList()
            )
            LogUtils.d("hththtththt", "couponList->$couponList")
            // couponData is created once, and only when filtered coupons exist and this row is
            // checked. A couponData already made on an earlier bind is appended at the end even if
            // this bind's filtered list is empty.
            if (couponList.size > 0 && item.couponData == null && item.checkType == 0) {
                item.couponData = SkuPromotion(productSku = item.productSku, isCoupon = true)
            }
            item.couponData?.apply {
                isCoupon = true
                item.sku_promotion!!.add(this)
            }
        }

        // A new FlexboxLayoutManager with auto-measure is set on every bind. The tag adapter, by
        // contrast, is created only once per row view.
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        //创建FlexboxLayoutManager
        val layoutManager = FlexboxLayoutManager(context)
        //开启自动测量功能
        layoutManager.isAutoMeasureEnabled = true
        recyclerView.layoutManager = layoutManager
        if (recyclerView.adapter == null) {
            recyclerView.adapter = CartGoodsFlexboxAdapter().apply {
                // The tapped tag is read from the nested adapter's own data at the clicked
                // position.
                setOnItemClickListener { adapter, view, position ->
                    if (AntiShakeUtils.isInvalidClick(view, 1000)) return@setOnItemClickListener
                    val sku_promotion = data[position] as SkuPromotion
                    // An analytics click is sent with the tag title, or with the choose-coupon
                    // text when the title is empty.
                    NewSensorEventHelper.flowClick(
                        "购物车",
                        "购物车",
                        "Shopping_Cart_View",
                        "购物车商品",
                        "购物车",
                        "3",
                        if (StringUtils.isEmpty(sku_promotion.promotionTitle)) "请选择优惠券" else sku_promotion.promotionTitle,
                        item.productName
                    )
                    // An optional-offer tag opens the web page with activityId appended to the
                    // URL. Nothing happens when activityId is empty.
                    if (sku_promotion.type == "CHANGE_PRICE_TYPE") {///任选优惠
                        if (!StringUtils.isEmpty(sku_promotion.activityId)) {
                            WebActivity.startActivity(
                                this@CartGoodsAdapter.context, "", WebUrlString.instance.OPTIONAL_ACTIVE + sku_promotion.activityId
                            )
                        }
                    } else if (StringUtils.isEmpty(sku_promotion.couponId) && !sku_promotion.isCoupon) {
                        // Tapping the surprise tag does nothing.
                        if (sku_promotion.isXdyjx) {///下单有惊喜
                        } else if (sku_promotion.is114Name) {///114声明标签
                            // The shared 114 dialog is not opened a second time while it is
                            // showing.
                            if (mPoint114TipsDialog != null && mPoint114TipsDialog!!.isShowing) {
                                return@setOnItemClickListener
                            }
                            mPoint114TipsDialog = Point114TipsDialog(
                                this@CartGoodsAdapter.context,
                                BusinessGetTag114Bean.skuPromotion2BusinessGetTag114Bean(sku_promotion)
                            ) {
                            }
                            mPoint114TipsDialog?.show()
                        } else {///促销活动
                            if (oneConfirmDialog != null && oneConfirmDialog!!.isShowing) return@setOnItemClickListener
                            // typeTitle wins over dialogContent. When both are empty, no dialog
                            // opens.
                            when {
                                !StringUtils.isEmpty(sku_promotion.typeTitle) -> {
                                    oneConfirmDialog = ConfirmDialog(this@CartGoodsAdapter.context)
                                    oneConfirmDialog?.apply {
                                        setTitleStr("温馨提示")
                                        setBtnRight("知道了") {
                                            dismiss()
                                        }
                                        setMessageStr(sku_promotion.typeTitle)
                                        show()
                                    }
                                }
                                !StringUtils.isEmpty(sku_promotion.dialogContent) -> {
                                    oneConfirmDialog = ConfirmDialog(this@CartGoodsAdapter.context)
                                    oneConfirmDialog?.apply {
                                        setTitleStr("")
                                        setMessageStr(sku_promotion.dialogContent)
                                        setBtnRight("知道了") {
                                            dismiss()
                                        }
                                        show()
                                    }
                                }
                            }
                        }
                    } else {
                        // The product SKU and the tag are passed on; nothing happens if no
                        // callback is set.
                        lsn?.onClick(sku_promotion.productSku, sku_promotion)
                    }
                }
            }
        }
        val adapter = recyclerView.adapter as CartGoodsFlexboxAdapter
        // The tag list is replaced only when the contents differ, so a rebind with the same tags
        // does not reset the nested adapter.
        if (!isSame(adapter.data as ArrayList<SkuPromotion>?, item.sku_promotion)) {
            adapter.setList(item.sku_promotion)
        }

        val llCoupon = holder.getView<LinearLayout>(R.id.llCoupon)

        // Only coupons with status 0 are counted; a null coupon list counts as 0.
        val couponList = item.couponList?.count {//优惠券计数
            it.status == 0
        } ?: 0

        if (couponList > 0) {
            llCoupon.visibility = View.VISIBLE
        } else {
            llCoupon.visibility = View.GONE
        }

        val llZh = holder.getView<LinearLayout>(R.id.ll_zh)

        // The combo section shows at most five thumbnails, but its label uses the full list size.
        // For example, 7 combos show 5 images with the text "共7种组合商品". A new layout manager and
        // adapter are set on every bind here.
        if ((item.composeList?.size ?: 0) > 0) {
            llZh.show()
            val recycler_zh = holder.getView<RecyclerView>(R.id.recycler_zh)
            recycler_zh.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recycler_zh.adapter = CartZhGoodsImageAdapter().apply {
                setList(item.composeList?.take(5))
            }
            holder.setText(R.id.tv_zh_goods_num, "共".plus(item.composeList?.size ?: 0).plus("种组合商品"))
        } else {
            llZh.hide()
        }
        val llBuyPointGive = holder.getView<LinearLayout>(R.id.llBuyPointGive)
        val tvBuyPointGive = holder.getView<TextView>(R.id.tvBuyPointGive)
        val ivBuyPointGiveMore = holder.getView<ImageView>(R.id.ivBuyPointGiveMore)
        val tvZeng = holder.getView<TextView>(R.id.tvZeng)
        // Reset on every bind because row views are reused.
        llBuyPointGive.hide()
        ivBuyPointGiveMore.hide()
        tvZeng.hide()
        // The line shows when either tip is non-empty. The two tips are joined with "，" only when
        // both exist, so "A" and "B" give "A，B". The arrow and the gift label show only when
        // showTips is present.
        if (!StringUtils.isEmpty(item.buyPointGive?.showTips) ||
            !StringUtils.isEmpty(item.buyPointGive?.unShowTips)
        ) {
            llBuyPointGive.show()
            val builder = StringBuilder()
            builder.append(item.buyPointGive?.showTips ?: "")
            if (!StringUtils.isEmpty(item.buyPointGive?.showTips) &&
                !StringUtils.isEmpty(item.buyPointGive?.unShowTips)
            ) {
                builder.append("，")
            }
            builder.append(item.buyPointGive?.unShowTips ?: "")
            tvBuyPointGive.text = builder.toString()
            ivBuyPointGiveMore.isShow(!StringUtils.isEmpty(item.buyPointGive?.showTips))
            tvZeng.isShow(!StringUtils.isEmpty(item.buyPointGive?.showTips))
        } else {
            llBuyPointGive.hide()
        }
    }

    /**
     * Shared by every row of this adapter, so one open ConfirmDialog blocks new ones from any row.
     */
    private var oneConfirmDialog: ConfirmDialog? = null//提示弹窗
    private var mPoint114TipsDialog: Point114TipsDialog? = null//提示弹窗

    /**
     * Receives the product SKU and the tapped tag for coupon-type tags.
     */
    interface CallBack {
        fun onClick(proSku: String, couponData: SkuPromotion)
    }

    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    /**
     * Returns false when either list is null, which makes the caller call setList. Otherwise it
     * compares sizes and then checks containsAll with SkuPromotion equality, so order and repeats
     * are not compared. For example, old [A, B] and new [B, A] count as the same, and so do old
     * [A, B] and new [A, A].
     */
    private fun isSame(oldList: ArrayList<SkuPromotion>?, newList: ArrayList<SkuPromotion>?): Boolean {
        if (oldList == null) {
            return false
        }
        if (newList == null) {
            return false
        }
        if (oldList.size != newList.size) {
            return false
        }
        return oldList.containsAll(newList)
    }
}
