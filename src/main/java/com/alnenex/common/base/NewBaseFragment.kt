/*
 * Base fragment that builds its view binding by reflecting on the subclass's generic arguments,
 * then drives setup and first-visible loading through overridable hooks. onCreateView hands off to
 * initBinding, which fills _binding. onViewCreated calls initView, initListeners, initBus and
 * initObserve in that order, and onResume runs lazyLoadData once. showLoading and dismissLoading
 * share one LoadingDialog that is made on first use and reused after.
 */
package com.alnenex.common.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.alnenex.common.R
import com.alnenex.common.event.Message
import com.alnenex.common.view.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType
import java.util.NoSuchElementException

/**
 * 统一处理view的绑定定义。
 */
@SuppressLint("CheckResult")
open class NewBaseFragment<VB : ViewBinding> : ImmersionFragment() {

    /**
     * loading弹窗
     */
    var dialog: LoadingDialog? = null

    /**
     * 上下文对象
     */
    val mContext: FragmentActivity by lazy { requireActivity() }

    // 绑定对象，ViewBinding 或 ViewDataBinding
    private var _binding: VB? = null

    /**
     * Non-null access to _binding; it throws before onCreateView, after onDestroyView, and
     * whenever initBinding took the plain-layout branch, which leaves _binding null.
     */
    val mBinding get() = _binding!!

    /**
     * loading弹窗多久没有关闭则关闭,单位毫秒
     */
    open fun getLateShowLoadingTime(): Long = 2000L

    /**
     * 标识符
     */
    private var isFirst: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initBinding(inflater, container)
    }

    /**
     * layout布局资源id
     */
    @LayoutRes
    open fun getLayoutId(): Int = 0

    /**
     * Returning false opts this base out of ImmersionFragment's bar setup, so initImmersionBar
     * below only takes effect in subclasses that override this to true.
     */
    override fun immersionBarEnabled(): Boolean = false

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            // 添加 则界面会挤兑，界面内容按照顶部不为 状态栏+标题栏的写，否则顶部按钮会被挤兑到状态栏
            .fitsSystemWindows(false)
/**
 * 一个界面敲入：android:fitsSSystemWindows=true表示會为界面（或頭布局）腾出空间，可避免了侵入。
 * 即android:fitsSystemWindows定义的是View（或Layout）是否需要fitSystemWindow。
 * 当一个View或ViewGroup设置了android:fitsSystemWindows=true属性，padding属性的值就不会被修改，相反它会“空”出系统窗口的空间。
 * 同时ViewGroup会被“缩小”，将控件放置到系统窗口内，由于状态栏的空间已经腾出，ViewGroup里的控件“不会看到”状态栏，即不会被遮挡。
 *
 * ImmersionBar使用来说，只需要设置同级容器的顶部增加属性，界面避免了侵入。
 */
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These hooks run in this fixed order once the view exists, so listeners and observers can
        // rely on views prepared in initView.
        initView(savedInstanceState)
        initListeners()
        initBus()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        onMyVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference releases the old view tree;
        // mBinding is unusable until the next onCreateView.
        _binding = null
    }

    // 首次可见时执行一次懒加载
    protected open fun onMyVisible() {
        // The fragment's lifecycle is still STARTED while onResume runs, so a normal resume
        // passes; isFirst is never reset, so lazyLoadData runs at most once per fragment instance,
        // even when the view is rebuilt.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    open fun initView(savedInstanceState: Bundle?) {}
    open fun handleEvent(msg: Message) {}
    open fun initListeners() {}
    open fun initBus() {}

    /**
     * 通过泛型参数反射创建绑定对象并返回根视图
     */
    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // Only the runtime class's direct superclass is read, so the concrete fragment must extend
        // this base with concrete types; for NewBaseVMFragment<HomeVM, FragmentHomeBinding>,
        // HomeVM is skipped and FragmentHomeBinding is used.
        with(this.javaClass.genericSuperclass) {
            if (this !is ParameterizedType) throw IllegalArgumentException("Generic error")
            val classes = this.actualTypeArguments.map { it as Class<*> }
            for (clazz in classes) {
                if (ViewBinding::class.java.isAssignableFrom(clazz)) {
                    when {
                        // Data binding classes need getLayoutId, and lifecycleOwner is set so
                        // LiveData used in layout expressions updates with this fragment.
                        ViewDataBinding::class.java.isAssignableFrom(clazz) && clazz != ViewDataBinding::class.java -> {
                            if (getLayoutId() == 0) throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
                            _binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as VB
                            (mBinding as ViewDataBinding).lifecycleOwner = this@NewBaseFragment
                            return mBinding.root
                        }
                        ViewBinding::class.java.isAssignableFrom(clazz) && clazz != ViewBinding::class.java -> {
                            // The generated static inflate(LayoutInflater) overload inflates
                            // without the container.
                            val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
                            _binding = method.invoke(null, inflater) as VB
                            return mBinding.root
                        }
                        else -> {
                            // Reached when the argument is exactly ViewBinding or ViewDataBinding:
                            // the layout is inflated directly and no binding is kept.
                            if (getLayoutId() == 0) throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                            return inflater.inflate(getLayoutId(), container, false)
                        }
                    }
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    open fun initObserve() {}

    /**
     * 这个fragment对用户可见了，懒加载
     */
    open fun lazyLoadData(isLoadShow: Boolean = true) {}

    protected fun showLoading() {
        if (dialog == null) {
            context?.also {
                dialog = LoadingDialog(it)
            }
        }


        dialog?.apply {
            // The duration is passed on every call, so an overridden getLateShowLoadingTime
            // applies to the reused dialog; show is skipped if it is already visible.
            if (showTime != getLateShowLoadingTime()) showTime = getLateShowLoadingTime()
            if (!isShowing) {
                show()
            }
        }
    }

    protected fun dismissLoading() {
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }

    }

    val mFragment by lazy { this }

}
