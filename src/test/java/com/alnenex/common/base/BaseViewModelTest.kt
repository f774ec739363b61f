package com.alnenex.common.base

import android.app.Application
import com.alnenex.common.network.ResponseThrowable
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The request rules every screen's view model rests on: the data of a successful reply reaches the
 * screen, a failed reply or a failed call reaches it as an error toast and an error callback, and
 * the loading dialog is opened and closed as asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    /**
     * Records, in order, what the view model asks the screen to do. observeForever needs no
     * lifecycle owner, so no activity is needed.
     */
    private class Events(vm: BaseViewModel) {
        val seen = mutableListOf<String>()

        init {
            vm.defUI.showDialog.observeForever { seen += "show" }
            vm.defUI.dismissDialog.observeForever { seen += "dismiss" }
            vm.defUI.toastEvent.observeForever { seen += "toast:$it" }
        }
    }

    @Test
    fun successHandsOnTheDataBetweenOpeningAndClosingTheDialog() {
        val vm = BaseViewModel()
        val events = Events(vm)
        var data: List<String>? = null

        // "000" is the success code. The result is checked right after the call, so the block and
        // the callbacks must have run by the time it returns.
        vm.launchOnlyresult({ BaseResult("", "000", listOf("a", "b")) }, { data = it })

        assertEquals(listOf("a", "b"), data)
        // A success shows and dismisses the dialog, with no toast.
        assertEquals(listOf("show", "dismiss"), events.seen)
    }

    @Test
    fun aFailedReplyOrCallIsToastedAndHandedToTheErrorCallback() {
        val vm = BaseViewModel()
        val events = Events(vm)
        val errors = mutableListOf<ResponseThrowable>()
        var data: Any? = null

        // A reply whose code is not "000" is a failure carrying the server's code and message.
        vm.launchOnlyresult({ BaseResult("库存不足", "01", "x") }, { data = it }, { errors += it })
        // A call that throws is mapped by ExceptionHandle; here without a toast or dialog.
        vm.launchGo({ throw ConnectException() }, { errors += it },
            isShowDialog = false, isHidDialog = false, isShowToast = false)

        assertNull(data)
        // The ConnectException comes back with code 1002.
        assertEquals(listOf("01", "1002"), errors.map { it.code })
        // These are only the first request's events, since the second asked for no dialog and no
        // toast. The toast carries the server's message.
        assertEquals(listOf("show", "toast:库存不足", "dismiss"), events.seen)
    }
}
