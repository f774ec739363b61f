/*
 * Robolectric tests that drive the cart screens against the in-process stub server, seeding its
 * store directly and then reading back what the screens caused. Before each test, user 10001 is
 * logged in and gets two cart lines. Each test opens an activity, then uses Jobs.waitFor to poll
 * until a condition holds. It clicks views inside laid-out RecyclerViews or dialogs and asserts on
 * either the store or the screen. Every read or write of the shared store here happens inside
 * synchronized(store), so the test never sees a half-made change.
 */
package com.alnenex.lichi.ui.main.cart

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.stubserver.Store
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.order_details.Shop
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Cart: view, raise a quantity, unselect a line, delete a line; all from the cart screen. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {

    /**
     * The stub server's store, shared by every test in this class; it is seeded and queried
     * directly, bypassing the app.
     */
    private val store = Jobs.server.store

    /**
     * Runs before each test, so every test starts with the same two lines unless it removes them
     * first.
     */
    @Before
    fun fillCart() {
        // The login comes first so the cart screens load this user's lines.
        Shop.logIn("10001")
        synchronized(store) {
            // Seeds S100101 with quantity 1 and S100102 with quantity 2; the ids come from
            // store.nextId("CT") and the update time from the store's clock.
            for ((sku, n) in listOf("S100101" to 1, "S100102" to 2)) store.cart.add(Store.CartLine().apply {
                id = store.nextId("CT"); userId = "10001"; this.sku = sku; quantity = n; updateTime = store.now()
            })
        }
    }

    /**
     * Snapshot of the user's cart as sku to quantity, read under the store lock. With duplicate
     * skus, associate keeps the last line's quantity.
     */
    private fun cart() = synchronized(store) { store.cartOf(store.userById("10001")).associate { it.sku to it.quantity } }

    @Test
    fun viewsRaisesUnselectsAndDeletesCartLines() {
        // setup() takes the activity through create, start and resume, so the cart fragment is
        // attached and begins loading.
        val screen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment) as MainCartFragment
        val rows = screen.findViewById<RecyclerView>(R.id.recycleViewGoods)
        // Layout must wait for both lines to be in the adapter, or the row view holders would not
        // exist yet.
        Jobs.waitFor("cart lines") { fragment.cartGoodsAdapter.data.size == 2 }
        // measure(0, 0) passes unspecified specs, and the 1080x4000 layout is tall enough for both
        // rows to get bound view holders.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)

        // tvAdd on S100101 raises its quantity from 1 to 2, and the store is polled for the new
        // value.
        click(rows, "S100101", R.id.tvAdd)
        Jobs.waitFor("quantity raised") { cart()["S100101"] == 2 }

        // The row check box; the wait below takes checkType 1 as the unselected state.
        click(rows, "S100101", R.id.ivCheck)
        Jobs.waitFor("line unselected") { fragment.cartGoodsAdapter.data.single { it.productSku == "S100101" }.checkType == 1 }

        // After deleting S100102 only S100101 remains, still at the quantity 2 set by the earlier
        // raise.
        click(rows, "S100102", R.id.tvDelete)
        Jobs.waitFor("line deleted") { fragment.cartGoodsAdapter.data.size == 1 }
        assertEquals(mapOf("S100101" to 2), cart())
    }

    @Test
    fun movesAllLinesToFavourites() {
        // Same setup as above, but the layout is skipped because only screen-level buttons are
        // clicked.
        val screen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment) as MainCartFragment
        Jobs.waitFor("cart lines") { fragment.cartGoodsAdapter.data.size == 2 }
        // Selects every line first, so the collect button covers both seeded skus.
        screen.findViewById<View>(R.id.llManagementAllCheck).performClick()
        screen.findViewById<View>(R.id.tvCollect).performClick()
        Jobs.waitFor("favourites saved") {
            synchronized(store) {
                // Favourites are rows of strings: index 1 is matched to the user's id and index 2
                // holds the sku. containsAll tolerates favourites that were already there.
                val mine = store.state<List<Array<String>>>("goods", "favorites") { ArrayList() }.filter { it[1] == store.userById("10001").id }
                mine.map { it[2] }.containsAll(listOf("S100101", "S100102"))
            }
        }
    }

    @Test
    fun anEmptyCartShowsItsEmptyViewAndPlacesNoOrder() {
        // Clears this user's lines before the screen opens, so the first load already sees an
        // empty cart.
        synchronized(store) { store.cart.removeIf { it.userId == store.userById("10001").id } }
        val screen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        Jobs.waitFor("empty view") { screen.findViewById<View>(R.id.llEmptyView).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.tvCreateOrder).performClick()
        // Running the main looper lets any start posted by the click happen before the check, so a
        // null next activity really means none was started.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen).nextStartedActivity)
    }

    /** Opens the cart, then the coupon dialog of the 3M line (S100102), and clicks [child] on its brand coupon C2. */
    private fun brandCoupon(child: Int): CartActivity {
        // Shared by the coupon tests: child is the view inside C2's dialog row to click, and the
        // screen is returned for further checks.
        val screen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment) as MainCartFragment
        val rows = screen.findViewById<RecyclerView>(R.id.recycleViewGoods)
        Jobs.waitFor("coupons of the 3M line") {
            // The line's couponList must hold C2 before the button is clicked, or the dialog would
            // open without it.
            fragment.cartGoodsAdapter.data.firstOrNull { it.productSku == "S100102" }?.couponList?.any { it.id == "C2" } == true
        }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        click(rows, "S100102", R.id.tvGetCoupon)
        // The latest dialog is the one that tvGetCoupon just opened.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog's list is laid out too, so its rows get view holders.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // indexOfFirst gives -1 when C2 is absent; the holder lookup then returns null and the !!
        // below fails the test.
        val c2 = (list.adapter as com.alnenex.lichi.view.dialog.adapter.GetCouponForCartAdapter).data.indexOfFirst { it.id == "C2" }
        list.findViewHolderForAdapterPosition(c2)!!.itemView.findViewById<View>(child).performClick()
        return screen
    }

    @Test
    fun claimsACouponFromACartLine() {
        val screen = brandCoupon(R.id.tvGet)
        // The claim is seen on the server when the user holds a coupon made from definition C2.
        Jobs.waitFor("coupon received") { synchronized(store) { store.couponsOf(store.userById("10001")).any { it.defId == "C2" } } }
        // re-priced: the claimed 3M coupon (30 off 300) now saves most on the 447.00 of 3M goods, not the held 20 off 200
        Jobs.waitFor("the cart re-priced") { screen.findViewById<android.widget.TextView>(R.id.tvOrderTotal).text.contains("417") }
        // the dialog is refreshed for the line's goods that the brand coupon covers: C2 offers 去使用 now
        val list = (screen.supportFragmentManager.findFragmentById(R.id.fragment) as MainCartFragment).getCouponDialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Status 1 is what the label below treats as claimed.
        Jobs.waitFor("shown claimed") { (list.adapter as com.alnenex.lichi.view.dialog.adapter.GetCouponForCartAdapter).data.first { it.id == "C2" }.status == 1 }
    }

    /** A line carries the coupon taken for it: its tag opens the line's coupons, with that one chosen. */
    @Test
    fun aLinesCouponTagOpensTheLinesCoupons() {
        // giveCoupon returns the held coupon, so its start time can be moved back in the same
        // locked step.
        synchronized(store) { store.giveCoupon(store.userById("10001"), store.couponDef("C2")).start -= 60_000 } // held for a minute
        val screen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment) as MainCartFragment
        // The line carries C2 in its sku_promotion once the server has priced the cart with that
        // held coupon.
        Jobs.waitFor("the line's coupon tag") { fragment.cartGoodsAdapter.data.firstOrNull { it.productSku == "S100102" }?.sku_promotion?.any { it.couponId == "C2" } == true }
        val rows = screen.findViewById<RecyclerView>(R.id.recycleViewGoods)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        // Adapter positions count header views first. For example, data index 1 with one header
        // gives position 2.
        val tags = rows.findViewHolderForAdapterPosition(fragment.cartGoodsAdapter.data.indexOfFirst { it.productSku == "S100102" } + fragment.cartGoodsAdapter.headerLayoutCount)!!
            .itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter as com.alnenex.lichi.ui.main.cart.adapter.CartGoodsFlexboxAdapter
        // The tag adapter's click listener is called directly with a throwaway View, at the
        // position of the C2 tag.
        tags.getOnItemClickListener()!!.onItemClick(tags, View(screen), tags.data.indexOfFirst { it.couponId == "C2" })
        Jobs.waitFor("the line's coupons") { fragment.choiceCouponForCartDialog?.isShowing == true }
        // Exactly one coupon is marked chosen in the opened dialog, and it is C2.
        assertEquals(listOf("C2"), fragment.choiceCouponForCartDialog!!.couponList!!.filter { it.isChoice }.map { it.id })
    }

    /** A held brand coupon's 去使用 opens the goods of its brand, under the brand's name. */
    @Test
    fun aHeldBrandCouponsUseOpensItsBrandsGoods() {
        // Held beforehand, so C2's dialog row offers tvGoUse rather than tvGet.
        synchronized(store) { store.giveCoupon(store.userById("10001"), store.couponDef("C2")) }
        val screen = brandCoupon(R.id.tvGoUse)
        // Takes the started intent off the queue and fails at once if there is none.
        val next = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity ?: error("no screen")
        // Building the brand activity from that very intent checks that its extras are enough to
        // load the brand.
        val brand = Robolectric.buildActivity(com.alnenex.lichi.ui.goods.FilterBrandGoodsListActivity::class.java, next).setup().get()
        assertEquals("3M", brand.findViewById<android.widget.TextView>(R.id.tvBrandTitle).text.toString())
        val goods = brand.findViewById<RecyclerView>(R.id.recycleView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        Jobs.waitFor("the brand's goods") { goods.data.isNotEmpty() }
        // Sorted, so the order in which the brand list is returned does not matter.
        assertEquals(listOf("P1001", "P1004"), goods.data.map { (it as com.alnenex.lichi.ui.goods.bean.Product).pdCode }.sorted())
    }

    @Test
    fun sharesTheSelectedCartLines() {
        // One share line: S100101, quantity 1, priced 149.
        val skus = arrayListOf(com.alnenex.lichi.ui.main.cart.bean.ShareCartInputBean(productSku = "S100101", quantity = 1, price = "149"))
        // The two extras are what ShareCartActivity is started with here: a false mineLoginPrice
        // flag and the list of lines.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.alnenex.lichi.ui.cart.ShareCartActivity::class.java)
            .putExtra("mineLoginPrice", false).putExtra("skuList", skus)
        val screen = Robolectric.buildActivity(com.alnenex.lichi.ui.cart.ShareCartActivity::class.java, intent).setup().get()
        val share = screen.findViewById<android.widget.TextView>(R.id.tvShare)
        // The count "（1）" on the share button shows the line has loaded.
        Jobs.waitFor("shareable lines") { share.text.contains("（1）") }
        share.performClick()
        Jobs.waitFor("share saved") {
            // Any entry saved under cart/shares counts as the share having reached the server.
            synchronized(store) { store.state<Map<String, Any>>("cart", "shares") { LinkedHashMap() }.isNotEmpty() }
        }
    }

    @Test
    fun addsGoodsByTheirCode() {
        val screen = Robolectric.buildActivity(com.alnenex.lichi.ui.cart.AddGoodsForCodeActivity::class.java).setup().get()
        // The goods code typed into the search box, which llFind then looks up.
        screen.findViewById<android.widget.EditText>(R.id.etSearch).setText("M30020")
        screen.findViewById<View>(R.id.llFind).performClick()
        val rows = screen.findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("found goods") { (rows.adapter?.itemCount ?: 0) > 0 }
        // Searching inside llBottom picks the bottom bar's tvAdd. findViewById returns the first
        // match in the tree, and another view could share that id.
        screen.findViewById<View>(R.id.llBottom).findViewById<View>(R.id.tvAdd).performClick()
        Jobs.waitFor("added to cart") { cart()["M30020"] == 1 }
    }

    @Test
    fun seesTheOffersAndAddsAnAddOnAndAnExchangeGood() {
        // the seeded offers of the impression material: a fixed gift, an add-on and exchange goods from 399 yuan, an exclusive group
        synchronized(store) {
            // Replaces the cart with one line of S100401 alone, so the offers shown are only that
            // good's.
            val u = store.userById("10001")
            store.cart.removeIf { it.userId == u.id }
            store.cart.add(Store.CartLine().apply { id = store.nextId("CT"); userId = u.id; sku = "S100401"; quantity = 1; updateTime = store.now() })
        }
        val screen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment) as MainCartFragment
        val rows = screen.findViewById<RecyclerView>(R.id.recycleViewGoods)
        val total = screen.findViewById<android.widget.TextView>(R.id.tvOrderTotal)
        Jobs.waitFor("gift and add-on offers") {
            // The discount types must match in this order, and a total other than "--" shows the
            // cart has been priced.
            fragment.discountAdapter.data.map { it.type } == listOf("FULL_PURCHASE", "FULL_GIFT") && total.text != "--"
        }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        assertEquals("印模材料专属价", screen.findViewById<android.widget.TextView>(R.id.tvGroupTitle).text.toString())
        val offers = fragment.discountAdapter.recyclerView
        // Yields the laid-out view of offer row i; the !! fails if that row has no holder.
        fun offer(i: Int) = offers.findViewHolderForAdapterPosition(i)!!.itemView
        // Offer row 1 reports one good already chosen.
        assertEquals("已选1个", offer(1).findViewById<android.widget.TextView>(R.id.tvTypeStatus).text.toString())
        // The base total that the add-on and exchange prices are measured against.
        val before = total.text.toString().toDouble()

        offer(0).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // Ticks the first good in the first group of the add-on dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivCheck).performClick()
        // the dialog's own add button (its rows have one too)
        (list.parent as ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt).first { it.id == R.id.tvAdd } }.performClick()
        // The add-on raises the total by 9.9; the 0.001 tolerance absorbs floating-point error.
        Jobs.waitFor("add-on priced in") { total.text.toString().toDoubleOrNull()?.let { Math.abs(it - before - 9.9) < 0.001 } == true }

        // Laid out again, because the priced cart now shows the exchange goods list.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        val exchange = screen.findViewById<RecyclerView>(R.id.recyclerViewExchangeGoods)
        exchange.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_add_cart).performClick()
        // The total rises by 29.8 in all, so the exchange good adds 19.9 on top of the 9.9 add-on.
        Jobs.waitFor("exchange good priced in") { total.text.toString().toDoubleOrNull()?.let { Math.abs(it - before - 29.8) < 0.001 } == true }

        // at checkout 商品金额 less 优惠, plus 运费, makes 合计: the add-on and exchange goods count in each
        Jobs.waitFor("checkout opened") {
            // The click is repeated inside the wait until the checkout start shows up. Peeking
            // leaves the intent queued for nextStartedActivity below.
            screen.findViewById<View>(R.id.tvCreateOrder).performClick()
            org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity()?.component?.className == com.alnenex.lichi.ui.order.NewCreateOrderActivity::class.java.name
        }
        val order = Robolectric.buildActivity(com.alnenex.lichi.ui.order.NewCreateOrderActivity::class.java,
            org.robolectric.Shadows.shadowOf(screen).nextStartedActivity).setup().get()
        // Keeps only digits and dots, so "¥1234.50" reads as 1234.5 and text that will not parse
        // reads as 0.0. A minus sign is dropped too, so tvSalePrice comes out positive.
        fun money(id: Int) = order.findViewById<android.widget.TextView>(id).text.toString().filter { it.isDigit() || it == '.' }.toDoubleOrNull() ?: 0.0
        // The checkout's payable amount has to match the cart total before the breakdown is
        // checked.
        Jobs.waitFor("checkout priced with the add-on and exchange goods") { Math.abs(money(R.id.tvPrice) - total.text.toString().toDouble()) < 0.001 }
        assertEquals(money(R.id.tvPrice), money(R.id.tvAllPrice) - money(R.id.tvSalePrice) + money(R.id.tvExpressFee), 0.001)
    }

    /** A pricing that names goods the address cannot be sent goes whole into an intent, as its Serializable marker promises. */
    @Test
    fun aPricingWithUnshippableGoodsGoesIntoAnIntent() {
        // Gson builds the pricing bean from JSON: one rpblList entry for S100402 plus its tip
        // text.
        val pricing = com.google.gson.Gson().fromJson("""{"amount":"210.00","rpblGiveAll":false,"rpblTip":"以下商品无法配送",
            "rpblList":[{"productSku":"S100402","productName":"硅橡胶印模材","quantity":"1","paymentPrice":"210.00","type":1}]}""",
            com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean::class.java)
        val parcel = android.os.Parcel.obtain()
        // Writing the intent into a Parcel and reading it back forces the extra through
        // serialization, as happens between activities.
        android.content.Intent().putExtra("data", pricing).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = android.content.Intent.CREATOR.createFromParcel(parcel)
        // Gives the unparcelled extras this test's class loader, so the bean class can be
        // resolved.
        back.setExtrasClassLoader(javaClass.classLoader)
        @Suppress("DEPRECATION")
        assertEquals("S100402", (back.getSerializableExtra("data") as com.alnenex.lichi.ui.main.cart.bean.ShopCartPromotionBean).rpblList!!.single().productSku)
        // Hands the parcel back to its pool once the check is done.
        parcel.recycle()
    }

    @Test
    fun showsTheServersPriceDetails() {
        val screen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val discount = screen.findViewById<android.widget.TextView>(R.id.tvDiscountAmount)
        // The discount text gains its "¥" prefix once the cart has been priced.
        Jobs.waitFor("priced cart") { discount.text.startsWith("¥") }
        // Opens the price-details dialog, whose adapter holds one row per discount.
        screen.findViewById<View>(R.id.llDiscountAmountList).performClick()
        val list = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        val rows = (list.adapter as com.alnenex.lichi.view.dialog.adapter.CartPriceDetailsAdapter).data
        // 3 × (168 - 149) special price; any coupon the user holds adds a row, the rows sum to the screen's discount
        assertEquals("-57.00", rows.single { it.title == "特价立减" }.amountMoney)
        // The rows' amounts are negative, so their sum negated must equal the shown discount. For
        // example, a single -57.00 row gives 57.00.
        assertEquals(discount.text.removePrefix("¥").toString().toDouble(), -rows.sumOf { it.amountMoney.toDouble() }, 0.001)
    }

    @Test
    fun addsAnOftenBoughtGoodToTheCart() {
        // A past order of S100401 puts it in the often-bought list.
        Shop.order("S100401", 1)
        val screen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.viewOftenBuyClick).performClick()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment)!!
        // The often-bought widget is reached through the fragment's data binding, not by its view
        // id.
        val widget = androidx.databinding.DataBindingUtil.findBinding<com.alnenex.lichi.databinding.FragmentMainCartBinding>(fragment.requireView())!!.widgetOftenBuy
        val rows = widget.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = rows.adapter as com.alnenex.lichi.ui.main.cart.adapter.OftenBuyAdapter
        Jobs.waitFor("often bought goods") { adapter.data.any { it.productSku == "S100401" } }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        val pos = adapter.data.indexOfFirst { it.productSku == "S100401" }
        // Scrolling and laying out again binds the holder at pos, even when pos lies beyond the
        // first screen.
        rows.scrollToPosition(pos); rows.layout(0, 0, 1080, 4000)
        rows.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.rlAddGoods).performClick()
        // One tap adds one unit, so the cart holds S100401 at quantity 1.
        Jobs.waitFor("added to cart") { cart()["S100401"] == 1 }
    }

    @Test
    fun listsTheOffersOfTheCartsGoodsAndGoesToTheirGoods() {
        // Added through the server's cart endpoint, so the cart has three lines: the two seeded
        // ones plus S100401.
        Shop.post("shop-cart/add", """{"shopCartProducts":[{"productSku":"S100401","quantity":1}]}""")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Opens the main screen straight on the cart tab, using the intent built by
        // MainActivity.getIntent.
        val main = Robolectric.buildActivity(com.alnenex.lichi.ui.main.MainActivity::class.java,
            com.alnenex.lichi.ui.main.MainActivity.getIntent(app, com.alnenex.lichi.ui.main.MainActivity.BOTTOM_TAB_CART)).setup().get()
        // The current page must be the cart fragment, with all three lines loaded.
        Jobs.waitFor("cart tab") { (com.alnenex.lichi.start.Start.currentPage(main) as? MainCartFragment)?.cartGoodsAdapter?.data?.size == 3 }
        val rows = main.findViewById<RecyclerView>(R.id.recycleViewGoods)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        // unselected, the impression material no longer reaches its offers' 399 yuan
        click(rows, "S100401", R.id.ivCheck)
        val next = main.findViewById<android.widget.TextView>(R.id.tvGroup)
        // The hint must be visible and read exactly this text.
        Jobs.waitFor("next promotion") { next.isShown && next.text.toString() == "再买399.00元可赠礼品励齿优选 丁腈检查手套" }
        main.findViewById<View>(R.id.llAllGroup).performClick()
        val list = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // Only the rows laid out in the 2000-pixel list are read, in display order.
        val shown = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("满赠 硅橡胶印模材满399元赠手套", "满购 硅橡胶印模材满399元加价购", "换购 印模材全场换购"), shown.map {
            it.findViewById<android.widget.TextView>(R.id.tvType).text.toString() + " " + it.findViewById<android.widget.TextView>(R.id.tvContent).text
        })
        // The first offer's go button should open the details of a good in its range; peeking
        // leaves the intent on the queue.
        shown[0].findViewById<View>(R.id.tvGoHome).performClick()
        Jobs.waitFor("goods details of the offer's range") {
            org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()?.getStringExtra("proSku") == "S100401"
        }
    }

    /**
     * Clicks view id in the row of sku. The data index is offset by the header count, the row is
     * scrolled into place and laid out so it is bound, and the !! fails when no holder exists.
     */
    private fun click(rows: RecyclerView, sku: String, id: Int) {
        val adapter = (rows.adapter as com.alnenex.lichi.ui.main.cart.adapter.CartGoodsAdapter)
        val pos = adapter.data.indexOfFirst { it.productSku == sku } + adapter.headerLayoutCount
        rows.scrollToPosition(pos); rows.layout(0, 0, 1080, 4000)
        rows.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()
    }
}
