/*
 * Base activity that sets its content view from the ViewBinding type argument, registers itself
 * with AppManager while alive, locks portrait orientation and calls subclass hooks in a fixed
 * order during onCreate. The binding is set before initView, initListeners, initData and the other
 * hooks run, so they may read mBinding. It also offers a loading dialog created on demand and
 * forces the default font scale through getResources.
 */
package com.alnenex.common.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.R
import com.alnenex.common.app.AppManager
import com.alnenex.common.event.Message
import com.alnenex.common.view.dialog.LoadingDialog

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class NewBaseActivity<DB : ViewBinding> : AppCompatActivity() {
    private var dialog: LoadingDialog? = null
    /**
     * 0 means no layout; the data binding and plain layout paths in initViewDataBinding throw when
     * it stays 0.
     */
    open fun getLayoutId(): Int = 0
    lateinit var mBinding: DB
        protected set
    val mContext: NewBaseActivity<DB> by lazy {
        this@NewBaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, for work that must precede the activity's base setup.
        setUnKnowlegeView()
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Must precede initView and the other hooks, which may read the lateinit mBinding.
        initViewDataBinding()
        setStatusBar()
        initIntentData()
        initView(savedInstanceState)
        initListeners()
        initData(true)
        initObserve()
        initBus()
    }

    open fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    open fun setUnKnowlegeView() {
    }

    /**
     * 初始化ViewDataBinding
     */
    private fun initViewDataBinding() {
        // Takes the first type argument assignable to ViewBinding. For example, a generated
        // binding that is plain ViewBinding uses the reflective static inflate(LayoutInflater) and
        // needs no layoutId. A ViewDataBinding subclass uses DataBindingUtil with getLayoutId.
        // ViewBinding itself only sets getLayoutId as content and leaves mBinding uninitialized.
        // Every type argument must be a plain Class, else the cast throws.
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) throw IllegalArgumentException("Generic error")
        val classes: ArrayList<Class<*>> = ArrayList<Class<*>>()
        for (vbClass in type.actualTypeArguments) classes.add(vbClass as Class<*>)
        for (vbClass in classes) {
            //如果是ViewBinding子类
            if (ViewBinding::class.java.isAssignableFrom(vbClass)) {
                //如果是ViewDataBinding子类
                if ((ViewDataBinding::class.java.isAssignableFrom(vbClass)) && vbClass != ViewDataBinding::class.java) {
                    if (getLayoutId() == 0) throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
                    //使用DataBinding
                    val viewDataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
                    mBinding = viewDataBinding as DB
                    viewDataBinding.setLifecycleOwner(this)
                } else if (ViewBinding::class.java!=vbClass){
                    //使用ViewBinding
                    val method: Method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    // Null receiver because inflate is static on generated binding classes.
                    val objVb = method.invoke(null, layoutInflater)
                    mBinding = objVb as DB
                    setContentView(mBinding.root)
                } else {
                    if (getLayoutId() == 0) throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                    setContentView(getLayoutId())
                }
                return
            }
        }
        // Reached only when no type argument is a ViewBinding.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * 页面数据初始化
     */
    abstract fun initData(isLoadShow: Boolean = true)

    /**
     * 显示dialog
     */
    protected fun showLoading() {
        if (dialog == null) {
            dialog = LoadingDialog(mContext)
        }
        dialog?.apply {
            // Synced on each call so an overridden getLateShowLoadingTime also reaches a dialog
            // created earlier.
            if( showTime != getLateShowLoadingTime()){
                showTime = getLateShowLoadingTime()
            }

            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Defaults to 2000; subclasses override it to change the dialog's showTime.
     */
    open fun getLateShowLoadingTime(): Long {
      return  2000L
    }

    /**
     * 取消dialog
     */
    protected fun dismissLoading() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * 初始化试图控件
     */
    abstract fun initView(savedInstanceState: Bundle?)

    override fun onDestroy() {
        // Undoes the addActivity registration from onCreate.
        AppManager.getInstance().removeActivity(this)
        super.onDestroy()
    }

    /**
     * 初始化监听器
     */
    abstract fun initListeners()

    /**
     * 获取Intent的方法
     */
    open fun initIntentData() {}

    /**
     * 初始化订阅
     */
    open fun initObserve() {}

    open fun initBus() {}

    open fun handleEvent(msg: Message) {}

    open fun hideSoftInputView() {
        KeyboardUtils.hideSoftInput(mContext)
    }

    /**
     * 解决问题:当设备中的字体设置为特大时会出现 app 的字体显示不正常
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here runs the getResources override, resetting font scale before the
        // base class handles the change.
        if (newConfig.fontScale != 1.0f)
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // A user font scale such as 1.3 is replaced by the default 1.0 from setToDefaults, so text
        // sizes ignore the system font setting.
        if (res.configuration.fontScale != 1.0f) { // 非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() // 设置默认
            res.updateConfiguration(newConfig, res.displayMetrics);
        }
        return res
    }

    open fun finishRefreshAndLoad() {

    }
}
