/*
 * Lets the user pick one coupon for an order and hands it back to the caller as the activity
 * result. Coupons with canUse == 1 go in a selectable list, and all others go in a separate
 * invalid list. viewModel.userCouponNum holds the choice: an index into the selectable list, -1
 * for "use no coupon", or -2 for no choice yet. The click handlers, the claim flow and
 * getCouponList all write that value, and the confirm button reads it to decide what to return.
 * getCouponList preselects a coupon by the choiceID read in initIntentData, so that value has to
 * be set before the list arrives.
 */
package com.alnenex.lichi.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.base.BaseActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityChoiceCouponBinding
import com.alnenex.lichi.ui.order.adapter.ChoiceCouponAdapter
import com.alnenex.lichi.ui.order.adapter.CouponInvalidAdapter
import com.alnenex.lichi.ui.order.bean.CouponRecord
import com.alnenex.lichi.ui.order.viewModel.ChoiceCouponViewModel

class ChoiceCouponActivity : BaseActivity<ChoiceCouponViewModel, ActivityChoiceCouponBinding>() {

    /**
     * Id of the coupon picked earlier, passed in by the caller; getCouponList checks the record
     * whose id matches it.
     */
    private var choiceID: String? = ""
    private val listAdapter by lazy {
        ChoiceCouponAdapter()
    }

    private val invalidAdapter by lazy {
        CouponInvalidAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model so the layout can use its values, such as userCouponNum.
        mBinding.viewModel = viewModel

        mBinding.recycleView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleView.adapter = listAdapter

        mBinding.recycleViewInvalid.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewInvalid.adapter = invalidAdapter

    }

    override fun initListeners() {
        //返回
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        //不使用优惠券
        mBinding.rlNoUse.setOnClickListener {
            // Toggles between -1 (no coupon) and -2 (no choice), so tapping this row a second time
            // undoes "no coupon". Either way every coupon in the list is unchecked.
            viewModel.userCouponNum.value =
                if (viewModel.userCouponNum.value == -1) {
                    -2
                } else {
                    -1
                }
            for (item in listAdapter.data) {
                item.isCheck = false
            }
            listAdapter.notifyDataSetChanged()
        }

        // Acts as a single-choice list. Tapping the checked item clears all checks and sets -1.
        // Tapping any other item checks only that one and stores its position: tapping row 2
        // stores 2 and shows that record's reductionAmount, formatted with a ¥ prefix.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.data[position]
            if (item.isCheck) {
                for (data in listAdapter.data) {
                    data.isCheck = false
                }
                viewModel.userCouponNum.value = -1
                listAdapter.notifyDataSetChanged()
            } else {
                for (data in listAdapter.data) {
                    data.isCheck = false
                }
                item.isCheck = true
                viewModel.userCouponNum.value = position
                listAdapter.notifyDataSetChanged()
                mBinding.tvUsePrice.text =
                    "¥${AppUtils.DecimalFormat(item.reductionAmount.toString())}"
            }
        }

        mBinding.tvConfirm.setOnClickListener {
            // -1 returns RESULT_OK with an empty Intent, which tells the caller no coupon is used;
            // -2 stops the screen from closing and shows a toast.
            if (viewModel.userCouponNum.value == -1) {
                setResult(RESULT_OK, Intent())
                finish()
            } else if (viewModel.userCouponNum.value == -2) {
                ToastUtils.showShort("请选择")
            } else {
                val intent = Intent()
                // Any other value is read as an index into the selectable list, and the
                // CouponRecord at that index is returned under the "data" key.
                intent.putExtra("data", listAdapter.data[viewModel.userCouponNum.value!!])
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        mBinding.ivGetCoupon.setOnClickListener {
            //领取优惠券
            viewModel.getAutoCoupon().observe(mContext as LifecycleOwner) {
                if (it?.date?.body != null){
                    mBinding.rlGetCoupon.visibility = View.GONE
                    viewModel.getCouponList().observe(mContext as LifecycleOwner) { it ->
                        val list = it?.date?.body?.records
                        val availableList = ArrayList<CouponRecord>()
                        val invalidList = ArrayList<CouponRecord>()
                        // Same split as in getCouponList: only canUse == 1 is selectable, and any
                        // other value goes to the invalid list.
                        list?.forEach { item ->
                            if (item.canUse == 1) {
                                availableList.add(item)
                            } else {
                                invalidList.add(item)
                            }
                        }

                        // Only index 0 is checked, so after claiming, the first usable coupon is
                        // preselected; with an empty list a previous coupon index is cleared to -2.
                        if (availableList.isEmpty() && (viewModel.userCouponNum.value ?: -2) >= 0) {
                            viewModel.userCouponNum.value = -2
                        }
                        for ((index, couponRecord) in availableList.withIndex()) {
                            if (index == 0) {
                                viewModel.userCouponNum.value = index
                                couponRecord.isCheck = true
                                mBinding.tvUsePrice.text =
                                    "¥${AppUtils.DecimalFormat(couponRecord.reductionAmount.toString())}"
                            }
                        }
                        listAdapter.setList(availableList)
                        if (invalidList.size > 0) {
                            mBinding.llInvalidation.visibility = View.VISIBLE
                            invalidAdapter.setList(invalidList)
                        } else {
                            mBinding.llInvalidation.visibility = View.GONE
                        }
                    }
                }
            }
        }

    }

    override fun initData(isLoadShow: Boolean) {
        getCouponList()

        // Shows the claim bar only when the server returns at least one claimable coupon; a null
        // response counts as zero.
        viewModel.canReceiverCoupon().observe(mContext as LifecycleOwner) {
            val list = it?.date?.body
            val size = list?.size ?: 0
            if (size > 0) {
                mBinding.rlGetCoupon.visibility = View.VISIBLE
            } else {
                mBinding.rlGetCoupon.visibility = View.GONE
            }
        }
    }

    private fun getCouponList(){
        viewModel.getCouponList().observe(mContext as LifecycleOwner) {
            val list = it?.date?.body?.records

            val availableList = ArrayList<CouponRecord>()
            val invalidList = ArrayList<CouponRecord>()

            // Records with canUse == 1 become selectable. Every other value goes to the invalid
            // list, and that section is shown only when it is not empty.
            list?.forEach { item ->
                if (item.canUse == 1) {
                    availableList.add(item)
                } else {
                    invalidList.add(item)
                }
            }

            // Preselects the record whose id equals choiceID, so reopening the screen keeps the
            // earlier pick. If several records match, the last index wins; if none match,
            // userCouponNum keeps whatever value it had.
            for ((index, couponRecord) in availableList.withIndex()) {
                if (couponRecord.id == choiceID) {
                    viewModel.userCouponNum.value = index
                    couponRecord.isCheck = true
                }
            }
            listAdapter.setList(availableList)

            if (invalidList.isNotEmpty()) {
                mBinding.llInvalidation.visibility = View.VISIBLE
                invalidAdapter.setList(invalidList)
            } else {
                mBinding.llInvalidation.visibility = View.GONE
            }
        }
    }
    override fun initIntentData() {

        // money is handed to the view model, while choiceID stays in this activity for
        // getCouponList.
        viewModel.money = intent.getStringExtra("money")
        choiceID = intent.getStringExtra("choiceID")
    }

    override fun layoutId(): Int {
        return R.layout.activity_choice_coupon
    }

    companion object {
        /**
         * Opens the picker with the order amount and the earlier choice. The caller gets the
         * result in onActivityResult: either the chosen CouponRecord under "data", or no extras
         * for "no coupon".
         */
        fun startActivityForResult(
            context: Activity,
            money: String?,
            choiceID: String?,
            requestCode: Int
        ) {
            val intent = Intent(context, ChoiceCouponActivity::class.java)
            intent.putExtra("money", money)
            intent.putExtra("choiceID", choiceID)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
