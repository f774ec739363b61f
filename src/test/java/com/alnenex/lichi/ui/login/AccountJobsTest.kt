/*
 * Drives the account screens under Robolectric against the stub server in Jobs.server. Each test
 * builds an activity, types into its fields and taps views. It then uses Jobs.waitFor to wait
 * until a toast, the login state in UserUtils or the Store shows the outcome. Tests that need a
 * signed-in account make a user with newUser and sign it in through loginAs, with no screen
 * involved. fromSecurity first sets the home config's cancel-account switch through cancelSwitch.
 * It then taps the delete row on account security and returns the intent that row started, which
 * the delete tests launch. Each test uses a phone number of its own, as newUser adds users to the
 * Store without checking for repeats.
 */
package com.alnenex.lichi.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.bean.LoginBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.alnenex.lichi.R
import com.alnenex.lichi.stubserver.Store
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.login.LoginJobsTest.Companion.editTexts
import com.alnenex.lichi.ui.login.LoginJobsTest.Companion.toast
import com.alnenex.lichi.ui.login.PasswordJobsTest.Companion.newUser
import com.alnenex.lichi.ui.mine.person_center.CancellationActivity
import com.alnenex.lichi.ui.mine.person_center.SignOutActivity
import com.alnenex.lichi.ui.mine.setting.AccountSecurityActivity
import com.alnenex.lichi.ui.mine.setting.SettingActivity
import com.alnenex.lichi.ui.register.AuthActivity
import com.alnenex.lichi.ui.register.AuthRegisterForOneActivity
import com.alnenex.lichi.ui.register.AuthRegisterForTwoActivity
import com.alnenex.lichi.ui.register.RegisterForOneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Registering (also with the clinic's licences), deleting the account (the screen that HomeConfig's switch picks) and logging out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @Before
    fun loggedOut() {
        // Jobs.server is read only for whatever its getter sets up, so that is in place before any
        // screen is built; clearing the user makes each test begin logged out.
        Jobs.server
        UserUtils.getInstance().user = null
    }

    @Test
    fun register() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // accept taps.
        val screen = Robolectric.buildActivity(RegisterForOneActivity::class.java).setup().get()
        val fields = editTexts(screen.window.decorView) // phone, code, password, clinic name
        fields[0].setText("13900000021")
        screen.findViewById<TextView>(R.id.tvSendCode).performClick()
        // The code is fetched only after the send toast, because smsCode gives null for a number
        // no code was issued to, as registerTakenNumber shows.
        Jobs.waitFor("SMS code sent") { toast() == "验证码发送成功" }
        fields[1].setText(Jobs.server.smsCode("register", "13900000021"))
        fields[2].setText("abc12345")
        fields[3].setText("新诊所")
        val next = screen.findViewById<TextView>(R.id.tvNest)
        // This first tap comes before the agree row is ticked, so it must be refused; the toast is
        // read at once with no wait, so the refusal happens without a server reply.
        next.performClick()
        assertEquals("请先同意《安禾平台协议》", toast())
        screen.findViewById<View>(R.id.llAgree).performClick()
        next.performClick()
        Jobs.waitFor("registered and logged in") { UserUtils.getInstance().isLogin() }
        // The Store is read under its own lock, as loginAs and newUser also take it.
        val user = synchronized(Jobs.server.store) { Jobs.server.store.userByMobile("13900000021") }
        assertEquals("新诊所", user.clinicName)
        // The token UserUtils now holds must map in the Store's tokens to the new user's id, so
        // the app is logged in as the very account it just registered.
        assertEquals(user.id, Jobs.server.store.tokens[UserUtils.getInstance().token])
    }

    /** Registering with the clinic's licences: step one checks the code and opens step two; the new user then submits a licence. */
    @Test
    fun registerWithQualification() {
        val one = Robolectric.buildActivity(AuthRegisterForOneActivity::class.java).setup().get()
        one.findViewById<EditText>(R.id.et_phone).setText("13900000026")
        one.findViewById<View>(R.id.tv_getCode).performClick()
        Jobs.waitFor("SMS code sent") { toast() == "验证码发送成功" }
        val code = Jobs.server.smsCode("register", "13900000026")
        one.findViewById<EditText>(R.id.et_code).setText(code)
        one.findViewById<EditText>(R.id.et_password).setText("abc12345")
        one.findViewById<EditText>(R.id.et_password_again).setText("abc12345")
        // Step two opens only after the server checks the code, so the started intent is peeked
        // while waiting and taken off the queue afterwards.
        one.findViewById<View>(R.id.tv_next).performClick()
        Jobs.waitFor("step two") { shadowOf(one).peekNextStartedActivity() != null }
        val two = shadowOf(one).nextStartedActivity
        assertEquals(AuthRegisterForTwoActivity::class.java.name, two.component!!.className)
        // Step two receives the code as an extra, which must equal the one the server issued.
        assertEquals(code, two.getStringExtra("code"))

        // Step two is not driven further; the licence part starts from a user made directly in the
        // Store and signed in.
        val user = loginAs(newUser("13900000026"))
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // The image is downloaded from the stub server into the activity's cache so there is a
        // real file to hand back as the picked picture.
        val png = java.io.File(auth.cacheDir, "licence.png").apply { writeBytes(java.net.URL(Jobs.server.store.baseUrl + "img/goods/p2002.png").readBytes()) }
        shadowOf(auth.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        Jobs.waitFor("licence slots open") { auth.findViewById<View>(R.id.tvGoAuth).hasOnClickListeners() } // set by the check-user-auth reply
        auth.findViewById<View>(R.id.ivZhiYeBg).performClick()
        // Tapping the licence slot starts an activity for a result; receiveResult answers that
        // very intent with RESULT_OK and the file's Uri, as a picker would.
        shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        auth.findViewById<View>(R.id.tvGoAuth).performClick()
        // asked() returns the last shown dialog of that type or null, so it can be polled and then
        // tapped.
        fun asked() = ShadowDialog.getShownDialogs().lastOrNull { it is com.alnenex.lichi.ui.register.NoBussAuthDialog }
        Jobs.waitFor("asked to submit without the business licence") { asked() != null }
        // The wait on the success toast below shows that tvCancel on this dialog goes on to submit
        // without the business licence.
        asked()!!.findViewById<View>(R.id.tvCancel).performClick()
        Jobs.waitFor("submitted") { toast() == "提交成功" }
        // The submission must leave the Store's user with authStatus 2, and the screen closes
        // itself.
        assertEquals(2, user.authStatus)
        assertTrue(auth.isFinishing)
    }

    @Test
    fun registerTakenNumber() {
        // The number is taken before the screen opens, so the send-code request must be refused.
        newUser("13900000023")
        val screen = Robolectric.buildActivity(RegisterForOneActivity::class.java).setup().get()
        editTexts(screen.window.decorView)[0].setText("13900000023")
        screen.findViewById<TextView>(R.id.tvSendCode).performClick()
        Jobs.waitFor("taken number message") { toast() == "该手机号已注册" }
        // No code was issued, so the server has none for this number.
        assertEquals(null, Jobs.server.smsCode("register", "13900000023"))
    }

    @Test
    fun deleteAccountWhenSwitchOn() {
        val user = loginAs(newUser("13900000022"))
        // With the switch on, the delete row must lead to SignOutActivity, and the returned intent
        // launches that screen.
        val screen = Robolectric.buildActivity(SignOutActivity::class.java, fromSecurity(SignOutActivity::class.java, true)).setup().get()
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        // Deletion needs the confirm dialog's tvRight button as a second step.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        Jobs.waitFor("account deleted") { !UserUtils.getInstance().isLogin() }
        assertTrue(user.cancelled)
    }

    @Test
    fun deleteAccountWhenSwitchOff() {
        val user = loginAs(newUser("13900000024"))
        // With the switch off the row must open CancellationActivity instead, which deletes on a
        // single tap with no dialog.
        val screen = Robolectric.buildActivity(CancellationActivity::class.java, fromSecurity(CancellationActivity::class.java, false)).setup().get()
        screen.findViewById<View>(R.id.tvSave).performClick()
        Jobs.waitFor("account deleted") { !UserUtils.getInstance().isLogin() }
        assertEquals("提交成功", toast())
        assertTrue(user.cancelled)
        // After deletion this screen starts LoginActivity and finishes itself.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun logOut() {
        loginAs(newUser("13900000025"))
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tvLoginOut).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()
        // The check follows the dialog tap with no wait, so logging out must take effect before
        // the click returns.
        assertFalse(UserUtils.getInstance().isLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /**
     * Signs the user in without a screen: Store.login, under the Store's lock, gives the value
     * stored as userId, and the mobile is copied over. The same Store.User is returned so tests
     * can check its fields after the screens change it.
     */
    private fun loginAs(user: Store.User): Store.User {
        UserUtils.getInstance().user = LoginBean().apply {
            userId = synchronized(Jobs.server.store) { Jobs.server.store.login(user) }; mobile = user.mobile
        }
        return user
    }

    private fun cancelSwitch(on: Boolean) {
        // The switch value is itself a JSON string holding the flag and a list with the running
        // app's version name. It is stored as a string property, not a nested object, before Gson
        // maps the config to HomeConfigBean.
        val switch = """{"ANDROID_SWITCH":$on,"ANDROID_VERSION":["${AppUtils.getAppVersionName()}"]}"""
        val config = JsonObject().apply { addProperty("CLIENT_USER_CANCEL_ACCOUNT_SWITCH", switch) }
        HomeConfigUtils.getInstance().setHomeConfigBean(Gson().fromJson(config, HomeConfigBean::class.java))
    }

    /** With the switch set, taps "delete account" on the account security screen and checks which screen it opens. */
    private fun fromSecurity(expected: Class<*>, switchOn: Boolean): android.content.Intent {
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        cancelSwitch(switchOn) // after the screen is up, so no config reply still on its way replaces it
        security.findViewById<View>(R.id.llCancellation).performClick()
        // nextStartedActivity removes the intent from the queue, so the caller gets exactly the
        // one the row started.
        val next = shadowOf(security).nextStartedActivity
        assertEquals(expected.name, next.component!!.className)
        return next
    }
}
