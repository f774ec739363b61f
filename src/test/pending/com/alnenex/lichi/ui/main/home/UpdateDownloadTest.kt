package com.alnenex.lichi.ui.main.home

import android.app.Dialog
import android.view.View
import com.alnenex.common.utils.FileUtils
import com.alnenex.common.view.dialog.UploadAppDialog
import com.alnenex.lichi.R
import com.alnenex.lichi.start.Start
import com.alnenex.lichi.testing.Jobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Pending: passed in HomeJobsTest's own runs and in one whole run, but timed out in the next whole run
 * (installer never opened); not yet found why. See README "Known gaps".
 */
@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest {
    private inline fun <reified T : Dialog> shown(): T =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().last { it.isShowing }

    /** The offered update is downloaded from where the server names, saved, and (its checksum matching) handed to the installer. */
    @Test
    fun updateIsDownloadedAndHandedToTheInstaller() {
        val version = Jobs.server.store.content.getAsJsonObject("appVersion")
        version.addProperty("versionName", "1.2")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        FileUtils.getApkFile().delete()
        try {
            val main = Start.toMainScreen {}
            shown<UploadAppDialog>().findViewById<View>(R.id.tvUpdate)!!.performClick()
            Jobs.waitFor("installer opened") {
                generateSequence { shadowOf(main).nextStartedActivity }.any { it.type == "application/vnd.android.package-archive" }
            }
            assertEquals("lichi android 1.2", FileUtils.getApkFile().readText())
        } finally {
            version.addProperty("versionName", "1.0")
        }
    }
}
