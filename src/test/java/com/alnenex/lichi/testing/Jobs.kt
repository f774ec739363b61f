package com.alnenex.lichi.testing

import android.os.Looper
import com.alnenex.lichi.stubserver.StubServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * What the job tests share: one replacement server for the whole run (the app's HTTP clients keep the
 * host that they first read from `lichi.host`), and a wait that runs the main looper while the app's
 * calls come back on their own threads.
 */
object Jobs {
    val server: StubServer by lazy { StubServer.launch() }

    fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        server
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
