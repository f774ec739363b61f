package com.alnenex.lichi.ui.main.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.start.Start
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.web.WebActivity
import com.example.module_core.constant.WebUrlString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's content and menus, as built from Jobs.server's home seed.
 */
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
            // isShown keeps hidden texts from counting.
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        // a zone of the seed (home-zone/v2), the goods tabs' own titles and the top entries to pages
        Jobs.waitFor("the home content") {
            // Cleared on each poll, or texts from earlier passes would pile up.
            texts.clear(); collect(home!!.requireView())
            texts.any { it.contains("限时特惠") } && texts.containsAll(listOf("热门推荐", "新品上架", "热销排行", "领券中心", "我的订单"))
        }
    }

    /** A zone card's title row (name, remark, 更多) opens the zone's page (the seed's 品牌馆: an activity page). */
    @Test
    fun zoneCardTitleOpensTheZonesPage() {
        val main = Start.toMainScreen {}
        val cards = main.findViewById<RecyclerView>(R.id.recyclerViewEnd)
        Jobs.waitFor("the zone cards") { Start.settle(20); cards.childCount > 0 }
        // count() only serves to drain the queued intents.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        cards.getChildAt(0).findViewById<View>(R.id.llTitle).performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The first card is the seed's zone "Z4", opened as ACTIVITY plus its id.
        assertEquals(WebUrlString.getInstance().ACTIVITY + "Z4", page.getStringExtra("url"))
    }

    /** More than ten menu icons slide in two rows, each icon a fifth of the menu's width. */
    @Test
    fun moreThanTenMenuIconsSlideInTwoRows() {
        val zones = Jobs.server.store.content.getAsJsonArray("zones")
        val first = zones[0].asJsonObject
        // Nine copies of the first zone, each with its own id and tagName, push the menu past ten
        // icons.
        repeat(9) { i -> zones.add(first.deepCopy().apply { addProperty("id", "ZM$i"); addProperty("tagName", "专区$i") }) }
        val main = Start.toMainScreen {}
        val menu = main.findViewById<RecyclerView>(R.id.recyclerViewMenu)
        Jobs.waitFor("the menu icons") { Start.settle(20); menu.childCount > 0 }
        assertTrue(menu.width > 0)
        // Integer division: a menu 1080 wide gives icons 216 wide.
        assertEquals(menu.width / 5, menu.getChildAt(0).width)
    }
}
