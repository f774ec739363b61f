package com.alnenex.lichi.helper.customservice

import androidx.appcompat.app.AppCompatActivity
import com.alnenex.lichi.ui.main.bean.CustomerServiceQrCode
import com.alnenex.lichi.ui.main.bean.OnlineAgentConfigBean
import com.alnenex.lichi.view.dialog.CustomErweimaDialog
import com.altemex.imsdk.ImChatActivity
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The customer services that the online-agent config chooses between: the in-app chat and the QR-code dialog. */
@RunWith(RobolectricTestRunner::class)
class CustomServicesTest {
    private val qr = CustomerServiceQrCode("400-000-0000", "")

    @Test
    fun inAppChatOpensTheChatScreenAndTheFallbackShowsTheQrCode() {
        UserUtils.getInstance().user = LoginBean().apply { userId = "T"; realUserId = "10001"; userName = "张医生" }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        YunzhizhenCustom.getInstance().gotoCustomerServiceForOrder(activity, "", "O1")
        assertEquals(ImChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        DialogCustom(OnlineAgentConfigBean(OnlineAgentConfigBean.KEFU_TYPE_YUNZHISHENG, false, qr)).gotoCustomerService(activity, "")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog() is CustomErweimaDialog)
    }
}
