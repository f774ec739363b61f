package com.alnenex.lichi.ui.mine.person_center

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.stubserver.Store
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.login.LoginJobsTest.Companion.editTexts
import com.alnenex.lichi.ui.login.LoginJobsTest.Companion.toast
import com.alnenex.lichi.ui.login.PasswordJobsTest.Companion.newUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Editing the profile: account settings and its four edit screens. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @Test
    fun editProfile() {
        val user = loginAs(newUser("13900000031"))
        val screen = Robolectric.buildActivity(PersonCenterActivity::class.java).setup().get()
        Jobs.waitFor("profile shown") { "测试诊所" in texts(screen.window.decorView) }
        val edits = listOf(R.id.llUserName to "王医生", R.id.llClinicName to "新名诊所",
            R.id.llPhone to "13900000032", R.id.llEmail to "wang@clinic.cn")
        for ((row, value) in edits) {
            screen.findViewById<View>(row).performClick()
            val started = shadowOf(screen).nextStartedActivityForResult
            @Suppress("UNCHECKED_CAST") val type = Class.forName(started.intent.component!!.className) as Class<Activity>
            val edit = Robolectric.buildActivity(type, started.intent).setup().get()
            if (row == R.id.llUserName) {
                editTexts(edit.window.decorView)[0].setText("")
                edit.findViewById<View>(R.id.tvSave).performClick()
                assertEquals("用户名不能为空", toast())
            }
            editTexts(edit.window.decorView)[0].setText(value)
            edit.findViewById<View>(R.id.tvSave).performClick()
            Jobs.waitFor("$value saved") { edit.isFinishing }
            shadowOf(screen).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            Jobs.waitFor("$value shown") { value in texts(screen.window.decorView) }
        }
        assertEquals(listOf("王医生", "新名诊所", "13900000032", "wang@clinic.cn"), listOf(user.userName, user.clinicName, user.mobile, user.email))
    }

    private fun loginAs(user: Store.User): Store.User {
        UserUtils.getInstance().user = LoginBean().apply {
            userId = synchronized(Jobs.server.store) { Jobs.server.store.login(user) }; mobile = user.mobile
        }
        return user
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }
}
