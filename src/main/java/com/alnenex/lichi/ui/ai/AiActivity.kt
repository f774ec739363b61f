/*
 * Runs an AI chat screen that streams answers from an SseClient and shows them on the UI one chunk
 * at a time. Startup config from HomeConfigUtils decides which toggles, titles and welcome texts
 * appear, and a passed-in ProductModel switches the screen from home mode into product mode.
 * sendQuestion adds a question and an answer widget, opens the stream through connectUrl and
 * starts showMessageRunnable. onMessage queues raw JSON chunks on the UI thread, and the runnable
 * drains them into the current AiAnswerWidget every 40 ms until a "done" chunk arrives or the
 * stream has closed and the queue is empty. The isAnswering LiveData turns the send button into a
 * stop button, and the history dialog can delete a chat or replay one through showHisData.
 */
package com.alnenex.lichi.ui.ai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.bean.AiSwitchBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAiBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.customservice.CustomerServiceHelper
import com.alnenex.lichi.ui.ai.bean.AiAnswerBean
import com.alnenex.lichi.ui.ai.bean.AiChatHisBean
import com.alnenex.lichi.ui.ai.bean.AiChatInfoBean
import com.alnenex.lichi.ui.ai.bean.AiChatInfoListBean
import com.alnenex.lichi.ui.ai.dialog.AiLeftBarDialog
import com.alnenex.lichi.ui.ai.viewModel.AiViewModel
import com.alnenex.lichi.ui.ai.widget.AiAnswerWidget
import com.alnenex.lichi.ui.ai.widget.AiQuestionWidget
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog
import io.noties.markwon.Markwon
import java.util.LinkedList
import java.util.Queue

class AiActivity : NewBaseVMActivity<AiViewModel, ActivityAiBinding>() {
    var mAiLeftBarDialog: AiLeftBarDialog? = null
    var goodsData: ProductModel? = null
    private var search: String? = ""
    /**
     * Starts true and becomes false once a question is sent or a past chat is opened; both
     * new-chat entry points refuse to restart while it is still true.
     */
    var isNewChat: Boolean = true

    private val mCustomerServiceHelper: CustomerServiceHelper by lazy { CustomerServiceHelper.getInstance() }

    override fun setStatusBar() {
        // Registers a listener that fires whenever the soft keyboard opens or closes.
        ImmersionBar.with(this).statusBarDarkFont(true)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                val canScrollVertically = mBinding.scrollView.canScrollVertically(1)
                LogUtils.d("hththt", "canScroll->$canScrollVertically")
                // canScrollVertically(1) is false only when the view is already at its bottom, so
                // opening the keyboard there pushes the list to its end again to keep the latest
                // message visible.
                if (isPopup && !canScrollVertically) {
                    scrollDown()
                }
                if (isPopup) {
                    // After 100 ms the input is focused again and the keyboard is requested
                    // explicitly through InputMethodManager.
                    mBinding.etInput.postDelayed({
                        mBinding.etInput.requestFocus() // 确保输入框获得焦点
                        val inputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(mBinding.etInput, InputMethodManager.SHOW_IMPLICIT)
                    }, 100)
                }
            }.init()
    }

    val mSseClient: SseClient by lazy { SseClient() }
    /**
     * The answer widget that currently receives streamed chunks; it is replaced by each new
     * question and by each answer rebuilt in showHisData.
     */
    private var mAiAnswerWidget: AiAnswerWidget? = null
    private val mMarkwon: Markwon by lazy { Markwon.create(mContext) }

    override fun initIntentData() {
        // Both extras are optional: a null product means home mode, and a null or empty search
        // sends nothing at start.
        goodsData = intent.getSerializableExtra("data") as ProductModel?
        search = intent.getStringExtra("search")
    }

    private var mAiSwitchBean: AiSwitchBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mAiSwitchBean = HomeConfigUtils.getInstance().aiSwitchBean
        // The whole block runs only when the ANDROID config and its info exist; otherwise the
        // labels and toggles keep their layout defaults, and isTk and isNet keep the ViewModel's
        // starting values.
        mAiSwitchBean?.ANDROID?.info?.run {
            mBinding.apply {
                tvTitleTips.text = title ?: "嗨，我是励小新AI助手~"
                tvProductTips.text = mAiSwitchBean?.product_tip ?: "对该商品有什么问题都可以问我哦～"

                tvPonder.text = deep_thinking?.title ?: "深度思考"
                tvNet.text = online_search?.title ?: "联网搜索"
                tvCustomer.text = customer_service?.title ?: "问问客服"

                tvWelcomeFullTitle.text = title ?: "嗨，我是励小新AI助手~"
                tvWelcomeFullContent.text = mAiSwitchBean?.index_welcome

                // The help entry appears only when a button title is configured.
                if (StringUtils.isEmpty(mAiSwitchBean?.help_button_title)) {
                    llHelp.hide()
                } else {
                    llHelp.show()
                    tvHelp.text = mAiSwitchBean?.help_button_title
                }
                // A toggle is shown only when its switch equals 1, and its hight flag equal to 1
                // makes it start switched on; a hidden toggle leaves its LiveData untouched.
                if (deep_thinking?.switch == 1) {
                    clPonder.show()
                    viewModel.isTk.value = deep_thinking?.hight == 1
                } else {
                    clPonder.hide()
                }
                if (online_search?.switch == 1) {
                    clNet.show()
                    viewModel.isNet.value = online_search?.hight == 1
                } else {
                    clNet.hide()
                }
                // 问客服
                if (customer_service?.switch == 1) {//是否显示入口
                    clCustomer.show()
                } else {
                    clCustomer.hide()
                }
                if (!StringUtils.isEmpty(mAiSwitchBean?.welcome_message)) {
                    llWelcome.show()
                    // The non-null assertion relies on the isEmpty check above.
                    mMarkwon.setMarkdown(tvWelcome, mAiSwitchBean?.welcome_message!!)
                } else {
                    llWelcome.hide()
                }
            }
        }

        // Product mode: the first image in imgs is loaded, or an empty string when there is none,
        // and the new-chat and history buttons are hidden.
        goodsData?.run {
            isJoinHome = false
            Coil.imageLoader(mBinding.ivGoodsImg.context).enqueue(
                ImageRequest.Builder(mBinding.ivGoodsImg.context)
                    .data(if (!imgs.isNullOrEmpty()) imgs!![0].imgPath else "")
                    .target(mBinding.ivGoodsImg)
                    .build()
            )
            mBinding.tvGoodsName.text = productSkuName
            mBinding.ivNewChat.hide()
            mBinding.ivHis.hide()
        } ?: apply {
            isJoinHome = true
            mBinding.clGoods.hide()
            mBinding.llWelcome.hide()
            mBinding.llWelcomeFull.show()
        }

        // A non-empty search extra is sent at once as the first question and replaces the full
        // welcome.
        search.let {
            if (!StringUtils.isEmpty(it)) {
                mBinding.llWelcomeFull.hide()
                sendQuestion(it!!)
            }
        }
        MyApp.getHandler().postDelayed({
            KeyboardUtils.showSoftInput(mBinding.etInput)
        }, 500)
    }

    private var isJoinHome: Boolean = false
    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        // Every scroll change re-checks whether the jump-to-bottom button should show.
        mBinding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            refreshIsDown()
        }
        // 点击商品背景，并关闭页面
        mBinding.viewGoodsBgd.setOnClickFastListener {
            finish()
        }
        mBinding.ivBack.setOnClickFastListener {
            finish()
        }
        // A new chat is refused while an answer is streaming or before anything has been asked;
        // otherwise the activity finishes and relaunches with the same product, which resets all
        // state.
        mBinding.ivNewChat.setOnClickFastListener {
            if (viewModel.isAnswering.value == true) {
                ToastUtils.showShort("会话正在进行中")
                return@setOnClickFastListener
            }
            if (isNewChat) {
                ToastUtils.showShort("已经在新对话中了")
                return@setOnClickFastListener
            }
            finish()
            startActivity(mContext, goodsData)
        }
        mBinding.ivHis.setOnClickFastListener {
            hideSoftInputView()
            if (viewModel.isAnswering.value == true) {
                ToastUtils.showShort("会话正在进行中")
                return@setOnClickFastListener
            }
            // The list arrives in a callback, and it is handled through the main-thread handler
            // before any view work.
            mSseClient.getChatInfoList {
                handler.post {
                    LogUtils.d(TAG, "it->$it")
                    val gson = Gson()
                    val aiChatInfoBean = gson.fromJson(it, AiChatInfoBean::class.java)
                    val rList = arrayListOf<AiChatInfoListBean>()
                    // Flattening example: groups [{label A, list []}, {label B, list [x, y]}]
                    // become [row A, x, y], with x and y tagged B, so an empty group still shows
                    // up as one label-only row.
                    aiChatInfoBean?.data?.let {
                        for (ex in it) {
                            if (ex.list.isEmpty()) {
                                rList.add(
                                    AiChatInfoListBean(
                                        label = ex.label
                                    )
                                )
                            } else {
                                for (item in ex.list) {
                                    item.label = ex.label
                                    rList.add(item)
                                }
                            }
                        }
                    }
                    // A tap while the dialog is already showing builds no second one.
                    mAiLeftBarDialog?.let { dialog ->
                        if (dialog.isShowing()) {
                            return@post
                        }
                    }
                    mAiLeftBarDialog = AiLeftBarDialog(
                        mContext,
                        rList,
                        nowChatToken
                    ) { strId, type ->
                        LogUtils.d(TAG, "dosome->$strId", "type->$type")
                        // Callback codes: 0 deletes the chat strId, 1 opens it, and any other
                        // value starts a new chat.
                        when (type) {
                            0 -> {
                                handler.post {
                                    // The confirm dialog has the same guard against stacking a
                                    // second copy.
                                    mConfirmDialog?.let { dialog ->
                                        if (dialog.isShowing()) {
                                            return@post
                                        }
                                    }
                                    mConfirmDialog = ConfirmDialog(mContext)
                                    mConfirmDialog?.apply {
                                        setTitle("温馨提示")
                                        setMessageStr("确认删除会话？")
                                        setBtnLeft("取消") {
                                            mConfirmDialog?.dismiss()
                                        }
                                        setBtnRight("确认") {
                                            // The row is removed from the list only when the
                                            // server callback runs, while the confirm dialog
                                            // closes at once without waiting for it.
                                            mSseClient.deleteChatInfo(strId) {
                                                handler.post {
                                                    mAiLeftBarDialog?.deleteOne(strId)
                                                }
                                            }
                                            mConfirmDialog?.dismiss()
                                        }
                                        show()
                                    }
                                }
                            }

                            1 -> {
                                // The token switches before the detail arrives, so the next
                                // question sent continues this chat and does not start a new one.
                                nowChatToken = strId
                                mSseClient.getChatDetail(strId) {
                                    handler.post {
                                        LogUtils.d(TAG, "it->$it")
                                        val chatHisBean =
                                            gson.fromJson(it, AiChatHisBean::class.java)
                                        mAiLeftBarDialog?.dismiss()
                                        // Marks the screen as holding a chat, which lets the
                                        // new-chat buttons restart it.
                                        isNewChat = false
                                        showHisData(chatHisBean)
                                    }
                                }
                            }

                            else -> {
                                if (isNewChat) {
                                    ToastUtils.showShort("已经在新对话中了")
                                    return@AiLeftBarDialog
                                }
                                mAiLeftBarDialog?.dismiss()
                                finish()
                                startActivity(mContext, goodsData)
                            }
                        }
                    }
                    mAiLeftBarDialog?.apply {
                        show()
                    }
                }
            }
        }
        mBinding.clDown.setOnClickFastListener {
            scrollDown()
        }
        mBinding.llHelp.setOnClickFastListener {
            WebActivity.startActivity(
                mContext,
                "帮助中心", WebUrlString.getInstance().AI_HELP
            )
        }
        // The send button's look tracks the typed text.
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showInputStyle(s.toString())
            }
        })
        // One button sends or stops depending on isAnswering; stopping drops the queued chunks,
        // marks the answer as stopped by the user and releases the stream.
        mBinding.ivSend.setOnClickFastListener {
            isNewChat = false
            if (viewModel.isAnswering.value == true) {
                messageQueue.clear() // 清空队列
                stopMessageDisplay(true)
                mSseClient.release()
            } else {
                val inputStr = mBinding.etInput.text.toString().trim()
                // Input that is blank after trimming sends nothing.
                if (StringUtils.isEmpty(inputStr)) return@setOnClickFastListener
                mBinding.llWelcomeFull.hide()
                sendQuestion(inputStr)
                mBinding.etInput.setText("")
                hideSoftInputView()
            }
        }
        mBinding.clPonder.setOnClickFastListener {
            viewModel.isTk.value = !viewModel.isTk.value!!
        }
        mBinding.clNet.setOnClickFastListener {
            viewModel.isNet.value = !viewModel.isNet.value!!
        }
        mBinding.clCustomer.setOnClickFastListener {
            mCustomerServiceHelper.gotoCustomerService(viewModel, mContext)
        }
        // Each toggle's LiveData alone drives its background, icon and text colour, so the click
        // handlers only flip the value.
        viewModel.isTk.observe(this) {
            mBinding.clPonder.setBackgroundResource(if (it) R.drawable.shape_g_feebe5_l_ff4000_16 else R.drawable.shape_g_ffffff_l_e6e6e6_16)
            mBinding.ivPonder.setImageResource(
                if (it) R.mipmap.icon_lichiai_sdsk_s else R.mipmap.icon_lichiai_sdsk_n
            )
            mBinding.tvPonder.setTextColor(
                ContextCompat.getColor(
                    mContext, if (it) R.color.color_FF4000 else R.color.color_333333
                )
            )
        }
        viewModel.isNet.observe(this) {
            mBinding.clNet.setBackgroundResource(if (it) R.drawable.shape_g_feebe5_l_ff4000_16 else R.drawable.shape_g_ffffff_l_e6e6e6_16)
            mBinding.ivNet.setImageResource(
                if (it) R.mipmap.icon_lichiai_lwss_s else R.mipmap.icon_lichiai_lwss_n
            )
            mBinding.tvNet.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (it) R.color.color_FF4000 else R.color.color_333333
                )
            )
        }
        // Re-styles the send button when streaming starts or stops.
        viewModel.isAnswering.observe(this) {
            showInputStyle(mBinding.etInput.text.toString().trim())
        }

    }

    /**
     * Shows the jump-to-bottom button only when the view is more than 200 px above its end.
     */
    private fun refreshIsDown() {
        val scrollViewContentHeight = mBinding.scrollView.getChildAt(0).height
        val scrollViewCurrentHeight = mBinding.scrollView.height
        val currentScrollY = mBinding.scrollView.scrollY
        LogUtils.d(
            TAG,
            "scrollViewContentHeight ->$scrollViewContentHeight",
            "currentScrollY ->${currentScrollY}",
            "scrollViewContentHeight - currentScrollY->${scrollViewContentHeight - currentScrollY}",
            "scrollViewCurrentHeight->${scrollViewCurrentHeight}"
        )
        // Example: content 3000, scrollY 1700 and view 1200 give 1300 <= 1400, which counts as the
        // bottom and hides the button; scrollY 1500 gives 1500 > 1400.
        val isAtBottom = scrollViewContentHeight - currentScrollY <=
                scrollViewCurrentHeight + 200
        if (isAtBottom) {
            mBinding.clDown.hide()
        } else {
            // The button appears only if the view can still scroll down when this is checked again
            // after 1 s.
            mBinding.clDown.postDelayed({
                if (mBinding.scrollView.canScrollVertically(1)) {
                    mBinding.clDown.show()
                }
            }, 1000)
        }
    }

    private fun scrollDown() {
        // Posting runs the scroll after views added in the same pass have been queued for layout.
        mBinding.scrollView.post {
            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Three states: streaming gives the stop icon on the gradient, empty input gives the send icon
     * on grey, and any text gives the send icon on the gradient.
     */
    private fun showInputStyle(inputStr: String) {
        if (viewModel.isAnswering.value == true) {
            mBinding.ivSend.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
            mBinding.ivSend.setImageResource(R.mipmap.icon_lichiai_zt_n)
        } else if (StringUtils.isEmpty(inputStr)) { // 为空
            mBinding.ivSend.setBackgroundResource(R.drawable.shape_g_e6e6e6_45)
            mBinding.ivSend.setImageResource(R.mipmap.icon_lichiai_fswt_n)
        } else {
            mBinding.ivSend.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
            mBinding.ivSend.setImageResource(R.mipmap.icon_lichiai_fswt_n)
        }
    }

    /**
     * 点击发送 或 首页
     *
     * @param inputStr String
     */
    private fun sendQuestion(inputStr: String) {
        // Dropping queued chunks and the pending tick keeps leftovers of an earlier answer out of
        // the new widget.
        messageQueue.clear() // 清空队列
        handler.removeCallbacks(showMessageRunnable) // 移除显示队列中的消息
        val aiQuestionWidget = AiQuestionWidget(mContext)
        aiQuestionWidget.setData(inputStr)
        mBinding.llContent.addView(aiQuestionWidget)

        // Feedback is sent only for answers that carry a non-empty message id.
        mAiAnswerWidget = AiAnswerWidget(mContext, viewModel.isTk.value == true, viewModel) { mid, type ->
            if (!StringUtils.isEmpty(mid)) {
                mSseClient.feedback(
                    mid, type
                )
            }
        }
        mBinding.llContent.addView(mAiAnswerWidget)
        // A new answer starts with the stream open and auto-scroll enabled.
        isReturnDown = false
        isScrollForUser = false
        // The chat token is generated once and then reused for every later question in the same
        // chat.
        if (StringUtils.isEmpty(nowChatToken)) {
            nowChatToken = generateRandomId()
        }
        connectUrl(inputStr)
        // The display loop runs on its own schedule, apart from the connection; its first tick is
        // 40 ms away.
        startMessageDisplay()
    }

    /**
     * 生成一个由数字和大小写字母组成的随机 ID
     *
     * @param length ID 的长度，默认为 16
     * @return 生成的随机 ID 字符串
     */
    private fun generateRandomId(length: Int = 16): String {
        // Draws from 62 characters, so the default 16-character id has 62^16 possible values.
        val chars = listOf('A'..'Z', 'a'..'z', '0'..'9').flatMap { it }
        return (1..length).map { chars.random() }.joinToString("")
    }

    /**
     * 展示对话详情
     *
     * @param data AiChatHisBean
     */
    fun showHisData(data: AiChatHisBean?) {
        // Any answer still streaming is stopped as a user stop before the history replaces it.
        if (viewModel.isAnswering.value == true) {
            messageQueue.clear() // 清空队列
            stopMessageDisplay(true)
            mSseClient.release()
        }
        mBinding.run {
            llWelcomeFull.hide()
            llContent.removeAllViews()
            data?.data?.let {
                for (item in it) {
                    if (item.isUserMessage()) {
                        AiQuestionWidget(mContext).let { itQuestion ->
                            itQuestion.setData(item.content)
                            llContent.addView(itQuestion)
                        }
                    } else {
                        // Each assistant message gets its own widget, filled at once through
                        // setHisData, so mAiAnswerWidget ends up as the last rebuilt answer.
                        mAiAnswerWidget = AiAnswerWidget(
                            mContext, viewModel.isTk.value == true, viewModel
                        ) { mid, type ->
                            if (!StringUtils.isEmpty(mid)) {
                                mSseClient.feedback(
                                    mid, type
                                )
                            }
                        }
                        mAiAnswerWidget!!.setHisData(item)
                        llContent.addView(mAiAnswerWidget)
                    }
                }
            }
        }
        // After the rebuild the view jumps to the latest message.
        scrollDown()
    }

    private fun connectUrl(inputStr: String) {
        LogUtils.d(
            TAG,
            "UserUtils.getInstance().getUser()?.realUserId ->${UserUtils.getInstance().realUserId}"
        )
        // Flags go out as "1" or "0", and the product fields are empty strings in home mode.
        mSseClient.connect(isJoinHome, hashMapOf<String, String>().apply {
            put("userMessage", inputStr)
            put("userUid", UserUtils.getInstance().realUserId)
            put("userToken", UserUtils.getInstance().token)
            put("chatToken", nowChatToken)
            put("net", if (viewModel.isNet.value == true) "1" else "0")
            put("tk", if (viewModel.isTk.value == true) "1" else "0")
            put("sku", goodsData?.productSku ?: "")
            put("skuName", goodsData?.productSkuName ?: "")
            put("pdCode", goodsData?.pdCode ?: "")
            put("area", LocationUtils.locationSx)
            put("whCode", AreaWareHouseHelper.getAreaWareHouseStr().warehouse)
        }, object : SseClient.SseListener {
            override fun onMessage(message: String) {
                // Each chunk is handed to the UI thread, where the first one sets isAnswering and
                // the raw JSON is queued; parsing waits for the display loop.
                runOnUiThread {
                    if (viewModel.isAnswering.value == false) {
                        viewModel.isAnswering.value = true
                    }
                    LogUtils.d(TAG, "message->$message")
                    synchronized(messageQueue) {
                        messageQueue.add(message)
                    }
                }
            }

            override fun onError() {
                LogUtils.d(TAG, "onError")
                // On error the loop stops at once, even if chunks are still queued, and the widget
                // is finished with setDown, not userSetDown.
                runOnUiThread {
                    stopMessageDisplay()
                }
            }

            // Only sets a flag; the display loop finishes draining the queue and then exits on its
            // own. Set on the UI thread, after the chunks that onMessage queued there.
            override fun onClosed() {
                LogUtils.d(TAG, "onClosed")
                runOnUiThread { isReturnDown = true }
            }
        })
    }

    /**
     * FIFO of raw JSON chunks; the code that adds and the code that polls both lock on it.
     */
    private val messageQueue: Queue<String> = LinkedList()
    /**
     * Main-looper handler that runs the display loop and the dialog callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Empty until the first question or an opened chat; it is sent as chatToken and passed to the
     * history dialog to mark the current chat.
     */
    var nowChatToken = "" // 聊天记录唯一key
    private fun startMessageDisplay() {
        handler.postDelayed(showMessageRunnable, SHOW_MESSAGE_DELAY_TIME)
    }

    /**
     * Cancels the next tick and clears isAnswering, which restores the send button; isUserStop
     * picks userSetDown over setDown on the current widget.
     */
    private fun stopMessageDisplay(isUserStop: Boolean = false) {
        handler.removeCallbacks(showMessageRunnable)
        viewModel.isAnswering.value = false
        if (isUserStop) {
            mAiAnswerWidget?.userSetDown()
        } else {
            mAiAnswerWidget?.setDown()
        }
    }

    private var isReturnDown = false // 是否网络请求已结束
    private var isScrollForUser = false // 手动滚动了

    /**
     * Each tick shows at most one chunk, so a burst of 50 queued chunks takes about 50 × 40 ms = 2
     * s to appear.
     */
    private val showMessageRunnable = object : Runnable {
        override fun run() {
            val nextMessage: String?
            synchronized(messageQueue) {
                nextMessage = messageQueue.poll()
            }
            LogUtils.d(TAG, "显示消息: $nextMessage")
            nextMessage?.let {
                val gson = Gson()
                val chatBeans = gson.fromJson(nextMessage, AiAnswerBean::class.java)
                mAiAnswerWidget?.setData(chatBeans)
                if (!isScrollForUser) {
                    mBinding.scrollView.post {
                        mBinding.scrollView.smoothScrollTo(
                            0, mAiAnswerWidget?.bottom ?: 0
                        )
                    } // 滚动到底部
                }
                // A "done" chunk ends the loop through stopMessageDisplay, without rescheduling.
                if (chatBeans.type == "done") { // 表示最后一个
                    stopMessageDisplay()
                    return
                }
            } ?: run {
                // An empty queue after the stream has closed ends the loop; an empty queue while
                // it is still open just waits for the next tick.
                if (isReturnDown) {    // 网络请求已结束
                    return
                }
            }
            handler.postDelayed(this, SHOW_MESSAGE_DELAY_TIME)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the stream and cancelling the loop keeps late chunks and ticks from touching
        // views after destroy.
        mSseClient.release()
        handler.removeCallbacks(showMessageRunnable)
    }

    companion object {
        /**
         * 40 ms between ticks caps the display at 25 chunks per second.
         */
        const val SHOW_MESSAGE_DELAY_TIME = 40L
        const val TAG = "AiActivity"

        /**
         * Opens in product mode when goodsData is non-null and in home mode otherwise.
         */
        fun startActivity(context: Context, goodsData: ProductModel?) {
            val intent = Intent(context, AiActivity::class.java)
            intent.putExtra("data", goodsData)
            context.startActivity(intent)
        }

        /**
         * Opens in home mode and sends search as the first question.
         */
        fun startActivity(context: Context, search: String) {
            val intent = Intent(context, AiActivity::class.java)
            intent.putExtra("search", search)
            context.startActivity(intent)
        }
    }

    /**
     * The delete confirmation dialog is kept here so a second tap can detect that it is already
     * showing.
     */
    var mConfirmDialog: ConfirmDialog? = null
}
