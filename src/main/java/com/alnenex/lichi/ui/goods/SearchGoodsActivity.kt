/*
 * Runs the goods search screen: a text box whose edits fetch suggested words and check for a SKU
 * match, plus search history, recommended words, a hot list, voice input and camera entry points.
 * Typed, voice, history, suggested, recommended and AI-tip searches all end in goToGoodsList,
 * which either opens the AI results screen or asks the view model to classify the term and then
 * routes to a jump target, a goods detail page or the filtered list. The isAiSearch LiveData in
 * the view model is the shared mode switch: it picks which of two stored history lists is shown
 * and edited, and its observer restyles the page. Server data reach the page as LiveData observed
 * with the activity as owner.
 */
package com.alnenex.lichi.ui.goods

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.MaxFlexboxLayoutManager
import com.example.module_core.utils.UserUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySearchGoodsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setMargin
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.AliSpeechRecognizer
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.adapter.AiSearchWordAdapter
import com.alnenex.lichi.ui.goods.adapter.FlowHisAdapter
import com.alnenex.lichi.ui.goods.adapter.SearchGoodsTextAdapter
import com.alnenex.lichi.ui.goods.adapter.SearchRankAdapter
import com.alnenex.lichi.ui.goods.bean.SearchTagBean
import com.alnenex.lichi.ui.goods.dialog.SearchGoodsAudioDialog
import com.alnenex.lichi.ui.goods.viewModel.SearchGoodsViewModel
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder
import java.util.regex.Pattern

/**
 * 搜索关键词
 */
class SearchGoodsActivity : NewBaseVMActivity<SearchGoodsViewModel, ActivitySearchGoodsBinding>() {
    companion object {
        /**
         * Only letters and digits match; together with the 4, 6 or 8 length check in
         * afterTextChanged this decides whether the input is worth a SKU lookup.
         */
        const val REGEX = "^[a-zA-Z0-9]+$"
        const val TAG = "SearchGoodsActivityTAG"

        /**
         * The two extra keys set here are the ones initIntentData reads back; searchStr becomes
         * the placeholder hint and the fallback term for an empty search.
         */
        fun startActivity(
            context: Context,
            mdEnterType: String,
            searchStr: String = ""
        ) {
            val intent = Intent(context, SearchGoodsActivity::class.java)
            intent.putExtra("searchStr", searchStr)
            intent.putExtra("mdEnterType", mdEnterType)
            context.startActivity(intent)
        }

    }

    private val searchGoodsTextAdapter by lazy { SearchGoodsTextAdapter() }

    /**
     *  AI搜索词
     */
    private val mAiSearchWordAdapter by lazy { AiSearchWordAdapter() }

    /**
     * Kept in a field so a second permission denial can see that a dialog is already showing and
     * not open another one.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * 历史记录keywordlist
     */
    internal val keywordlist: ArrayList<String> by lazy { ArrayList() }
    /**
     * History for AI mode, persisted under its own key so the two modes never mix entries; like
     * keywordlist it is held newest-first while on screen.
     */
    internal val aiKeywordlist: ArrayList<String> by lazy { ArrayList() }

    private val searchTagList: ArrayList<SearchTagBean> by lazy { ArrayList() }

    private val mAliSpeechRecognizer by lazy {
        AliSpeechRecognizer.getInstance(mContext)
    }

    private val flowAdapter: FlowHisAdapter by lazy { FlowHisAdapter() }
    private val listAdapter: FlowHisAdapter by lazy { FlowHisAdapter() }

    internal val globalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }
    internal val checkPermissionHelper: CheckPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }

    /**
     * Placeholder term passed in by the caller; search() uses it when the box is empty, and it is
     * restored as the hint when AI mode is switched off.
     */
    var mdSearchStr = ""
    /**
     * Entry-point label sent with tracking events and to the filtered list; initBus changes it
     * when a term arrives from the results page.
     */
    var mdEnterType = "首页顶部"

    private val rankAdapter by lazy {
        SearchRankAdapter(SearchHotClickHandler(this))
    }

    /**
     * Shared by the history list and showIvOpen: maxLine limits how many rows are laid out, and
     * trueSize is read to decide whether the expand arrow is needed.
     */
    internal val maxFlexLayoutManager by lazy { MaxFlexboxLayoutManager(mContext) }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.recycleViewRecommend.layoutManager = FlexboxLayoutManager(mContext)
        mBinding.recycleViewRecommend.adapter = listAdapter

        mBinding.recycleViewSearch.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewSearch.adapter = searchGoodsTextAdapter

        mBinding.recyclerViewHis.layoutManager = maxFlexLayoutManager
        // History starts collapsed to a single row; the expand arrow raises the limit.
        maxFlexLayoutManager.maxLine = 1
        mBinding.recyclerViewHis.adapter = flowAdapter

        mBinding.recycleViewAiSearchWord.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewAiSearchWord.adapter = mAiSearchWordAdapter

        // Called before the view model's isAiSearch has been set, so the normal history list is
        // loaded on first show.
        showHisList()
        mBinding.recyclerViewRank.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewRank.adapter = rankAdapter

        //神策搜索页曝光
        NewSensorEventHelper.pageView("搜索", "搜索页", "Search_View")
        // The camera icon is shown only when remote config exists and has the Android switch on; a
        // missing config hides it.
        val cameraSearchGoodsSwitchBean = HomeConfigUtils.getInstance().isShowCameraSearchGoods()
        if (cameraSearchGoodsSwitchBean != null && cameraSearchGoodsSwitchBean.androidSwitch) {
            mBinding.ivCamera.show()
        } else {
            mBinding.ivCamera.hide()
        }
        mBinding.llAiSearch.isShow(HomeConfigUtils.getInstance().getHomeConfigBean()?.run { AI_SEARCH_SWITCH } == true)
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickFastListener {
            finishActivity()
        }
        mBinding.llFind.setOnClickFastListener {
            search()
        }
        mBinding.llAiCamearSearch.setOnClickFastListener {
            // Same permission flow as the camera icon below, but without a login check and opening
            // the AI list-shopping camera screen instead.
            val builder: PermissionBuilder = PermissionX.init(mContext as FragmentActivity)
                .permissions("android.permission.CAMERA")
            // Only the denied list matters here; if the camera permission is not in it, the screen
            // opens, otherwise a dialog points the user to the app's system settings page.
            builder.request { _, _, deniedList ->
                val deniedNames = ArrayList<String>()
                if (deniedList.contains("android.permission.CAMERA")) {
                    deniedNames.add("相机权限")
                }
                if (deniedNames.isEmpty()) {
                    AiCameraSearchActivity.startActivity(mContext)
                    NewSensorEventHelper.flowClick("搜索", "搜索页", "Search_View", "AI清单购", null, null, "AI清单购")
                } else {
                    // Guards against stacking dialogs when the request is repeated while the
                    // previous denial dialog is still visible.
                    if (confirmDialog?.isShowing == true) {
                        return@request
                    }
                    confirmDialog = ConfirmDialog(mContext)
                    confirmDialog?.run {
                        setTitleStr("信息提示")
                        setMessageStr("无法获取${deniedNames.listToStr()}，请前往设置打开")
                        setBtnLeft("取消") {
                            dismiss()
                        }
                        setBtnRight("设置") {
                            dismiss()
                            mContext.startActivity(
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mContext.packageName, null))
                            )
                        }
                        show()
                    }
                }
            }
        }

        mBinding.ivCamera.setOnClickFastListener {
            // Image search needs a signed-in user; a guest is sent to login and the permission
            // request never starts.
            if(!UserUtils.getInstance().isLogin()){
                ToastUtils.showShort("为安全使用图像搜索功能，请您先完成登录")
                LoginActivity.startActivity(mContext)
                return@setOnClickFastListener
            }
            val builder: PermissionBuilder = PermissionX.init(mContext as FragmentActivity)
                .permissions("android.permission.CAMERA")
            builder.request { _, _, deniedList ->
                val deniedNames = ArrayList<String>()
                if (deniedList.contains("android.permission.CAMERA")) {
                    deniedNames.add("相机权限")
                }
                if (deniedNames.isEmpty()) {
                    CameraSearchActivity.startActivity(mContext)
                } else {
                    if (confirmDialog?.isShowing == true) {
                        return@request
                    }
                    confirmDialog = ConfirmDialog(mContext)
                    confirmDialog?.run {
                        setTitleStr("信息提示")
                        setMessageStr("无法获取${deniedNames.listToStr()}，请前往设置打开")
                        setBtnLeft("取消") {
                            dismiss()
                        }
                        setBtnRight("设置") {
                            dismiss()
                            mContext.startActivity(
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mContext.packageName, null))
                            )
                        }
                        show()
                    }
                }
            }
        }

        // Toggles between all rows (limit 100) and one row; collapsing first scrolls to the top so
        // the single visible row is the newest entry.
        mBinding.ivOpen.setOnClickFastListener {
            isShowAllHis = !isShowAllHis
            if (isShowAllHis) {
                maxFlexLayoutManager.maxLine = 100
                mBinding.ivOpen.text = "▲"
            } else {
                mBinding.recyclerViewHis.scrollToPosition(0)
                maxFlexLayoutManager.maxLine = 1
                mBinding.ivOpen.text = "▼"
            }
            // Setting the same layout manager again and notifying the adapter makes the list lay
            // itself out again under the new line limit.
            mBinding.recyclerViewHis.layoutManager = maxFlexLayoutManager
            flowAdapter.notifyDataSetChanged()
        }

        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }

        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(input: Editable?) {
                // The trimmed text decides whether to show suggestions, so input of only spaces
                // takes the else branch and restores the history view.
                val searchStr = mBinding.etSearch.text.toString().trim()
                if (!TextUtils.isEmpty(searchStr)) {
                    // The untrimmed text goes to the suggestion request and is copied into each
                    // result item, while the tracking calls use the trimmed text.
                    val searchTagListResult = viewModel.searchTagList(input.toString())
                    searchTagListResult.observe(mContext) {

                        LogUtils.d("aaaaaaaaaaa", "mBinding.etSearch.text->${mBinding.etSearch.text}")
                        // Suggestions come back later, so the box is checked again; if it was
                        // cleared in the meantime, the stale result is dropped and history is
                        // shown.
                        if (TextUtils.isEmpty(mBinding.etSearch.text.toString().trim())) {
                            hideSearchDataView()
                            return@observe
                        }

                        it?.run {
                            for (item in it) {
                                item.searchText = input.toString()
                            }
                        }

                        LogUtils.i("hththt", "获取搜索关联词的个数->${it?.size}")

                        val inputStr = mBinding.etSearch.text.toString().trim()
                        if (it != null && it.size > 0) {
                            //神策曝光关联词
                            SensorEventUtils.getInstance().associativeWordsShow(inputStr, it.toMutableList())

                            val relatedWordList = it.map { it.pro_name.orEmpty() }.toList()

                            NewSensorEventHelper.relatedWordExposure(inputStr, mdEnterType, relatedWordList.listToStr())
                        }

                        searchTagList.clear()
                        // Items with an empty pro_name are removed before display, so the list can
                        // hold fewer entries than the count that was tracked above.
                        searchTagList.addAll(it!!.filter { item -> !StringUtils.isEmpty(item.pro_name) })

                        mBinding.svHis.visibility = View.GONE
                        mBinding.svList.visibility = View.VISIBLE
                        searchGoodsTextAdapter.setList(searchTagList)

                        mBinding.tvSearchText.text = "在规格型号中搜索\"$input\""
                    }

                    // A SKU probe runs only for letter-and-digit input of length 4, 6 or 8: "AB12"
                    // is checked, while "AB-1" (hyphen) or "ABC12" (length 5) hides the SKU row at
                    // once.
                    if ((searchStr.length == 4 || searchStr.length == 6 || searchStr.length == 8) && Pattern.compile(REGEX).matcher(searchStr).matches()) {
                        val search = viewModel.searchSkuTwo(searchStr)
                        search.observe(mContext) {
                            if (it != null && it.isSuccess) {
                                //搜索到sku 展示规格型号搜索
                                mBinding.tvSearchToGoodsDetails.text = "\"$searchStr\" "
                                mBinding.llSearchToGoodsDetails.show()
                                // A four-character hit gets a different background on the row
                                // below the SKU row; any other length, or no hit, uses the plain
                                // top-rounded background.
                                if (searchStr.length == 4) {
                                    mBinding.llSearchTextFind.setBackgroundResource(R.drawable.shape_g_ffffff_ff8f00_top)
                                } else {
                                    mBinding.llSearchTextFind.setBackgroundResource(R.drawable.shape_g_ffffff_top_12)
                                }

                            } else {
                                mBinding.llSearchToGoodsDetails.hide()
                                mBinding.llSearchTextFind.setBackgroundResource(R.drawable.shape_g_ffffff_top_12)
                            }
                        }
                    } else {
                        mBinding.llSearchToGoodsDetails.hide()
                        mBinding.llSearchTextFind.setBackgroundResource(R.drawable.shape_g_ffffff_top_12)
                    }

                    mBinding.ivClearInput.visibility = View.VISIBLE
                } else {
                    LogUtils.d("aaaaaaaaaaa", "bbbbbbbbbbbb")
                    hideSearchDataView()
                }
            }

            // Shared reset for the empty-input cases: clears suggestions, shows history and hides
            // the clear button.
            fun hideSearchDataView() {
                searchTagList.clear()
                searchGoodsTextAdapter.setList(searchTagList)
                mBinding.svHis.visibility = View.VISIBLE
                mBinding.svList.visibility = View.GONE
                mBinding.ivClearInput.visibility = View.GONE
            }

        })

        mBinding.ivClearInput.setOnClickFastListener {
            // Clearing the text fires afterTextChanged with empty input, which switches the page
            // back to history.
            mBinding.etSearch.setText("")
        }

        mBinding.ivClearHis.setOnClickListener {
            val cd = ConfirmAndCancelDialog(mContext)
            cd.setTitleStr("提示")
            cd.setMessageStr("确定要清空搜索记录吗？")
            cd.setRigheTextColor(R.color.color_D0021B)
            cd.setLsn(ClearSearchHistoryListener(this))
            cd.show()

        }

        // Recommended words start a search labelled as recommended and are also added to history.
        listAdapter.setOnItemClickListener { adapter, view, position ->

            goToGoodsList(listAdapter.data[position], "推荐搜索")

            addHisKeyWord(listAdapter.data[position])

        }

        searchGoodsTextAdapter.setOnItemClickListener { adapter, view, position ->
            val inputStr = mBinding.etSearch.text.toString().trim()

            val searchTagBean = searchGoodsTextAdapter.data[position]
            //神策 点击联想词
            SensorEventUtils.getInstance().associativeWordsClick(inputStr, searchTagBean, position)

            NewSensorEventHelper.relatedWordClick(inputStr, mdEnterType, searchTagBean.pro_name)

            goToGoodsList(searchGoodsTextAdapter.data[position].pro_name ?: "", "联想词搜索")
        }

        // The position indexes whichever list showHisList last passed to flowAdapter, so the mode
        // flag picks the matching list to read from.
        flowAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel.isAiSearch.value == true) {
                goToGoodsList(aiKeywordlist[position], "历史搜索")
                addHisKeyWord(aiKeywordlist[position])
            } else {
                goToGoodsList(keywordlist[position], "历史搜索")
                addHisKeyWord(keywordlist[position])
            }
        }

        // Looks up the SKU again from the current text; the handler decides what to open with the
        // result.
        mBinding.llSearchToGoodsDetails.setOnClickFastListener {
            hideSoftInputView()
            val search = viewModel.searchSkuTwo(mBinding.etSearch.text.toString().trim())
            //搜索到sku 跳转商品详情
            search.observe(mContext, SearchSkuResultHandler(this))

        }

        mBinding.llSearchTextFind.setOnClickListener {

            // Opens the filtered list for the typed text directly, skipping the classification
            // step in goToGoodsList.
            FilterGoodsListActivity.startActivity(mContext, mBinding.etSearch.text.toString().trim(), mdEnterType, "自然搜索", "规格型号")

        }


        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            LogUtils.d(TAG, "registerSoftInputChangedListener  height->$height")
            // The voice button appears only while the keyboard is up and voice search is enabled
            // in config; its bottom margin is set to the keyboard height so it sits just above the
            // keyboard.
            if (height > 0 && HomeConfigUtils.getInstance().getHomeConfigBean()?.VOICE_SEARCH_SWITCH == true) {
                mBinding.ivAudio.show()
                val layoutParams = (mBinding.ivAudio.layoutParams as FrameLayout.LayoutParams).apply {
                    mBinding.ivAudio.setMargin(this, 0, 0, 0, height)
                }
                layoutParams.setMargins(0, 0, 0, height)
                mBinding.ivAudio.layoutParams = layoutParams
            } else {
                mBinding.ivAudio.hide()
            }
        }


        mBinding.ivAudio.setOnClickFastListener {
            // token 过期则重新获取
            val aliyunAccessTokenBean = viewModel.mAliyunAccessTokenBean.value
            // expireTime is compared in seconds; with no token yet it counts as 0, so it is
            // treated as expired, a new token is requested and this tap ends without opening the
            // voice dialog.
            if ((aliyunAccessTokenBean?.expireTime ?: 0L) < System.currentTimeMillis() / 1000) {
                viewModel.getAliyunAccessToken()
                return@setOnClickFastListener
            }
            KeyboardUtils.hideSoftInput(this@SearchGoodsActivity)
            // 创建并显示弹窗
            val dialog = SearchGoodsAudioDialog(mContext)
            // Recognised speech replaces the box text, moves the cursor to the end and searches
            // straight away.
            dialog.addRecordResult {
                mBinding.etSearch.setText(it)
                mBinding.etSearch.setSelection(mBinding.etSearch.text.length)
                search()
            }
            dialog.show()
        }

        // Guests are sent to login and the mode stays unchanged; otherwise the switch is flipped
        // and the new state is pushed to the view model.
        mBinding.llAiSearch.setOnClickFastListener {
            if (!UserUtils.getInstance().isLogin()) {
                LoginActivity.startActivity(mContext)
                return@setOnClickFastListener
            }
            mBinding.svSearch.isOpened = !mBinding.svSearch.isOpened
            viewModel.isAiSearch.value = mBinding.svSearch.isOpened
        }

        mBinding.svSearch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // Returning before toggleSwitch leaves the switch off, so a guest cannot turn AI
                // mode on from the switch either.
                if (!UserUtils.getInstance().isLogin()) {
                    LoginActivity.startActivity(mContext)
                    return
                }

                view?.toggleSwitch(true)
                viewModel.isAiSearch.value = true
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                viewModel.isAiSearch.value = false
            }

        })



        mAiSearchWordAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAiSearchWordAdapter.getItem(position)
            goToGoodsList(item.content, "自然搜索")
            addHisKeyWord(item.content)
        }


    }

    override fun initObserve() {
        // Runs on every mode change: restyles the title bar, loads the matching history list,
        // swaps recommendation and rank sections for AI tips, and changes the hint.
        viewModel.isAiSearch.observe(mContext){
            mBinding.flSearchTitle.setBackgroundResource(if (it) R.drawable.shape_g_ff3333_ff884d_ffd919_10 else R.drawable.shape_g_666666_10)
            mBinding.llAiSearch.setBackgroundResource(if (it) R.drawable.shape_g_ffeee6_6 else R.drawable.shape_g_f5f5f5_6)
            mBinding.tvSousuo.setTextColor(ContextCompat.getColor(mContext, if (it) R.color.color_FF5500 else R.color.color_333333))
            showHisList()
            mBinding.rlRecommend.isShow(!it)
            mBinding.recycleViewRecommend.isShow(!it)
            mBinding.recyclerViewRank.isShow(!it)
            // AI tips are shown only in AI mode and only when the tip list already holds data;
            // initData applies the same rule when the tips arrive.
            mBinding.rlAiSearchWord.isShow(it &&!mAiSearchWordAdapter.data.isEmpty())
            mBinding.recycleViewAiSearchWord.isShow(it &&!mAiSearchWordAdapter.data.isEmpty())
            // The hint set here is the exact text search() checks, so in AI mode an empty box
            // never falls back to the hint.
            mBinding.etSearch.hint = if(it) "搜索你想要的商品" else mdSearchStr
            mBinding.llSearchTextFind.isShow(!it)
            mBinding.viewBgd.isShow(it)
            // The AI camera entry needs both AI mode and the image-search config switch.
            mBinding.llAiCamearSearch.isShow(it&&HomeConfigUtils.getInstance().getImageSearchSwitchBean() )
        }
    }

    private fun search() {
        var inputStr = mBinding.etSearch.text.toString().trim()

        // An empty box falls back to the hint, which holds the caller's placeholder term in normal
        // mode; in AI mode the hint is the fixed placeholder, so the search is rejected as empty.
        if (StringUtils.isEmpty(inputStr) && mBinding.etSearch.hint.toString() != "搜索你想要的商品") {
            inputStr = mBinding.etSearch.hint.toString().trim()
        }

        if (StringUtils.isEmpty(inputStr)) {
            ToastUtils.showShort("内容不能为空")
            return
        }
        goToGoodsList(inputStr, "自然搜索")
        addHisKeyWord(inputStr)


    }

    /**
     * Records a term in the history of the current mode and saves it. The on-screen list is
     * newest-first, so it is reversed back to oldest-first before editing. Example: saved [a,b,c]
     * is shown as [c,b,a]; searching "b" reverses it to [a,b,c], moves "b" to the end giving
     * [a,c,b], saves that, and the list then shows [b,c,a].
     */
    fun addHisKeyWord(searchStr: String) {
        if(viewModel.isAiSearch.value == true){
            aiKeywordlist.reverse()
            var isHave = false
            for (str in aiKeywordlist) {
                if (str == searchStr) {
                    isHave = true
                }
            }
            if (!isHave) {
                // The oldest entry, at index 0 after the reversal, is dropped only when more than
                // eight are held, so the list stays at nine entries once it holds nine.
                if (aiKeywordlist.size > 8) {
                    aiKeywordlist.removeAt(0)
                }
                aiKeywordlist.add(searchStr)
                AsShardPreUtils.getInstant().setListPreference("SEARCH_LIST_AI", aiKeywordlist as ArrayList<String?>?)
            } else {
                aiKeywordlist.remove(searchStr)
                aiKeywordlist.add(searchStr)
                AsShardPreUtils.getInstant().setListPreference("SEARCH_LIST_AI", aiKeywordlist as ArrayList<String?>?)
            }
        } else{
            keywordlist.reverse()
            var isHave = false
            for (str in keywordlist) {
                if (str == searchStr) {
                    isHave = true
                }
            }
            if (!isHave) {
                if (keywordlist.size > 8) {
                    keywordlist.removeAt(0)
                }
                keywordlist.add(searchStr)
                AsShardPreUtils.getInstant().setListPreference("searchList", keywordlist as ArrayList<String?>?)
            } else {
                keywordlist.remove(searchStr)
                keywordlist.add(searchStr)
                AsShardPreUtils.getInstant().setListPreference("searchList", keywordlist as ArrayList<String?>?)
            }
        }


        // The one-second delay re-reads the saved list before showing it, which also restores the
        // newest-first order that the reversal above undid.
        mBinding.etSearch.postDelayed({
            showHisList()
        }, 1000)

    }

    private var isShowAllHis = false

    fun goToGoodsList(searchStr: String, mdSearchType: String) {

        hideSoftInputView()
        // AI mode opens the AI results screen at once; no classification request is made.
        if (viewModel.isAiSearch.value == true) {
            SearchGoodsForAiActivity.startActivity(mContext, searchStr)
            NewSensorEventHelper.flowClick("搜索", "搜索页", "Search_View", "AI搜索", null, null, "AI搜索")
        } else {
            val search = viewModel.searchCheck(searchStr)
            // The result type picks the route: 1 builds a banner item from the skip fields and
            // hands it to the global jump manager, 2 opens goods details by pd code and SKU, 3
            // opens a results list; any other value, or a null result, does nothing.
            search.observe(mContext) {

                if (it?.searchCheckType == 1) {
                    val mainBannerDataBean = MainBannerDataBean(it.skipParam, "", "", it.skipPage)
                    LogUtils.i("hththt", mainBannerDataBean)
                    globalJumpClickManger.handlerClickForTypeData(mContext, mainBannerDataBean, viewModel)
                } else if (it?.searchCheckType == 2) {
                    viewModel.gotoNewGoodsDetails(mContext, it.pdCode, it.sku, "搜索结果页面",null,mdSearchStr)
                } else if (it?.searchCheckType == 3) {
                    // 搜索结果页面
                    if (viewModel.isAiSearch.value == true) {
                        SearchGoodsForAiActivity.startActivity(mContext, searchStr)
                        NewSensorEventHelper.flowClick("搜索", "搜索页", "Search_View", "AI搜索", null, null, "AI搜索")
                    } else {
                        FilterGoodsListActivity.startActivity(mContext, searchStr, mdEnterType, mdSearchType)
                    }
                }
            }
        }

    }

    fun showHisList() {
        // Reset before the list changes so showIvOpen does not act on a size left over from the
        // previous list.
        maxFlexLayoutManager.trueSize = -1
        if(viewModel.isAiSearch.value == true){
            aiKeywordlist.clear()
            // Each call reloads from preferences into the same list instance the adapter and click
            // handler use, then reverses it so the newest term is first.
            aiKeywordlist.addAll(AsShardPreUtils.getInstant().getListPreference("SEARCH_LIST_AI", String::class.java))
            // With no saved terms the whole history block is hidden and showIvOpen is not called.
            if (aiKeywordlist.size == 0) {
                mBinding.llSearchText.visibility = View.GONE
            } else {
                mBinding.llSearchText.visibility = View.VISIBLE
                aiKeywordlist.reverse()
                flowAdapter.setList(aiKeywordlist)
                showIvOpen()
            }
        } else{
            keywordlist.clear()
            keywordlist.addAll(AsShardPreUtils.getInstant().getListPreference("searchList", String::class.java))
            if (keywordlist.size == 0) {
                mBinding.llSearchText.visibility = View.GONE
            } else {
                mBinding.llSearchText.visibility = View.VISIBLE
                keywordlist.reverse()
                flowAdapter.setList(keywordlist)
                showIvOpen()

            }
        }

    }

    private fun showIvOpen() {
        // Posted to the main handler so trueSize is read on a later turn of the message loop, not
        // during this call; the arrow shows only when trueSize is above one.
        MyApp.getHandler().post {

            LogUtils.i("hththt", "maxFlexLayoutManager.trueSize->${maxFlexLayoutManager.trueSize}")
            if (maxFlexLayoutManager.trueSize > 1) {
                mBinding.ivOpen.show()

            } else {
                mBinding.ivOpen.hide()
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.searchKeywords().observe(mContext) {
            if (it != null && it.size > 0) {
                listAdapter.setList(it)
                mBinding.rlRecommend.show()
                mBinding.recycleViewRecommend.show()
            } else {
                mBinding.rlRecommend.hide()
                mBinding.recycleViewRecommend.hide()
            }
        }

        viewModel.searchHotList().observe(mContext) {
            if (it != null) {
                rankAdapter.setList(it)
            }
        }

        // Each token result starts a background thread that initialises the speech SDK with the
        // token's app key and access token; a return code of 0 means success, anything else is
        // only logged.
        viewModel.getAliyunAccessToken().observe(mContext) { aliyunAccessTokenBean ->
            if (aliyunAccessTokenBean != null) {
                Thread {
                    val aliSpeechRecognizer = AliSpeechRecognizer.getInstance(applicationContext) // 获取单例对象
                    val result: Int = aliSpeechRecognizer.initSDK(aliyunAccessTokenBean.appKey, aliyunAccessTokenBean.accessToken)
                    if (result == 0) {
                        LogUtils.e("StartActivityTAG", "SDK初始化成功")
                    } else {
                        LogUtils.e("StartActivityTAG", "SDK初始化失败，错误码: $result")
                    }
                }.start()
            }
        }

        // The tips list is always stored in the adapter, but shown only in AI mode, so turning AI
        // mode on later can still reveal it through initObserve.
        viewModel.searchAiTips().observe(mContext) {
            mAiSearchWordAdapter.setList(it)
            if (it?.isNotEmpty() == true && viewModel.isAiSearch.value == true) {
                mBinding.rlAiSearchWord.show()
                mBinding.recycleViewAiSearchWord.show()
            } else {
                mBinding.rlAiSearchWord.hide()
                mBinding.recycleViewAiSearchWord.hide()
            }
        }
    }


    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white) // 设置状态栏颜色
            .statusBarDarkFont(true) // 设置状态栏图标深色
            .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
            .fullScreen(false) //有导航栏的情况下,为true时代表隐藏导航栏,false代表显示导航栏
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * 关闭页面
     */
    private fun finishActivity() {
        // Used by the back arrow and the back key so both paths also hide the soft keyboard.
        finish()
        hideSoftInputView()
    }

    override fun onResume() {
        super.onResume()
        showIvOpen()
        // Posted so focus is requested after the view is ready; the window mode then asks the
        // system to keep the keyboard open on this screen.
        mBinding.etSearch.post {
            mBinding.etSearch.setFocusable(true)
            mBinding.etSearch.setFocusableInTouchMode(true)
            mBinding.etSearch.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * 点击返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here, so the default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initBus() {
        // A term sent on this channel fills the box and records it in history; since the text
        // changes, the suggestion lookup runs for it as well.
        LiveEventBus.get<Any>("search_goods_words").observe(mContext) {
            mBinding.etSearch.setText(it as String)
            mBinding.etSearch.setSelection(mBinding.etSearch.text.length)
            addHisKeyWord(mBinding.etSearch.getText().toString())
            // Later searches are then labelled as coming from the top of the results page.
            mdEnterType = "搜索结果页顶部"

        }
    }

    override fun initIntentData() {
        // A non-empty term becomes the hint, which search() uses when the box is left empty.
        mdSearchStr = intent.getStringExtra("searchStr") ?: ""
        if (!StringUtils.isEmpty(mdSearchStr)) {
            mBinding.etSearch.setHint(mdSearchStr)
        }
        mdEnterType = intent.getStringExtra("mdEnterType") ?: "首页顶部"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the speech SDK through the same singleton that initData set up on a background
        // thread.
        mAliSpeechRecognizer.releaseSDK()
    }


}
