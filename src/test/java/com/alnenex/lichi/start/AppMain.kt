package com.alnenex.lichi.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import java.io.File
import java.time.Duration
import java.io.FileOutputStream
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command: starts the replacement server, points the app at it (`lichi.host`), and starts the
 * app under Robolectric from its launcher (the manifest's MAIN/LAUNCHER activity) as a user on a first
 * run would: it agrees to the user agreement, skips the guide pages and lands on the main screen. It
 * prints each screen's view tree, writes a screenshot of the main screen and then opens each tab.
 *
 *   mvn -q test-compile exec:exec@start      (writes target/preview/start.png)
 */
object AppMain {
    @JvmStatic
    fun main(args: Array<String>) {
        // Runs through JUnit so Robolectric's runner sets up the Android environment; a plain main
        // would have none.
        val result = JUnitCore.runClasses(StartApp::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        // The exit code is 1 on any failure so the calling build fails; exitProcess also ends
        // threads still running.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Jobs.server is read first, so lichi.host is printed after the server has been set up.
        println("replacement server: ${Jobs.server.let { System.getProperty("lichi.host") }}")
        val main = Start.toMainScreen { println(it) }
        dump(main.window.decorView, 0)
        screenshot(main, File(System.getProperty("preview.out", "target/preview/start.png")))
        for (tab in Start.TABS) {
            val bar = main.findViewById<View>(tab)
            // Hidden tabs are skipped.
            if (bar.visibility != View.VISIBLE) continue
            bar.performClick()
            // Lets the tab's page load its data before it is printed.
            Start.settle(1500)
            // This is null when no fragment is resumed and visible; then only the header line is
            // printed.
            val page = Start.currentPage(main)
            println("== tab ${main.resources.getResourceEntryName(tab)}: ${page?.javaClass?.simpleName}")
            page?.view?.let { dump(it, 1) }
        }
    }

    private fun screenshot(activity: Activity, out: File) {
        val root = activity.window.decorView
        // The bitmap is sized from the laid-out decor view, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.parentFile.mkdirs()
        // PNG is lossless, so the quality value of 100 is ignored.
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${out.absolutePath} (${root.width}x${root.height})")
    }

    private fun dump(v: View, depth: Int) {
        // A GONE view is skipped along with its whole subtree.
        if (v.visibility == View.GONE) return
        // Ids made at runtime have no resource name; the lookup then throws and the id is left
        // out.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text +
            " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}

/** The way from the launcher to the main screen, as the program takes it; the start command and its test share it. */
object Start {
    /**
     * The bottom bar's tabs, in the order they are opened.
     */
    val TABS = intArrayOf(R.id.llHome, R.id.llType, R.id.llFind, R.id.llCart, R.id.llMine)

    /** Runs the main looper for about [ms] milliseconds (its clock moves on with them) while the app's calls come back. */
    fun settle(ms: Long) {
        // Bounded by wall time. Each step moves the looper clock 20 ms and sleeps 20 ms, so
        // settle(300) is about 15 steps, and replies from other threads can arrive meanwhile.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Starts the launcher activity, agrees to the user agreement when it asks, follows every screen the
     * app starts, skips the guide pages, and returns the main screen once its home tab has loaded.
     */
    fun toMainScreen(log: (String) -> Unit): Activity {
        Jobs.server
        val app = RuntimeEnvironment.getApplication()
        // The manifest's MAIN/LAUNCHER activity, as a launcher would start it.
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        // The agreement is clicked only once; a later dialog with a tvConfirm is left alone.
        var agreed = false
        while (true) {
            // Each screen is built from the intent the previous one started.
            val screen = Robolectric.buildActivity(
                Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
            ).setup().get()
            log("== ${screen.javaClass.simpleName}")
            // Compared by simple name, since the class is only known from the intent.
            if (screen.javaClass.simpleName == "MainActivity") {
                // Lets the home tab load.
                settle(3000)
                return screen
            }
            var next: Intent? = null
            Jobs.waitFor("the screen after ${screen.javaClass.simpleName}", 30_000) {
                val dialog: Dialog? = ShadowDialog.getLatestDialog()
                // The latest dialog may be one that has already closed, hence the isShowing check.
                if (!agreed && dialog != null && dialog.isShowing && dialog.findViewById<View>(R.id.tvConfirm) != null) {
                    log("user agreement: agree")
                    agreed = true
                    dialog.findViewById<View>(R.id.tvConfirm).performClick()
                }
                val skip = screen.findViewById<View>(R.id.tvCancel)
                // The guide is on SplashActivity; its tvCancel is the skip button once it is
                // shown.
                if (screen.javaClass.simpleName == "SplashActivity" && skip != null && skip.isShown) {
                    log("guide: skip")
                    skip.performClick()
                }
                // The wait ends once the screen starts another one, and that intent is taken off
                // the queue.
                next = shadowOf(screen).nextStartedActivity
                next != null
            }
            intent = next!!
        }
    }

    /** The fragment of the main screen's current tab. */
    fun currentPage(main: Activity): Fragment? =
        (main as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it.isResumed && it.userVisibleHint && it.isVisible }
}
