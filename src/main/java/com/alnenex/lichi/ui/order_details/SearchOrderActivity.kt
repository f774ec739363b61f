/*
 * Runs an order search screen with a local keyword history. A keyword submitted by the find
 * button, the keyboard's search action or a history chip opens SearchOrderDataActivity and is then
 * recorded by addHisKeyWord, which saves the list under the "searchListOrder" preference key.
 * showHisList reloads that saved list into mKeyWordList and the chip adapter, so mKeyWordList is
 * oldest-first while it is being edited and newest-first once it is shown. Clearing the history
 * goes through a confirmation dialog, and each resume refocuses the input and asks for the soft
 * keyboard.
 */
package com.alnenex.lichi.ui.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.MaxFlexboxLayoutManager
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivitySearchOrderBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.adapter.FlowHisAdapter
import com.alnenex.lichi.ui.order_details.viewModel.SearchOrderViewModel

class SearchOrderActivity : NewBaseVMActivity<SearchOrderViewModel, ActivitySearchOrderBinding>() {
    private val mFlowAdapter: FlowHisAdapter by lazy {
        FlowHisAdapter()
    }
    /**
     * Shared by chip clicks, addHisKeyWord and the clear action, and its order flips between
     * stored (oldest-first) and displayed (newest-first).
     */
    private val mKeyWordList by lazy {
        ArrayList<String>()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_order
    }

    private val mMaxFlexLayoutManager by lazy {
        MaxFlexboxLayoutManager(mContext)//流式布局
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, SearchOrderActivity::class.java)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerViewHis.layoutManager = mMaxFlexLayoutManager
        mBinding.recyclerViewHis.adapter = mFlowAdapter
        showHisList()
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickFastListener {
            finishActivity()
        }
        mBinding.llFind.setOnClickFastListener {
            search()
        }
        // Only the IME search action is consumed; returning false leaves other actions to default
        // handling.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            false
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the field has text, and clearing through
                // ivClearInput triggers this watcher again, which hides it.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClearInput.visibility = View.VISIBLE
                } else {
                    mBinding.ivClearInput.visibility = View.GONE
                }
            }
        })
        mBinding.ivClearInput.setOnClickFastListener {
            mBinding.etSearch.setText("")
        }
        mBinding.ivClearHis.setOnClickListener {
            val dialog = ConfirmAndCancelDialog(mContext)
            dialog.run {
                setTitleStr("提示")
                setMessageStr("确定要清空搜索记录吗？")
                setRigheTextColor(R.color.color_D0021B)
                setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                    override fun onClickLeft() {

                    }

                    // The emptied list is saved under the same key, so the reload in showHisList
                    // finds zero entries and hides the history section.
                    override fun onClickRight() {
                        mKeyWordList.clear()
                        AsShardPreUtils.getInstant().setListPreference("searchListOrder", mKeyWordList)
                        showHisList()
                    }

                })
                show()
            }

        }
        //按钮点击事件
        mFlowAdapter.setOnItemClickListener { adapter, view, position ->
            goToGoodsList(mKeyWordList[position])
            // mKeyWordList is newest-first here, matching the order handed to the adapter, so
            // position picks the tapped chip's keyword.
            addHisKeyWord(mKeyWordList[position])
        }
    }

    override fun onResume() {
        super.onResume()
        //强制弹出软键盘
        mBinding.etSearch.post {
            mBinding.etSearch.isFocusable = true
            mBinding.etSearch.isFocusableInTouchMode = true
            mBinding.etSearch.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun search() {
        // Input is trimmed, so whitespace-only text counts as empty and is neither searched nor
        // recorded.
        val searchStr = mBinding.etSearch.text.toString().trim()
        if (StringUtils.isEmpty(searchStr)) {
            ToastUtils.showShort("内容不能为空")
        } else {
            goToGoodsList(searchStr)
            addHisKeyWord(searchStr)
        }
    }

    private fun addHisKeyWord(searchStr: String) {
        // Undoes the newest-first order left by showHisList so that a new keyword can be appended
        // at the end as the most recent.
        mKeyWordList.reverse()
        var keyWord: String? = null
        for (string in mKeyWordList) {
            if (string == searchStr) {
                keyWord = string
            }
        }
        if (keyWord == null) {
            // The oldest entry is dropped only when more than 10 are stored, so with 10 entries
            // the add gives 11, and with 11 one is dropped first and the list stays at 11.
            if (mKeyWordList.size > 10) {
                mKeyWordList.removeAt(0)
            }
            mKeyWordList.add(searchStr)
            AsShardPreUtils.getInstant().setListPreference("searchListOrder", mKeyWordList)
        } else {
            // A repeated keyword is moved to the end instead of being duplicated: for example, [a,
            // b, c] followed by a search for a gives [b, c, a].
            mKeyWordList.remove(keyWord)
            mKeyWordList.add(searchStr)
            AsShardPreUtils.getInstant().setListPreference("searchListOrder", mKeyWordList)
        }

        // Until this reload runs, mKeyWordList stays oldest-first; showHisList rereads the saved
        // list and reverses it for display.
        mBinding.etSearch.postDelayed({
            showHisList()
        }, 1000)
    }

    private fun goToGoodsList(searchStr: String) {
        hideSoftInputView()

        SearchOrderDataActivity.startActivity(mContext,searchStr)
    }

    private fun showHisList() {
        mKeyWordList.clear()
        val keyWords: List<String> = AsShardPreUtils.getInstant().getListPreference("searchListOrder", String::class.java)
        mKeyWordList.addAll(keyWords)
        // With no history, the whole section is hidden and the adapter is left unchanged.
        if (mKeyWordList.size == 0) {
            mBinding.llSearchText.visibility = View.GONE
        } else {
            mBinding.llSearchText.visibility = View.VISIBLE
            mKeyWordList.reverse()
            mFlowAdapter.setList(mKeyWordList)
        }
    }

    /**
     * 关闭页面
     */
    private fun finishActivity() {
        finish()
        hideSoftInputView()
    }

}
