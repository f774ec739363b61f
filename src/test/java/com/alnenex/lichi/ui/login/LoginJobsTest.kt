/*
 * Drives the login screens under Robolectric against the stub server and checks each result
 * through UserUtils, the Store's tokens and the toasts shown. typeInto fills in the phone and
 * password, then idles the main looper so the screen can update its login button before it is
 * checked. The WeChat test plays the app's reply by calling WXEntryActivity.onResp itself. It then
 * follows the bind-phone intent that the reply leads to. The companion's editTexts and toast are
 * also used by the account and password tests.
 */
package com.alnenex.lichi.ui.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in by password, by SMS code and through WeChat (then binding the phone), from the login screens. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    @Before
    fun loggedOut() {
        // Jobs.server is read only for its getter's effect, before any screen is built; the user
        // is cleared so each test starts logged out.
        Jobs.server
        UserUtils.getInstance().user = null
    }

    @Test
    fun passwordLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val tvLogin = login.findViewById<TextView>(R.id.tvLogin)
        typeInto(login, "13800000001", "abc12345")
        assertTrue(tvLogin.isEnabled)
        tvLogin.performClick()
        Jobs.waitFor("password login") { UserUtils.getInstance().isLogin() }
        assertEquals("13800000001", UserUtils.getInstance().user!!.mobile)
        // The token UserUtils keeps must be one the Store issued, and a successful login closes
        // the login screen.
        assertNotNull(Jobs.server.store.tokens[UserUtils.getInstance().token])
        assertTrue(login.isFinishing)
    }

    @Test
    fun emptyOrWrongPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val tvLogin = login.findViewById<TextView>(R.id.tvLogin)
        typeInto(login, "13800000002", "")
        assertFalse("login stays off until a password is typed", tvLogin.isEnabled)
        typeInto(login, "13800000002", "wrong-pass")
        tvLogin.performClick()
        // A wrong password gets a toast and leaves the user logged out.
        Jobs.waitFor("wrong password message") { toast() == "账号或密码错误" }
        assertFalse(UserUtils.getInstance().isLogin())
        // the third wrong password in a row: the server answers 9999 and the screen offers the password reset
        ShadowToast.reset()
        tvLogin.performClick()
        Jobs.waitFor("second wrong password") { toast() == "账号或密码错误" }
        tvLogin.performClick()
        // The reset offer counts as shown only once the latest dialog is a OneBtnDialog that is
        // still showing.
        Jobs.waitFor("reset offer") { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.alnenex.common.view.dialog.OneBtnDialog)?.isShowing == true }
        assertFalse(UserUtils.getInstance().isLogin())
    }

    @Test
    fun smsCodeLogin() {
        val screen = Robolectric.buildActivity(LoginForCodeActivity::class.java).setup().get()
        val fields = editTexts(screen.window.decorView)
        fields[0].setText("13800000002")
        screen.findViewById<TextView>(R.id.tvSendCode).performClick()
        Jobs.waitFor("SMS code sent") { toast() == "验证码发送成功" }
        // The wrong code is 000000, or 111111 if the server happened to issue 000000, so it never
        // matches the real code.
        fields[1].setText("000000".takeIf { it != Jobs.server.smsCode("login", "13800000002") } ?: "111111")
        screen.findViewById<TextView>(R.id.tvLogin).performClick()
        Jobs.waitFor("wrong code message") { toast() == "验证码错误" }
        // The real code then logs in on the same screen after the refusal.
        fields[1].setText(Jobs.server.smsCode("login", "13800000002"))
        screen.findViewById<TextView>(R.id.tvLogin).performClick()
        Jobs.waitFor("SMS login") { UserUtils.getInstance().isLogin() }
        assertEquals("13800000002", UserUtils.getInstance().user!!.mobile)
    }

    @Test
    fun weChatLoginThenBindPhone() {
        // the WeChat app id that the start-up config sets
        AppConfigUtils.getInstance().WECHAT_APP_ID =
            Jobs.server.store.cityConfig.getAsJsonObject("shanghai").get("wechat_app_id").asString
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.ivWxLogin).performClick()
        // the WeChat app answers the authorisation through the callback screen
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // errCode 0 marks the authorisation as granted, and the stub's union id is built from the
        // code wxcode1, as checked below.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "wxcode1" })
        // The callback screen closes once it has handed on the reply.
        assertTrue(entry.isFinishing)
        var bind: android.content.Intent? = null
        // Each read of nextStartedActivity removes one intent, so other intents started meanwhile
        // are skipped and only the bind-phone one is kept.
        Jobs.waitFor("bind phone screen") {
            bind = shadowOf(login).nextStartedActivity?.takeIf { it.component?.className == BindPhoneActivity::class.java.name }
            bind != null
        }
        // The bind screen receives the union id as wxunion- followed by the WeChat code.
        assertEquals("wxunion-wxcode1", bind!!.getStringExtra("unionId"))

        val screen = Robolectric.buildActivity(BindPhoneActivity::class.java, bind).setup().get()
        val confirm = screen.findViewById<TextView>(R.id.tvConfirm)
        confirm.performClick()
        // Confirming with no phone is refused at once with a toast, before any request.
        assertEquals("请先输入手机号", toast())
        val fields = editTexts(screen.window.decorView)
        fields[0].setText("13800000001")
        screen.findViewById<EditText>(R.id.etPassword).setText("abc12345")
        // The agree row is ticked before confirming, as the screen requires.
        screen.findViewById<View>(R.id.llAgree).performClick()
        confirm.performClick()
        Jobs.waitFor("bound and logged in") { UserUtils.getInstance().isLogin() }
        assertEquals("13800000001", UserUtils.getInstance().user!!.mobile)
        assertTrue(screen.isFinishing)
    }

    /**
     * Puts the phone into the screen's first EditText and the password into etPassword. It then
     * idles the main looper so posted work runs before the caller checks tvLogin.
     */
    private fun typeInto(login: Activity, phone: String, password: String) {
        editTexts(login.window.decorView)[0].setText(phone)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    companion object {
        /**
         * Walks the view tree depth first, so fields come back in layout order, which the tests'
         * field indices rely on.
         */
        fun editTexts(v: View): List<EditText> = when (v) {
            is EditText -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
            else -> emptyList()
        }

        /** The text of the last toast (ToastUtils shows it in its own view or as the toast's text). */
        fun toast(): String? = toasts().lastOrNull()

        /** The texts of the toasts shown so far, the last one last. */
        fun toasts(): List<String> {
            // Idling first lets toasts posted to the main thread be shown before they are read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts.map { t ->
                val texts = mutableListOf<TextView>()
                fun walk(x: View) {
                    if (x is TextView) texts.add(x) else if (x is ViewGroup) (0 until x.childCount).forEach { walk(x.getChildAt(it)) }
                }
                t.view?.let { walk(it) }
                // Takes the first non-empty TextView inside a custom toast view. Otherwise it
                // falls back to the text the shadow keeps, read by reflection, or to an empty
                // string if that is null.
                texts.firstOrNull { it.text.isNotEmpty() }?.text?.toString() ?: org.robolectric.util.ReflectionHelpers.getField<String?>(shadowOf(t), "text").orEmpty()
            }
        }
    }
}
