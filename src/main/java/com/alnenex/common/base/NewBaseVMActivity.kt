/*
 * Extends NewBaseActivity with a view model resolved from the first generic argument, and wires
 * the view model's defUI events to the loading dialog, toasts, handleEvent and
 * finishRefreshAndLoad. onCreate creates the view model, registers it as a lifecycle observer and
 * subscribes to defUI, all before super.onCreate runs.
 */
package com.alnenex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.databinding.EmptyViewNewBinding
import java.lang.reflect.ParameterizedType

/**
 * 带有主视图，viewModle
 * @param VM : ViewModel VM的泛型
 * @param VB : ViewBinding 绑定的泛型
 */
abstract class NewBaseVMActivity<VM : BaseViewModel, VB : ViewBinding> : NewBaseActivity<VB>(){

    lateinit var viewModel: VM
        protected set

    /**
     * 一体化的exceptionView
     */
    val baseEmptyViewBinding: EmptyViewNewBinding by lazy {
        EmptyViewNewBinding.inflate(
            LayoutInflater.from(mContext), null, false
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        createViewModel()
        // Must follow createViewModel: if the superclass type is not parameterized, viewModel is
        // never assigned and this line throws UninitializedPropertyAccessException.
        lifecycle.addObserver(viewModel)
        // 注册UI事件
        registerDefUIChange()

        super.onCreate(savedInstanceState)
    }

    /**
     * 注册UI事件
     */
    private fun registerDefUIChange() {
        viewModel.defUI.showDialog.observe(this, Observer {
            showLoading()
        })

        viewModel.defUI.dismissDialog.observe(this, Observer {
            dismissLoading()
        })

        viewModel.defUI.toastEvent.observe(
            this,
            Observer {
                if (!StringUtils.isEmpty(it)) ToastUtils.showShort(it)
            })

        viewModel.defUI.msgEvent.observe(this, Observer {
            handleEvent(it)
        })

        viewModel.defUI.dismissRefreshAndLoad.observe(this, Observer {

            finishRefreshAndLoad()

        })
    }


    /**
     * 注入当前界面ViewModel，通过泛型参数反射获得
     */
    private fun createViewModel() {
        with(javaClass.genericSuperclass) {
            if (this is ParameterizedType) {
                // Falls back to BaseViewModel when the first argument is not a plain class, such
                // as a type variable; the instance comes from ViewModelFactory and is scoped to
                // this activity.
                val clazz = actualTypeArguments[0] as? Class<VM> ?: BaseViewModel::class.java

                this@NewBaseVMActivity.viewModel =
                    ViewModelProvider(this@NewBaseVMActivity, ViewModelFactory())[clazz] as VM

            }
        }
    }

}
