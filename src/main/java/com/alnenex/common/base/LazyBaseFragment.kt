/*
 * Base fragment that builds its view and ViewModel from its generic type arguments and runs
 * lazyLoadData only once the view exists and the fragment is visible. onCreateView chooses data
 * binding or plain inflation from the binding type. onViewCreated then creates the ViewModel,
 * attaches it to the fragment lifecycle, subscribes to its defUI events and runs initView,
 * initListeners and initBus in that order before trying the lazy load. setUserVisibleHint and
 * onViewCreated both call lazyLoad, so whichever arrives second triggers the load.
 */
package com.alnenex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.alnenex.common.R
import com.alnenex.common.event.Message
import com.alnenex.common.view.dialog.LoadingDialog

import java.lang.reflect.ParameterizedType

abstract class LazyBaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : ImmersionFragment() {
    protected val mFragment: LazyBaseFragment<VM, DB> by lazy {
        this
    }

    private var dialog: LoadingDialog? = null
    protected var mBinding: DB? = null
    var isViewCreated = false
    /**
     * Once true, lazyLoadData is not called again; onDestroyView leaves it set, so a recreated
     * view does not reload unless it is reset.
     */
    var isLoad = false
    private var isUIVisible = false

    protected lateinit var viewModel: VM

    val mContext: FragmentActivity by lazy {
        // Throws if first read before the fragment is attached; after that the first activity read
        // is cached.
        activity!!
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            isUIVisible = true
            lazyLoad()
        } else {
            isUIVisible = false
        }
    }

    /**
     * Acts only when both flags are true. For example, a visible hint before the view exists does
     * nothing until onViewCreated sets isViewCreated and calls again. Both flags are then cleared,
     * so a later visibility change alone cannot trigger another attempt.
     */
    private fun lazyLoad() {
        LogUtils.d("hththtthht", "isViewCreated->${isViewCreated}", "isUIVisible->${isUIVisible}")
        if (isViewCreated && isUIVisible) {
            if (!isLoad) {
                lazyLoadData()
                isLoad = true
            }
            isViewCreated = false
            isUIVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires the concrete subclass to extend this class directly with plain class type
        // arguments; index 1 is DB.
        val type: Class<*> =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        // A generated ViewDataBinding subclass gets data binding with mBinding set; DB given as
        // ViewDataBinding itself inflates the raw layout and leaves mBinding null.
        return if (ViewDataBinding::class.java != type && ViewDataBinding::class.java.isAssignableFrom(
                type
            )
        ) {
            mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            mBinding?.setLifecycleOwner(this)
            mBinding?.root
        } else {
            inflater.inflate(layoutId(), container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //创建viewModel
        createViewModel()
        // 关联ViewModel
        lifecycle.addObserver(viewModel)
        //注册UI事件
        registorDefUIChange()
        //初始化view
        initView(savedInstanceState)
        //初始化监听
        initListeners()
        //订阅消息
        initBus()
        // Set after all setup so lazyLoadData can rely on the ViewModel, observers and views being
        // ready.
        isViewCreated = true
        lazyLoad()
    }

    protected open fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * 注册ui事件
     */
    private fun registorDefUIChange() {
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again on the next onViewCreated.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner, Observer {
            showLoading()
        })
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner, Observer {
            dismissLoading()
        })
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner, Observer{
            // Null or empty messages are ignored.
            if(!StringUtils.isEmpty(it)){
                ToastUtils.showShort(it)
            }
        })
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer{
            handleEvent(it)
        })
        viewModel.defUI.dismissRefreshAndLoad.observe(viewLifecycleOwner, Observer {
            finishRefreshAndLoad()
        })


    }

    open fun initListeners() {}

    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 懒加载过程调用,可用于处理数据回显和加载本地数据
     */
    open fun lazyLoadData(isLoadShow: Boolean = true) {}

    open fun finishRefreshAndLoad() {

    }

    open fun handleEvent(msg: Message) {

    }

    open fun isShareVM() = false

    fun showLoading() {
        // Created on first use; with no context the dialog stays null and nothing is shown.
        if (dialog == null) {
            dialog = context?.let { LoadingDialog(it) }
        }
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog?.show()
    }


    fun dismissLoading() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * 订阅消息，供子类重写
     */
    open fun initBus() {

    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel() {
        // Index 0 is VM; if it is not a plain Class, BaseViewModel is used, scoped to this
        // fragment through ViewModelFactory. If the superclass is not parameterized, viewModel
        // stays unset and the addObserver call in onViewCreated fails.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            var modelClass: Class<*>? = null
            val temp = type.actualTypeArguments[0]
            if (temp is Class<*>) {
                modelClass = temp
            }
            if (modelClass == null) modelClass = BaseViewModel::class.java
            viewModel = ViewModelProvider(this, ViewModelFactory()).get(modelClass as Class<VM>)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        isUIVisible = false
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    /**
     * 获取布局ID
     */
    abstract fun layoutId(): Int


}
