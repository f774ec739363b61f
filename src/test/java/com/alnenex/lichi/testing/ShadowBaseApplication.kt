package com.alnenex.lichi.testing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.BaseApplication
import com.alnenex.lichi.helper.customservice.YunzhizhenCustom
import com.alnenex.lichi.stubserver.StubServer
import com.altemex.imsdk.ImChat
import com.blankj.utilcode.util.Utils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.yanzhenjie.andserver.Server
import com.permissionx.guolindev.request.PermissionBuilder
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric ends every test with Application.onTerminate(), and the app's onTerminate ends the process
 * (exitProcess). Under test the exit is left out, so one test run can hold many tests; in its place the
 * activities still alive are destroyed, the chat's local server stops and the user and shop settings held in
 * memory are dropped, as the end of the process would, and each new application (each test) finds the
 * replacement server as seeded. The
 * server starts with the first application, before the app reads its API host.
 */
@Implements(BaseApplication::class)
class ShadowBaseApplication : ShadowApplication() {
    init {
        // Runs for each new application, so every test starts with the server's seed.
        Jobs.server.reset()
        // a plain test of the server (StubServerTest) may have pointed the setting at a server of its own
        System.setProperty(StubServer.HOST_PROPERTY, Jobs.server.url)
    }

    /**
     * Activities created under this application that are not destroyed yet.
     */
    private val alive = mutableListOf<Activity>()

    @RealObject
    private lateinit var app: BaseApplication

    /**
     * On a device utilcodex's own provider (its manifest's UtilsFileProvider) hands it the app as the app
     * starts; Robolectric creates providers only on first use, so the app is handed over here.
     */
    @Implementation
    protected fun attachBaseContext(base: Context) {
        // The app's own attachBaseContext runs first, so its setup is done before utilcodex is
        // handed the app.
        reflector(Starting::class.java, app).attachBaseContext(base)
        Utils.init(app)
        // Registered while the app attaches, so even the first activity is tracked.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, saved: Bundle?) { alive += a }
            override fun onActivityDestroyed(a: Activity) { alive -= a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, out: Bundle) {}
        })
    }

    @ForType(BaseApplication::class)
    interface Starting {
        @Direct
        fun attachBaseContext(base: Context)
    }

    @Implementation
    fun onTerminate() {
        // First the app's own list is finished; activities it did not hold are then taken down by
        // hand.
        AppManager.getInstance().finishAllActivity()
        val run = InstrumentationRegistry.getInstrumentation()
        // A copy, because destroying an activity removes it from alive during the loop.
        for (a in alive.toList()) {
            // An activity with no lifecycle is taken as resumed, so it gets pause, stop and
            // destroy.
            val state = (a as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.RESUMED
            // Pause, stop, destroy: the order a device takes an activity down in.
            if (state.isAtLeast(Lifecycle.State.RESUMED)) run.callActivityOnPause(a)
            if (state.isAtLeast(Lifecycle.State.STARTED)) run.callActivityOnStop(a)
            run.callActivityOnDestroy(a)
        }
        // Each holder keeps its instance in a static INSTANCE field; clearing it makes the next
        // test build it anew.
        for (held in listOf(UserUtils::class.java, HomeConfigUtils::class.java)) {
            held.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }
        com.alnenex.lichi.helper.Point114TipsHelper.mBusinessGetTag114Bean = null
        // a sub-account switch is remembered for the rest of the process (the home then offers no unclaimed coupons)
        com.alnenex.lichi.ui.main.mine.MainMineFragment.CHANGE_SUB_ACCOUN = false
        // the chat's local page server and the customer service that started it hold this application
        val chat = ImChat::class.java.getDeclaredField("server").apply { isAccessible = true }
        (chat.get(null) as Server?)?.let { page ->
            page.shutdown()
            // Waits up to 5 seconds for the page server to stop, so the next test does not find it
            // still running.
            val end = System.currentTimeMillis() + 5_000
            while (page.isRunning && System.currentTimeMillis() < end) Thread.sleep(20)
        }
        // Cleared only after shutdown, since the server is reached through this field.
        chat.set(null, null)
        YunzhizhenCustom::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // PermissionX refuses every later request while a static flag says one is in flow; a prompt that no
        // one answered leaves it set, which only the process's end would clear.
        PermissionBuilder::class.java.getDeclaredField("inRequestFlow").apply { isAccessible = true }.setBoolean(null, false)
        // Robolectric keeps the leave to install apps that a test gave; each test's device starts without it.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
    }
}
