package com.alnenex.lichi.testing

import android.os.Looper
import com.alnenex.lichi.stubserver.StubServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * What the job tests share: one replacement server for the whole run (the app's HTTP clients keep the
 * host that they first read from `lichi.host`; ShadowBaseApplication puts it back to its seed for each test), and a wait that runs the main looper while the app's
 * calls come back on their own threads.
 */
object Jobs {
    /**
     * Started on first use and then kept for the whole run, since the app's HTTP clients keep the
     * first host they read.
     */
    val server: StubServer by lazy { StubServer.launch() }

    fun waitFor(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        // Reading the property starts the server before the app's calls are awaited.
        server
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Runs main-thread work that has been posted, so replies from other threads reach
            // their callbacks.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Gives background threads time between checks; the wait ends after timeoutMs, 30
            // seconds by default.
            Thread.sleep(20)
        }
        fail("timed out waiting for $what" + (org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { " (last toast: $it)" } ?: ""))
    }

    /**
     * A tab page of the main screen, shown as its pager shows it (added, then made the visible page). The
     * main screen itself opens on the home tab, whose layout is another part's.
     */
    fun <F : androidx.fragment.app.Fragment> showTab(page: F): F {
        // A bare host activity, so only the page's own layout is under test.
        val host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // commitNow makes the page's view exist before showing it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        @Suppress("DEPRECATION")
        page.userVisibleHint = true
        return page
    }

    /** Taps a list's row as the list hands a tap on it to its adapter's item listener, once the row is loaded. */
    fun tap(list: androidx.recyclerview.widget.RecyclerView, at: Int) {
        waitFor("row $at") { ((list.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: 0) > at } // an empty view or a header counts as an item
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // The listener is called directly, with no touch event. It fails if the adapter has none.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, at)
    }
}
