/*
 * Drives password reset and password change through their screens against the stub server. Each
 * test checks the new password on the Store's user object itself. forgotPassword goes from the
 * login screen to step one with the SMS code, then to step two, where the two new passwords must
 * match. Each next screen is built from the intent the previous one started. changePassword signs
 * a fresh user in with no screen, then opens the change screen from account security. newUser in
 * the companion is also used by the account tests.
 */
package com.alnenex.lichi.ui.login

import android.widget.EditText
import android.widget.TextView
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.stubserver.Store
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.login.LoginJobsTest.Companion.editTexts
import com.alnenex.lichi.ui.login.LoginJobsTest.Companion.toast
import com.alnenex.lichi.ui.mine.setting.AccountSecurityActivity
import com.alnenex.lichi.ui.mine.setting.ChangePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Resetting a forgotten password (from the login screen) and changing it (from account security). */
@RunWith(RobolectricTestRunner::class)
class PasswordJobsTest {

    @Before
    fun loggedOut() {
        // Jobs.server is read only for its getter's effect; clearing the user makes each test
        // start logged out.
        Jobs.server
        UserUtils.getInstance().user = null
    }

    @Test
    fun forgotPassword() {
        val user = newUser("13900000011")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.tvForgetPassword).performClick()
        // Building step one from the intent the login screen started gives it whatever extras that
        // screen passed.
        val one = Robolectric.buildActivity(ForgetPasswordOneActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val fields = editTexts(one.window.decorView)
        fields[0].setText(user.mobile)
        one.findViewById<TextView>(R.id.tvSendCode).performClick()
        Jobs.waitFor("SMS code sent") { toast() == "验证码发送成功" }
        // The code is fetched for the forget purpose, after the send toast shows it was issued.
        fields[1].setText(Jobs.server.smsCode("forget", user.mobile))
        one.findViewById<TextView>(R.id.tvNest).performClick()
        // Step two opens only after the server accepts the code.
        Jobs.waitFor("second step") { shadowOf(one).peekNextStartedActivity() != null }

        val two = Robolectric.buildActivity(ForgetPasswordTwoActivity::class.java, shadowOf(one).nextStartedActivity).setup().get()
        two.findViewById<EditText>(R.id.etPassword).setText("newpass1")
        two.findViewById<EditText>(R.id.etPasswordAgain).setText("newpass2")
        two.findViewById<TextView>(R.id.tvConfirm).performClick()
        // Mismatched passwords are refused at once with a toast, before any request.
        assertEquals("两次密码输入不一致", toast())
        two.findViewById<EditText>(R.id.etPasswordAgain).setText("newpass1")
        two.findViewById<TextView>(R.id.tvConfirm).performClick()
        Jobs.waitFor("password reset") { toast() == "密码重置成功" }
        // The Store's user object is read directly, so the reset must have changed that very
        // object's password.
        assertEquals("newpass1", user.password)
    }

    @Test
    fun changePassword() {
        val user = newUser("13900000012")
        // Signs the user in with no screen, in the same way as loginAs in the account tests.
        UserUtils.getInstance().user = LoginBean().apply { userId = synchronized(Jobs.server.store) { Jobs.server.store.login(user) }; mobile = user.mobile }
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        security.findViewById<android.view.View>(R.id.llChangePassword).performClick()
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()
        val save = screen.findViewById<TextView>(R.id.tvNest)
        save.performClick()
        // Saving with nothing typed is refused at once.
        assertEquals("请输入当前账号密码", toast())
        screen.findViewById<EditText>(R.id.etPassword).setText("not-mine")
        screen.findViewById<EditText>(R.id.etPasswordAgain).setText("newpass9")
        save.performClick()
        // A wrong current password is refused by the server; only that field is retyped, so the
        // new password stays in place for the next try.
        Jobs.waitFor("wrong old password message") { toast() == "原密码错误" }
        screen.findViewById<EditText>(R.id.etPassword).setText("abc12345")
        save.performClick()
        Jobs.waitFor("password changed") { toast() == "密码修改成功" }
        assertEquals("newpass9", user.password)
    }

    companion object {
        /** A user of its own for a test that changes the account. */
        fun newUser(mobile: String): Store.User = synchronized(Jobs.server.store) {
            Store.User().apply {
                id = "t$mobile"; this.mobile = mobile; password = "abc12345"; userName = "测试"; clinicName = "测试诊所"
                level = 1; warehouse = "SH01"; registerTime = Jobs.server.store.now()
                Jobs.server.store.users.add(this)
            }
        }
    }
}
