/*
 * Shows an AI-written answer to a search query as it streams in over server-sent events, then
 * lists goods for the keywords that the stream suggests. SseClient messages are queued on the UI
 * thread. A Handler runnable takes one message every 40 ms: it adds "text" content to a Markdown
 * buffer shown in the list header, fills the keyword tabs on "search_keywords", and stops on
 * "done". A keyword can come from the default first entry, a header tab or the dialog; each choice
 * sets viewModel.searchInfo and page, and requestGoodsList then loads that page into the adapter.
 * The stream is only opened when the user is logged in, and a login_success event opens it.
 * onDestroy releases the client and removes the runnable.
 */
package com.alnenex.lichi.ui.goods

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySearchGoodsForAiBinding
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.databinding.HeaderSearchGoodsForAiBinding
import com.alnenex.lichi.extension.dp2px
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.ai.SseClient
import com.alnenex.lichi.ui.ai.bean.AiSearchBean
import com.alnenex.lichi.ui.ai.bean.AiSearchKeyWordsBean
import com.alnenex.lichi.ui.find.adapter.SearchGoodsKeyWordsBean
import com.alnenex.lichi.ui.find.adapter.SearchGoodsKeywordsAdapter
import com.alnenex.lichi.ui.goods.adapter.FilterGoodsListAdapter
import com.alnenex.lichi.ui.goods.dialog.ChoiceTabForAiSearchGoodsDialog
import com.alnenex.lichi.ui.goods.viewModel.SearchGoodsForAiViewModel
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.cart.CartActivity
import com.alnenex.lichi.view.dialog.GoodsSkuChoiceDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.noties.markwon.Markwon

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue

/**
 * AI搜索结果页
 */
class SearchGoodsForAiActivity : NewBaseVMActivity<SearchGoodsForAiViewModel, ActivitySearchGoodsForAiBinding>() {

    /**
     * startActivity puts the query under the "searchStr" extra, which initIntentData reads back
     * into viewModel.searchStr; a missing extra becomes an empty string.
     */
    companion object {
        const val TAG = "SearchGoodsForAiActivityTag"
        fun startActivity(context: Context, searchStr: String) {
            val intent = Intent(context, SearchGoodsForAiActivity::class.java)
            intent.putExtra("searchStr", searchStr)
            context.startActivity(intent)
        }
    }

    /**
     * The dialog is kept in a field so that a second tap on the more-types row does nothing while
     * this dialog is still showing.
     */
    private var mChoiceTabForAiSearchGoodsDialog: ChoiceTabForAiSearchGoodsDialog? = null

    /**
     * Zero-based page index for searchPageGoodsAndSearchRelevancy. It is reset to 0 on refresh, on
     * a keyword change and in showKeyWords, and raised by one on load-more. Products store page +
     * 1, so the items of page 0 carry 1.
     */
    private var page = 0
    private val listAdapter: FilterGoodsListAdapter by lazy {
        FilterGoodsListAdapter(true)
    }

    /**
     * Inflated without a parent and attached in initView as the adapter's header view, so the AI
     * answer, the keyword tabs and the expand controls scroll with the goods list.
     */
    private val mHeaderBinding: HeaderSearchGoodsForAiBinding by lazy {
        HeaderSearchGoodsForAiBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private val mEmptyView: EmptyViewNewBinding by lazy {
        EmptyViewNewBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    private val mSseClient: SseClient by lazy {
        SseClient()
    }

    /**
     * Collects every "text" chunk. The whole buffer is passed to setMarkdown each time, so
     * Markdown split across chunks (such as "**" arriving in two messages) renders correctly once
     * both halves are present.
     */
    private val textStr = StringBuilder()

    private val mMarkwon: Markwon by lazy {
        Markwon.create(mContext)
    }

    /**
     * 用于存储待显示的消息的队列
     */
    private val messageQueue: Queue<String> = LinkedList()

    /**
     * 用于处理消息显示的Handler
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 更多类型标签
     */
    private val keyWordsList = arrayListOf<String>()

    /**
     * 用于更新消息显示的Runnable
     */
    private val showMessageRunnable = object : Runnable {
        // Takes at most one message per tick, so a burst of stream messages appears one every 40
        // ms. poll uses the same lock as the add in onMessage, and it returns null on an empty
        // queue; in that case nothing changes and the loop only reschedules.
        override fun run() {
            val message: String?
            synchronized(messageQueue) {
                message = messageQueue.poll()
            }
            LogUtils.d(TAG, "显示消息: $message")
            message?.apply {
                val data = Gson().fromJson(this, AiSearchBean::class.java)
                // The type field selects the branch. Any other type is ignored, and the loop
                // carries on to the reschedule below.
                when (data.type) {
                    "text" -> {
                        // The first text chunk sets isLoading to false, and the isLoading observer
                        // then hides the full-screen clLoading view.
                        if (viewModel.isLoading.value == true) {
                            viewModel.isLoading.value = false
                        }
                        try {
                            if (data.body != null) {
                                val mKeyWordsBean = data.body
                                var mContent = ""
                                (mKeyWordsBean as? Map<*, *>)?.get("content")?.let {
                                    mContent = "$it"
                                }
                                textStr.append(mContent)
                                mMarkwon.setMarkdown(
                                    mHeaderBinding.tvContent, textStr.toString())
                            }
                        } catch (e: Exception) {
                            LogUtils.e(TAG, "e->$e data.body->${data.body} ")
                        }
                    }
                    "done" -> {
                        // Removes any queued post and sets isAnswerEnd, which hides the progress
                        // view and changes the title. Messages still in the queue after "done" are
                        // never shown. The return is needed because removeCallbacks cannot stop
                        // the run that is already in progress.
                        stopMessageDisplay()
                        return
                    }
                    "search_keywords" -> {
                        try {
                            // The body is turned back into JSON and parsed as
                            // AiSearchKeyWordsBean. Its keywords are added to keyWordsList, so a
                            // second such message adds to the list instead of replacing it.
                            // showKeyWords is called on both paths, so the goods list is still
                            // requested after a parse failure.
                            if (!StringUtils.isEmpty(data.body.toString())) {
                                //json转换成实体对象
                                val mKeyWordsBean = Gson().fromJson(
                                    Gson().toJson(data.body), AiSearchKeyWordsBean::class.java)
                                keyWordsList.addAll(mKeyWordsBean.keywords)
                            }
                            showKeyWords()
                        } catch (e: Exception) {
                            LogUtils.e(TAG, "e->$e data.body->${data.body} ")
                            showKeyWords()
                        }
                    }
                }
            }
            // Reschedules itself. Only removeCallbacks in stopMessageDisplay or onDestroy, or the
            // "done" return above, stops the loop.
            handler.postDelayed(this, 40)
        }
    }

    /**
     * Sets up the linear goods list with the answer header and the horizontal keyword tabs. It
     * then starts the spinner and the 40 ms loop before any stream is open; the loop idles on an
     * empty queue until getCartGoodsList feeds it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            layoutManager = linearLayoutManager

            adapter = listAdapter
        }

        listAdapter.run {
            setHeaderView(mHeaderBinding.root)
        }

        mBinding.tvSearchText.text = viewModel.searchStr
        // Registers ivAddGoods so that taps on it reach setOnItemChildClickListener and not the
        // whole-item click.
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)
        mEmptyView.tvText.text = "暂无相关商品"

        mHeaderBinding.recyclerTab.run {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = keyWordsAdapter
        }
        showViewLoadingAnim()
        startMessageDisplay()
    }

    /**
     * Runs two endless animations: a scaleX pulse of 1 → 0.5 → 1 over 1200 ms, and a full turn of
     * the logo every 800 ms at a steady speed. Neither is cancelled here; the loading block is
     * hidden through the isLoading observer.
     */
    private fun showViewLoadingAnim() {
        // 叠加缩放动画（轻微呼吸感）
        val scaleAnim = ValueAnimator.ofFloat(1f, 0.5f, 1f)
        scaleAnim.duration = 1200
        scaleAnim.repeatCount = ValueAnimator.INFINITE
        scaleAnim.repeatMode = ValueAnimator.RESTART
        scaleAnim.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            // Only scaleX changes, so the view pulses in width while its height stays the same.
            mBinding.viewLoading.scaleX = scale
        }
        scaleAnim.start()

        // 对图标进行旋转动画
        val rotateAnim = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotateAnim.duration = 800
        rotateAnim.repeatCount = RotateAnimation.INFINITE
        rotateAnim.interpolator = LinearInterpolator()
        mBinding.ivLoadingLogo.startAnimation(rotateAnim)
    }

    /**
     * A new StaggeredGridLayoutManager is built on every switch to grid mode, while the single
     * linearLayoutManager instance is reused for list mode.
     */
    private var staggeredManager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(
        2,
        LinearLayoutManager.VERTICAL
    )
    private var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(mContext)

    private val goodsDetailsHelper: GoodsDetailsHelper by lazy {
        GoodsDetailsHelper(mContext)
    }

    override fun initListeners() {
        mBinding.rlCart.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()) {
                CartActivity.startActivity(mContext)
            } else {
                LoginActivity.startActivity(mContext)
            }
            SensorEventUtils.getInstance().searchResultsShoppingCartClick()
        }

        mHeaderBinding.cardView.setOnClickFastListener {
            // The analytics event fires only when the card goes from collapsed to expanded.
            if (viewModel.isShowAllContent.value == false) {
                NewSensorEventHelper.flowClick(
                    "搜索",
                    "搜索结果页",
                    "Search_Results_View",
                    "AI回复",
                    null,
                    null,
                    "展开"
                )
            }
            // Requires isShowAllContent to hold a value, because the !! throws on null. The
            // observer in initObserve applies the new state.
            viewModel.isShowAllContent.value = viewModel.isShowAllContent.value?.not()!!
        }

        mBinding.ivBack.setOnClickFastListener {
            finish()
        }

        mBinding.llSearchGoods.setOnClickFastListener {
            finish()
        }

        // Refresh goes back to page 0, so requestGoodsList replaces the list. Load-more raises
        // page first, so the response is appended.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                requestGoodsList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                requestGoodsList()
            }
        })

        mBinding.ivChangeList.setOnClickFastListener {
            // Requires isGrid to be non-null. The grid flag is set to 1 in list mode and 0 in grid
            // mode on every product already loaded, and the adapter is fully rebound.
            // requestGoodsList sets the same flag on new pages.
            viewModel.isGrid.value = !viewModel.isGrid.value!!
            if (viewModel.isGrid.value == true) {
                //切换为网格布局
                staggeredManager = StaggeredGridLayoutManager(
                    2,
                    LinearLayoutManager.VERTICAL
                )
                mBinding.recyclerView.layoutManager = staggeredManager
                mBinding.ivChangeList.setImageResource(R.drawable.svg_icon_search_hp_n)
            } else {
                mBinding.recyclerView.layoutManager = linearLayoutManager
                mBinding.ivChangeList.setImageResource(R.drawable.svg_icon_search_sp_n)
            }
            for (product in listAdapter.data) {
                product.grid = if (viewModel.isGrid.value != true) 1 else 0
            }
            listAdapter.notifyDataSetChanged()
        }

        listAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 1000)) {
                return@setOnItemClickListener
            }
            val product = listAdapter.data[position]
            hideSoftInputView()
            viewModel.gotoNewGoodsDetails(
                mContext, product.pdCode, product.proSku, "搜索结果页面",
                product.imgPath, viewModel.searchInfo
            )
        }

        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 2000)) {
                return@setOnItemChildClickListener
            }
            val product = listAdapter.data[position]
            when (view.id) {
                R.id.ivAddGoods -> {
                    val data = viewModel.getProductDetails(product.pdCode, product.proSku)
                    data.observe(mContext) {
                        goodsDetailsHelper.findCheckSkuData(it, product.proSku)
                        goodsDetailsHelper.showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH, it, {}, { sku: String ->
                            viewModel.arrivalNoticeAdd(sku).observe(mContext) { bean ->
                                if ((bean?.needInfoStatus ?: 0) == 1) {
                                    goodsDetailsHelper.showArrivalReminderDialog { num, day ->
                                        viewModel.arrivalNoticeAddNeedInfo(bean?.id ?: "", num, day)
                                    }
                                } else {
                                    ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                                }
                            }
                        }, { shopCartProducts: ArrayList<ShopCartProduct> ->
                            viewModel.shopCartAdd(shopCartProducts).observe(mContext) {
                                ToastUtils.showShort("加入购物车成功")
                                LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                            }
                        })
                    }
                }
            }
        }

        // Single choice: tapping the tab that is already checked does nothing. Otherwise every tab
        // is unchecked, the tapped one is checked and scrolled into view, and its keyword is
        // loaded from page 0.
        keyWordsAdapter.setOnItemClickListener { _, _, pos ->
            val item = keyWordsAdapter.data[pos]
            if (item.isCheck){
                return@setOnItemClickListener
            }else{
                for (datum in keyWordsAdapter.data) {
                    datum.isCheck = false
                }
                item.isCheck = true
                keyWordsAdapter.notifyDataSetChanged()
                mHeaderBinding.recyclerTab.scrollToPosition(pos)
                viewModel.searchInfo = item.keywordStr
                page = 0
                requestGoodsList()
            }
        }

        mHeaderBinding.llMoreTypeOpen.setOnClickFastListener {
            if (mChoiceTabForAiSearchGoodsDialog?.isShowing == true) return@setOnClickFastListener
            // The dialog gets the adapter's own list, so its positions match the tabs. Its
            // callback follows the same single-choice rules as a tab tap.
            mChoiceTabForAiSearchGoodsDialog =
                ChoiceTabForAiSearchGoodsDialog(mContext, keyWordsAdapter.data as ArrayList<SearchGoodsKeyWordsBean>)

            mChoiceTabForAiSearchGoodsDialog?.apply {
                setCallBack(object: ChoiceTabForAiSearchGoodsDialog.CallBack {
                    override fun choiceTab(pos: Int) {
                        if (keyWordsAdapter.data[pos].isCheck){
                            return
                        }else{
                            for (datum in keyWordsAdapter.data) {
                                datum.isCheck = false
                            }
                            keyWordsAdapter.data[pos].isCheck = true
                            mHeaderBinding.recyclerTab.scrollToPosition(pos)
                            keyWordsAdapter.notifyDataSetChanged()
                            viewModel.searchInfo = keyWordsAdapter.data[pos].keywordStr
                            page = 0
                            requestGoodsList()
                        }
                    }
                })

                show()
            }

        }
    }

    override fun initObserve() {
        // When collapsed, the viewZhe overlay is shown and tvContent is capped at 135dp. When
        // expanded, the cap is removed (Int.MAX_VALUE) and the overlay is hidden.
        viewModel.isShowAllContent.observe(mContext) {
            showTvOpenViewText()
            mHeaderBinding.ivOpen.setImageResource(
                if (it) R.mipmap.icon_me_intog_up
                else R.mipmap.icon_me_intog_down
            )
            isShowTips()
            mHeaderBinding.viewZhe.isShow(!it)
            mHeaderBinding.tvContent.maxHeight =
                if (it) Int.MAX_VALUE
                else 135.dp2px()
        }

        viewModel.isLoading.observe(mContext) {
            mBinding.clLoading.isShow(it)
        }

        // The tips and the open label depend on both isAnswerEnd and isShowAllContent, so this
        // observer and the one above both call them.
        viewModel.isAnswerEnd.observe(mContext) {
            isShowTips()
            showTvOpenViewText()

            if (it == true) {
                mHeaderBinding.progressView.hide()
                mHeaderBinding.tvTitle.text = "已为您生成相关专属回答"
            }
        }

        viewModel.isGrid.observe(mContext) {
            mBinding.recyclerView.setBackgroundColor(
                ContextCompat.getColor(mContext, if (it) R.color.color_F2F4F7 else R.color.white))
        }
    }

    /**
     * While the answer is still being written (false), the label reads "生成中" whatever the expand
     * state. Otherwise it reads "收起" when expanded and "展开" when not. A null isAnswerEnd is
     * treated as finished.
     */
    private fun showTvOpenViewText() {
        mHeaderBinding.tvOpen.text = if (viewModel.isAnswerEnd.value == false) "生成中" else
            if (viewModel.isShowAllContent.value == true) "收起" else "展开"
    }

    /**
     * The tips show only when the answer has finished and the content is expanded; any other pair
     * hides them.
     */
    private fun isShowTips() {
        //如果生成完毕  并且都为打开状态
        mHeaderBinding.tvTips.isShow(viewModel.isShowAllContent.value == true &&
            viewModel.isAnswerEnd.value == true)
    }

    /**
     * Besides the login_success event in initBus, this is the only call that starts the AI stream.
     */
    override fun initData(isLoadShow: Boolean) {
        getCartGoodsList()
    }

    private fun getCartGoodsList() {
        // When logged out, no stream is opened, so no keywords arrive and the goods list is not
        // requested until login succeeds.
        if (!UserUtils.getInstance().isLogin()) {
            return
        }
        refreshCartCount()

        val map: MutableMap<String, String> = HashMap()
        map["searchContent"] = viewModel.searchStr

        // Each call opens a new AI search stream. The login event in initBus calls this method
        // too.
        mSseClient.searchAiSearch(map, object : SseClient.SseListener {
            override fun onMessage(message: String) {
                // The add is wrapped in runOnUiThread, so the queue is filled on the main thread;
                // showMessageRunnable takes the messages out.
                runOnUiThread {
                    LogUtils.d(TAG, "message->$message")
                    synchronized(messageQueue) {
                        messageQueue.add(message) // 将消息放入队列
                    }
                }
            }

            // On error, loading is hidden and the loop is stopped, which marks the answer as
            // ended. Messages still queued are dropped. If keywords never arrived, the goods list
            // is not requested.
            override fun onError() {
                LogUtils.d(TAG, "onError")
                runOnUiThread {
                    viewModel.isLoading.value = false
                    stopMessageDisplay()
                }
            }

            override fun onClosed() {
                LogUtils.d(TAG, "onClosed")
            }
        })
    }

    private fun startMessageDisplay() {
        // Only the first post is made here; after that, each run of showMessageRunnable schedules
        // the next one itself.
        handler.postDelayed(showMessageRunnable, 40) // 开始消息显示控制
    }

    private fun stopMessageDisplay() {
        // Setting isAnswerEnd here is what changes the header title and the open label once the
        // stream ends, either through "done" or through an error.
        handler.removeCallbacks(showMessageRunnable) // 停止消息显示控制
        viewModel.isAnswerEnd.value = true
    }

    private fun showKeyWords() {
        // Picks the goods query from the collected keywords. [] gives an empty searchInfo and
        // hidden tabs, so requestGoodsList shows the empty view. ["a"] gives searchInfo "a" with
        // the tabs hidden. ["a","b"] shows both tabs with "a" checked and loaded.
        page = 0
        if (keyWordsList.isEmpty()) {
            viewModel.searchInfo = ""
            mHeaderBinding.llTab.hide()
            requestGoodsList()
        } else if (keyWordsList.size == 1) {
            //默认选中第一个
            viewModel.searchInfo = keyWordsList[0]
            mHeaderBinding.llTab.hide()
            requestGoodsList()
        } else {
            //默认选中第一个
            mHeaderBinding.llTab.show()
            viewModel.searchInfo = keyWordsList[0]
            val list = keyWordsList.map {
                SearchGoodsKeyWordsBean(it, false)
            }
            list[0].isCheck = true
            keyWordsAdapter.setList(list)
            requestGoodsList()
        }
    }

    /**
     * Built when the object is constructed, like the other property initializers, so it exists
     * before initView and initListeners use it.
     */
    private val keyWordsAdapter = SearchGoodsKeywordsAdapter()

    private fun requestGoodsList(isLoadShow: Boolean = false) {
        // An empty searchInfo shows the empty view in the header and sends no request.
        if (StringUtils.isEmpty(viewModel.searchInfo)) {
            mHeaderBinding.llEmptyView.show()
            return
        }
        val data = viewModel.searchPageGoodsAndSearchRelevancy(page, isLoadShow)
        // Each call observes a new LiveData. Page 0 replaces the list and scrolls to the top when
        // it is not empty; later pages are appended. An empty page turns off load-more through
        // setNoMoreData.
        data.observe(mContext) { res ->
            res?.let {
                for (product in res.products) {
                    product.grid = if (viewModel.isGrid.value != true) 1 else 0
                    product.page = page + 1
                }
                if (page == 0) {
                    listAdapter.setList(res.products)
                    if (listAdapter.data.isNotEmpty()) {
                        mBinding.recyclerView.scrollToPosition(0)
                    }
                } else {
                    listAdapter.addData(it.products)
                }
                mBinding.refreshLayout.setNoMoreData(it.products.isEmpty())
            }
        }
    }

    /**
     * Both cart events refresh only the badge count. login_success opens the AI stream, which also
     * refreshes the count.
     */
    override fun initBus() {
        // 监听购物车-刷新购物车列表
        LiveEventBus.get<Any>("refresh_cart_list_and_count")
            .observe(mContext) { it ->
                refreshCartCount()
            }

        LiveEventBus.get<Any>("refresh_goods_list_cart_count")
            .observe(mContext) { it ->
                refreshCartCount()
            }

        // 登录成功
        LiveEventBus.get<Any>("login_success")
            .observe(mContext) { it ->
                getCartGoodsList()
            }
    }

    /**
     * Logged-out users are skipped. The badge shows the size of the cart list, or "0" when the
     * result is null.
     */
    private fun refreshCartCount() {
        if (!UserUtils.getInstance().isLogin()) {
            return
        }
        viewModel.shopCartList(false).observe(mContext) {
            mBinding.tvCartNum.text = "${it?.size ?: 0}"
        }
    }

    override fun onDestroy() {
        // The SSE client is released and the pending runnable removed before super.onDestroy, so
        // no queued tick runs against the destroyed views.
        mSseClient.release()
        handler.removeCallbacks(showMessageRunnable)
        super.onDestroy()
    }

    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun setStatusBar() {
        // Gives a white status bar with dark icons and a black navigation bar, with the content
        // fitted below the system bars.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initIntentData() {
        super.initIntentData()
        // Reads the query that startActivity put in; a missing extra is stored as an empty string.
        viewModel.searchStr = intent.getStringExtra("searchStr") ?: ""
    }

}
