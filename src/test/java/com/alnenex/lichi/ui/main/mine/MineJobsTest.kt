package com.alnenex.lichi.ui.main.mine

import android.view.View
import android.widget.TextView
import ch.ielse.view.SwitchView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.mine.setting.AboutUsActivity
import com.alnenex.lichi.ui.mine.setting.PushSettingActivity
import com.alnenex.lichi.ui.mine.setting.SettingActivity
import com.alnenex.lichi.ui.order_details.Shop
import com.alnenex.lichi.ui.web.WebActivity
import com.example.module_core.utils.AsShardPreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine tab's settings pages. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun settingsShowTheUserAndOpenAboutAndPushSettings() {
        Shop.logIn("10001")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Jobs.waitFor("user name") { text(settings.window.decorView, R.id.tvUsername) == "阳光口腔诊所" }
        settings.findViewById<View>(R.id.llAboutUs).performClick()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        about.findViewById<View>(R.id.llServiceAgreement).performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        settings.findViewById<View>(R.id.llPushSetting).performClick()
        val push = Robolectric.buildActivity(PushSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val switch = push.findViewById<SwitchView>(R.id.switchView)
        switch.performClick()
        assertFalse(switch.isOpened)
        assertFalse(AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_push_switch_status", true))
    }
}
