package com.alnenex.lichi.ui.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.goods.CameraSearchActivity
import com.alnenex.lichi.ui.goods.FilterGoodsListActivity
import com.alnenex.lichi.ui.goods.SearchGoodsActivity
import com.alnenex.lichi.ui.goods.SearchGoodsForAiActivity
import com.alnenex.lichi.ui.goods.SearchImgGoodsActivity
import com.alnenex.lichi.ui.goods.StockRegistrationActivity
import com.alnenex.lichi.ui.goods.bean.Product
import com.alnenex.lichi.ui.order_details.Shop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.constant.HomeConfigUtils
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search: keyword search with history and hot words, AI search, photo search, shortage registration. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    private val store = Jobs.server.store

    @Before
    fun logIn() {
        Shop.logIn("10001")
    }

    private fun open(from: Activity, expected: Class<out Activity>): Activity {
        var next: Intent? = null
        Jobs.waitFor("${expected.simpleName} started") { shadowOf(from).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
        assertEquals(expected.name, next!!.component!!.className)
        return Robolectric.buildActivity(expected, next).setup().get()
    }

    private fun products(rows: RecyclerView) = (rows.adapter as BaseQuickAdapter<*, *>).data.map { (it as Product).pdCode }

    private fun search(word: String): Activity {
        val screen = Robolectric.buildActivity(SearchGoodsActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.etSearch).setText(word)
        screen.findViewById<View>(R.id.llFind).performClick()
        return screen
    }

    @Test
    fun keywordSearchListsTheGoodsAndKeepsTheWordInHistory() {
        val screen = search("树脂")
        Jobs.waitFor("hot words") { (screen.findViewById<RecyclerView>(R.id.recyclerViewRank).adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val results = open(screen, FilterGoodsListActivity::class.java)
        val rows = results.findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("results") { products(rows).isNotEmpty() }
        assertEquals(listOf("P1001", "P1002"), products(rows).sorted())
        val history = screen.findViewById<RecyclerView>(R.id.recyclerViewHis)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        Jobs.waitFor("word in history") { (history.adapter as BaseQuickAdapter<*, *>).data.contains("树脂") }
    }

    @Test
    fun aiSearchListsTheGoods() {
        val config = synchronized(store) { store.homeConfig.deepCopy().apply { addProperty("AI_SEARCH_SWITCH", true) } }
        HomeConfigUtils.getInstance().setHomeConfigBean(Gson().fromJson(config, HomeConfigBean::class.java))
        val screen = Robolectric.buildActivity(SearchGoodsActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.llAiSearch).performClick()
        screen.findViewById<EditText>(R.id.etSearch).setText("手套")
        screen.findViewById<View>(R.id.llFind).performClick()
        val results = open(screen, SearchGoodsForAiActivity::class.java)
        val rows = results.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("AI results") { products(rows).isNotEmpty() }
        assertTrue(products(rows).contains("P3001"))
    }

    @Test
    fun photoSearchFindsGoodsThatLookLikeThePickedImage() {
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        java.net.URL(store.baseUrl + "img/goods/p2002.png").openStream().use { png.writeBytes(it.readBytes()) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camera = Robolectric.buildActivity(CameraSearchActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.llPic).performClick()
        val pick = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        Jobs.waitFor("photo uploaded") { Jobs.server.store.state<Map<String, Any>>("goods", "imageSearches") { LinkedHashMap() }.isNotEmpty() }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val results = open(camera, SearchImgGoodsActivity::class.java)
        val rows = results.findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("look-alike goods") { products(rows).isNotEmpty() }
        assertEquals("P2002", products(rows).first())
    }

    @Test
    fun registersAShortageFromTheResults() {
        val results = open(search("种植体"), FilterGoodsListActivity::class.java)
        Jobs.waitFor("no results") { results.findViewById<View>(R.id.ivQhdj).visibility == View.VISIBLE }
        results.findViewById<View>(R.id.ivQhdj).performClick()
        val form = open(results, StockRegistrationActivity::class.java)
        form.findViewById<android.view.ViewGroup>(android.R.id.content).touchables.filterIsInstance<EditText>().first().setText("种植体")
        form.findViewById<View>(R.id.tvPut).performClick()
        Jobs.waitFor("shortage stored") {
            synchronized(store) { store.state<List<Map<String, Any>>>("goods", "shortages") { ArrayList() }.any { it["name"] == "种植体" } }
        }
    }
}
