/*
 * Binds each GroupDetail as one spec row: name style from isCheck, stock text, and minus, plus and
 * typed input that keep item.checkNum within 0..maxNum. Each bind removes the watcher stored in
 * the EditText tag before setText, so the recycled view doesn't write into the previous item. The
 * new watcher clamps what is typed and calls notifyItemChanged, which runs convert again.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.GroupDetail

/**
 * description 商品规格选择
 */
class GroupSkuChoiceAdapter :
    BaseQuickAdapter<GroupDetail, BaseViewHolder>(R.layout.item_goods_sku_choice) {
    /**
     * maxNum is limitQuantity if it is positive and below stock, else promotionLimitCount under
     * the same test, else the stock count. For example, count 10 with promotionLimitCount 3 gives
     * 3, and count 2 with limitQuantity 5 gives 2.
     */
    override fun convert(helper: BaseViewHolder, item: GroupDetail) {
        //设置限购
        val maxNum =
            if ((item.productModel?.limitQuantity ?: 0) > 0 && (item.productModel?.limitQuantity
                    ?: 0) < (item.productModel?.count ?: 0)
            ) {
                item.productModel?.limitQuantity ?: 0
            } else if ((item.productModel?.promotionLimitCount
                    ?: 0) > 0 && (item.productModel?.promotionLimitCount
                    ?: 0) < (item.productModel?.count ?: 0)
            ) {
                item.productModel?.promotionLimitCount ?: 0
            } else item.productModel?.count ?: 0
        val etCheckNum: EditText? = helper?.getView(R.id.etCheckNum)

        // 规格选中状态
        val tvSkuName: TextView? = helper?.getView(R.id.tvSkuName)
        tvSkuName?.text = item.productModel?.productModel
        tvSkuName?.setTextColor(
            ContextCompat.getColor(
                context, if (item.isCheck) {
                    R.color.color_DF541C
                } else {
                    R.color.color_666666
                }
            )
        )
        tvSkuName?.setBackgroundResource(if (item.isCheck) R.drawable.shape_g_fdf6f3_l_df541c_32 else R.drawable.shape_g_f7f7f7_32)

        val tvCont: TextView? = helper?.getView(R.id.tvCont)
        // Stock above zero enables typing, and the promotion limit is shown unless it equals 0.
        if ((item.productModel?.count ?: 0) > 0) {
            tvCont?.text =
                if (item.productModel?.promotionLimitCount == 0) "有库存"
                else "有库存 限购${item.productModel?.promotionLimitCount}件"

            tvCont?.setTextColor(ContextCompat.getColor(context, R.color.color_666666))

            // 规格是否可点击或选择
            etCheckNum?.isEnabled = true
        } else {
            tvCont?.text = "已售罄"
            tvCont?.setTextColor(ContextCompat.getColor(context, R.color.color_DF541C))

            // 规格是否可点击或选择
            etCheckNum?.isEnabled = false
        }

        // 减少
        helper?.getView<TextView>(R.id.tvReduce)?.setOnClickListener {
            // 实时更新数量
            if (item.checkNum <= 0) {
                ToastUtils.showShort("不能再减少了哦~")
                return@setOnClickListener
            } else {
                item.checkNum -= 1
                etCheckNum?.setText(item.checkNum.toString())
            }
        }
        helper?.getView<TextView>(R.id.tvAdd)?.setOnClickListener {
            // Plus stops at maxNum, e.g. with maxNum 3 a fourth tap only shows the toast.
            if (item.checkNum >= maxNum) {
                ToastUtils.showShort("已达到最大选购~")
                return@setOnClickListener
            } else {
                item.checkNum += 1
                etCheckNum?.setText(item.checkNum.toString())
            }
        }
        helper?.setText(R.id.tvUnit, item.productModel?.unit)
        // The old watcher must be removed first, or the setText below would run it against the
        // item bound earlier.
        if (etCheckNum != null && etCheckNum.tag is TextWatcher) {
            etCheckNum.removeTextChangedListener(etCheckNum.tag as TextWatcher)
        }
        etCheckNum?.setText(item.checkNum.toString())
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (StringUtils.isEmpty(s.toString().trim())) {
                    item.checkNum = 0
                } else {
                    // Comparing as Long keeps long digit strings from overflowing Int, so
                    // "99999999999" becomes maxNum and only smaller values are parsed with toInt.
                    if (s.toString().toLong() > maxNum) {
                        item.checkNum = maxNum
                    } else {
                        item.checkNum = s.toString().toInt()
                    }
                }
                // Rebinding reruns convert, which resets the text, the filters and the watcher for
                // the new checkNum.
                this@GroupSkuChoiceAdapter.notifyItemChanged(helper?.layoutPosition ?: 0)
            }
        }
        // At the limit, input length is cut to maxNum's digit count, e.g. maxNum 12 allows 2
        // characters, and otherwise to 10.
        etCheckNum?.filters =
            if (item.checkNum == maxNum) arrayOf<InputFilter>(InputFilter.LengthFilter(maxNum.toString().length)) else arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    10
                )
            )
        etCheckNum?.addTextChangedListener(watcher)
        etCheckNum?.tag = watcher
        // Moves the cursor to the end of the text, which was just reset.
        if (etCheckNum?.text is Spannable) {
            Selection.setSelection(etCheckNum.text, etCheckNum.text.length)
        }
    }
}
