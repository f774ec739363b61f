/*
 * A Fragment base that inflates layoutId(), through data binding only when DB is a concrete
 * ViewDataBinding subclass, and builds a view model of type VM. The view model's default UI events
 * are routed to the loading dialog, short toasts, handleEvent and finishRefreshAndLoad.
 * onViewCreated runs a fixed order: create the view model, add it as a lifecycle observer,
 * register the observers, then initView, initListeners and initBus. lazyLoadData runs at most
 * once, on the first onResume that sees the lifecycle in STARTED.
 */
package com.alnenex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.alnenex.common.R
import com.alnenex.common.event.Message
import com.alnenex.common.view.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * <pre>
 *     desc   : Fragment基类
 * </pre>
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : ImmersionFragment() {
    private var _binding: DB? = null
    /**
     * Throws if no binding was inflated, either because of plain inflation or because it is read
     * before onCreateView.
     */
    val mBinding get() = _binding!!
    lateinit var viewModel: VM
        protected set
    /**
     * Resolved on first access and cached, so the first read must happen while the fragment is
     * attached.
     */
    val mContext by lazy { activity!! }
    protected val mFragment by lazy { this }
    /**
     * Cleared after the first lazyLoadData so later resumes do not reload.
     */
    private var isFirst = true
    /**
     * Only mirrors setUserVisibleHint and does not affect the lazy-load check.
     */
    var isUIVisible = false
    var dialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads the second type argument of the direct superclass, so subclasses must extend
        // BaseFragment directly with concrete types; if DB is plain ViewDataBinding, mBinding
        // stays unusable.
        if (ViewDataBinding::class.java != (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            && ViewDataBinding::class.java.isAssignableFrom((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>)
        ) {
            _binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            // Lets LiveData bound in the layout update with this fragment's lifecycle.
            _binding?.lifecycleOwner = this
            return _binding?.root
        } else {
            return inflater.inflate(layoutId(), container, false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewModel()
        // VM must be a lifecycle observer; viewModel is lateinit, so this throws if
        // createViewModel did not set it.
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(savedInstanceState)
        initListeners()
        initBus()
    }

    override fun onResume() {
        super.onResume()
        onMyVisible()
    }

    /** 首次可见时才会调用 lazyLoadData*/
    private fun onMyVisible() {
        if (lifecycle.currentState === Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUIVisible = isVisibleToUser
    }

    override fun immersionBarEnabled(): Boolean = false

    /**
     * 注册UI 事件
     */
    private fun registerDefUIChange() {
        // Bound to viewLifecycleOwner, so observers are dropped when the view is destroyed.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner) { showLoading() }

        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }

        // Null or empty texts show no toast.
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner) { if (!StringUtils.isEmpty(it)) ToastUtils.showShort(it) }

        viewModel.defUI.msgEvent.observe(viewLifecycleOwner) { handleEvent(it) }

        viewModel.defUI.dismissRefreshAndLoad.observe(viewLifecycleOwner) { finishRefreshAndLoad() }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).fullScreen(false).navigationBarColor(R.color.black).init()
    }

    private fun showLoading() {
        // The dialog is created once and reused; with no context nothing is shown.
        if (dialog == null) {
            context?.let {
                dialog = LoadingDialog(it)
            }
        }
        dialog?.run {
            if (!isShowing) show()
        }
    }

    private fun dismissLoading() {
        dialog?.run {
            if (isShowing) dismiss()
        }
    }

    /**
     * 创建 viewmodel
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // For example, BaseFragment<HomeVM, FragmentHomeBinding> yields HomeVM; a non-class
            // argument falls back to BaseViewModel.
            val tp = type.actualTypeArguments[0]
            val tClass = tp as? Class<BaseViewModel> ?: BaseViewModel::class.java
            viewModel = ViewModelProvider(this, ViewModelFactory() as ViewModelProvider.Factory).get(tClass) as VM
        }
    }

    /**
     * 是否共享ViewModel
     */
    open fun isShareVM() = false

    abstract fun layoutId(): Int

    /**
     * 开启这个Fragment的懒加载
     * [isLoadShow] 懒加载数据时，是否显示弹窗 默认显示
     */
    open fun lazyLoadData(isLoadShow: Boolean = true) {}
    /**
     * 结束刷新和加载更多
     */
    open fun finishRefreshAndLoad() {}

    /**
     * 收到 Message事件
     * */
    open fun handleEvent(msg: Message) {}

    /**
     * 初始化数据
     */
    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListeners() {}

    open fun initBus() {}

    /**
     * 清除内存、清除耗时任务、清除缓存
     */
    open fun release() {}

}
