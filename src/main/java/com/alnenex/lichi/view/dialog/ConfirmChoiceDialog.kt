/*
 * A centred dialog with an optional title, two optional buttons and a single-choice list of
 * ConfirmChoiceBean rows. Callers set the title, button texts, colours and callbacks first; these
 * only reach the views in onCreate, which runs on the first show(). The list adapter exists from
 * construction, so setChoiceData works before or after showing. Tapping a row marks only that bean
 * as chosen, and each button just runs its callback.
 */
package com.alnenex.lichi.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogConfirmChoiceSelectBinding
import com.alnenex.lichi.extension.setOnClickFastListener

/**
 * 描述:多选一对话框
 */
class ConfirmChoiceDialog(var dContext: Context) : AlertDialog(dContext) {
    /**
     * Always false here, so onCreate turns off closing by a tap outside the dialog.
     */
    private var isTouchOutside = false
    /**
     * Both colours hold colour resource ids; 0 means keep the colour from the layout.
     */
    private var leftTextColor = 0
    private var righeTextColor = 0
    private var titleStr = ""
    private var leftStr = ""
    private var rightStr = ""
    /**
     * Inflated lazily, on first access in onCreate, with no parent; setContentView then attaches
     * it.
     */
    private val mBinding by lazy {
        DialogConfirmChoiceSelectBinding.inflate(LayoutInflater.from(dContext), null, false)
    }
    /**
     * Default no-op callbacks, so a button whose callback was never set does nothing when clicked.
     */
    private var clickLeft: () -> Unit = {}
    private var clickRight: () -> Unit = {}
    /**
     * Reads fields that the setters fill, so setters called after the first show() never reach the
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(isTouchOutside)
        val win = window
        win?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = it.attributes
            // Width is 85% of the screen, for example 1080 px wide gives (1080 * 0.85).toInt() =
            // 918 px.
            lp.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
        // initView binds the adapter before initListener adds its item click listener.
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
    }

    //设置对话框标题
    fun setTitleStr(titleStr: String) {
        this.titleStr = titleStr
    }

    /**
     * 设置左侧按钮
     * @param leftStr   按钮文字
     * @param clickLeft 按钮点击事件
     */
    fun setBtnLeft(leftStr: String, clickLeft: () -> Unit = {}) {
        this.leftStr = leftStr
        this.clickLeft = clickLeft
    }

    /**
     * 设置右侧按钮
     * @param rightStr   按钮文字
     * @param clickRight 按钮点击事件
     */
    fun setBtnRight(rightStr: String, clickRight: () -> Unit = {}) {
        this.rightStr = rightStr
        this.clickRight = clickRight
    }

    //设置右侧按钮字体颜色
    fun setRightTextColor(righeTextColor: Int) {
        this.righeTextColor = righeTextColor
    }

    //设置左侧按钮字体颜色
    fun setLeftTextColor(leftTextColor: Int) {
        this.leftTextColor = leftTextColor
    }

    /**
     * Goes straight to the adapter field, which is built at construction, so it works before
     * onCreate.
     */
    fun setChoiceData(dataList: ArrayList<ConfirmChoiceBean>) {
        adapter.setList(dataList)
    }

    /**
     * Each row shows the selected or unselected check icon from the bean's isChoice flag, plus its
     * title.
     */
    private val adapter = object : BaseQuickAdapter<ConfirmChoiceBean, BaseViewHolder>(R.layout.item_confirm_choice) {
        override fun convert(holder: BaseViewHolder, item: ConfirmChoiceBean) {
            holder.getView<ImageView>(R.id.ivCheck).apply {
                setImageResource(if (item.isChoice) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)
            }
            holder.setText(R.id.tvContent, item.title)
        }
    }

    private fun initData() {
        // An empty title hides the title view completely.
        if (!StringUtils.isEmpty(titleStr)) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = titleStr
        } else {
            mBinding.tvTitle.visibility = View.GONE
        }
        // A button is only made visible when its text is non-empty; otherwise it keeps the
        // visibility set in the layout.
        if (!StringUtils.isEmpty(leftStr)) {
            mBinding.tvLeft.text = leftStr
            mBinding.tvLeft.visibility = View.VISIBLE
        }
        if (!StringUtils.isEmpty(rightStr)) {
            mBinding.tvRight.text = rightStr
            mBinding.tvRight.visibility = View.VISIBLE
        }
        // ContextCompat.getColor expects a resource id, so a raw ARGB value here would fail to
        // resolve.
        if (righeTextColor != 0) {
            mBinding.tvRight.setTextColor(
                ContextCompat.getColor(dContext,
                righeTextColor))
        }
        if (leftTextColor != 0) {
            mBinding.tvLeft.setTextColor(
                ContextCompat.getColor(dContext,
                leftTextColor))
        }
    }

    private fun initListener() {
        mBinding.tvLeft.setOnClickFastListener { clickLeft() }
        mBinding.tvRight.setOnClickFastListener { clickRight() }

        // Single choice: with three rows and a tap on index 1, every isChoice is cleared and then
        // only data[1] is set true, then all rows redraw.
        adapter.setOnItemClickListener { _, _, i ->
            adapter.data.forEach {
                it.isChoice = false
            }
            adapter.data[i].isChoice = true
            adapter.notifyDataSetChanged()
        }
    }
}
