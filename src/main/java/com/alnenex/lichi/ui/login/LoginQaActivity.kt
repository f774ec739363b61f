/*
 * Shows a fixed list of login questions and answers, with a back button and no view model.
 * initView attaches the adapter to the RecyclerView, adds ten question-and-answer pairs to
 * questionList, and then passes the whole list to the adapter. initData is empty, and
 * initListeners only wires the back arrow to finish. setStatusBar sets a white status bar with
 * dark icons and a black navigation bar.
 */
package com.alnenex.lichi.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.base.NoViewModel
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityLoginQaBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.adapter.QuestionListAdapter
import com.alnenex.lichi.ui.goods.bean.QuestionQABean

class LoginQaActivity : NewBaseVMActivity<NoViewModel, ActivityLoginQaBinding>() {


    companion object {
        /**
         * Launches the screen with a bare intent and no extras, since the page content needs no
         * input.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, LoginQaActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Backs the adapter; entries are appended only in initView, in the order they are shown.
     */
    private val questionList = ArrayList<QuestionQABean>()
    /**
     * Created on first access, which is the first line of initView.
     */
    private val quickAdapter by lazy { QuestionListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is attached while still empty; its rows come from the setList call at the
        // end of initView.
        mBinding.recyclerView.adapter = quickAdapter
        questionList.add(
            QuestionQABean(
                "手机号已经注册为什么登录提示该手机号尚未注册？",
                "上海佳悦和北京佳悦账号信息不互通请选择对应地区进行注册并登录。如您之前是在上海佳悦注册，需要在登录界面或者首页切换至上海佳悦商城进行登录。"
            )
        )
        questionList.add(
            QuestionQABean(
                "为什么反复登录？",
                "每次切换商城需要重新登录。"
            )
        )
        questionList.add(
            QuestionQABean(
                "如何进行切换区域？",
                "可根据您的所在地，在佳悦APP首页的左上角或登录界面进行切换。"
            )
        )
        questionList.add(
            QuestionQABean(
                "为什么选择上海佳悦商城切换至北京佳悦需要重新登录？",
                "可根据您的所在地，在佳悦APP首页的左上角或登录界面进行切换。"
            )
        )
        questionList.add(
            QuestionQABean(
                "各地商城有什么区别？",
                "服务商城不同。账户优惠券、佳悦币、发货地等信息不互通。"
            )
        )
        questionList.add(
            QuestionQABean(
                "如何联系上海商城的客服？",
                "APP首页左上角可切换至上海佳悦商城后发起客服咨询。"
            )
        )
        questionList.add(
            QuestionQABean(
                "如何定位区域的？",
                "新用户首次登录，根据您所在地进行定位。"
            )
        )
        questionList.add(
            QuestionQABean(
                "同一个手机号可以多地注册吗？",
                "账户信息不互通，同一手机号可多地注册，满足条件可以参与各地不同的活动。"
            )
        )
        questionList.add(
            QuestionQABean(
                "我之前的订单不见了？",
                "账户信息不互通，请选择之前订单发出的定位地区进行登录或联系我们的客服。"
            )
        )
        questionList.add(
            QuestionQABean(
                "我之前的佳悦币或优惠券不见了？",
                "账户信息不互通，请选择之前订单发出的定位地区进行登录或联系我们的客服。"
            )
        )


        // Hands the adapter all ten entries at once, after the last one is added.
        quickAdapter.setList(questionList)
    }

    /**
     * Empty because nothing is loaded; every question is fixed in initView.
     */
    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        // The back arrow in the title bar closes only this screen.
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
    }

    override fun setStatusBar() {
        // fitsSystemWindows(true) with fullScreen(false) keeps the layout below the status bar
        // instead of drawing behind it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)//状态栏颜色
            .statusBarDarkFont(true)//状态栏字体为深色
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun getLayoutId() = R.layout.activity_login_qa

}
