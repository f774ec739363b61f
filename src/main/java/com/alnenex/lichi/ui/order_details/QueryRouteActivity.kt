/*
 * Shows the delivery route for one order: the recipient's address, name and phone from the
 * launching intent, then a timeline of route events for one package. initIntentData fills the
 * fields, initView wires three lists, and initData asks the view model for the order's packages.
 * With no package list it queries the route without mail details (getOneOrderData); otherwise it
 * picks a package and calls getOrderData. Two package pickers, a horizontal strip and a
 * four-column grid, keep their isCheck flags in step by matching mailno, and every selection
 * reloads the timeline.
 */
package com.alnenex.lichi.ui.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.utils.ListUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityQueryRouteBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.order_details.adapter.RoutePackageTitleAdapter
import com.alnenex.lichi.ui.order_details.bean.OrderRoutePackageData
import com.alnenex.lichi.ui.order_details.bean.QueryRouteData
import com.alnenex.lichi.ui.order_details.viewModel.QueryRouteViewModel

class QueryRouteActivity : NewBaseVMActivity<QueryRouteViewModel, ActivityQueryRouteBinding>() {

    /**
     * Recipient details and preferred tracking number from the intent extras; each stays null when
     * its extra is absent.
     */
    private var recAddr: String? = null
    private var recName: String? = null
    private var recTel: String? = null
    /**
     * Used only to preselect the package whose mailno equals it when the order has several
     * packages.
     */
    private var trackNumber: String? = null
    /**
     * Falls back to "" when the extra is missing, so queries always get a non-null id.
     */
    private var orderId:String = ""
    private val mPackageAdapter = RoutePackageTitleAdapter()

    /**
     * Grid of all packages, opened from llMoreRouteOpen. Each cell is labelled by its 1-based
     * position, so position 0 reads "包裹1". The checked cell gets the highlight colour and
     * background.
     */
    private val mMorePackageAdapter: BaseQuickAdapter<OrderRoutePackageData, BaseViewHolder> =
        object : BaseQuickAdapter<OrderRoutePackageData, BaseViewHolder>(R.layout.item_more_package_route,null) {
            override fun convert(holder: BaseViewHolder, item: OrderRoutePackageData) {
                val tvText = holder.getView<TextView>(R.id.tvText)
                tvText.text = "包裹${holder.layoutPosition + 1}"
                tvText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isCheck) R.color.color_FF3300 else R.color.color_666666
                    )
                )
                tvText.setBackgroundResource(if (item.isCheck) R.drawable.shape_g_ff5500_l_fef5f1_45 else R.drawable.shape_g_f5f5f5_45)
            }
        }

    /**
     * Route event timeline. Row 0 is emphasised with darker content text and the "_s" icon
     * variants. Later rows use lighter text and the "_n" variants.
     */
    val listAdapter: BaseQuickAdapter<QueryRouteData, BaseViewHolder> =
        object : BaseQuickAdapter<QueryRouteData, BaseViewHolder>(R.layout.item_query_route,null) {
            override fun convert(holder: BaseViewHolder, item: QueryRouteData) {
                val view_tag = holder.getView<ImageView>(R.id.view_tag)
                val view_tag_middle = holder.getView<View>(R.id.view_tag_middle)
                val view_line_top = holder.getView<View>(R.id.view_line_top)
                val tvStatus = holder.getView<TextView>(R.id.tvStatus)
                val tvTime = holder.getView<TextView>(R.id.tvTime)
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                hide(view_tag)
                hide(view_tag_middle)
                hide(tvStatus)
                if (holder.layoutPosition == 0) {
                    tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                } else {
                    tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                }
                // Consecutive events with the same opCode collapse: only the first of a run shows
                // the large icon and status title, and the rest show the small middle marker. For
                // opCodes [110, 110, 120], row 0 shows an icon, row 1 the marker and row 2 an
                // icon.
                if (holder.layoutPosition != 0 && item.opCode == data[holder.layoutPosition - 1].opCode){
                    show(view_tag_middle)
                }else{
                    show(view_tag)
                    show(tvStatus)
                    // Each known opCode picks its own icon pair. 130 always uses the "_s" icon
                    // whatever its position, and any unlisted code reuses the 110 icons.
                    when (item.opCode) {
                        10 -> {
                            view_tag.setImageResource(if (holder.layoutPosition == 0) R.mipmap.icon_kdxx_xd_s else R.mipmap.icon_kdxx_xd_n)
                            tvStatus.text = item.opeTitle
                        }

                        20 -> {
                            view_tag.setImageResource(if (holder.layoutPosition == 0) R.mipmap.icon_kdxx_ckcl_s else R.mipmap.icon_kdxx_ckcl_n)
                            tvStatus.text = item.opeTitle
                        }

                        110 -> {
                            view_tag.setImageResource(if (holder.layoutPosition == 0) R.mipmap.icon_kdxx_ysz_s else R.mipmap.icon_kdxx_ysz_n)
                            tvStatus.text = item.opeTitle
                        }

                        120 -> {
                            view_tag.setImageResource(if (holder.layoutPosition == 0) R.mipmap.icon_kdxx_dqj_s else R.mipmap.icon_kdxx_dqj_n)
                            tvStatus.text = item.opeTitle
                        }

                        90 -> {
                            view_tag.setImageResource(if (holder.layoutPosition == 0) R.mipmap.icon_kdxx_yrj_s else R.mipmap.icon_kdxx_yrj_n)
                            tvStatus.text = item.opeTitle
                        }

                        130 -> {
                            view_tag.setImageResource(R.mipmap.icon_kdxx_yqs_s)
                            tvStatus.text = item.opeTitle
                        }

                        else -> {
                            view_tag.setImageResource(if (holder.layoutPosition == 0) R.mipmap.icon_kdxx_ysz_s else R.mipmap.icon_kdxx_ysz_n)
                            tvStatus.text = item.opeTitle
                        }
                    }
                }
                // The connecting line is hidden on the last row so it does not run past the final
                // event.
                show(view_line_top)
                if (holder.layoutPosition == data.size - 1) {
                    hide(view_line_top)
                }
                tvTime.text = item.acceptTime
                tvContent.text = item.remark
            }
        }

    /**
     * Reads recAddr, recName and recTel, so initIntentData must already have run.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        mBinding.tvAAddress.text = recAddr
        mBinding.tvAName.text = recName
        mBinding.tvAPhone.text = recTel

        // Horizontal package strip; initData reveals its container only when there are two or more
        // packages.
        mBinding.recyclerViewPage.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewPage.adapter = mPackageAdapter

        mBinding.recyclerViewAllRoute.layoutManager = GridLayoutManager(mContext, 4)
        mBinding.recyclerViewAllRoute.adapter = mMorePackageAdapter
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
        // Tapping a strip item that is already selected does nothing. Otherwise only that item is
        // marked checked, the grid is marked to match by mailno, and the timeline reloads for its
        // package.
        mPackageAdapter.setOnItemClickListener { adapter, view, position ->
            val item: OrderRoutePackageData = mPackageAdapter.getItem(position)
            if (item.isCheck) return@setOnItemClickListener
            mPackageAdapter.data.forEach {
                it.isCheck = false
            }
            item.isCheck = true
            mMorePackageAdapter.data.forEach {
                it.isCheck = it.mailno == item.mailno
            }
            mMorePackageAdapter.notifyDataSetChanged()
            mPackageAdapter.notifyDataSetChanged()
            getOrderData(item.mailName, item.mailno)
        }

        // Grid selection mirrors strip selection, and it also scrolls the strip and closes the
        // grid panel.
        mMorePackageAdapter.setOnItemClickListener { adapter, view, position ->

            val item: OrderRoutePackageData = mMorePackageAdapter.getItem(position)
            if (item.isCheck) return@setOnItemClickListener
            mMorePackageAdapter.data.forEach {
                it.isCheck = false
            }
            item.isCheck = true
            mMorePackageAdapter.notifyDataSetChanged()

            mPackageAdapter.data.forEach {
                it.isCheck = it.mailno == item.mailno
            }
            mPackageAdapter.notifyDataSetChanged()
            // Posted so the scroll runs after the strip handles notifyDataSetChanged. The grid
            // position is reused because both adapters were filled from the same list in the same
            // order.
            mBinding.recyclerViewPage.post {
                mBinding.recyclerViewPage.scrollToPosition(position)
            }

            hide(mBinding.llAllRoute)
            getOrderData(item.mailName, item.mailno)
        }

        mBinding.llMoreRouteOpen.setOnClickFastListener {
            show(mBinding.llAllRoute)
        }

        mBinding.llHide.setOnClickFastListener {
            hide(mBinding.llAllRoute)
        }
    }

    /**
     * Chooses the path by package count. A null or empty list hides the strip and uses
     * getOneOrderData. One package hides the strip and loads it directly. Two or more show the
     * strip and preselect a package.
     */
    override fun initData(isLoadShow: Boolean) {

         viewModel.getPackageList(orderId).observe(mContext as LifecycleOwner){
                 if (it?.routeResponseList != null) {
                     if (it.routeResponseList!!.isEmpty()){
                         hide(mBinding.llMoreRoute)

                         getOneOrderData()
                     }else{
                         if (it.routeResponseList!!.size != 1){
                             show(mBinding.llcontent)
                             show(mBinding.llMoreRoute)
                             val element =
                                 it.routeResponseList!!.firstOrNull { it.mailno == trackNumber }
                                     ?: it.routeResponseList!![0]
                             // Set before setList so the first bind already shows the highlight.
                             element.isCheck = true
                             mPackageAdapter.setList(it.routeResponseList!!)
                             // Label such as "5个包裹：" for five packages.
                             mBinding.tvPackageNum.text = it.routeResponseList!!.size.toString() + "个包裹："
                             getOrderData(element.mailName, element.mailno)
                             // The grid opener appears only above three packages. For example, 4
                             // packages show it and 3 do not.
                             mBinding.llMoreRouteOpen.isShow(it.routeResponseList!!.size > 3)
                             mMorePackageAdapter.setList(it.routeResponseList!!)
                         }else{
                             show(mBinding.llcontent)
                             hide(mBinding.llMoreRoute)
                             it.routeResponseList!![0].apply {
                                 getOrderData(mailName,mailno)
                             }
                         }
                     }

                     } else{
                         hide(mBinding.llMoreRoute)

                         getOneOrderData()
                     }


         }

    }

    /**
     * Queries the route with empty mail name and number. Unlike getOrderData, it also chooses
     * between content and empty view: a null response shows llEmptyView.
     */
    private fun getOneOrderData() {
        viewModel.orderQueryRoute(orderId, "", "").observe(mContext as LifecycleOwner){
            it?.data()?.apply {
                // The tracking header block is shown only when the response carries a mail number.
                if (StringUtils.isEmpty(mailno)){
                    hide(mBinding.llDsfContent)
                }else{
                    show(mBinding.llDsfContent)
                }
                mBinding.tvDsfTitle.text = "$mailName / $mailno"

                // Re-registered on every response, so the copy button copies the number from the
                // latest response.
                mBinding.tvCopyNo.setOnClickFastListener {
                    AppUtils.copyToClipboard(mailno)
                    ToastUtils.showShort("复制成功")
                }

                // Routes pass through ListUtils.reverseList before display; the adapter emphasises
                // whatever lands at position 0.
                listAdapter.setList(ListUtils.reverseList(routes))
                // Null routes count as zero and show the empty view.
                if ((routes?.size ?: 0) == 0){
                    show(mBinding.llEmptyView)
                }else{
                    show(mBinding.llcontent)
                }
            }?:
            show(mBinding.llEmptyView)


        }
    }
    /**
     * Loads the timeline for one package. Null name or number is sent as "". It updates the
     * header, copy action and list, but leaves the empty view untouched.
     */
    private fun getOrderData(mailName:String?,mailno: String?) {
        viewModel.orderQueryRoute(orderId, mailName ?: "", mailno ?: "").observe(mContext as LifecycleOwner){
            it?.data()?.apply {
                if (StringUtils.isEmpty(mailno)){
                    hide(mBinding.llDsfContent)
                }else{
                    show(mBinding.llDsfContent)
                }
                mBinding.tvDsfTitle.text = "$mailName / $mailno"

                mBinding.tvCopyNo.setOnClickFastListener {
                    AppUtils.copyToClipboard(mailno)
                    ToastUtils.showShort("复制成功")
                }

                listAdapter.setList(ListUtils.reverseList(routes))
            }

        }
    }

    /**
     * Keys must match those written by startActivity in the companion.
     */
    override fun initIntentData() {
        orderId = intent.getStringExtra("orderId")?: ""
        recAddr = intent.getStringExtra("recAddr")
        recName = intent.getStringExtra("recName")
        recTel = intent.getStringExtra("recTel")
        trackNumber = intent.getStringExtra("trackNumber")
    }

    companion object {
        /**
         * Entry point for opening this screen. It puts every argument in as an extra under the
         * keys initIntentData reads, then starts the activity from the given context.
         */
        fun startActivity(context: Context,orderId:String,recAddr: String,recName: String,recTel: String,trackNumber: String) {
            val intent = Intent(context, QueryRouteActivity::class.java)
            intent.putExtra("orderId",orderId)
            intent.putExtra("recAddr",recAddr)
            intent.putExtra("recName",recName)
            intent.putExtra("recTel",recTel)
            intent.putExtra("trackNumber",trackNumber)
            context.startActivity(intent)
        }
    }

}
