package com.alnenex.lichi.ui.main.home

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.alnenex.common.utils.FileUtils
import com.alnenex.common.view.dialog.UploadAppDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.start.Start
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ChoiceCityDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.OneImgDialog
import com.alnenex.lichi.view.dialog.bean.ChangeBaseUrlDialog
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.LocationUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private inline fun <reified T : Dialog> shown(): T =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().last { it.isShowing }

    /** The server's popup ad shows over the home tab; a tap follows its jump (MY_COUPON: the coupon page). */
    @Test
    fun popupAdShowsAndItsTapFollowsItsJump() {
        val main = Start.toMainScreen {}
        shown<OneImgDialog>().findViewById<View>(R.id.ivImage)!!.performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals(WebUrlString.getInstance().COUPON, page.getStringExtra("url"))
    }

    /** Without a location the home asks for one; a user who declines picks the city, which becomes the app's region. */
    @Test
    fun userWithoutLocationPicksTheCity() {
        Start.toMainScreen {}
        shown<ConfirmDialog>().findViewById<View>(R.id.tvLeft)!!.performClick()
        shown<ChoiceCityDialog>().findViewById<View>(R.id.ivGz)!!.performClick()
        assertEquals("GZ", LocationUtils.location)
    }

    /** A newer version on the server is offered when the home tab opens; the update is downloaded from where the server names, saved, and (its checksum matching) handed to the installer. */
    @Test
    fun newerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        Jobs.server.store.content.getAsJsonObject("appVersion").addProperty("versionName", "1.2")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        FileUtils.getApkFile().delete()
        val main = Start.toMainScreen {}
        val dialog = shown<UploadAppDialog>()
        assertEquals("版本号：V1.2", dialog.findViewById<TextView>(R.id.tvUpdataTitle)!!.text.toString())
        dialog.findViewById<View>(R.id.tvUpdate)!!.performClick()
        Jobs.waitFor("installer opened") {
            generateSequence { shadowOf(main).nextStartedActivity }.any { it.type == "application/vnd.android.package-archive" }
        }
        assertEquals("lichi android 1.2", FileUtils.getApkFile().readText())
    }

    /** Where the server steers the user's region to other shops, the switch dialog offers them; the pick becomes the app's region. */
    @Test
    fun switchServerDialogMovesTheAppToThePickedRegion() {
        val navigation = Jobs.server.store.content.getAsJsonObject("navigation")
        navigation.addProperty("openNavigation", 1)
        navigation.addProperty("forceNavigation", 1)
        LocationUtils.location = "上海"
        try {
            Start.toMainScreen {}
            shown<ChangeBaseUrlDialog>().findViewById<View>(R.id.tvBj)!!.performClick()
            Jobs.waitFor("the region switched") { LocationUtils.location == "BJ" }
        } finally {
            navigation.addProperty("openNavigation", 0)
            navigation.addProperty("forceNavigation", 0)
        }
    }
}
