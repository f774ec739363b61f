/*
 * Runs page requests as coroutines in viewModelScope and reports their progress through the defUI
 * events that a page observes. launchGo and launchOnlyresult fire showDialog, then launch a
 * coroutine that runs the work inside handleException. handleException turns any failure into a
 * ResponseThrowable for the toast and the error callback, and always ends with dismissDialog and
 * then complete. launchOnlyresult also checks the IBaseResponse, so only successful data reaches
 * success.
 */
package com.alnenex.common.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alnenex.common.event.Message
import com.alnenex.common.event.SingleLiveEvent
import com.alnenex.common.network.ExceptionHandle
import com.alnenex.common.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @Description: ViewModel基类，请求都在 viewModelScope 中启动，页面销毁时随 onCleared 一起取消；
 * 加载框、错误提示和页面事件通过 defUI 交给页面处理
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val defUI: UIChange by lazy { UIChange() }

    /**
     * 在主线程协程中执行
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /**
     * 执行请求，结果由 block 自己处理
     * @param error 请求失败（异常）时回调
     * @param complete 结束时回调
     * @param isShowDialog 开始前是否显示加载框
     * @param isHidDialog 结束时是否关闭加载框
     * @param isShowToast 失败时是否提示错误信息
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: ((ResponseThrowable) -> Unit)? = null,
        complete: (() -> Unit)? = null,
        isShowDialog: Boolean = true,
        isHidDialog: Boolean = true,
        isShowToast: Boolean = true
    ): Job {
        // Fired before the coroutine starts, on the caller's thread, which must be the main thread
        // because SingleLiveEvent.call is marked main-thread only.
        if (isShowDialog) defUI.showDialog.call()
        return launchUI {
            handleException({ block() }, error, complete, isHidDialog, isShowToast)
        }
    }

    /**
     * 执行请求，只把成功时的数据(IBaseResponse.data)交给 success；
     * 返回码不成功时按失败处理，ResponseThrowable 带服务器的 code 和 msg
     */
    fun <T> launchOnlyresult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: ((ResponseThrowable) -> Unit)? = null,
        complete: (() -> Unit)? = null,
        isShowDialog: Boolean = true,
        isHidDialog: Boolean = true,
        isShowToast: Boolean = true
    ): Job {
        if (isShowDialog) defUI.showDialog.call()
        return launchUI {
            handleException({
                val response = block()
                // A failed response code becomes an exception so it takes the failure path: toast,
                // error, then the finally steps; success is skipped.
                if (!response.isSuccess()) throw ResponseThrowable(response)
                // Exceptions thrown inside success are caught as well and reported like request
                // failures.
                success(response.data())
            }, error, complete, isHidDialog, isShowToast)
        }
    }

    private suspend fun CoroutineScope.handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: ((ResponseThrowable) -> Unit)?,
        complete: (() -> Unit)?,
        isHidDialog: Boolean,
        isShowToast: Boolean
    ) {
        try {
            block()
        } catch (e: Throwable) {
            // 页面销毁时的取消不算失败
            if (e is kotlinx.coroutines.CancellationException) throw e
            // Every non-cancellation throwable becomes a ResponseThrowable, so the toast and error
            // always receive the same type.
            val ex = ExceptionHandle.handleException(e)
            if (isShowToast) defUI.toastEvent.value = ex.errMsg
            error?.invoke(ex)
        } finally {
            // Runs after success, failure and cancellation alike, so a shown dialog is dismissed
            // even when the page goes away; dismissDialog fires before complete.
            if (isHidDialog) defUI.dismissDialog.call()
            complete?.invoke()
        }
    }

    /**
     * 通用的UI事件，由 BaseActivity/BaseFragment 等注册观察
     */
    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String?>() }
        val dismissDialog by lazy { SingleLiveEvent<Void?>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
        val msgEvent by lazy { SingleLiveEvent<Message>() }
        val dismissRefreshAndLoad by lazy { SingleLiveEvent<Void?>() }
    }
}
