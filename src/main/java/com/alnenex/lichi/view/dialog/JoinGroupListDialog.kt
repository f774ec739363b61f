/*
 * Shows a centered dialog that lists group-buy entries in a RecyclerView and hands the entry the
 * user picks back to a caller. During onCreate, the list given to the constructor is loaded into a
 * lazily created adapter. Tapping a row's join button reports that row's bean through the
 * registered CallBack and then closes the dialog. The close icon only dismisses.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.adapter.JoinGroupListAdapter
import com.alnenex.lichi.ui.goods.bean.GroupListBean

/**
 *@description：参与拼团列表 Dialog
 */
class JoinGroupListDialog(var mContext: Context, var list: MutableList<GroupListBean>?) : AlertDialog(mContext) {
    /**
     * Stays null until setCallBack is called; with no callback, a tap on a join button still
     * closes the dialog.
     */
    private var lsn : CallBack? = null
    private val listAdapter by lazy { JoinGroupListAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_join_group_list)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.dialog_anim)

        val dm: Display = window!!.windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = dm.width
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<RecyclerView>(R.id.recycleView)!!.layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycleView)!!.adapter = listAdapter
        // Loads the constructor's list into the adapter, passing a null list through as is.
        listAdapter.setNewData(list)
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener{
            dismiss()
        }

        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = listAdapter.data[position]
            // The bean comes from the adapter's own data at the tapped row's position. Only clicks
            // on the join button act; other child view ids are ignored.
            when (view.id) {
                R.id.tvJoinGroup -> {//参与拼团
                    lsn?.onClick(bean)
                    dismiss()
                }
            }
        }
    }

    interface CallBack{
        fun onClick(checkData: GroupListBean)
    }

    /**
     * The listener is read at click time, so this works before or after show; passing null stops
     * the report.
     */
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
