/*
 * Drives the shop's search screens under Robolectric against the Jobs test server and checks what
 * each search path lists or stores. Every test first logs in as user 10001, then builds a screen
 * and types or clicks through it. open follows the Intent the current screen started into a live
 * copy of the next screen, and products reads the product codes out of a BaseQuickAdapter list.
 * Server-side traces such as image searches, speech tokens and shortages are read from
 * Jobs.server.store, mostly inside synchronized(store). Main-looper time is pushed forward by hand
 * wherever a screen reacts only after a delay.
 */
package com.alnenex.lichi.ui.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.goods.AiCameraSearchActivity
import com.alnenex.lichi.ui.goods.AiImageSearchDetailsActivity
import com.alnenex.lichi.ui.goods.CameraSearchActivity
import com.alnenex.lichi.ui.goods.FilterGoodsListActivity
import com.alnenex.lichi.ui.goods.SearchGoodsActivity
import com.alnenex.lichi.ui.goods.SearchGoodsForAiActivity
import com.alnenex.lichi.ui.goods.SearchGoodsForImageActivity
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

/** Search: keyword search with history, hot words, hints and SKU search, voice search, AI search, photo and AI image search, shortage registration. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    /**
     * Shared state of the test server: tests seed it (home config, image search results) and read
     * back what the app sent (uploads, tokens, shortages).
     */
    private val store = Jobs.server.store

    /**
     * Runs before every test, so each screen is built with user 10001 already logged in.
     */
    @Before
    fun logIn() {
        Shop.logIn("10001")
    }

    /**
     * Returns the next screen as a running activity: it waits for an Intent with a component,
     * checks its class, then replays that Intent through Robolectric's setup (create, start,
     * resume). The caller can then inspect views as the user would see them.
     */
    private fun open(from: Activity, expected: Class<out Activity>): Activity {
        var next: Intent? = null
        // The clock moves on while waiting, for screens that start the next one after a delay.
        Jobs.waitFor("${expected.simpleName} started") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // Each check advances the main looper by 100 ms. nextStartedActivity takes the Intent
            // off the shadow's queue, so an Intent without a component is dropped and the next
            // check looks at the one after it.
            shadowOf(from).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null
        }
        // next cannot be null here because the wait ends only after it is set. A different screen
        // fails with both class names in the message.
        assertEquals(expected.name, next!!.component!!.className)
        return Robolectric.buildActivity(expected, next).setup().get()
    }

    /**
     * Gives the rows' pdCode values in adapter order, or an empty list while nothing has loaded.
     * The casts throw if the adapter is not a BaseQuickAdapter or a row is not a Product.
     */
    private fun products(rows: RecyclerView) = (rows.adapter as BaseQuickAdapter<*, *>).data.map { (it as Product).pdCode }

    /**
     * Returns the search screen itself, not the results, so callers pass it to open to reach the
     * result screen it started.
     */
    private fun search(word: String): Activity {
        val screen = Robolectric.buildActivity(SearchGoodsActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.etSearch).setText(word)
        screen.findViewById<View>(R.id.llFind).performClick()
        return screen
    }

    @Test
    fun keywordSearchListsTheGoodsAndKeepsTheWordInHistory() {
        val screen = search("树脂")
        // The search screen's hot-word rank list must have data before the result screen is
        // followed.
        Jobs.waitFor("hot words") { (screen.findViewById<RecyclerView>(R.id.recyclerViewRank).adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val results = open(screen, FilterGoodsListActivity::class.java)
        val rows = results.findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("results") { products(rows).isNotEmpty() }
        // Sorted because only which goods match is checked, not their order: the keyword matches
        // P1001 and P1002 in the seeded store.
        assertEquals(listOf("P1001", "P1002"), products(rows).sorted())
        // cusSales is read per row. Both rows must hold 0 for this user.
        assertEquals("never bought by this user", listOf(0, 0), (rows.adapter as BaseQuickAdapter<*, *>).data.map { (it as Product).cusSales })
        // The wait ends only once the result screen has set mMarketingSearchPageBannerBean from
        // the server's answer.
        Jobs.waitFor("no search banner: the user's marketing banner asked") { (results as FilterGoodsListActivity).mMarketingSearchPageBannerBean != null }
        // The first child of the content view is cast to DrawerLayout, so the test fails at once
        // if the result layout has another root.
        val drawer = results.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as androidx.drawerlayout.widget.DrawerLayout
        results.findViewById<View>(R.id.llFilter).performClick()
        // One second of main-looper time lets the click's drawer animation get under way before
        // the open state is polled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // computeScroll is the step of a drawn frame that moves the drawer in
        Jobs.waitFor("filter drawer open") { drawer.computeScroll(); drawer.isDrawerOpen(androidx.core.view.GravityCompat.END) }
        // History is read from the original search screen, which stays alive behind the results.
        // Two seconds of looper time run before polling it.
        val history = screen.findViewById<RecyclerView>(R.id.recyclerViewHis)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        Jobs.waitFor("word in history") { (history.adapter as BaseQuickAdapter<*, *>).data.contains("树脂") }
    }

    /** With the shop config as seeded the search page offers the photo and AI searches (and in AI mode the AI photo search); an AI search lists the goods. */
    @Test
    fun aiSearchListsTheGoods() {
        // The seeded home-config JSON is parsed with Gson and set as the current config before the
        // screen is built, so the screen's setup reads this config.
        HomeConfigUtils.getInstance().setHomeConfigBean(Gson().fromJson(synchronized(store) { store.homeConfig }, HomeConfigBean::class.java))
        val screen = Robolectric.buildActivity(SearchGoodsActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivCamera).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llAiSearch).visibility)
        // The switch to AI mode takes effect within the click: llAiCamearSearch is checked
        // straight after, with no wait.
        screen.findViewById<View>(R.id.llAiSearch).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llAiCamearSearch).visibility)
        screen.findViewById<EditText>(R.id.etSearch).setText("一次性手套") // found by its category's name (检查手套)
        screen.findViewById<View>(R.id.llFind).performClick()
        // In AI mode the find button leads to SearchGoodsForAiActivity, not to
        // FilterGoodsListActivity as a plain keyword search does.
        val results = open(screen, SearchGoodsForAiActivity::class.java)
        val rows = results.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("AI results") { products(rows).isNotEmpty() }
        // Only membership is asserted, so other goods may be listed alongside P3001.
        assertTrue(products(rows).contains("P3001"))
    }

    /** Picks the picture of goods P2002 in [camera]'s gallery button, as the gallery would hand it back. */
    private fun pickPicture(camera: Activity) {
        // The PNG is downloaded from the test server into the app's cache dir, so the Uri handed
        // back later points at a real image file.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        java.net.URL(store.baseUrl + "img/goods/p2002.png").openStream().use { png.writeBytes(it.readBytes()) }
        // Both storage permissions are granted before the gallery button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        camera.findViewById<View>(R.id.llPic).performClick()
        // The Intent started for a result is taken from the shadow. Asserting ACTION_PICK shows
        // that the button asked for the gallery.
        val pick = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // receiveResult delivers RESULT_OK and the file Uri as data under that request's code, as
        // a gallery app returning a choice would.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
    }

    @Test
    fun photoSearchFindsGoodsThatLookLikeThePickedImage() {
        // Counts the entries in the server's imageSearches map under the store lock. A count above
        // before marks that the picked photo reached the server.
        val searches = { synchronized(store) { store.state<Map<String, Any>>("goods", "imageSearches") { LinkedHashMap() }.size } }
        val before = searches()
        val camera = Robolectric.buildActivity(CameraSearchActivity::class.java).setup().get()
        pickPicture(camera)
        Jobs.waitFor("photo uploaded") { searches() > before }
        val results = open(camera, SearchImgGoodsActivity::class.java)
        val rows = results.findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("look-alike goods") { products(rows).isNotEmpty() }
        // The picked picture is P2002's own image, so P2002 must rank first.
        assertEquals("P2002", products(rows).first())
    }

    /** The photo results of a search whose look-alikes fill page 0 (P1001), page 1 (P1002) and page 2 (P2002), as the camera screen opens them. */
    private fun photoResults(): Activity {
        // 41 codes in all: 20 of P1001, 20 of P1002 and one P2002. With 20 rows per page, page 2
        // holds just the single P2002.
        val found = List(20) { "P1001" } + List(20) { "P1002" } + "P2002"
        // Stored under ISPAGES, the same id that the UploadImgForSearchBean below hands to the
        // screen, so every page request reads this list.
        synchronized(store) { store.state<MutableMap<String, List<String>>>("goods", "imageSearches") { LinkedHashMap() }["ISPAGES"] = found }
        // The result screen is started directly with the bean, as the camera screen would start
        // it, skipping the upload.
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchImgGoodsActivity::class.java)
            .putExtra("searchBean", com.alnenex.lichi.ui.goods.bean.UploadImgForSearchBean(store.baseUrl + "img/goods/p2002.png", "ISPAGES"))
        return Robolectric.buildActivity(SearchImgGoodsActivity::class.java, intent).setup().get()
    }

    /** A finger pulling the results up at the end of the list, which asks for more. */
    private fun pullUp(screen: Activity) {
        val rows = screen.findViewById<RecyclerView>(R.id.recycleView)
        // Scrolls to the last row first so the drag starts at the end of the list. idle lets the
        // scroll finish before the touches are sent.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val layout = screen.findViewById<View>(R.id.refreshLayout)
        // Down at y 400, moves to 300 and 100, up at 100: a 300-pixel upward drag at x 100 on the
        // refresh layout.
        for ((action, y) in listOf(android.view.MotionEvent.ACTION_DOWN to 400f, android.view.MotionEvent.ACTION_MOVE to 300f,
                android.view.MotionEvent.ACTION_MOVE to 100f, android.view.MotionEvent.ACTION_UP to 100f)) {
            // Every event uses time 0 and no meta state. Only the action and the y position differ
            // between them.
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
    }

    @Test
    fun photoResultsLoadTheirPagesOneAfterAnother() {
        val screen = photoResults()
        val rows = screen.findViewById<RecyclerView>(R.id.recycleView)
        // Each pull-up must add exactly one page, 20 to 40 to 41 rows. A pull that loaded two
        // pages or none would stall a wait.
        Jobs.waitFor("the first page") { products(rows).size == 20 }
        pullUp(screen)
        Jobs.waitFor("the second page") { products(rows).size == 40 }
        pullUp(screen)
        Jobs.waitFor("the third page") { products(rows).size == 41 }
        // The whole list in order proves the pages were appended in sequence and none was
        // repeated.
        assertEquals(List(20) { "P1001" } + List(20) { "P1002" } + "P2002", products(rows))
    }

    /** A load-more that failed is asked again for the same page: its goods are not skipped. */
    @Test
    fun photoResultsAskAgainForAPageThatFailedToLoad() {
        val screen = photoResults()
        val rows = screen.findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("the first page") { products(rows).size == 20 }
        // The lambda itself takes no lock. Each call below runs inside synchronized(store).
        val searches = { store.state<MutableMap<String, List<String>>>("goods", "imageSearches") { LinkedHashMap() } }
        // Removing ISPAGES makes the next page request fail on the server. The !! also asserts
        // that the entry existed.
        val found = synchronized(store) { searches().remove("ISPAGES")!! }
        pullUp(screen)
        // The failure is observed through the toast text that LoginJobsTest.toast returns.
        Jobs.waitFor("the failure shown") { com.alnenex.lichi.ui.login.LoginJobsTest.toast() == "图片搜索不存在" }
        // The results are restored under the same key before the second pull-up.
        synchronized(store) { searches()["ISPAGES"] = found }
        pullUp(screen)
        Jobs.waitFor("more goods") { products(rows).size > 20 }
        // Exactly 40 rows: page 1 arrived once, so the failed request neither skipped it nor let
        // it be added twice.
        assertEquals(List(20) { "P1001" } + List(20) { "P1002" }, products(rows))
    }

    /** True when no thread is running code of the classes whose names start with [prefix]. */
    private fun idle(prefix: String) =
        Thread.getAllStackTraces().values.none { frames -> frames.any { it.className.startsWith(prefix) } }

    @Test
    fun voiceSearchSearchesForTheRecognisedPhrase() {
        // The size of the server's nlsTokens map. The search screen asks for a speech token when
        // it starts, which makes the size grow.
        val tokens = { synchronized(store) { store.state<Map<String, Long>>("goods", "nlsTokens") { LinkedHashMap() }.size } }
        val before = tokens()
        val screen = Robolectric.buildActivity(SearchGoodsActivity::class.java).setup().get()
        Jobs.waitFor("speech token") { tokens() > before }
        val recogniser = com.alnenex.lichi.helper.AliSpeechRecognizer.getInstance(screen)
        // Waits until the recogniser reports its SDK version and no thread is running helper code,
        // so its setup has finished before the microphone is used.
        Jobs.waitFor("speech SDK") { recogniser.getSDKVersion() == "stand-in" && idle("com.alnenex.lichi.helper.") }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // RECORD_AUDIO is granted before ivAudio is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        screen.findViewById<View>(R.id.ivAudio).performClick()
        // The latest dialog is the one ivAudio opened. tvStart is its hold-to-talk button.
        val talk = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvStart)
        // The press is held down, and the phrase is handed to NativeNui.hear only once the
        // dialog's threads are idle.
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The dialog's own thread clears what was heard once the dialog has started, so the phrase comes after it ends.
        Jobs.waitFor("listening") { idle("com.alnenex.lichi.ui.goods.dialog.") && com.alibaba.idst.nui.NativeNui.hear("树脂") }
        // Runs what the recogniser posted to the main thread before the finger is lifted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Lifting the finger ends listening. The heard phrase must then be in etSearch, and the
        // search screen starts the results.
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals("树脂", screen.findViewById<EditText>(R.id.etSearch).text.toString())
        val rows = open(screen, FilterGoodsListActivity::class.java).findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("results") { products(rows).isNotEmpty() }
        assertEquals(listOf("P1001", "P1002"), products(rows).sorted())
    }

    /** A voice search puts the phrase last in the stored history (newest) and keeps the earlier words in their order. */
    @Test
    fun voiceSearchKeepsTheHistoryInOrder() {
        // Seeds the stored history with two earlier words, in this order, before the screen reads
        // it.
        com.example.module_core.utils.AsShardPreUtils.getInstant().setListPreference("searchList", arrayListOf("印模", "手套"))
        val tokens = { synchronized(store) { store.state<Map<String, Long>>("goods", "nlsTokens") { LinkedHashMap() }.size } }
        val before = tokens()
        val screen = Robolectric.buildActivity(SearchGoodsActivity::class.java).setup().get()
        Jobs.waitFor("speech token") { tokens() > before }
        val recogniser = com.alnenex.lichi.helper.AliSpeechRecognizer.getInstance(screen)
        Jobs.waitFor("speech SDK") { recogniser.getSDKVersion() == "stand-in" && idle("com.alnenex.lichi.helper.") }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        screen.findViewById<View>(R.id.ivAudio).performClick()
        val talk = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvStart)
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Same press-hold-release sequence as in voiceSearchSearchesForTheRecognisedPhrase.
        Jobs.waitFor("listening") { idle("com.alnenex.lichi.ui.goods.dialog.") && com.alibaba.idst.nui.NativeNui.hear("树脂") }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals("树脂", screen.findViewById<EditText>(R.id.etSearch).text.toString())
        // The new phrase is appended after the two seeded words rather than put first.
        assertEquals(listOf("印模", "手套", "树脂"), com.example.module_core.utils.AsShardPreUtils.getInstant().getListPreference("searchList", String::class.java))
    }

    /** A list stored as the search history is, but of beans, reads back as those beans (both copies of the store). */
    @Test
    fun aStoredListOfBeansReadsBackAsBeans() {
        val bean = com.example.module_core.bean.LoginBean().apply { userId = "u1" }
        com.example.module_core.utils.AsShardPreUtils.getInstant().setListPreference("beans", listOf(bean))
        // The class token tells getListPreference what element type to read back. [0] throws if
        // the list read back is empty.
        assertEquals("u1", com.example.module_core.utils.AsShardPreUtils.getInstant().getListPreference("beans", com.example.module_core.bean.LoginBean::class.java)[0].userId)
        // The same round trip through the app module's own AsShardPreUtils, a second class with
        // the same name.
        com.alnenex.lichi.utils.AsShardPreUtils.getInstant().setListPreference("beans", listOf(bean))
        assertEquals("u1", com.alnenex.lichi.utils.AsShardPreUtils.getInstant().getListPreference("beans", com.example.module_core.bean.LoginBean::class.java)[0].userId)
    }

    /** A precise-marketing price of 80 against a list price of 100 is labelled 8折. */
    @Test
    fun thePreciseMarketingDiscountIsLabelledInTenths() {
        // 80 out of 100 is 0.8 of the list price, which calculateDiscount gives as 8 tenths. The
        // adapter is built with the flag set to true.
        assertEquals("8折", com.alnenex.lichi.ui.goods.adapter.FilterGoodsListAdapter(true).calculateDiscount("100", "80"))
    }

    @Test
    fun aiImageSearchReadsTheGoodsWordsAndListsTheirGoods() {
        // CAMERA is granted before the AI camera screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val search = Robolectric.buildActivity(SearchGoodsActivity::class.java).setup().get()
        search.findViewById<View>(R.id.llAiCamearSearch).performClick()
        val camera = open(search, AiCameraSearchActivity::class.java)
        pickPicture(camera)
        // After the pick, the camera screen starts the details screen, which fills etWords from
        // the picture.
        val words = open(camera, AiImageSearchDetailsActivity::class.java)
        Jobs.waitFor("goods words") { words.findViewById<EditText>(R.id.etWords).text.isNotEmpty() }
        // The words are read one per line. One line must be exactly 18L 220V.
        assertTrue(words.findViewById<EditText>(R.id.etWords).text.lines().contains("18L 220V"))
        words.findViewById<View>(R.id.tvGotoSearch).performClick()
        // The search button on the word list leads to SearchGoodsForImageActivity, which lists
        // goods for those words.
        val rows = open(words, SearchGoodsForImageActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.waitFor("goods of the first word") { products(rows).isNotEmpty() }
        assertTrue(products(rows).contains("P2002"))
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 2000 pixels. Without a layout pass a
     * RecyclerView has no children, and findViewHolderForAdapterPosition returns null.
     */
    private fun lay(rows: RecyclerView) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
    }

    @Test
    fun hotWordsHintsAndSkuSearchLeadToTheGoods() {
        val screen = Robolectric.buildActivity(SearchGoodsActivity::class.java).setup().get()
        val rank = screen.findViewById<RecyclerView>(R.id.recyclerViewRank)
        Jobs.waitFor("hot words") { (rank.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        lay(rank)
        // Each rank row holds its own nested RecyclerView of words, which needs a layout pass of
        // its own before its rows exist.
        val hot = rank.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        lay(hot)
        // Position 1 is the second hot word of the first rank. Its search lists P1001 alone.
        hot.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var rows = open(screen, FilterGoodsListActivity::class.java).findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("hot word results") { products(rows).isNotEmpty() }
        assertEquals(listOf("P1001"), products(rows))

        // Typing alone brings the hints list up. No button is pressed before waiting for it.
        screen.findViewById<EditText>(R.id.etSearch).setText("口罩")
        val hints = screen.findViewById<RecyclerView>(R.id.recycleViewSearch)
        Jobs.waitFor("hints") { (hints.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        lay(hints)
        // The first hint's search lists only P3002.
        hints.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        rows = open(screen, FilterGoodsListActivity::class.java).findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("hint results") { products(rows).isNotEmpty() }
        assertEquals(listOf("P3002"), products(rows))

        screen.findViewById<EditText>(R.id.etSearch).setText("S200101")
        // With a SKU code in the box, llSearchToGoodsDetails goes straight to the goods details
        // screen instead of a result list.
        screen.findViewById<View>(R.id.llSearchToGoodsDetails).performClick()
        val details = open(screen, com.alnenex.lichi.ui.goods.GoodsDetailsActivity::class.java)
        Jobs.waitFor("goods of the SKU") { details.findViewById<android.widget.TextView>(R.id.tvProductSku).text.contains("S200101") }
    }

    @Test
    fun registersAShortageFromTheResults() {
        // A keyword with no matching goods, so the result screen shows its shortage-registration
        // button ivQhdj.
        val results = open(search("种植体"), FilterGoodsListActivity::class.java)
        Jobs.waitFor("no results") { results.findViewById<View>(R.id.ivQhdj).visibility == View.VISIBLE }
        results.findViewById<View>(R.id.ivQhdj).performClick()
        val form = open(results, StockRegistrationActivity::class.java)
        // The form's fields have no id used here: the first EditText among the content's touchable
        // views gets the goods name.
        form.findViewById<android.view.ViewGroup>(android.R.id.content).touchables.filterIsInstance<EditText>().first().setText("种植体")
        form.findViewById<View>(R.id.tvPut).performClick()
        // The wait polls the server's shortages list under the store lock until an entry named
        // like the typed goods appears.
        Jobs.waitFor("shortage stored") {
            synchronized(store) { store.state<List<Map<String, Any>>>("goods", "shortages") { ArrayList() }.any { it["name"] == "种植体" } }
        }
    }
}
