/*
 * Shows three on/off switches for push notifications, personalized recommendations and
 * personalized ads, and keeps each switch's state in shared preferences under its own key.
 * initView reads each key with a default of true and sets the matching switch. initListeners then
 * gives every switch a listener that sets the new state, shows a toast and writes the value back
 * under the same key. The preference keys are the state shared with other code, so any reader of
 * these settings must use the same strings and the same true default. setStatusBar gives a white
 * status bar with dark icons and a black navigation bar.
 */
package com.alnenex.lichi.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ch.ielse.view.SwitchView

import com.example.module_core.utils.AsShardPreUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityPushSettingBinding
import com.alnenex.lichi.extension.setOnClickFastListener

import com.blankj.utilcode.util.ToastUtils

/**
 * description: 推送设置页面
 */
class PushSettingActivity : NewBaseActivity<ActivityPushSettingBinding>() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, PushSettingActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // With a default of true, every switch shows as on until the user has turned it off at
        // least once.
        val status = AsShardPreUtils.getInstant()
            .getBoolPreferenceByParamName("as_push_switch_status", true)
        mBinding.switchView.isOpened = status

        val personalizedStatus = AsShardPreUtils.getInstant()
            .getBoolPreferenceByParamName("as_push_switch_status_personalized", true)
        mBinding.switchViewPersonalized.isOpened = personalizedStatus

        val advertisingStatus = AsShardPreUtils.getInstant()
            .getBoolPreferenceByParamName("as_push_switch_status_advertising", true)
        mBinding.switchViewAdvertising.isOpened = advertisingStatus
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }

        // The callback calls toggleSwitch itself before saving, so a single tap updates both the
        // shown state and the stored value.
        mBinding.switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                ToastUtils.showShort("推送通知已开启")
                AsShardPreUtils.getInstant()
                    .setBoolPreference("as_push_switch_status", true)
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                ToastUtils.showShort("推送通知已关闭")
                AsShardPreUtils.getInstant()
                    .setBoolPreference("as_push_switch_status", false)
            }
        })

        // Same pattern as above, using the personalized-recommendation key.
        mBinding.switchViewPersonalized.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                ToastUtils.showShort("个性化推荐已开启")
                AsShardPreUtils.getInstant()
                    .setBoolPreference("as_push_switch_status_personalized", true)
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                ToastUtils.showShort("个性化推荐已关闭")
                AsShardPreUtils.getInstant()
                    .setBoolPreference("as_push_switch_status_personalized", false)
            }
        })

        // Same again for the advertising key; the three listeners differ only in their toast text
        // and preference key.
        mBinding.switchViewAdvertising.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                ToastUtils.showShort("个性化广告已开启")
                AsShardPreUtils.getInstant()
                    .setBoolPreference("as_push_switch_status_advertising", true)
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                ToastUtils.showShort("个性化广告已关闭")
                AsShardPreUtils.getInstant()
                    .setBoolPreference("as_push_switch_status_advertising", false)
            }
        })
    }

    /**
     * fitsSystemWindows(true) keeps the layout from drawing under the white status bar, since
     * fullScreen is off.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false) //全面屏手机全屏操作
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initData(isLoadShow: Boolean) {

    }

}
