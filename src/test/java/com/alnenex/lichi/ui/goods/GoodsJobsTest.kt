/*
 * Drives the goods details screen and the screens it opens under Robolectric, against a test
 * server whose store is read directly to check what each tap saved. Each test starts logged in as
 * user 10001 and opens the goods with details(), which waits until the SKU is shown. The helpers
 * skuDialog, coupon and click then find a row by its data in a BaseQuickAdapter list and tap a
 * view in it, and started() checks and opens the next screen. Results are awaited with
 * Jobs.waitFor, because the replies arrive asynchronously. Store reads are wrapped in
 * synchronized(store), the lock the store is used under here.
 */
package com.alnenex.lichi.ui.goods

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.login.LoginJobsTest.Companion.toast
import com.alnenex.lichi.ui.goods.fragment.ShowImgFragment
import com.alnenex.lichi.ui.goods.fragment.ShowVideoFragment
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.mine.collection.MyCollectionActivity
import com.alnenex.lichi.ui.mine.footprint.FootPrintActivity
import com.alnenex.lichi.ui.mine.footprint.adapter.FootPrintAdapter
import com.alnenex.lichi.ui.order.NewCreateOrderActivity
import com.alnenex.lichi.ui.order_details.Shop
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Goods details: shown, SKU into the cart, buy now, arrival notice, coupons and a coupon's range, favourites, browsing history (and removing them), Q&A, gallery, share, tag-114 switch. */
@RunWith(RobolectricTestRunner::class)
class GoodsJobsTest {
    /**
     * One store for the test instance; each check reads the server's state through it.
     */
    private val store = Jobs.server.store

    @Before
    fun logIn() {
        // Runs before each test. Tests that need another user log in again afterwards, which
        // replaces this login.
        Shop.logIn("10001")
    }

    private fun details(pdCode: String, sku: String): GoodsDetailsActivity {
        val intent = GoodsDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), pdCode, sku)
        val screen = Robolectric.buildActivity(GoodsDetailsActivity::class.java, intent).setup().get()
        // The SKU text appears only once the goods' data has arrived, so the returned screen is
        // filled.
        Jobs.waitFor("goods shown") { screen.findViewById<TextView>(R.id.tvProductSku).text.contains(sku) }
        return screen
    }

    /** Opens the SKU dialog from the bottom bar and clicks [child] on the row of [sku]. */
    private fun skuDialog(screen: Activity, button: Int, sku: String, child: Int): View {
        // The button is looked up inside llBottom because the SKU dialog has views with the same
        // ids (tvAddCart, tvBuyNow), which callers click on the returned dialog view.
        screen.findViewById<View>(R.id.llBottom).findViewById<View>(button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.recycleView)
        val adapter = rows.adapter as BaseQuickAdapter<*, *>
        click(rows, adapter, { (it as com.alnenex.lichi.ui.goods.bean.ProductModel).productSku == sku }, child)
        // Only for tvAdd: at least one row must have a positive checkNum. Otherwise the test fails
        // and shows the latest toast, which carries the screen's reason.
        if (child == R.id.tvAdd) check(adapter.data.any { (it as com.alnenex.lichi.ui.goods.bean.ProductModel).checkNum > 0 }) {
            "nothing chosen; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        }
        // The dialog's decor view lets the caller reach the dialog's own confirm buttons.
        return dialog.window!!.decorView
    }

    private fun click(rows: RecyclerView, adapter: BaseQuickAdapter<*, *>, which: (Any?) -> Boolean, child: Int) {
        // Adapter positions count header rows, so the data index is shifted by headerLayoutCount.
        // With one header, data index 2 becomes position 3.
        val pos = adapter.data.indexOfFirst(which) + adapter.headerLayoutCount
        rows.scrollToPosition(pos)
        // Scrolling alone binds no rows here; a forced measure and layout at 1080 by 4000 binds
        // the scrolled-to row, so findViewHolderForAdapterPosition can return it. A child of 0
        // clicks the whole row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        val row = rows.findViewHolderForAdapterPosition(pos) ?: error("no row $pos of ${adapter.data.size}")
        (if (child == 0) row.itemView else row.itemView.findViewById<View>(child)).performClick()
    }

    /** The brand card counts the brand's goods (3M: P1001, P1004); the promotions dialog lists the SKU's promotions. */
    @Test
    fun listsTheSkusPromotionsInItsDialog() {
        val screen = details("P1004", "S100401")
        // The count comes from the brand's two goods, P1001 and P1004.
        assertEquals("2个品牌商品", screen.findViewById<TextView>(R.id.tvBrandGoodsNum).text.toString())
        screen.findViewById<View>(R.id.llGoodsGroup).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Each promotion is compared as "labelStr title", in the order the dialog lists them.
        assertEquals(listOf("满赠 硅橡胶印模材满399元赠手套", "加价购 硅橡胶印模材满399元加价购"),
            (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.alnenex.lichi.ui.goods.bean.PromotionActivity).run { "$labelStr $title" } })
    }

    /**
     * Maps each SKU in user 10001's cart to its quantity. If the same SKU appeared twice,
     * associate would keep the later entry.
     */
    private fun cart() = synchronized(store) { store.cartOf(store.userById("10001")).associate { it.sku to it.quantity } }

    @Test
    fun showsTheGoodsAndAddsTheChosenSkuToTheCart() {
        val screen = details("P1001", "S100101")
        // Leading U+3000 spaces in the shown name are stripped before comparing.
        assertEquals("3M Filtek Z350XT 纳米复合树脂 A2 4g/支", screen.findViewById<TextView>(R.id.tvGoodsName).text.trimStart('\u3000').toString())
        // tvAdd on the S100102 row raises its count to 1. The dialog's own tvAddCart then sends
        // it.
        skuDialog(screen, R.id.tvAddCart, "S100102", R.id.tvAdd).findViewById<View>(R.id.tvAddCart).performClick()
        // A quantity of exactly 1 matches the single tvAdd tap.
        Jobs.waitFor("sku in the cart; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) { cart()["S100102"] == 1 }
    }

    @Test
    fun buyNowGoesOnToCreateTheOrder() {
        val screen = details("P1002", "S100201")
        skuDialog(screen, R.id.tvBuyNow, "S100201", R.id.tvAdd).findViewById<View>(R.id.tvBuyNow).performClick()
        // A null intent means the screen stayed put. The latest toast explains why.
        val next = shadowOf(screen).nextStartedActivity ?: error("no screen; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(NewCreateOrderActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun registersAnArrivalNoticeForASkuOutOfStock() {
        val screen = details("P1004", "S100402")
        // Tapping tvReminder on an out-of-stock row is enough to register the notice; no confirm
        // follows.
        skuDialog(screen, R.id.tvAddCart, "S100402", R.id.tvReminder)
        Jobs.waitFor("arrival notice stored") {
            // Arrival notices are kept as string arrays, with the SKU at index 2. The default
            // empty list covers a store that has no notices yet.
            synchronized(store) { store.state<List<Array<String>>>("goods", "arrivalNotices") { ArrayList() }.any { it[2] == "S100402" } }
        }
    }

    /** The need form after an arrival notice takes a quantity past the Int range as typed and sends it. */
    @Test
    fun theArrivalNoticeNeedFormTakesAVeryLargeQuantity() {
        // User 10003 replaces the @Before login.
        Shop.logIn("10003")
        val screen = details("P1004", "S100402")
        skuDialog(screen, R.id.tvAddCart, "S100402", R.id.tvReminder)
        Jobs.waitFor("need form") { ShadowDialog.getLatestDialog() is com.alnenex.lichi.view.dialog.ArrivalReminderDialog }
        val form = ShadowDialog.getLatestDialog()
        // 12345678901 is above Int.MAX_VALUE (2147483647). The check below expects the same digits
        // at index 3, so the value must pass through unchanged as text.
        form.findViewById<android.widget.EditText>(R.id.etCheckNum).setText("12345678901")
        form.findViewById<android.widget.EditText>(R.id.etCheckDay).setText("30")
        form.findViewById<View>(R.id.tvConfirm).performClick()
        Jobs.waitFor("need stored") {
            synchronized(store) { store.state<List<Array<String>>>("goods", "arrivalNotices") { ArrayList() }.any { it[2] == "S100402" && it[3] == "12345678901" } }
        }
    }

    /** Opens the coupon dialog of [screen] once the goods' coupons are loaded and clicks [child] on coupon [id]. */
    private fun coupon(screen: Activity, id: String, child: Int) {
        val root = screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // The screen's coupon list is reached through its data binding. The wait makes sure
        // tvGetCoupon opens a dialog that already has the goods' coupons.
        val coupons = androidx.databinding.DataBindingUtil.findBinding<com.alnenex.lichi.databinding.ActivityGoodsDetailsBinding>(root)!!.recyclerCoupon
        Jobs.waitFor("coupons of the goods") { (coupons.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        screen.findViewById<View>(R.id.tvGetCoupon).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        click(list, list.adapter as BaseQuickAdapter<*, *>, { (it as com.alnenex.lichi.ui.main.home.bean.NewCouponBean).id == id }, child)
    }

    @Test
    fun claimsAGoodsCoupon() {
        val screen = details("P3001", "S300101")
        coupon(screen, "C3", R.id.tvGet)
        // The screen keeps its coupon dialog open, so the second claim taps the same list.
        val list = screen.couponDialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        Jobs.waitFor("coupon received") { synchronized(store) { store.couponsOf(store.userById("10001")).any { it.defId == "C3" } } }
        Jobs.waitFor("the claim's message") { toast() == "已领取，还可以领取1张" }
        // the refreshed list counts the claim (issueNum), so the second and last allowed claim says it is done
        Jobs.waitFor("the claim counted") { screen.viewModel.skuCouponList.any { it.id == "C3" && it.issueNum == 1 } }
        Thread.sleep(1100) // the claim button takes one tap a second
        // The same C3 row is tapped again, now as the last claim the limit allows.
        click(list, list.adapter as BaseQuickAdapter<*, *>, { (it as com.alnenex.lichi.ui.main.home.bean.NewCouponBean).id == "C3" }, R.id.tvGet)
        Jobs.waitFor("the last claim's message") { toast() == "领取成功" }
    }

    /** A coupon held up to its limit offers 去使用, which lists the SKUs of its range, each as its own row. */
    @Test
    fun aHeldCouponsUseListsExactlyTheSkusOfItsRange() {
        // Two grants of C3 reach the limit of two claims seen in claimsAGoodsCoupon, so its row
        // offers tvGoUse instead of tvGet.
        synchronized(store) { repeat(2) { store.giveCoupon(store.userById("10001"), store.couponDef("C3")) } }
        val screen = details("P3001", "S300101")
        coupon(screen, "C3", R.id.tvGoUse)
        val rows = started(screen, FilterSomeGoodsActivity::class.java).findViewById<RecyclerView>(R.id.recycleView).adapter as BaseQuickAdapter<*, *>
        Jobs.waitFor("the range's goods") { rows.data.isNotEmpty() }
        // The SKUs must match exactly and in this order, one row per SKU.
        assertEquals(listOf("S300101", "S300102", "S300103"), rows.data.map { (it as com.alnenex.lichi.ui.goods.bean.Product).proSku })
    }

    @Test
    fun favouritesShowInMyCollectionAndCanBeRemoved() {
        val screen = details("P2001", "S200101")
        // llCollect adds the shown SKU to favourites. Each favourite is kept as an array of id,
        // user id, SKU and time.
        screen.findViewById<View>(R.id.llCollect).performClick()
        Jobs.waitFor("favourite added") {
            synchronized(store) { store.state<List<Array<String>>>("goods", "favorites") { ArrayList() }.any { it[2] == "S200101" } }
        }
        val collection = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        val rows = collection.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST") val adapter = rows.adapter as BaseQuickAdapter<MainCartBean, *>
        Jobs.waitFor("favourite listed") { adapter.data.any { it.productSku == "S200101" } }
        // tv_right on a collection row removes that favourite.
        click(rows, adapter, { (it as MainCartBean).productSku == "S200101" }, R.id.tv_right)
        Jobs.waitFor("favourite removed") {
            synchronized(store) { store.state<List<Array<String>>>("goods", "favorites") { ArrayList() }.none { it[2] == "S200101" } }
        }
        // The removal must reach both the store and the listed rows.
        Jobs.waitFor("row gone") { adapter.data.none { it.productSku == "S200101" } }
    }

    @Test
    fun twoFavouritesRemovedInQuickSuccessionLeaveTheOtherRow() {
        // A new user holds only the three favourites seeded below, so the list sizes are exact.
        val user = com.alnenex.lichi.ui.login.PasswordJobsTest.newUser("13900000533")
        Shop.logIn(user.id)
        synchronized(store) {
            val favorites = store.state<MutableList<Array<String>>>("goods", "favorites") { ArrayList() }
            // Each favourite is inserted at index 0, so the stored order ends reversed: S200101,
            // S200201, S300101.
            listOf("S300101", "S200201", "S200101").forEach { favorites.add(0, arrayOf(store.nextId("FV"), user.id, it, store.now().toString())) }
        }
        val collection = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        val rows = collection.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST") val adapter = rows.adapter as BaseQuickAdapter<MainCartBean, *>
        Jobs.waitFor("three favourites listed") { adapter.data.size == 3 }
        click(rows, adapter, { (it as MainCartBean).productSku == "S200101" }, R.id.tv_right)
        // the second delete is tapped before the screen has handled the first one's reply
        val end = System.currentTimeMillis() + 10_000
        // Polls until the server has dropped S200101 for this user, or 10 s have passed. The loop
        // does not fail by itself; the checks below catch either outcome.
        while (System.currentTimeMillis() < end && synchronized(store) {
                store.state<List<Array<String>>>("goods", "favorites") { ArrayList() }.any { it[1] == user.id && it[2] == "S200101" } }) Thread.sleep(20)
        Thread.sleep(300)
        click(rows, adapter, { (it as MainCartBean).productSku == "S200201" }, R.id.tv_right)
        // One row left means both deletes were applied to the list, not only the later one.
        Jobs.waitFor("both removed") { adapter.data.size == 1 }
        assertEquals(listOf("S300101"), adapter.data.map { it.productSku })
    }

    @Test
    fun openedGoodsShowInTheBrowsingHistory() {
        // Opening the goods records the footprint that the history screen lists.
        details("P2002", "S200201")
        val history = Robolectric.buildActivity(FootPrintActivity::class.java).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = rows.adapter as FootPrintAdapter
        // The goods just opened must be the first entry.
        Jobs.waitFor("footprint listed") { adapter.data.firstOrNull()?.productSku == "S200201" }
        click(rows, adapter, { (it as com.alnenex.lichi.ui.mine.footprint.bean.FootPrintBean).productSku == "S200201" }, R.id.llGoods)
        // peekNextStartedActivity leaves the intent in place, so polling does not consume it.
        Jobs.waitFor("goods opened from the history") { shadowOf(history).peekNextStartedActivity()?.getStringExtra("pdCode") == "P2002" }
    }

    @Test
    fun browsingHistoryIsCleared() {
        details("P2002", "S200201")
        val history = Robolectric.buildActivity(FootPrintActivity::class.java).setup().get()
        val adapter = history.findViewById<RecyclerView>(R.id.recyclerView).adapter as FootPrintAdapter
        Jobs.waitFor("footprint listed") { adapter.data.isNotEmpty() }
        details("P2002", "S200201") // seen again: the listed entry keeps its id
        // Edit mode, select all, then delete: the history is emptied through its own controls.
        history.findViewById<View>(R.id.tvEdit).performClick()
        history.findViewById<View>(R.id.llManagementAllCheck).performClick()
        history.findViewById<View>(R.id.tvDelete).performClick()
        Jobs.waitFor("history emptied") { adapter.data.isEmpty() }
    }

    /**
     * Takes the next started intent, checks its class and builds that activity from the same
     * intent, so its extras arrive.
     */
    private fun started(from: Activity, expected: Class<out Activity>): Activity {
        val next = shadowOf(from).nextStartedActivity ?: error("no screen; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(expected.name, next.component!!.className)
        return Robolectric.buildActivity(expected, next).setup().get()
    }

    @Test
    fun showsAllQuestionsAndAnswersOfTheSku() {
        val screen = details("P1003", "S100301")
        // The question block becomes visible only once the SKU's questions have loaded.
        Jobs.waitFor("questions") { screen.findViewById<View>(R.id.llQuestion).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.tvMoreQuestion).performClick()
        val list = started(screen, GoodsDetailsQuestionListActivity::class.java)
        val qa = (list.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data
        // single() fails unless there is exactly one answer. The registration number is compared
        // after the 注册证号 label.
        assertEquals("国械注进20153630003", (qa.single() as com.alnenex.lichi.ui.goods.bean.QuestionQABean).answer.substringAfter("注册证号 "))
    }

    @Test
    fun opensTheGalleryAtTheTappedPicture() {
        val screen = details("P1001", "S100101")
        val pictures = screen.findViewById<RecyclerView>(R.id.recycleViewGoodsDetails)
        Jobs.waitFor("detail pictures") { (pictures.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        // Identity against data[1] picks the second picture, so the gallery must open at 2 of 2.
        click(pictures, pictures.adapter as BaseQuickAdapter<*, *>, { it === (pictures.adapter as BaseQuickAdapter<*, *>).data[1] }, 0)
        val gallery = started(screen, com.alnenex.lichi.ui.image.ImageListBrowseActivity::class.java)
        assertEquals("2/2", gallery.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun showsTheGoodsVideoInTheBannerAndItsGallery() {
        val screen = details("P2001", "S200101")
        val video = store.baseUrl + "video/goods/p2001.mp4"
        val banner = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.banner)
        // Two banner pages: the main picture at 0 and the video page at 1.
        Jobs.waitFor("video in the banner") { banner.adapter?.itemCount == 2 }
        banner.setCurrentItem(1, false)
        assertEquals(video, played(screen))
        banner.setCurrentItem(0, false)
        lateinit var picture: View
        // The wait's lambda must return a boolean, so the picture's view is captured with also.
        Jobs.waitFor("main picture") { screen.supportFragmentManager.fragments.firstNotNullOfOrNull { (it as? ShowImgFragment)?.view }?.also { picture = it } != null }
        picture.findViewById<View>(R.id.sketchImageView).performClick()
        val gallery = started(screen, com.alnenex.lichi.ui.image.ImageListBrowseActivity::class.java) as FragmentActivity
        // The gallery opens at the main picture, the first of its two items; the second is the
        // same video.
        assertEquals("1/2", gallery.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(video, played(gallery))
    }

    /** The URL that the video page of [screen] hands its player. */
    private fun played(screen: FragmentActivity): Any? {
        var player: cn.jzvd.JzvdStd? = null
        // Searches the fragments for the video page's player and captures it, since the wait only
        // reports whether it was found.
        Jobs.waitFor("video page") { screen.supportFragmentManager.fragments.firstNotNullOfOrNull { (it as? ShowVideoFragment)?.view?.findViewById<cn.jzvd.JzvdStd>(R.id.playerView) }.also { player = it } != null }
        return player!!.jzDataSource.currentUrl
    }

    @Test
    fun sharingTheGoodsGoesToWeChat() {
        val screen = details("P1003", "S100301")
        // The share dialog's ll_wx entry is the one under test.
        screen.findViewById<View>(R.id.ivShare).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_wx).performClick()
        // WeChat is not installed on this host: the SDK says so before anything is sent.
        assertEquals("您还没有安装微信", com.alnenex.lichi.ui.login.LoginJobsTest.toast())
    }

    /** The main screen fetches the tag as it opens (the goods lists' marks and tips read it); its jump opens the tag-114 screen, whose switch is saved. */
    @Test
    fun switchesTheTag114PricesFromTheJump() {
        val from = com.alnenex.lichi.start.Start.toMainScreen {}
        // The main screen has fetched the tag once its title reads 114集采.
        Jobs.waitFor("the 114 tag") { com.alnenex.lichi.helper.Point114TipsHelper.title == "114集采" }
        // A banner item of type TAG_114 is handled as the jump to the tag-114 screen, which
        // started() then opens.
        com.alnenex.lichi.goble.GlobalJumpClickManger().handlerClickForTypeData(from,
            com.alnenex.lichi.goble.MainBannerDataBean("", "", "", "TAG_114"), null)
        val screen = started(from, com.alnenex.lichi.ui.mine.point114.Point114Activity::class.java)
        val save = screen.findViewById<TextView>(R.id.tvSave)
        Jobs.waitFor("the tag's name") { screen.findViewById<TextView>(R.id.tvIconTitle).text.toString() == "114集采：" }
        // The expected saved state follows the button's current text, so the test holds whichever
        // way the switch starts.
        val opening = save.text == "确认开启"
        save.performClick()
        Jobs.waitFor("switch saved") { synchronized(store) { store.userById("10001").tag114 == opening } }
    }

    /** The rows of groups waiting to be joined count down; a list that lets go of them stops their countdowns. */
    @Test
    fun theGroupRowsStopCountingDownOnceTheirListLetsGoOfThem() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rows = RecyclerView(host).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host) }
        host.setContentView(rows)
        val adapter = com.alnenex.lichi.ui.goods.adapter.JoinGroupListAdapter()
        rows.adapter = adapter
        // The group's end time is one hour ahead, so the row is still counting down.
        val stop = com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis() + 3_600_000)
        adapter.setList(listOf(com.alnenex.lichi.ui.goods.bean.GroupListBean("1", "G1", "GO1", "1", stop, listOf("10002"), "10002", "张医生")))
        Jobs.waitFor("the row") { rows.childCount == 1 }
        val countDown = rows.getChildAt(0).findViewById<TextView>(R.id.tvCountDown)
        // Advancing the main looper by 2 s lets the countdown tick and write its 剩余 text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(countDown.text.startsWith("剩余 "))
        rows.adapter = null
        // Cleared after detaching the adapter. Any tick that still ran during the next 3 s would
        // write the text again.
        countDown.text = ""
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals("", countDown.text.toString())
    }
}
