/*
 * Renders one AI chat answer, either streamed chunk by chunk through setData or rebuilt at once
 * from a history record through setHisData. Streamed reasoning and answer chunks build up in two
 * StringBuilders, and each chunk re-renders the whole buffer as Markdown. Card chunks only fill
 * fields and flags; nothing card-related appears until setDown runs, so "done", userSetDown or the
 * end of setHisData must come last. The rating buttons report the current rid through feedBack, so
 * a "rid" chunk should arrive before the user rates.
 */
package com.alnenex.lichi.ui.ai.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetAiAnswerBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.customservice.CustomerServiceHelper
import com.alnenex.lichi.ui.ai.bean.AiAnswerBean
import com.alnenex.lichi.ui.ai.bean.AiChatHisData
import com.alnenex.lichi.ui.ai.bean.AiTypeCardContentExpress
import com.alnenex.lichi.ui.ai.bean.AiTypeCardContentOrder
import com.alnenex.lichi.ui.ai.bean.AiTypeCardContentProduct
import com.alnenex.lichi.ui.ai.bean.AiTypeCardContentProductList
import com.alnenex.lichi.ui.main.cart.CartActivity
import com.alnenex.lichi.viewModel.BaseGoodsViewModel
import com.alnenex.lichi.viewModel.BaseUseViewModel
import io.noties.markwon.Markwon
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * isTk decides whether the reasoning section is shown, and feedBack receives the rid with 1 for a
 * thumbs-up tap or 0 for a thumbs-down tap; viewModel is cast to BaseUseViewModel when the
 * customer-service entry is tapped, so any other subtype throws ClassCastException there.
 */
class AiAnswerWidget(
    var mContext: Context,
    var isTk: Boolean,
    var viewModel: BaseGoodsViewModel,
    var feedBack: (rid: String, type: Int) -> Unit
) :
    FrameLayout(mContext, null) {
    companion object {
        const val TAG = "AiAnswerWidget"
    }

    private val mBinding: WidgetAiAnswerBinding
    /**
     * Holds every "thinking" chunk so far; the whole buffer is re-rendered each time, so Markdown
     * split across chunks still parses as a unit.
     */
    private val thinkIngStr = StringBuilder()
    /**
     * Holds every "text" chunk so far; the copy button copies its trimmed contents.
     */
    private val textStr = StringBuilder()
    /**
     * Created on first use, so no Markwon instance exists until something is rendered.
     */
    private val mMarkwon: Markwon by lazy {
        Markwon.create(mContext)
    }
    /**
     * Starts true so the reasoning panel opens when the first thinking chunk arrives; once the
     * user collapses it, later chunks keep it closed.
     */
    private var isShowThink = true

    /**
     * Replaced as a whole by each ORDER card, while expressDataList grows by one entry per EXPRESS
     * card.
     */
    private val orderList = ArrayList<AiTypeCardContentOrder>()
    private var mAiTypeCardContentProduct: AiTypeCardContentProduct? = null
    private var mAiTypeCardContentProductList: AiTypeCardContentProductList? = null

    private val expressDataList = ArrayList<AiTypeCardContentExpress>()

    /**
     * These flags are set by showCarContent and read only by setDown, which turns each into
     * visible widgets.
     */
    private var isShowProductList = false
    private var isShowProduct = false
    private var isShowOrderList = false
    private var isShowCustomInEnd = false
    /**
     * isDown and isUp are never both true after a tap, since each button clears the other's state.
     */
    private var isDown = false
    private var isUp = false
    /**
     * Empty until a "rid" chunk arrives, so ratings given before that report an empty id.
     */
    private var rid = ""
    private var isUserStop = false

    /**
     * May be null, in which case the tips line falls back to the built-in default text.
     */
    private var aiSwitchBean=HomeConfigUtils.getInstance().aiSwitchBean;

    init {
        mBinding = WidgetAiAnswerBinding.inflate(LayoutInflater.from(mContext), this, true)
        // Without reasoning the progress row is shown right away, because no thinking chunk will
        // arrive to replace it.
        if (isTk) {
            mBinding.llTk.show()
        } else {
            mBinding.llTk.hide()
            mBinding.llProgress.show()
        }

        mBinding.tvTips.text=aiSwitchBean?.tip ?: "内容由AI生成，仅供参考"

        mBinding.ivCopy.setOnClickFastListener {
            AppUtils.copyToClipboard(textStr.toString().trim())
            ToastUtils.showShort("已复制")
        }
        // The callback fires on every tap, even one that unselects; for example, tapping while up
        // is selected gives isUp false, both icons unselected, and feedBack(rid, 1) still runs.
        mBinding.ivUp.setOnClickFastListener {
            feedBack.invoke(rid, 1)
            isDown = false
            isUp = !isUp
            mBinding.ivUp.setImageResource(if (isUp) R.mipmap.icon_lichiai_dz_s else R.mipmap.icon_lichiai_dz_n)
            mBinding.ivDown.setImageResource(if (isDown) R.mipmap.icon_lichiai_fd_s else R.mipmap.icon_lichiai_fd_n)
        }
        // Mirror of the thumbs-up handler with code 0.
        mBinding.ivDown.setOnClickFastListener {
            feedBack.invoke(rid, 0)
            isUp = false
            isDown = !isDown
            mBinding.ivUp.setImageResource(if (isUp) R.mipmap.icon_lichiai_dz_s else R.mipmap.icon_lichiai_dz_n)
            mBinding.ivDown.setImageResource(if (isDown) R.mipmap.icon_lichiai_fd_s else R.mipmap.icon_lichiai_fd_n)
        }

        mBinding.tvThinkingTitle.setOnClickFastListener {
            showThink()
        }
        mBinding.ivShowThink.setOnClickFastListener {
            showThink()
        }
        mBinding.llGotoCart.setOnClickFastListener {
            CartActivity.startActivity(mContext)
        }
        mBinding.aiAnswerCustomWidget.setOnClickFastListener {
            CustomerServiceHelper.getInstance().gotoCustomerService(viewModel as BaseUseViewModel, mContext)
        }

    }

    /**
     * Flips the panel and its arrow icon together; the stored flag also stops later thinking
     * chunks from reopening a panel the user closed.
     */
    private fun showThink() {
        isShowThink = !isShowThink
        mBinding.ivShowThink.setImageResource(if (isShowThink) R.mipmap.icon_me_intog_up else R.mipmap.icon_me_intog_down)
        if (isShowThink) {
            mBinding.clThink.show()
        } else {
            mBinding.clThink.hide()
        }
    }

    /**
     * Dispatches one streamed chunk by its type string; types not listed here are ignored.
     */
    fun setData(data: AiAnswerBean) {
        when (data.type) {
            "rid" -> {
                rid = data.content
            }

            "thinking" -> {
                if (mBinding.clThink.visibility == View.GONE && isShowThink) {
                    mBinding.clThink.show()
                }
                thinkIngStr.append(data.content)
                LogUtils.d(TAG, thinkIngStr)
                mBinding.tvThinking.text = mMarkwon.toMarkdown(thinkIngStr.toString())
                // The first reasoning or answer chunk replaces the progress row.
                mBinding.llProgress.hide()
            }

            "text" -> {
                if (mBinding.viewContent.visibility == View.GONE) {
                    mBinding.viewContent.show()
                }
                textStr.append(data.content)
                LogUtils.d(TAG, thinkIngStr)
                mBinding.viewContent.text = mMarkwon.toMarkdown(textStr.toString())
                mBinding.llProgress.hide()
            }

            "act" -> {
                // Shows a status line that the next thinking or text chunk, or setDown, hides
                // again.
                mBinding.llProgress.show()
                mBinding.tvProgress.text = data.content
            }

            "card" -> {
                val str = data.content
                LogUtils.d(TAG, "TYPE_CARD  str->$str")
                // Card data is only stored here; setDown displays it.
                showCarContent(str)
            }

            "done" -> {
                setDown()
            }
        }
    }

    /**
     * Expects an object with a type and a content string, where content itself holds JSON that
     * Gson maps to the bean; any parse error is logged and that card is dropped.
     */
    private fun showCarContent(str: String) {
        try {
            if (!StringUtils.isEmpty(str)) {
                val obj = JSONObject(str)
                val type1 = obj.optString("type")
                LogUtils.i(TAG, "type->$type1")
                when (type1) {
                    "PRODUCT" -> {
                        isShowProduct = true
                        val cardContent = obj.optString("content")
                        mAiTypeCardContentProduct = Gson().fromJson(cardContent, AiTypeCardContentProduct::class.java)
                    }

                    "PRODUCT_LIST" -> {
                        isShowProductList = true
                        val cardContent = obj.optString("content")
                        mAiTypeCardContentProductList = Gson().fromJson(cardContent, AiTypeCardContentProductList::class.java)
                    }

                    "ORDER" -> {
                        isShowOrderList = true
                        val cardContent = obj.optString("content")
                        val tokenType: Type = object : TypeToken<List<AiTypeCardContentOrder>>() {}.type
                        val list = Gson().fromJson<List<AiTypeCardContentOrder>>(cardContent, tokenType)
                        orderList.clear()
                        orderList.addAll(list!!)
                    }

                    "SERVICE" -> {
                        // This card carries no content; it only turns on the customer-service
                        // entry at the end.
                        isShowCustomInEnd = true
                    }

                    "EXPRESS" -> {
                        val cardContent = obj.optString("content")
                        expressDataList.add(Gson().fromJson(cardContent, AiTypeCardContentExpress::class.java))
                    }

                }
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, e)
        }
    }

    /**
     * 历史页面显示
     */
    fun setHisData(data: AiChatHisData) {
        mBinding.llProgress.hide()
        if (data.msgType == "1") {
            mBinding.llTk.show()
            mBinding.tvThinkingTitle.text = "已深度思考"
            mBinding.clThink.show()
            mBinding.tvThinking.text = mMarkwon.toMarkdown(data.thinking)
        } else {
            mBinding.llTk.hide()
            mBinding.clThink.hide()
        }
        mBinding.viewContent.show()
        mBinding.viewContent.text = mMarkwon.toMarkdown(data.content)

        mBinding.tvTips.show()
        mBinding.llZhan.show()
        val feedback = data.feedback
        if (feedback == "0") {
            mBinding.ivDown.setImageResource(R.mipmap.icon_lichiai_fd_s)
        } else if (feedback == "1") {
            mBinding.ivUp.setImageResource(R.mipmap.icon_lichiai_dz_s)
        }

        try {
            if (!StringUtils.isEmpty(data.cardContent)) {
                val array = JSONArray(data.cardContent)
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    val str = obj.toString()
                    showCarContent(str)
                }
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, e)
        }

        // Reveals the cards parsed above and the closing rows, as a finished stream does.
        setDown()

    }

    /**
     * Marks the answer as stopped by the user, so setDown shows the stop notice instead of the
     * rating row.
     */
    fun userSetDown() {
        isUserStop = true
        setDown()
    }

    /**
     * Shows each card group whose flag or list was filled, with the separator line above them. The
     * express container is cleared before rebuilding, so a repeated call does not duplicate
     * express widgets.
     */
    fun setDown() {
        if (isTk) {
            mBinding.tvThinkingTitle.text = "已深度思考"
        }
        if (isShowCustomInEnd) {
            mBinding.aiAnswerCustomWidget.show()
            mBinding.viewLine.show()
        }
        if (isShowProduct) {
            mBinding.viewLine.show()
            mBinding.llGoods.show()
            mBinding.widgetOneGoods.setData(mAiTypeCardContentProduct, viewModel)
            mBinding.widgetOneGoods.show()
        }
        if (isShowProductList) {
            mBinding.viewLine.show()
            mBinding.llGoods.show()
            mBinding.widgitGoodsList.show()
            mBinding.widgitGoodsList.setData(mAiTypeCardContentProductList, viewModel)
        }
        if (isShowOrderList) {
            mBinding.viewLine.show()
            mBinding.widgetAiOrder.show()
            mBinding.widgetAiOrder.setData(orderList)
        }
        if (expressDataList.size > 0) {
            LogUtils.d(TAG, "expressDataList.size->" + expressDataList.size)
            mBinding.viewLine.show()
            mBinding.llWidgetOrderExpress.show()
            mBinding.llWidgetOrderExpress.removeAllViews()
            expressDataList.forEach { expressData ->
                AiOrderExpressWidget(mContext, null).apply {
                    setData(expressData)
                    mBinding.llWidgetOrderExpress.addView(this)
                }
            }
        }
        mBinding.tvTips.show()
        // The stop notice is darker when no answer text arrived, and lighter when it trails a
        // partial answer.
        if (isUserStop) {
            mBinding.viewUserStop.show()
            if (StringUtils.isEmpty(mBinding.viewContent.text)) {
                mBinding.viewUserStop.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            } else {
                mBinding.viewUserStop.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            }
        } else {
            mBinding.llZhan.show()
        }
        mBinding.llProgress.hide()
    }
}
