package com.alnenex.lichi.start

import android.view.View
import android.widget.TextView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.login.LoginJobsTest.Companion.toasts
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.main.StartActivity
import com.alnenex.lichi.ui.main.cart.MainCartFragment
import com.alnenex.lichi.ui.main.find.MainFindFragment
import com.alnenex.lichi.ui.main.home.MainHomeFragment
import com.alnenex.lichi.ui.main.mine.MainMineFragment
import com.alnenex.lichi.ui.main.type.MainTypeFragment
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.constant.HomeConfigUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** The program's start: launcher, user agreement, config, guide, then the main screen and each of its five tabs. */
    @Test
    fun launcherLeadsToTheMainScreenAndEachTabOpens() {
        // Start's own steps run here; the test only checks that they end on the main screen.
        val main = Start.toMainScreen {}
        assertTrue(main is MainActivity)
        // Tabs are tapped in the order of Start.TABS, so the expected list below must keep that
        // same order.
        val pages = Start.TABS.map { tab ->
            main.findViewById<View>(tab).performClick()
            // Each page is read only after the tap has had time to swap the pager's page.
            Start.settle(300)
            Start.currentPage(main)?.javaClass
        }
        assertEquals(
            listOf(MainHomeFragment::class.java, MainTypeFragment::class.java, MainFindFragment::class.java,
                MainCartFragment::class.java, MainMineFragment::class.java),
            pages
        )
        // The last tab tapped is mine, so the current page is the mine fragment and is never null
        // here.
        val mine = Start.currentPage(main)!!.requireView()
        // The count arrives from the server on another thread, so this waits rather than reading
        // it once.
        Jobs.waitFor("a guest's coupon count") { mine.findViewById<TextView>(R.id.tvCouponNum).text.toString() == "0" }
        // a guest's tabs ask nothing of a user, and the start binds the device without a push id
        assertEquals(emptyList<String>(), toasts().filter { "请先登录" in it || "请输入推送标识" in it })
    }

    /** A second start: no agreement or guide, and the popup ad shown on the first is no longer due; nothing fails on the way. */
    @Test
    fun aSecondStartReachesTheMainScreen() {
        Start.toMainScreen {}
        // Ending every activity leaves nothing of the first start on screen, so the next launch
        // begins as a fresh start would.
        com.alnenex.common.app.AppManager.getInstance().finishAllActivity() // the app left
        // Only toasts raised after this point belong to the second start.
        val before = toasts().size
        val app = RuntimeEnvironment.getApplication()
        // This is the package's own launch intent, the one a tap on the app icon sends.
        val start = Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        Start.settle(6000) // the splash ad counts down
        // The launcher hands over straight to the main screen, with no agreement or guide screen
        // between.
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity?.component?.className)
        // A toast holding "non-null" means a null check failed on the way.
        assertEquals(emptyList<String>(), toasts().drop(before).filter { "non-null" in it })
    }

    /** Callers name a tab by its id (push: 0 home, 1 category, 2 cart, 3 mine), in the intent or on main_change_tab. */
    @Test
    fun theTabACallerNamesIsShown() {
        val app = RuntimeEnvironment.getApplication()
        // Tab id 2 is the cart (see the tab ids above).
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app, 2)).setup().get()
        Start.settle(300)
        assertTrue(Start.currentPage(main) is MainCartFragment)
        // A tab switch posted on the bus must reach a main screen that is already showing.
        LiveEventBus.get<Int>("main_change_tab").post(MainActivity.BOTTOM_TAB_MAIN)
        Start.settle(300)
        assertTrue(Start.currentPage(main) is MainHomeFragment)
        assertEquals(MainActivity.BOTTOM_TAB_MAIN, main.mainTab)
    }

    /** The home config can hide the find tab; the other tabs keep their ids. */
    @Test
    fun findTabFollowsTheHomeConfig() {
        // VAS_DISCOVER_SWITCH holds JSON inside a JSON string, hence the double escaping. Its
        // "switch": false is what hides find, and it is set before the screen is built.
        HomeConfigUtils.getInstance().homeConfigBean = Gson().fromJson(
            "{\"VAS_DISCOVER_SWITCH\":\"{\\\"disable\\\":\\\"\\\",\\\"enable\\\":\\\"\\\",\\\"name\\\":\\\"探索\\\",\\\"switch\\\":false}\"}",
            HomeConfigBean::class.java
        )
        // The screen opens on mine to show that a hidden find tab leaves mine's id unchanged.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.getIntent(RuntimeEnvironment.getApplication(), MainActivity.BOTTOM_TAB_MINE)).setup().get()
        Start.settle(300)
        assertEquals(View.GONE, main.findViewById<View>(R.id.llFind).visibility)
        assertTrue(Start.currentPage(main) is MainMineFragment)
    }
}
