/*
 * Shows chat history as a full-screen dialog sliding in from the left. Entries are grouped by
 * label, and the entry whose token equals nowChatToken is highlighted. Every user action goes out
 * through doSame with an action code: 1 opens an entry, 0 asks to delete one, and 2 with an empty
 * token asks for a new chat. The dialog never removes an entry by itself on delete; the caller
 * must call deleteOne afterwards, which drops the matching row and refreshes the list.
 */
package com.alnenex.lichi.ui.ai.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogAiLeftBarBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.ai.bean.AiChatInfoListBean
import com.alnenex.lichi.view.pop.EditInvoicePopupWindow

/**
 * The list passed in is changed in place, because initViews rewrites each entry's isCheck flag.
 */
class AiLeftBarDialog(
    var mContext: Context,
    var list: ArrayList<AiChatInfoListBean>,
    var nowChatToken: String,
    var doSame: (String, Int) -> Unit

) : AlertDialog(mContext) {

    /**
     * Inflated with a null parent when the dialog is constructed, so onCreate can set it as
     * content straight away.
     */
    private val mBinding = DialogAiLeftBarBinding.inflate(
        LayoutInflater.from(mContext), null, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        setCanceledOnTouchOutside(true)
        with(window!!) {
            setWindowAnimations(R.style.dialog_left_anim)
            setBackgroundDrawable(ColorDrawable(0))
            // Clearing this flag lets the soft keyboard appear for this dialog's window.
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            setGravity(Gravity.TOP)
            val params = attributes
            params.width = ScreenUtils.getScreenWidth()
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            // Together with the transparent status bar colour, these flags let the panel draw
            // behind the status bar, from the very top of the screen.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            params.horizontalMargin = 0F
            params.x = 0
            params.y = 0
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            statusBarColor = Color.TRANSPARENT
        }
        initViews()
        initListener()

    }

    private fun initViews() {
        mBinding.recyclerViewChat.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewChat.adapter = mChatHisAdapter
        // An entry is checked only if its token is non-empty and equal to nowChatToken. For
        // example, with nowChatToken "" nothing is marked, because empty tokens are excluded
        // first.
        list.forEach {
            it.isCheck =
                !StringUtils.isEmpty(it.chatToken) && it.chatToken == nowChatToken
        }
        mChatHisAdapter.setList(list)
        mChatHisAdapter.setOnItemClickListener { _, _, position ->
            val chatToken = mChatHisAdapter.getItem(position).chatToken
            // Rows with a null token, such as group-title rows, do nothing when clicked.
            chatToken?.let {
                doSame(chatToken, 1)
            }
        }
    }

    /**
     * Matches the first entry with an equal token. The list is refreshed and the success toast is
     * shown even when no entry matched.
     */
    fun deleteOne(chatToken: String) {
        val firstOrNull = mChatHisAdapter.data.firstOrNull { it.chatToken == chatToken }
        if (firstOrNull != null) {
            mChatHisAdapter.remove(firstOrNull)
        }
        mChatHisAdapter.notifyDataSetChanged()
        ToastUtils.showShort("删除成功")
    }

    private val mChatHisAdapter =
        object : BaseQuickAdapter<AiChatInfoListBean, BaseViewHolder>(R.layout.item_chat_his) {
            override fun convert(holder: BaseViewHolder, item: AiChatInfoListBean) {
                val tvSix = holder.getView<TextView>(R.id.tvSix)
                // The group title is shown only on the first row of each run of equal labels. For
                // labels A, A, B, titles appear at positions 0 and 2. This relies on the list
                // already being ordered by group.
                if (holder.layoutPosition != 0 && item.label == getItem(holder.layoutPosition - 1).label) {
                    tvSix.hide()
                } else {
                    tvSix.show()
                    tvSix.text = item.label
                }
                val llContent = holder.getView<LinearLayout>(R.id.llContent)
                //没有chatToken和id的条目只显示分组标题
                if (StringUtils.isEmpty(item.chatToken) && StringUtils.isEmpty(item.id)) {
                    llContent.hide()
                } else {
                    llContent.show()
                    //item选中，颜色变化
                    llContent.setBackgroundColor(ContextCompat.getColor(
                        mContext,
                        if (item.isCheck) R.color.color_fff8f2 else R.color.white
                    ))
                    holder.getView<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(
                        mContext, if (item.isCheck) R.color.color_FF3300 else R.color.color_333333))
                    holder.setText(R.id.tvTitle, item.content)
                    val ivMore = holder.getView<ImageView>(R.id.ivMore)
                    // The current chat's row has no more button, so it cannot be deleted from this
                    // dialog.
                    if (item.isCheck) {
                        ivMore.hide()
                    } else {
                        ivMore.show()
                    }
                    // A new popup is built on every tap. Choice 0 requests deletion, and any
                    // choice closes the popup.
                    ivMore.setOnClickFastListener {
                        val editDivoicePopupWindow = EditInvoicePopupWindow(context, "删除", "", "")
                        editDivoicePopupWindow.showDown(ivMore)
                        editDivoicePopupWindow.setOnClick(object : EditInvoicePopupWindow.OnClick {
                            override fun check(pos: Int) {
                                if (pos == 0) {
                                    LogUtils.d(TAG, "删除")
                                    val chatToken = item.chatToken
                                    chatToken?.let {
                                        // This only asks the caller to delete the chat; the row
                                        // stays until deleteOne is called.
                                        doSame(chatToken, 0)
                                    }
                                }
                                editDivoicePopupWindow.dismiss()
                            }
                        })
                    }
                }

            }
        }

    private fun initListener() {
        mBinding.ivClose.setOnClickFastListener { dismiss() }
        // A no-op listener makes the panel handle its own taps, while taps on ll close the dialog.
        mBinding.llContent.setOnClickFastListener { }
        mBinding.ll.setOnClickFastListener { dismiss() }
        mBinding.tvNewChat.setOnClickFastListener {
            // An empty token with code 2 asks the caller to start a new chat; the dialog itself
            // stays open.
            doSame("", 2)
        }
    }

    companion object {
        const val TAG = "AiLeftBarDialog"
    }
}
