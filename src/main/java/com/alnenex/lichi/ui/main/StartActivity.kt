/*
 * Runs the app's launch screen and decides where the user goes next. If MainActivity is already
 * open, it only forwards any deep-link URI and closes. Otherwise it shows a user agreement dialog
 * on first launch; after agreement, or on later launches, requestAppPermissions records the device
 * id and cached location, sets up the SDKs and image loaders, loads the cached user and asks the
 * view model for config. A message with code 0 then drives handleEvent, which stores the home
 * config and, for returning users, may show a timed splash advertisement before moving on. The
 * fallback runnable and the TimeCount timer are shared state that the skip, click, load and
 * onDestroy paths all cancel or replace.
 */
package com.alnenex.lichi.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import coil.Coil
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.BaseApplication
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.event.Message
import com.alnenex.common.utils.FileUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityStartBinding
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.customservice.CustomerServiceHelper
import com.alnenex.lichi.push.PushHelper
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.main.bean.StartPageEnablePageBean
import com.alnenex.lichi.ui.main.viewModel.StartViewModel
import com.alnenex.lichi.ui.service.bean.PushMessageBean
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.UserAgreementDialog
import com.qiyukf.unicorn.api.Unicorn
import android.graphics.Bitmap

/**
 * 启动页面
 */
class StartActivity : NewBaseVMActivity<StartViewModel, ActivityStartBinding>() {

    companion object {
        const val TAG = "StartActivityTAG"
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, StartActivity::class.java))
        }
    }

    /**
     * True when an earlier launch saved "as_first_open_app" by confirming the agreement. It is
     * read once in initView and not updated by onConfirm, so a first session never shows the
     * advertisement, and onNewIntent does not jump during it.
     */
    private var isNotFirstOpenApp = false
    /**
     * Lazy, so the jump manager is only built when the advertisement is clicked.
     */
    private val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    override fun setStatusBar() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // More than one tracked activity plus an existing MainActivity means the app is already
        // running. This instance then only hands on a deep link, if there is one, and closes
        // without running any startup setup.
        if (AppManager.getInstance()
                .getActivitySize() > 1 && AppManager.getInstance()
                .isHaveSomeActivity(MainActivity::class.java)
        ) {
            //推送与联接进入时，页面可能被打开过
            if (intent.data != null) {
                initSchemeData()
            }
            finish()
        } else {
            //是否是第一次打开app
            isNotFirstOpenApp = AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_first_open_app")
            //放入主线程消息队列中执行
            MyApp.handler.post {
                showUserAgreement()
            }
        }
    }

    /**
     * 同意隐私政策
     */
    private fun showUserAgreement() {
        // Only a launch with no saved agreement sees the dialog; returning users go straight to
        // setup.
        if (!isNotFirstOpenApp) {
            val dialog = UserAgreementDialog(mContext as Context)
            dialog.setLsn(object : UserAgreementDialog.OnCallBack {
                override fun onCancel() {
                    dialog.dismiss()
                    // Declining closes this screen before any SDK or config setup has run.
                    finish()
                }

                override fun onConfirm() {
                    // Saving the flag means the next launch skips the dialog. This session still
                    // treats the user as new, so handleEvent will skip the advertisement.
                    AsShardPreUtils.getInstant().setBoolPreference("as_first_open_app", true)
                    dialog.dismiss()
                    requestAppPermissions()
                }

                // Opens the user agreement page over the dialog, and the dialog stays up for a
                // decision.
                override fun fwxy() {
                    WebActivity.startActivity(
                        dialog.mContext,
                        "用户协议",
                        WebUrlString.getInstance().USER_AGREEMENT
                    )
                }

                // Opens the privacy policy page, again leaving the dialog in place.
                override fun yszc() {
                    WebActivity.startActivity(
                        dialog.mContext,
                        "隐私政策",
                        WebUrlString.getInstance().FILE_POLICY
                    )
                }
            })
            dialog.show()
        } else {
            requestAppPermissions()
        }
    }

    /**
     * 初始化设备信息、SDK并获取配置
     */
    fun requestAppPermissions() {
        // A fixed fallback string stands in when the lookup returns null, so DID_DATA is never
        // null.
        BaseApplication.DID_DATA = Settings.System.getString(
            BaseApplication.getInstance().contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: "00000000000"

        // Copies the province/city and coordinates saved on an earlier run into the app singleton,
        // so they are in place before the config requests go out.
        MyApp.getInstance().PROVINCE_CITY = AsShardPreUtils.getInstant().getStrPreferenceByParamName("as+province_city")
        MyApp.getInstance().LOCATION_LAT =
            AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_deviceLat")
        MyApp.getInstance().LOCATION_LNG =
            AsShardPreUtils.getInstant().getStrPreferenceByParamName("as_deviceLng")

        init()
        UserUtils.getInstance().loadUserFromCache()
        getConfig()
        // Having no network only shows a toast. The config requests above have already been issued
        // and the flow is not stopped.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络异常")
        }
    }

    /**
     * 网络请求获取配置
     */
    private fun getConfig() {
        // A new observer is attached each time getConfig runs. When a popup arrives, its image is
        // fetched into Glide's cache ahead of time so it can later be shown without waiting.
        viewModel.getConfig()
        viewModel.showMainPopup().observe(mContext as LifecycleOwner, {
            if (it != null) {
                //预下载弹窗图片
                Glide.with(MyApp.getInstance()).downloadOnly().load(it.pmdImg).submit()
            }
        })
        viewModel.areaWareHouse()
    }

    private fun init() {
        Unicorn.initSdk()
        //初始化Utilscode
        Utils.init(MyApp.getInstance())
        // Logging from the utils library is switched on only for debug builds.
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug());

        //初始化文件管理
        FileUtils.initFileManage()

        //初始化 阿里路由
        if (isApkDebugable(this)) {
            //调试版本开启日志与调试模式
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(MyApp.getInstance())

        //Coil库图片加载
        Coil.setImageLoader {
            // Coil calls this factory lazily on first use. ImageDecoderDecoder lets it decode
            // animated images, and failed loads show the placeholder.
            ImageLoader.Builder(MyApp.getInstance())
                .components {
                    add(ImageDecoderDecoder.Factory())
                }
                .memoryCache {
                    MemoryCache.Builder(MyApp.getInstance())
                        .maxSizePercent(0.20)// Set the max size to 20% of the app's available memory
                        .build()
                }
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .crossfade(true)
                .error(R.mipmap.ic_placeholder)
                .build()
        }
    }

    /**
     * Only a message with code 0 starts the routing below. Any other code is ignored.
     */
    override fun handleEvent(msg: Message) {
        if (msg.code == 0) {
            viewModel.homeConfig.observe(mContext as LifecycleOwner, {
                // The body is stored even when it is null. The following getInstance call is made
                // only for its side effect of creating the helper.
                HomeConfigUtils.getInstance().setHomeConfigBean(it?.body)
                CustomerServiceHelper.getInstance()
                if (isNotFirstOpenApp) {
                    // The advertisement query runs only for returning users; new users go straight
                    // to gotoNestActivity.
                    val data = viewModel.startPageEnablePage()
                    data.observe(mContext as LifecycleOwner, { result ->
                        val now = TimeUtils.getNowMills()
                        // An empty beginTime becomes 0, which means no start limit. An empty
                        // endTime also becomes 0, and then now > 0 always sends the user on. So an
                        // ad needs an id and an end time, for example beginTime empty and endTime
                        // tomorrow means it is shown.
                        val beginTime = if (StringUtils.isEmpty(result?.beginTime)) 0L else TimeUtils.string2Millis(result?.beginTime)
                        val endTime =
                            if (!StringUtils.isEmpty(result?.endTime)) TimeUtils.string2Millis(
                                result?.endTime
                            ) else 0L

                        // A null result gives an empty id and also skips the advertisement.
                        if ((StringUtils.isEmpty(result?.id) || now < beginTime || now > endTime)) {
                            gotoNestActivity()
                        } else {
                            try {
                                // Fallback: if neither image callback removes this runnable within
                                // 1500 ms, the user moves on anyway. onLoadFailed does not remove
                                // it, so a failed load also ends here. If a later line throws into
                                // the catch, this runnable has already been posted and still
                                // fires.
                                MyApp.handler.postDelayed(gotoMainRunnable, 1500)
                                show(mBinding!!.ivGuanggao)
                                // Only a URL ending exactly in ".gif", case-sensitive, is loaded
                                // as an animation. Every other URL, including an empty one, goes
                                // down the bitmap path.
                                if (!StringUtils.isEmpty(result?.picUrl) && result?.picUrl!!.endsWith(".gif")) {
                                    Glide.with(mContext as FragmentActivity)
                                        .asGif()
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .load(result?.picUrl)
                                        .listener(object : RequestListener<GifDrawable> {
                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<GifDrawable>?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                LogUtils.i("hththt", "e->${e}")
                                                //do something when picture loading has failed
                                                return true
                                            }

                                            // Once the image is ready, the fallback is cancelled
                                            // and the countdown takes over. This callback, not the
                                            // 1500 ms runnable, now controls when the screen
                                            // leaves.
                                            override fun onResourceReady(
                                                resource: GifDrawable?,
                                                model: Any?,
                                                target: Target<GifDrawable>?,
                                                dataSource: DataSource?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                LogUtils.i("hththt", "resource->${resource}")
                                                //do something when picture is loaded
                                                MyApp.handler.removeCallbacks(gotoMainRunnable)
                                                show(mBinding!!.ivBgd)
                                                show(mBinding!!.ivGuanggao)
                                                show(mBinding!!.tvTimer)
                                                // A missing countdown defaults to 5 seconds. For
                                                // example, countdown 3 builds TimeCount(3000, 1000),
                                                // which ticks once per second.
                                                countdown = result?.countdown ?: 5
                                                timer = TimeCount(
                                                    countdown * 1000L,
                                                    1000
                                                )
                                                timer?.start()
                                                showGuangGao(result)
                                                // Returning false lets Glide still put the GIF into
                                                // ivGuanggao itself.
                                                return false
                                            }
                                        })
                                        .into(mBinding!!.ivGuanggao)
                                } else {
                                    // Still images follow the same steps as the GIF branch: cancel
                                    // the fallback, show the views, start the countdown and attach
                                    // the click handlers.
                                    Glide.with(mContext as FragmentActivity)
                                        .asBitmap()
                                        .load(result?.picUrl)
                                        .listener(object : RequestListener<Bitmap> {
                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<Bitmap>?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                LogUtils.i("hththt", "e->${e}")
                                                //do something when picture loading has failed
                                                return true
                                            }

                                            override fun onResourceReady(
                                                resource: Bitmap?,
                                                model: Any?,
                                                target: Target<Bitmap>?,
                                                dataSource: DataSource?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                LogUtils.i("hththt", "resource->${resource}")
                                                //do something when picture is loaded
                                                MyApp.handler.removeCallbacks(gotoMainRunnable)
                                                show(mBinding!!.ivBgd)
                                                show(mBinding!!.ivGuanggao)
                                                show(mBinding!!.tvTimer)
                                                countdown = result?.countdown ?: 5
                                                timer = TimeCount(
                                                    countdown * 1000L,
                                                    1000
                                                )
                                                timer?.start()
                                                showGuangGao(result)
                                                // Returning false lets Glide put the bitmap into the
                                                // view.
                                                return false
                                            }
                                        })
                                        .into(mBinding!!.ivGuanggao)
                                }
                            } catch (e: Exception) {
                                // A failure here is only logged; the already posted fallback
                                // runnable still moves the user on.
                                LogUtils.i("hththt", "e->${e}")
                            }
                        }
                    })
                } else {
                    gotoNestActivity()
                }
            })
        }
    }

    /**
     * Attaches handlers only after the image is shown. Both buttons stop the countdown first so
     * TimeCount.onFinish cannot navigate a second time.
     */
    fun showGuangGao(data: StartPageEnablePageBean?) {
        mBinding!!.tvTimer.setOnClickListener {
            timer?.cancel()
            gotoNestActivity()
        }

        mBinding!!.ivGuanggao.setOnClickListener {
            timer?.cancel()
            // gotoNestActivity starts the next screen and finishes this one first. The
            // advertisement's target, built from skipPage and skipParam, is then launched on top
            // of that screen.
            gotoNestActivity()
            val bean = MainBannerDataBean(
                data?.skipParam,
                "",
                "",
                data?.skipPage
            )
            LogUtils.i("hththt", "skipPage->${data?.skipPage}", "goContent->${data?.skipParam}")
            LogUtils.i("hththt", bean)
            globalJumpClickManger.handlerClickForTypeData(
                mContext,
                bean, viewModel
            )
        }
    }


    /**
     * Countdown length in seconds, set when the advertisement image is ready.
     */
    var countdown = 0
    /**
     * Kept in a field so the same instance can be passed to removeCallbacks when the image loads
     * or the activity is destroyed.
     */
    val gotoMainRunnable = Runnable { gotoNestActivity() }

    fun gotoNestActivity() {
        // "isNoFirst" is separate from the agreement flag. The first time any path reaches here,
        // SplashActivity is shown once; every later call goes to the main screen or the deep link.
        // The activity is finished in both cases.
        if (!AsShardPreUtils.getInstant().getBoolPreferenceByParamName("isNoFirst")) {
            //第一次打开app，进入SplashActivity
            AsShardPreUtils.getInstant().setBoolPreference("isNoFirst", true)
            SplashActivity.startActivity(mContext)
        } else {
            Log.d("hththt", "gotoMain")
            gotoMain()
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes gotoMain read the new intent's URI instead of the old one.
        setIntent(intent)
        if (isNotFirstOpenApp) {
            gotoMain()
        }
    }

    /**
     * The countdown that runs after the advertisement image appears. It drives the skip label and
     * leaves the screen when it ends.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() { // 计时完毕时触发
            Log.d("hththt", "TimeCount  onFinish")
            mBinding!!.tvTimer.text = "0 跳过"
            timer?.cancel()
            gotoNestActivity()
        }

        override fun onTick(millisUntilFinished: Long) { // 计时过程显示
            // The label rounds up to whole seconds. For example, 4999 ms left gives 4 + 1 = 5, and
            // 980 ms gives 0 + 1 = 1, so it never shows 0 until onFinish.
            mBinding!!.tvTimer.text = (millisUntilFinished / 1000 + 1).toString() + " 跳过"
        }
    }

    /**
     * Null until an advertisement image loads, hence the safe calls wherever it is cancelled.
     */
    var timer: TimeCount? = null

    override fun initListeners() {

    }

    private fun gotoMain() {
        // A URI on the intent takes priority over plainly opening the main screen.
        if (intent.data != null) {
            initSchemeData()
        } else {
            MainActivity.startActivity(mContext)
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    private fun initSchemeData() {
        val uri = intent.data
        if (uri != null) {
            // "lichimobshare" opens a product page and needs both pdCode and selSku. "pushscheme"
            // carries a JSON message in the "data" parameter. Any other scheme lands on the main
            // screen.
            when (uri.scheme) {
                "lichimobshare" -> {
                    // MainActivity is started before the product page, so closing the product page
                    // returns to the main screen. Without both parameters, only the main screen
                    // opens.
                    val pdCode = uri.getQueryParameter("pdCode")
                    val selSku = uri.getQueryParameter("selSku")
                    MainActivity.startActivity(mContext)
                    if (!pdCode.isNullOrEmpty() && !selSku.isNullOrEmpty()) {
                        GoodsDetailsActivity.startActivity(mContext, pdCode, selSku)
                    }
                }
                "pushscheme" -> {
                    val json = uri.getQueryParameter("data")
                    LogUtils.aTag("华为推送", json)
                    try {
                        // Malformed JSON throws here and lands on the main screen. A missing
                        // "data" parameter gives null, which Gson returns as null rather than
                        // throwing.
                        val messageData = Gson().fromJson(json, PushMessageBean::class.java)
                        val helper = PushHelper()
                        MainActivity.startActivity(mContext)
                        helper.jumpActivity(mContext, messageData)
                    } catch (e: Exception) {
                        MainActivity.startActivity(mContext)
                    }
                }
                else -> {
                    MainActivity.startActivity(mContext)
                }
            }

        } else {
            // With no URI, the normal path is taken: SplashActivity or the main screen, then
            // finish.
            gotoNestActivity()
        }
    }

    /**
     * 是否是debug模式版本
     */
    private fun isApkDebugable(context: Context): Boolean {
        // Checks the debuggable flag from the manifest. If reading it throws, the result is false
        // and the ARouter debug options stay off.
        return try {
            val info = context.applicationInfo
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
    }

    override fun onDestroy() {
        // Removing the runnable and cancelling the timer stops either one from calling
        // gotoNestActivity after the activity is gone.
        MyApp.handler.removeCallbacks(gotoMainRunnable)
        timer?.cancel()
        super.onDestroy()
        Log.d(TAG, "onDestroy")

    }
}
