/*
 * Base screen that wires a data-binding layout, a view model and shared UI reactions for each
 * subclass. Both types are read by reflection from the subclass's generic arguments: the binding
 * from the second and the view model from the first. onCreate runs a fixed sequence: layout and
 * view model, the lifecycle observer, observers on the view model's defUI events, and the status
 * bar. Then come the subclass hooks for intent data, views, listeners, data and bus, in that
 * order. The activity registers itself with AppManager and forces the default font scale, so text
 * size ignores the system setting.
 */
package com.alnenex.common.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.R
import com.alnenex.common.app.AppManager
import com.alnenex.common.event.Message
import com.alnenex.common.view.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 *
 * @Description: BaseActivity基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : FragmentActivity()   {

    lateinit var viewModel: VM
        protected set

    protected lateinit var mBinding: DB

    private var dialog: LoadingDialog? = null

    val mContext: BaseActivity<VM, DB> by lazy {
        this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is the only hook that runs before super.onCreate.
        setUnKnowlegeView()
        super.onCreate(savedInstanceState)
        // Pushed here and removed in onDestroy, so AppManager's stack holds only instances that
        // have not been destroyed.
        AppManager.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Must come before addObserver and registorDefUIChange, because it assigns viewModel and
        // those calls would otherwise hit an unset lateinit field.
        initViewDataBinding()
        lifecycle.addObserver(viewModel)
        registorDefUIChange()
        // 状态栏设置
        setStatusBar()
        //使用intent传递的数据
        initIntentData()
        initView(savedInstanceState)
        initListeners()
        // The first load after creation always passes true for isLoadShow.
        initData(true)
        initBus()
    }

    /**
     * 设置状态栏
     */
    open fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)  //解决状态栏和布局重叠问题
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * 初始化ViewDataBinding
     */
    private fun initViewDataBinding() {
        // The cast needs the direct superclass to be BaseActivity with concrete type arguments. If
        // it is a non-generic intermediate class, this throws ClassCastException.
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz: Class<*> = type.actualTypeArguments[1] as Class<*>
        // Only a strict subclass of ViewDataBinding gets a binding. When DB is ViewDataBinding
        // itself, the plain layout is set and mBinding stays uninitialized.
        if (ViewDataBinding::class.java != clazz && ViewDataBinding::class.java.isAssignableFrom(clazz)) {
            mBinding =
                DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId()) as DB
            // Lets LiveData bound in the layout update while this activity is active.
            mBinding.lifecycleOwner = this
        } else {
            setContentView(layoutId())
        }
        createViewModel()
    }

    private fun registorDefUIChange() {
        // Each observer is tied to this activity's lifecycle, so events stop reaching it after
        // destruction.
        viewModel.defUI.showDialog.observe(this) {
            showLoading()
        }
        viewModel.defUI.dismissDialog.observe(this) {
            dismissLoading()
        }
        viewModel.defUI.toastEvent.observe(this) {
            // Null or empty messages are skipped.
            if (!StringUtils.isEmpty(it)) {
                ToastUtils.showShort(it)
            }
        }
        viewModel.defUI.msgEvent.observe(this) {
            // The !! throws if a null message is posted.
            handleEvent(it!!)
        }
        viewModel.defUI.dismissRefreshAndLoad.observe(this) {
            finishRefreshAndLoad()
        }
    }

    /**
     * 刷新完成
     */
    open fun finishRefreshAndLoad() {

    }
    /**
     * 显示加载框
     */
    private fun showLoading() {
        // The dialog is built once and reused. show is skipped while it is already visible, so
        // repeated showDialog events leave a single dialog.
        if (dialog == null) {
            dialog = LoadingDialog(mContext)
        }
        dialog?.let {
            if (!it.isShowing)
                dialog?.show()
        }
    }

    /**
     * 隐藏加载框
     */
    private fun dismissLoading() {
        dialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            // Falls back to BaseViewModel when the first type argument is not a plain class, such
            // as a type variable.
            val tClass = tp as? Class<VM> ?: BaseViewModel::class.java
            // ViewModelProvider returns the same stored instance for this activity on later
            // requests for the same class.
            viewModel = ViewModelProvider(this, ViewModelFactory())[tClass] as VM

        }
    }

    /**
     * 接收消息
     */
    open fun initBus() {
    }

    /**
     * 页面跳转事件
     */
    open fun handleEvent(msg: Message) {

    }

    /**
     * 在super.onCreate之前调用
     */
    open fun setUnKnowlegeView() {

    }

    /**
     * layout布局Id
     * @return Int
     */
    abstract fun layoutId(): Int

    /**
     * 页面传递的数据
     */
    open fun initIntentData() {

    }

    /**
     * 初始化布局
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    abstract fun initData(isLoadShow: Boolean = true)

    /**
     * 处理监听
     */
    abstract fun initListeners()


    override fun onDestroy() {
        // 移除Activity
        AppManager.getInstance().removeActivity(this)
        // Only removes the entry, since the activity is already being destroyed. An activity
        // finished through AppManager is no longer on the stack at this point.
        super.onDestroy()
    }


    /**
     * 隐藏键盘
     */
    open fun hideSoftInputView() {
        KeyboardUtils.hideSoftInput(mContext)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources runs the font-scale reset in getResources before the framework handles
        // the new configuration.
        if (newConfig.fontScale != 1f)
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // Any non-default scale, for example 1.3 from system settings, is replaced in place by a
        // fresh Configuration with setToDefaults applied, so sp text renders at scale 1.
        if (res.configuration.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
}
