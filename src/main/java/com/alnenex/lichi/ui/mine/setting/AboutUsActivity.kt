/*
 * Shows the app version and opens web pages for the app's legal and descriptive documents.
 * initView fills the version label, and initListeners wires each row to WebActivity with a page
 * title and a URL from the WebUrlString singleton. The screen loads no data of its own. Other
 * screens open it through the companion startActivity.
 */
package com.alnenex.lichi.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.constant.WebUrlString
import com.alnenex.common.base.NewBaseActivity
import com.alnenex.lichi.databinding.ActivityAboutUsBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.web.WebActivity

class AboutUsActivity : NewBaseActivity<ActivityAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The installed version name gets a V prefix, so 1.2.0 is shown as V1.2.0.
        mBinding.tvVersionName.text = "V${AppUtils.getAppVersionName()}"
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
        //用户协议
        mBinding.llServiceAgreement.setOnClickFastListener {
            // The title shown by WebActivity comes first, then the URL, which is read from the
            // singleton on each click rather than cached when the screen opens.
            WebActivity.startActivity(mContext, "用户协议", WebUrlString.getInstance().USER_AGREEMENT)
        }
        //隐私政策
        mBinding.llYszc.setOnClickFastListener {
            WebActivity.startActivity(mContext, "隐私政策", WebUrlString.getInstance().FILE_POLICY)
        }
        //法律声明
        mBinding.llFlsm.setOnClickFastListener {
            WebActivity.startActivity(mContext, "法律声明", WebUrlString.getInstance().FILE_STATE)
        }
        //充值协议
        mBinding.llCzxy.setOnClickFastListener {
            WebActivity.startActivity(
                mContext,
                "充值协议",
                WebUrlString.getInstance().AGREEMENT_TOPUP
            )
        }
        //功能介绍
        mBinding.llFunctionIntroduction.setOnClickFastListener {
            WebActivity.startActivity(
                mContext,
                "功能介绍",
                WebUrlString.getInstance().VERSION_DESC
            )
        }
    }

    /**
     * Left empty because the page is static and fetches nothing.
     */
    override fun initData(isLoadShow: Boolean) {
    }

    companion object {
        /**
         * Needs no extras, so any Context can open it, though a non-activity context would need a
         * new-task flag.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

}
