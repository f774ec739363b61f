/*
 * Shows a bottom-anchored, full-width dialog for picking one brand from a list of groups. Each
 * group holds brands and a tag that the letter side bar uses. The starting pick comes from
 * choiceData and is tracked in checkData as rows are tapped. Only the confirm view hands it to the
 * registered CallBack; closing does not. onCreate must set up the window before calling initViews
 * and then initListener, because the listeners use the layout manager that initViews creates.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.view.itemview.sideBar.MySideBar
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceBrandBinding
import com.alnenex.lichi.ui.goods.adapter.AllBrandAdapter
import com.alnenex.lichi.ui.main.type.bean.BrandBean.BrandData
import com.alnenex.lichi.ui.main.type.bean.MyBrandBean

class ChoiceBrandDialog(
    var mContext: Context,
    var list: List<MyBrandBean>,
    var choiceData: BrandData?
) : AlertDialog(mContext) {
    private val mBinding: DialogChoiceBrandBinding by lazy {
        DialogChoiceBrandBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    private val listAdapter: AllBrandAdapter by lazy {
        AllBrandAdapter()
    }
    private var manager: LinearLayoutManager? = null
    /**
     * The last first-visible position the scroll listener saw. It starts at 0, so the side bar is
     * not updated until the first visible row moves away from position 0.
     */
    private var item = 0
    private var callBack: CallBack? = null
    /**
     * The brand that is marked right now. It stays null until choiceData supplies one or a row is
     * tapped, and confirm will not close while it is null.
     */
    private var checkData: BrandData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // Widens the window's layout attributes to the display width and clears the horizontal
        // margin, so the bottom sheet spans the screen.
        val d: Display = window!!.windowManager.defaultDisplay
        val p: WindowManager.LayoutParams = window!!.attributes
        p.width = d.width
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }


    private fun initViews() {
        manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.recycleView.layoutManager = manager
        mBinding.recycleView.adapter = listAdapter
        listAdapter.setList(ArrayList(list))
        checkData = choiceData
        // Sets isCheck by comparing brandNo with the brand passed in, so every brand that shares
        // that brandNo is checked and all others are cleared.
        for (bean in listAdapter.data) {
            for (data in bean.list) {
                data.isCheck = data.brandNo == checkData?.brandNo
            }
        }
        listAdapter.notifyDataSetChanged()
    }


    private fun initListener() {
        mBinding.hintSideBar.setOnChooseLetterChangedListener(object : MySideBar.OnChooseLetterChangedListener {
            override fun onChooseLetter(s: String) {
                // A result of -1 means no group matches the letter, so nothing scrolls. Otherwise
                // the header count is added to turn a data index into a RecyclerView position:
                // with one header and a group at index 3, the list scrolls to position 4 with that
                // row at the top.
                val position = listAdapter.getFirstPositionByChar(s)
                if (position == -1) {
                    return
                }
                manager?.scrollToPositionWithOffset(position + listAdapter.headerLayoutCount, 0)
            }

            override fun onNoChooseLetter() {
            }
        })
        // Keeps the side bar letter in step with the first visible item
        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only on scroll state changes, not on every scrolled pixel. The side bar is
                // set only when the first visible position changes, and that position is used
                // directly as the data index.
                if (item != (manager?.findFirstVisibleItemPosition() ?: 0)) {
                    item = manager?.findFirstVisibleItemPosition() ?: 0
                    mBinding.hintSideBar.setChoice(listAdapter.data[item].tag)
                }
            }
        })
        listAdapter.setCallBack(object : AllBrandAdapter.CallBack {
            override fun checkItem(pos: Int, childPos: Int) {
                // Clears every flag in every group first, so exactly one brand stays checked. pos
                // picks the group and childPos picks the brand inside it.
                for (bean in listAdapter.data) {
                    for (data in bean.list) {
                        data.isCheck = false
                    }
                }
                listAdapter.data[pos].list[childPos].isCheck = true
                checkData = listAdapter.data[pos].list[childPos]
                listAdapter.notifyDataSetChanged()
            }
        })
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.tvInput.setOnClickListener {
            // Copies the selection into a local value so it can be smart-cast as non-null before
            // it is passed to the callback.
            val d = checkData
            if (d == null) {
                ToastUtils.showShort("请先选择品牌")
                return@setOnClickListener
            }
            callBack?.checkItem(d)
            dismiss()
        }
    }

    interface CallBack {
        fun checkItem(data: BrandData)
    }

    /**
     * Register this before confirm is tapped. With no callback, confirm only dismisses the dialog.
     */
    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }
}
