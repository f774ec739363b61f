/*
 * Shows a read-only list of question-and-answer entries for one product SKU, together with that
 * SKU's image, name and answer count. The companion startActivity packs the list, image path and
 * SKU name into intent extras. initIntentData copies them into fields, and initView then binds
 * those fields to the views and the adapter, so it relies on initIntentData being called first.
 * Nothing is loaded through the view model, since initData is empty.
 */
package com.alnenex.lichi.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityGoodsDetailsQuestionListBinding
import com.alnenex.lichi.ui.goods.adapter.QuestionListAdapter
import com.alnenex.lichi.ui.goods.bean.QuestionQABean
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsQuestionListViewModel

class GoodsDetailsQuestionListActivity: NewBaseVMActivity<GoodsDetailsQuestionListViewModel, ActivityGoodsDetailsQuestionListBinding>() {
    /**
     * Filled once from the "data" extra and handed to the adapter; its size is also the count
     * shown in tvNum.
     */
    private val questionList = ArrayList<QuestionQABean>()
    private var imgPath = ""
    private var productSkuName = ""
    private val quickAdapter by lazy { QuestionListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        GlideUtils.loadImage(mContext,imgPath,mBinding.ivImage)
        mBinding.tvSkuTitle.text = productSkuName
        // Built from the list size, so three entries give "共3个回答".
        mBinding.tvNum.text = "共" + questionList.size + "个回答"
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = quickAdapter

        // The same list object filled in initIntentData is given to the adapter, so no copy is
        // made here.
        quickAdapter.setList(questionList)
    }

    override fun initData(isLoadShow: Boolean) {

    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initIntentData() {
        // The unchecked cast expects the ArrayList that startActivity puts under "data"; a missing
        // extra fails the non-null cast and throws.
        questionList.addAll(intent.getSerializableExtra("data") as ArrayList<QuestionQABean>)
        // A missing extra falls back to an empty string, so the image load and title always get a
        // non-null value.
        imgPath = intent.getStringExtra("imgPath")?:""
        productSkuName = intent.getStringExtra("productSkuName")?:""

    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色
            .fitsSystemWindows(true)
            .fullScreen(false)//有导航栏的情况下,为true是全屏,会把导航栏覆盖掉,为false不是全屏
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_details_question_list
    }

    companion object {
        fun startActivity(context: Context, questionList: ArrayList<QuestionQABean>,
        imgPath: String,
        productSkuName: String) {
            val intent = Intent(context, GoodsDetailsQuestionListActivity::class.java)
            // Passed as a Serializable extra, so every QuestionQABean in the list has to be
            // serializable for the intent to be written.
            intent.putExtra("data", questionList)
            intent.putExtra("imgPath", imgPath)
            intent.putExtra("productSkuName", productSkuName)
            context.startActivity(intent)

        }
    }

}
