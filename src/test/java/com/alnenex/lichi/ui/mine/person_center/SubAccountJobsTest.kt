package com.alnenex.lichi.ui.mine.person_center

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.stubserver.Store
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.login.PasswordJobsTest.Companion.newUser
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.databinding.DataBindingUtil
import com.alnenex.lichi.databinding.FragmentMainMineBinding
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.mine.MainMineFragment
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Switching to a clinic's sub-account from the Mine page. */
@RunWith(RobolectricTestRunner::class)
class SubAccountJobsTest {

    @Test
    fun switchSubAccount() {
        val main = loginAs(newUser("13900000033"))
        val sub = newUser("13900000034").apply { clinicName = "分店诊所"; parentId = main.id }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llMine).performClick()
        Jobs.waitFor("mine page") { "测试诊所" in texts(home.window.decorView) }
        val mine = home.supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().single()
        DataBindingUtil.getBinding<FragmentMainMineBinding>(mine.requireView())!!.ivChangeUser.performClick()
        Jobs.waitFor("sub-accounts listed") { ShadowDialog.getLatestDialog()?.let { "分店诊所" in texts(it.window!!.decorView) } == true }
        all(ShadowDialog.getLatestDialog().window!!.decorView).single { it.id == R.id.tvChange && it.visibility == View.VISIBLE }.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("switched") { "分店诊所" in texts(home.window.decorView) }
        assertEquals(sub.id, Jobs.server.store.tokens[UserUtils.getInstance().token])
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
