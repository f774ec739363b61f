/*
 * Runs the search screen for the find section: a text box, a history of past keywords and, when
 * video is enabled, a type chooser. A search starts from the search button or the keyboard's
 * search action, opens FindSearchDetailsActivity with the keyword and viewModel.vasType, then
 * records the keyword. History is saved as a list preference under "SEARCH_LIST_FIND", oldest
 * first. It is shown newest first through keywordlist and flowAdapter, and showHisList reloads it
 * from storage after every change.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.MaxFlexboxLayoutManager
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFindSearchBinding
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.viewmodel.FindSearchViewModel
import com.alnenex.lichi.ui.goods.adapter.FlowHisAdapter
import com.alnenex.lichi.view.pop.MoreListPopupWindow

/**
 *    desc   : 发现搜索界面
 */
class FindSearchActivity : NewBaseVMActivity<FindSearchViewModel, ActivityFindSearchBinding>() {
    /**
     * After showHisList runs, this holds the displayed order (newest first), not the stored order;
     * addHisKeyWord reverses it back before editing.
     */
    val keywordlist: ArrayList<String> by lazy { arrayListOf() }
    private val flowAdapter: FlowHisAdapter by lazy { FlowHisAdapter() }


    /**
     * Read once per activity instance; it decides the type label, the tips icon and whether the
     * type chooser opens.
     */
    private val isShowVideo: Boolean by lazy {
        HomeConfigUtils.getInstance().isShowVideoForFind()
    }

    companion object {
        const val REGEX = "^[a-zA-Z0-9]+$"

        /**
         *  @param context 打开当前页面的类
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context, FindSearchActivity::class.java))
        }
    }

    /**
     * 适配flow布局
     */
    val maxFlexLayoutManager: MaxFlexboxLayoutManager by lazy {
        MaxFlexboxLayoutManager(mContext)
    }


    override fun initIntentData() {}

    override fun initView(savedInstanceState: Bundle?) {
        // The history must be loaded after the adapter and layout manager are attached.
        mBinding.recyclerViewHis.layoutManager = maxFlexLayoutManager
        mBinding.recyclerViewHis.adapter = flowAdapter
        showHisList()
        mBinding.tvSearchType.text = if(isShowVideo) "课程/视频" else "课程"
        mBinding.ivSearchTips.isShow(isShowVideo)
    }

    override fun initListeners() {

        mBinding.ivBack.setOnClickFastListener {
            finishActivity()
        }
        mBinding.llFind.setOnClickFastListener {
            search()
        }
        // Only the IME search action is consumed (true); other editor actions fall through to
        // default handling.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                search()
                true
            }else false
        }
        mBinding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Whitespace-only text counts as empty, so the clear icon stays hidden for it.
            override fun afterTextChanged(s: Editable?) {
                if(!TextUtils.isEmpty(s.toString().trim())){
                    //显示叉号
                    mBinding.ivClearInput.visibility = View.VISIBLE
                }else{
                    mBinding.ivClearInput.visibility = View.GONE
                }

            }

        })
        mBinding.ivClearInput.setOnClickFastListener {
            mBinding.etSearch.setText("")
        }

        //清空
        mBinding.ivClearHis.setOnClickListener {
            // 弹框提示一下
            val notifiDialog = ConfirmAndCancelDialog(mContext)
            notifiDialog.setTitleStr("提示")
            notifiDialog.setMessageStr("确定要清空搜索记录吗？")
            notifiDialog.setRigheTextColor(R.color.color_D0021B)
            notifiDialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                override fun onClickLeft() {
                }

                // Saving the emptied list before showHisList makes the reload find zero items and
                // hide the history section.
                override fun onClickRight() {
                    keywordlist.clear()
                    AsShardPreUtils.getInstant().setListPreference("SEARCH_LIST_FIND", keywordlist)
                    showHisList()
                    // Posting sets trueSize to -1 once more, after the work already queued on the
                    // main thread has run.
                    MyApp.getHandler().post {
                        maxFlexLayoutManager.trueSize = -1
                    }
                }
            })
            notifiDialog.show()


        }
        //搜索历史记录点击
        flowAdapter.setOnItemClickListener { _, _, position ->

            goToGoodsList(keywordlist[position])
            // Both arguments read keywordlist[position] before addHisKeyWord reverses the list, so
            // they use the tapped word from the newest-first display.
            addHisKeyWord(keywordlist[position])
        }
        mBinding.llChoiceType.setOnClickFastListener {
            // Without video there is only one type, so the chooser does nothing.
            if(!isShowVideo) return@setOnClickFastListener

            val window = MoreListPopupWindow(mContext,viewModel.productTypeList)
            window.showDown(mBinding.llChoiceType)
            window.setOnClick(object :MoreListPopupWindow.OnClick{
                override fun check(pos: Int) {
                    // Clearing every flag first leaves exactly one entry checked.
                    for(data in viewModel.productTypeList){
                        data.isCheck = false
                    }
                    viewModel.productTypeList[pos].isCheck = true
                    // vasType is what goToGoodsList passes on, so later searches use this type.
                    viewModel.vasType = viewModel.productTypeList[pos].key
                    mBinding.tvSearchType.text = viewModel.productTypeList[pos].name
                    window.dismiss()
                }
            })
        }
    }

    private fun search(){
        val str = mBinding.etSearch.text.toString().trim()

        // The trimmed text is checked, so a run of spaces also triggers the toast and nothing is
        // opened or saved.
        if (StringUtils.isEmpty(str)) {
            ToastUtils.showShort("内容不能为空")
            return
        }

        //跳转

        goToGoodsList(str)
        addHisKeyWord(str)
    }
    /**
     * 历史记录用list保存，新增的加到末尾，如果有一样的就把这条数据挪到末尾，显示时倒序
     */
    private fun addHisKeyWord(searchStr: String) {

        // Restores the oldest-first stored order. Example: stored [a,b,c] is displayed as [c,b,a];
        // reversing gives [a,b,c] again.
        keywordlist.reverse()
        //看是不是有这个词了
        var flag = false
        for (s in keywordlist) {
            if(s == searchStr){
                flag = true
            }
        }
        if (!flag) {
            // When the list is full, the oldest entry at index 0 is dropped first, so the list
            // stays at 20.
            if(keywordlist.size >= 20){
                keywordlist.removeAt(0)
            }
            keywordlist.add(searchStr)

            AsShardPreUtils.getInstant().setListPreference("SEARCH_LIST_FIND", keywordlist)
        } else {
            // A repeated word moves to the end as the newest. Continuing the example with "b":
            // [a,b,c] becomes [a,c,b] and is displayed as [b,c,a].
            keywordlist.remove(searchStr)
            keywordlist.add(searchStr)
            AsShardPreUtils.getInstant().setListPreference("SEARCH_LIST_FIND", keywordlist)


        }

        // Reloads from storage, so the displayed list and keywordlist match what was just saved.
        showHisList()
    }

    /**
     * 前往搜索列表
     */
    private fun goToGoodsList(searchStr: String) {
        hideSoftInputView()
        // The keyword is not checked here; callers handle empty input.
        FindSearchDetailsActivity.startActivity(this, searchStr,viewModel.vasType)
    }
    /**
     * 显示历史记录
     */
    fun showHisList() {
        // keywordlist is rebuilt from the preference each time, so any edits not saved are lost.
        maxFlexLayoutManager.trueSize = -1
        keywordlist.clear()
        keywordlist.addAll(AsShardPreUtils.getInstant().getListPreference(
            "SEARCH_LIST_FIND", String::class.java))
        if (keywordlist.size == 0) {
            mBinding.llSearchText.visibility = View.GONE

        } else {
            mBinding.llSearchText.visibility = View.VISIBLE
            // Reversed in place, so the adapter shows the newest keyword first.
            keywordlist.reverse()
            flowAdapter.setList(keywordlist)
        }
    }

    private fun finishActivity(){
        finish()
        hideSoftInputView()
    }
    override fun onResume() {
        super.onResume()
        // Posting runs this on the view's message queue after resume. The box then takes focus and
        // the window asks for the soft keyboard to show.
        mBinding.etSearch.post {
            mBinding.etSearch.setFocusable(true)
            mBinding.etSearch.setFocusableInTouchMode(true)
            mBinding.etSearch.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed so that it goes through finishActivity, which also hides the keyboard.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)

    }

    override fun initBus() {
    }

    override fun initData(isLoadShow: Boolean) {
    }

}
