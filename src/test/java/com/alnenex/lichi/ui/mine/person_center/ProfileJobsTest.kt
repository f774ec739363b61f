/*
 * Drives the profile screen and the Mine page under Robolectric against the stub server in Jobs,
 * logging a fresh user in by writing a session straight into UserUtils. editProfile opens the four
 * edit screens in turn, building whichever activity each row started for result, and hands each
 * screen's result back to the profile screen by hand. switchSubAccount adds a second user whose
 * parentId is the first, picks it from the Mine page's change-user dialog and checks which user
 * the session token maps to. The view-tree helpers flatten a window into its views and texts,
 * which every wait polls.
 */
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
import androidx.databinding.DataBindingUtil
import com.alnenex.lichi.databinding.FragmentMainMineBinding
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.mine.MainMineFragment
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Editing the profile (account settings and its four edit screens) and switching to a clinic's sub-account from the Mine page. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @Test
    fun editProfile() {
        val user = loginAs(newUser("13900000031"))
        val screen = Robolectric.buildActivity(PersonCenterActivity::class.java).setup().get()
        // Loading is asynchronous, so the whole view tree is polled until the clinic name appears
        // anywhere in it.
        Jobs.waitFor("profile shown") { "测试诊所" in texts(screen.window.decorView) }
        val edits = listOf(R.id.llUserName to "王医生", R.id.llClinicName to "新名诊所",
            R.id.llPhone to "13900000032", R.id.llEmail to "wang@clinic.cn")
        for ((row, value) in edits) {
            screen.findViewById<View>(row).performClick()
            val started = shadowOf(screen).nextStartedActivityForResult
            // The edit screen's class comes from the started intent, so each row's screen is built
            // without being named here; the cast is unchecked because Class.forName gives
            // Class<*>.
            @Suppress("UNCHECKED_CAST") val type = Class.forName(started.intent.component!!.className) as Class<Activity>
            val edit = Robolectric.buildActivity(type, started.intent).setup().get()
            // Only the user-name row also checks that an empty value is refused with a toast
            // before the real value goes in.
            if (row == R.id.llUserName) {
                editTexts(edit.window.decorView)[0].setText("")
                edit.findViewById<View>(R.id.tvSave).performClick()
                assertEquals("用户名不能为空", toast())
            }
            editTexts(edit.window.decorView)[0].setText(value)
            edit.findViewById<View>(R.id.tvSave).performClick()
            // Saving waits on a reply, and the edit screen finishing is the sign it came.
            Jobs.waitFor("$value saved") { edit.isFinishing }
            // Robolectric does not pass a finished activity's result back by itself, so the code
            // and data are delivered here, and only then is the new value polled for.
            shadowOf(screen).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            Jobs.waitFor("$value shown") { value in texts(screen.window.decorView) }
        }
        // The expected values follow the order of edits.
        assertEquals(listOf("王医生", "新名诊所", "13900000032", "wang@clinic.cn"), listOf(user.userName, user.clinicName, user.mobile, user.email))
    }

    @Test
    fun switchSubAccount() {
        val main = loginAs(newUser("13900000033"))
        val sub = newUser("13900000034").apply { clinicName = "分店诊所"; parentId = main.id }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llMine).performClick()
        Jobs.waitFor("mine page") { "测试诊所" in texts(home.window.decorView) }
        val mine = home.supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().single()
        // The change-user icon is reached through the fragment's data binding rather than by id.
        DataBindingUtil.getBinding<FragmentMainMineBinding>(mine.requireView())!!.ivChangeUser.performClick()
        // The dialog may not exist yet, or may still be empty until the sub-account list arrives.
        Jobs.waitFor("sub-accounts listed") { ShadowDialog.getLatestDialog()?.let { "分店诊所" in texts(it.window!!.decorView) } == true }
        // single throws unless exactly one row shows a visible switch button.
        all(ShadowDialog.getLatestDialog().window!!.decorView).single { it.id == R.id.tvChange && it.visibility == View.VISIBLE }.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("switched") { "分店诊所" in texts(home.window.decorView) }
        // After switching, the token held by UserUtils must map to the sub-account's id in the
        // store.
        assertEquals(sub.id, Jobs.server.store.tokens[UserUtils.getInstance().token])
    }

    private fun loginAs(user: Store.User): Store.User {
        UserUtils.getInstance().user = LoginBean().apply {
            // The store is locked around login, as every store access here is; the returned id
            // becomes the session's userId, so no login screen is needed.
            userId = synchronized(Jobs.server.store) { Jobs.server.store.login(user) }; mobile = user.mobile
        }
        return user
    }

    /**
     * Depth-first, each parent listed before its children.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }
}
