/*
 * Fragment counterpart of the view model base: in onViewCreated it resolves the view model from
 * the first generic argument, registers it on the fragment lifecycle and routes defUI events to
 * the loading dialog, toasts, handleEvent and finishRefreshAndLoad, all before the base setup
 * hooks run.
 */
package com.alnenex.common.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import java.lang.reflect.ParameterizedType

/**
 * 带有主视图，viewModle
 * @param VM : ViewModel VM的泛型
 * @param VB : ViewBinding 绑定的泛型
 */
open class NewBaseVMFragment<VM : BaseViewModel, VB : ViewBinding> : NewBaseFragment<VB>() {

    lateinit var viewModel: VM
        protected set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs before super.onViewCreated so initView, initListeners, initBus and initObserve can
        // already use viewModel.
        createViewModel()
        lifecycle.addObserver(viewModel)

        registerDefUIChange()

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 注册UI事件
     */
    private fun registerDefUIChange() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again for each new view.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner, Observer {
            LogUtils.d("111111111", "showDialog1111111111111")
            showLoading()
        })

        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner, Observer {
            LogUtils.d("111111111", "dismissDialog1111111111111")

            dismissLoading()
        })


        viewModel.defUI.toastEvent.observe(
            viewLifecycleOwner,
            Observer {
                if (!StringUtils.isEmpty(it)) ToastUtils.showShort(it)
            })

        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer {
            handleEvent(it)
        })

        viewModel.defUI.dismissRefreshAndLoad.observe(viewLifecycleOwner, Observer {

            finishRefreshAndLoad()
        })

    }

    /**
     * 注入当前界面ViewModel，通过泛型参数反射获得
     */
    private fun createViewModel() {
        with(javaClass.genericSuperclass) {
            if (this is ParameterizedType) {

                val argument = actualTypeArguments[0]
                val clazz = argument as? Class<VM> ?: BaseViewModel::class.java

                // The default provider is scoped to this fragment, so a rebuilt view gets the same
                // instance; a non-class first argument falls back to BaseViewModel.
                viewModel = ViewModelProvider(this@NewBaseVMFragment).get(clazz) as VM

            }
        }

    }

    open fun finishRefreshAndLoad() {}
}
