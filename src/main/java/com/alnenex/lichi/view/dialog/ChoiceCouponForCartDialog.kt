/*
 * Shows a full-screen, bottom-gravity dialog that lists the cart's coupons and lets the user pick
 * one or none. When the views are set up, each coupon is marked as chosen if its id matches the
 * current promotion's couponId, and its usability is worked out from the cart goods its skus
 * cover. The adapter callback, the "no coupon" row and the confirm button all read and write the
 * shared isNoChoice flag and the items' isChoice flags. The chosen coupon, or null, is then passed
 * to the CallBack. The recommended-coupon request is also sent through the CallBack.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.common.utils.DoubleUtils
import com.alnenex.common.view.dialog.OneBtnDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceCouponForCartBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.ShowDialogHelper
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.adapter.ChoiceCouponForCartAdapter

/**
 * useMaxCoupon is fixed when the dialog is built. The confirm button checks this value, not the
 * button state that setUseMaxCouponView changes later.
 */
class ChoiceCouponForCartDialog(var mContext: Context, var couponList: List<NewCouponBean>?, var skuPromotion: SkuPromotion?, var goodsList: List<MainCartBean>, var useMaxCoupon: Boolean) : AlertDialog(mContext) {
    private val listAdapter = ChoiceCouponForCartAdapter()

    private val oneBtnDialog = OneBtnDialog(mContext)


    private val showDialogHelper: ShowDialogHelper by lazy {
        ShowDialogHelper(mContext)
    }

    private val mBinding: DialogChoiceCouponForCartBinding by lazy {
        DialogChoiceCouponForCartBinding.inflate(
            LayoutInflater.from(mContext), null, false
        )
    }

    /**
     * True when no coupon is selected. It decides the "no coupon" row's icon, and it makes confirm
     * send null.
     */
    private var isNoChoice = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val d = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = d.width // 设置宽度
        lp.horizontalMargin = 0F //设置左右空间
        initViews()
        initListener()
    }

    private fun initViews() {


        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter

        setUseMaxCouponView(useMaxCoupon)


        //1。找出下单必须要消耗的金额    2。这个金额是否满足最低消费金额
        couponList?.forEach { item ->
            item.isChoice = item.id == skuPromotion?.couponId
            // The coupon's skus are copied into a new list, so a null skus leaves it empty and
            // totalPrice stays 0.
            val skuList = ArrayList<String>()
            item.skus?.let { skuList.addAll(it) }

            var totalPrice = 0.0

            // Sums price times coupon-eligible quantity over the cart goods whose sku is in the
            // coupon. For example, with skus [A,B], A at 10×2 and B at 5×1, the total is 25, which
            // meets a fullAmount of 20.
            goodsList.forEach { item ->
                skuList.forEach { item2 ->
                    if (item.productSku == item2) {
                        val price = DoubleUtils.mul(item.productPrice, item.getQuantityForJoinCouponNum())
                        totalPrice = DoubleUtils.sum(totalPrice, price)

                    }
                }
            }
            LogUtils.i("hththt", "totalPrice->$totalPrice")
            val currentDate = TimeUtils.string2Millis(item.currentDate)
            // An empty startTime counts as 0, so the start check passes whenever currentDate
            // parses to a positive time.
            val startDate = if (StringUtils.isEmpty(item.startTime)) 0L else TimeUtils.string2Millis(item.startTime)
            LogUtils.i("hththt", "item.currentDate->${item.currentDate}", "item.startTime->${item.startTime}")

            // totalPrice > 0 is required, so a coupon that covers no cart goods is never usable,
            // even when fullAmount is 0.
            item.isCanUseOrder = totalPrice > 0 && totalPrice >= item.fullAmount && currentDate > startDate && item.appCanUse()


            // Collects the coupon's skus that are present in the cart, keeping the coupon's order.
            val nowChoiceSkuList = ArrayList<String>()
            item.skus?.forEach { id ->
                val skuBean = goodsList.firstOrNull { it.productSku == id }
                if (skuBean != null) {
                    nowChoiceSkuList.add(id)
                }
            }

            // An existing nowSkus list is refilled in place instead of being replaced.
            if (item.nowSkus == null) {
                item.nowSkus = nowChoiceSkuList
            } else {
                item.nowSkus?.clear()
                item.nowSkus?.addAll(nowChoiceSkuList)
            }

        }

        // A null couponList gives 0 chosen coupons, which starts the dialog in the "no coupon"
        // state.
        isNoChoice = (couponList?.count { it.isChoice } ?: 0) == 0

        mBinding.ivAllCheck.setImageResource(if (isNoChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
        // The adapter gets a new list that holds the same coupon objects, so isChoice changes made
        // through the adapter also show in couponList.
        listAdapter.setList(if (couponList != null) ArrayList(couponList!!) else null)

    }

    /**
     * While the recommendation is in use, the button is disabled and greyed out, so it can't be
     * sent again.
     */
    private fun setUseMaxCouponView(useMaxCoupon: Boolean) {
        mBinding.tvUseMaxCoupon.text = if (useMaxCoupon) "已使用推荐优惠" else "使用推荐优惠"
        mBinding.tvUseMaxCoupon.isEnabled = !useMaxCoupon
        mBinding.tvUseMaxCoupon.setBackgroundResource(if (useMaxCoupon) R.drawable.shape_g_c6c6cc_32 else R.drawable.shape_g_f26d40_32)
    }

    private fun initListener() {
        listAdapter.setCallBack(object : ChoiceCouponForCartAdapter.CallBack {
            // Selection is single: every flag is cleared before the tapped position is set. A
            // manual pick also shows the recommendation as no longer in use.
            override fun choice(item: Int) {
                listAdapter.data.forEach {
                    it.isChoice = false
                }
                listAdapter.data[item].isChoice = true
                listAdapter.notifyDataSetChanged()
                isNoChoice = false
                mBinding.ivAllCheck.setImageResource(if (isNoChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)

                setUseMaxCouponView(false)
            }

        })


        mBinding.llCheck.setOnClickFastListener {
            // Does nothing when "no coupon" is already active. Otherwise it clears every
            // selection.
            if (!isNoChoice) {
                isNoChoice = true
                mBinding.ivAllCheck.setImageResource(if (isNoChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)

                listAdapter.data.forEach {
                    it.isChoice = false
                }
                listAdapter.notifyDataSetChanged()

                setUseMaxCouponView(false)
            }
        }

        // The dialog stays open. The owner decides what to do through useMaxCoupon().
        mBinding.tvUseMaxCoupon.setOnClickFastListener {
            ToastUtils.showShort("已使用推荐优惠")
            lsn?.useMaxCoupon()
        }

        mBinding.tvAdd.setOnClickFastListener {
            val choiceCoupon = listAdapter.data.find { it.isChoice }
            // Both ids fall back to an empty string. With nothing picked and no current coupon
            // they match, so the dialog just closes without a callback.
            val choiceId = choiceCoupon?.id ?: ""
            val skuId = skuPromotion?.couponId?:""

            if (choiceId == skuId) {
                dismiss()
                return@setOnClickFastListener
            }

            // Only a dialog opened with the recommendation in use asks for confirmation. The
            // wording depends on whether the user chose no coupon or a different one.
            if (useMaxCoupon) {
                val title = if (isNoChoice) "确定不使用优惠券吗？不使用后，将不会享受活动优惠哦" else "选择其他优惠券，将不再使用推荐优惠，确定切换吗？"
                showDialogHelper.showConfirmAndCancelDialog("温馨提示", title, "取消", "确定", btnLiftListener = {
                    it?.dismiss()
                }, btnRightListener = {
                    confirm(choiceCoupon)
                })
            } else {
                confirm(choiceCoupon)
            }
        }

        mBinding.tvTitle.setOnClickFastListener {
            if (!oneBtnDialog.isShowing) {
                // Uses the home config text when there is one, and a fixed message otherwise.
                oneBtnDialog.setMessageStr(HomeConfigUtils.getInstance().homeConfigBean?.COUPON_ACTIVITY_USE_TITLE
                    ?: "一个商品只使用一张商品券；多品券和单品券不能如重叠，不能同时使用。绝大使用推荐优惠。")
                oneBtnDialog.setBtnStr("知道了")
                oneBtnDialog.show()
            }
        }


        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }

        // A tap on the outer layout closes the dialog.
        mBinding.ll.setOnClickListener {
            dismiss()
        }
        // Consumes clicks on the content so they don't reach the outer layout
        mBinding.llContent.setOnClickFastListener {

        }

    }

    /**
     * In the "no coupon" state null is sent, whatever coupon is passed in.
     */
    internal fun confirm(newCoupon: NewCouponBean?) {
        if (isNoChoice) {
            lsn?.confirm(null)
        } else {
            lsn?.confirm(newCoupon)
        }
    }

    /**
     * Stays null until setCallBack is called. Until then, confirm and the recommendation button
     * send nothing.
     */
    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun confirm(coupon: NewCouponBean?)
        fun useMaxCoupon()
    }

}
