/*
 * Shows a bottom-anchored, full-width dialog for picking a single entry from a flat, nullable
 * list, with an optional title. The starting pick comes from choiceData and is matched by id. Taps
 * move the pick in checkData, and confirm hands it to the CallBack and then dismisses. As in the
 * brand dialog, initViews runs before initListener inside onCreate.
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
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogChoiceBrandTypeBinding
import com.alnenex.lichi.view.dialog.adapter.ChoiceBrandTypeAdapter
import com.alnenex.lichi.view.dialog.bean.ChoiceBrandBean

/**
 * An empty title keeps whatever title text the layout already has.
 */
class ChoiceBrandTypeDialog(
    var mContext: Context,
    var list: List<ChoiceBrandBean>,
    var choiceData: ChoiceBrandBean?,
    var title: String = ""
) : AlertDialog(mContext) {
    private val mBinding: DialogChoiceBrandTypeBinding by lazy {
        DialogChoiceBrandTypeBinding.inflate(LayoutInflater.from(mContext), null, false)
    }
    private val listAdapter: ChoiceBrandTypeAdapter by lazy {
        ChoiceBrandTypeAdapter()
    }
    private var manager: LinearLayoutManager? = null
    private var callBack: CallBack? = null
    /**
     * The entry that is selected right now. While it is null, confirm shows a toast and stays
     * open.
     */
    private var checkData: ChoiceBrandBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val d: Display = window!!.windowManager.defaultDisplay
        val p: WindowManager.LayoutParams = window!!.attributes
        p.width = d.width
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }


    private fun initViews() {
        if(!StringUtils.isEmpty(title)){
            mBinding.tvTitle.text = title
        }
        manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.recycleView.layoutManager = manager
        mBinding.recycleView.adapter = listAdapter
        listAdapter.setList(ArrayList(list))
        checkData = choiceData
        // Null entries are skipped. Each remaining entry is checked only if its id equals
        // choiceData's id, so several entries can end up checked when ids repeat.
        for (bean in listAdapter.data) {
            if (bean == null) {
                continue
            }
            bean.isCheck = bean.id == checkData?.id
        }
        listAdapter.notifyDataSetChanged()
    }


    private fun initListener() {
        // The adapter position is used as the data index. All flags are cleared before the tapped
        // entry is marked, so at most one entry stays checked.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in listAdapter.data) {
                if (bean == null) {
                    continue
                }
                bean.isCheck = false
            }
            checkData = listAdapter.data[position]
            // Entries can be null. Tapping a null entry sets checkData to null, and then confirm
            // refuses to close until another entry is picked.
            listAdapter.data[position]?.isCheck = true
            listAdapter.notifyDataSetChanged()
        }
        mBinding.ivClose.setOnClickListener { dismiss() }
        // The selection is delivered only here. The close icon and dismissing from code return
        // nothing to the callback.
        mBinding.tvInput.setOnClickListener {
            val d = checkData
            if (d == null) {
                ToastUtils.showShort("请先选择")
                return@setOnClickListener
            }
            callBack?.checkItem(d)
            dismiss()
        }
    }

    interface CallBack {
        fun checkItem(data: ChoiceBrandBean)
    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }
}
