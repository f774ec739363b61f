/*
 * Floating live-stream badge, built on DraggableView, that opens a live page in PLVWebViewActivity
 * when tapped. Its state comes from setters: a view model for URL lookups, a FindLiveBean, or an
 * OpenCartBean that switches taps to cart mode. Cart mode takes priority over the find-live bean.
 * Lookups are observed with mContext cast to LifecycleOwner, so the context must be one. Closing
 * through the close icon records the stream id in preferences, hides the view, notifies the
 * OnClick callback and blocks later showView calls.
 */
package com.alnenex.lichi.view.itemView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.AsShardPreUtils
import com.alnenex.common.app.AppManager
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetFloatingWindowForLiveBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.bean.FindLiveBean
import com.alnenex.lichi.ui.web.PLVWebViewActivity
import com.alnenex.lichi.ui.web.bean.OpenCartBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class WidgetFloatingWindowForLive(mContext: Context, attrs: AttributeSet) :
    DraggableView(mContext, attrs) {
    private val mBinding: WidgetFloatingWindowForLiveBinding =
        WidgetFloatingWindowForLiveBinding.inflate(LayoutInflater.from(context), this, true)
    private var mMainViewModel: BaseGoodsViewModel? = null
    private var mFindLiveBean: FindLiveBean? = null
    private var mOpenCartBean: OpenCartBean? = null
    /**
     * Set only by setOpenCartBean and never cleared, so from then on every tap takes the cart
     * path.
     */
    private var isShowInCart: Boolean = false
    var mContext: Context = mContext
    /**
     * Latched by the close icon; once true, showView does nothing for this instance.
     */
    private var isClickCloseView: Boolean = false

    private var onClick: OnClick? = null

    init {
        initListener()
    }

    private fun initListener() {
        GlideUtils.loadGif(mContext, R.mipmap.ic_liveing, mBinding.ivImage)

        mBinding.ivClose.setOnClickFastListener {
            isClickCloseView = true
            mFindLiveBean?.run {
                // Stores channelId for polyv streams and courseId otherwise, under the
                // AS_CLOSE_LIVE_ID key.
                AsShardPreUtils.getInstant().setStrPreference(
                    "AS_CLOSE_LIVE_ID", if (isPolyv) channelId else courseId
                )
            }
            hide()
            onClick?.doClose()
        }
    }

    override fun doClick() {
        LogUtils.d(TAG, "click")
        // Taps that AntiShakeUtils rejects as repeats are dropped.
        if (AntiShakeUtils.isInvalidClick(this)) {
            return
        }

        if (isShowInCart) {
            // In cart mode a null cart bean or missing view model means the tap does nothing,
            // because the method returns below either way.
            mOpenCartBean?.run {
                mMainViewModel?.getLiveDetailsForPolyv(channelId)?.let {
                    // mContext must be a LifecycleOwner for this cast; the observer opens the page
                    // whenever a non-null result arrives.
                    it.observe(mContext as LifecycleOwner) { res ->
                        res?.run {
                            openLive(res.polyvLiveUrl)
                        }
                    }
                }
            }
            return
        }

        mFindLiveBean?.let {
            if (it.isPolyv) {
                // Polyv streams always look up the URL by channelId through the view model.
                mMainViewModel?.getLiveDetailsForPolyv(it.channelId)?.let {
                    it.observe(mContext as LifecycleOwner) { res ->
                        res?.run {
                            openLive(res.polyvLiveUrl)
                        }
                    }
                }
            } else {
                val liveUrl =
                    HomeConfigUtils.getInstance().homeConfigBean?.TALK_FUN_LIVE_URL
                // With no TALK_FUN_LIVE_URL configured, the URL comes from getLiveInfo. Otherwise
                // it is built locally, for example base + "?courseId=12&liveStatus=1".
                if (StringUtils.isEmpty(liveUrl)) {
                    mMainViewModel?.getLiveInfo(it.courseId, 1)?.let {
                        it.observe(mContext as LifecycleOwner) { res ->
                            res?.run {
                                res.liveUrl?.let { openLive(it) }
                            }
                        }
                    }
                } else {
                    openLive(liveUrl + "?courseId=${it.courseId}&liveStatus=${it.liveStatus}")
                }
            }
        } ?: let {
            // With no find-live bean set, a tap finishes the top activity held by AppManager.
            AppManager.getInstance().topActivity?.finish()
        }
    }

    private fun openLive(url: String) {
        LogUtils.d("hththhth", "url->$url")
        PLVWebViewActivity.startWebViewDemoActivity(mContext, url)
    }

    fun setMainViewModel(mainViewModel: BaseGoodsViewModel) {
        mMainViewModel = mainViewModel
    }

    fun setFindLiveBean(data: FindLiveBean) {
        mFindLiveBean = data
    }

    fun setOpenCartBean(data: OpenCartBean?) {
        mOpenCartBean = data
        // This enables cart mode even when data is null.
        isShowInCart = true
    }

    fun showView() {
        // A closed badge stays hidden; only show() called directly can bring it back.
        if (isClickCloseView) {
            return
        }
        show()
    }

    fun setOnClick(click: OnClick?) {
        onClick = click
    }

    interface OnClick {
        fun doClose()
    }

    companion object {
        const val TAG = "WidgetFloatingWindowForLive"
    }
}
