/*
 * Shows a bottom-anchored, full-screen dialog that lists keyword tabs in a wrapping flexbox layout
 * and highlights each entry whose isCheck flag is set. The keyword list given to the constructor
 * is loaded into the adapter once, in onCreate. Tapping an item reports its position to the
 * callback registered through setCallBack and then dismisses. The close icon and the outer layout
 * dismiss without calling back.
 */
package com.alnenex.lichi.ui.goods.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceTabForAiSearchGoodsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.adapter.SearchGoodsKeyWordsBean

class ChoiceTabForAiSearchGoodsDialog(
    var mContext: Context,
    var keyWordList : ArrayList<SearchGoodsKeyWordsBean>?
) : AlertDialog(mContext) {
    /**
     * Read at tap time, so a listener set after show still receives clicks; while null, a tap only
     * dismisses.
     */
    private var lsn: CallBack ?= null

    private val listAdapter =
        object : BaseQuickAdapter<SearchGoodsKeyWordsBean, BaseViewHolder>(
            R.layout.item_choice_tab_for_ai_search_goods, null
        ) {
            // Each branch sets both background and text colour, because recycled holders keep the
            // previous item's styling; checked items return early after taking the highlighted
            // style.
            override fun convert(holder: BaseViewHolder, item: SearchGoodsKeyWordsBean) {
                val tvText = holder.getView<TextView>(R.id.tvText)
                tvText.text = item.keywordStr
                if (item.isCheck){
                    tvText.setBackgroundResource(R.drawable.shape_g_ffeee6_48)
                    tvText.setTextColor(ContextCompat.getColor(context, R.color.color_FF3300))
                    return
                }
                tvText.setBackgroundResource(R.drawable.shape_g_f5f5f5_45)
                tvText.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }
        }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val mBinding by lazy { DialogChoiceTabForAiSearchGoodsBinding.inflate(LayoutInflater.from(mContext), null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        // With no window background, only the layout's own drawables show.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Sets the window width to the display width, with no horizontal margin.
        val wmHeight = window!!.windowManager.defaultDisplay
        val attributes = window!!.attributes
        attributes.width = wmHeight.width
        attributes.horizontalMargin = 0f

        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = FlexboxLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.setList(keyWordList)
    }

    private fun initListener() {
        // The position is the adapter index, which follows the order of keyWordList because the
        // list is set once.
        listAdapter.setOnItemClickListener { _, _, position ->
            lsn?.choiceTab(position)
            dismiss()
        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        // The window fills the screen and outside-touch cancel is off, so taps beside the content
        // land on this outer layout, which dismisses instead.
        mBinding.ll.setOnClickListener { dismiss() }
        // Swallow clicks on the content so they do not reach the outer layout and dismiss the dialog
        mBinding.llContent.setOnClickFastListener { }
    }

    fun setCallBack(lsn: CallBack?){
        this.lsn = lsn
    }

    interface CallBack{
        fun choiceTab(pos : Int)
    }
}
