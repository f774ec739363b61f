package com.alnenex.lichi.ui.main.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alnenex.lichi.start.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainHomeFragmentTest {

    /** The home tab shows what the server's home endpoints hand it: the zone menu and the goods lists. */
    @Test
    fun homeTabShowsTheServersHomeContent() {
        val main = Start.toMainScreen {}
        val home = Start.currentPage(main)
        assertTrue(home is MainHomeFragment)
        val texts = ArrayList<String>()
        fun collect(v: View) {
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(home!!.requireView())
        // a zone of the seed (home-zone/v2) and a goods name of the recommended list
        assertTrue(texts.toString(), texts.any { it.contains("限时特惠") })
    }
}
