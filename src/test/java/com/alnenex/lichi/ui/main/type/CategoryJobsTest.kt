/*
 * Robolectric tests that drive the category tab of MainActivity, and the goods lists it opens,
 * against the test server, then check what those lists show. Before each test the shop logs in as
 * 10001. Each test builds a screen, clicks through it, and uses Jobs.waitFor to poll until an
 * adapter holds data before it asserts. open() takes over when a click starts another screen: it
 * reads the intent that the clicked screen started, checks its target class and builds that screen
 * from it, so a click must come before every open() call.
 */
package com.alnenex.lichi.ui.main.type

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.goods.FilterBrandGoodsListActivity
import com.alnenex.lichi.ui.goods.FilterTypeGoodsListActivity
import com.alnenex.lichi.ui.goods.bean.Product
import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.ui.order_details.Shop
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Category tab: the category tree with the goods of a category, a category's goods list, and brands. */
@RunWith(RobolectricTestRunner::class)
class CategoryJobsTest {
    @Before
    fun logIn() {
        // Runs before every test, so every screen here works as user 10001.
        Shop.logIn("10001")
    }

    /**
     * setup() takes MainActivity through create, start and resume before the llType click switches
     * to the category tab. The activity is returned rather than the tab because fragments are
     * reached through its supportFragmentManager.
     */
    private fun typeTab(): FragmentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llType).performClick()
        return main
    }

    /**
     * Flattens the fragment tree so that pages nested in a tab's child managers are found from the
     * activity. Each level comes first, then the descendants: for [A, D] where A holds child B,
     * the result is [A, D, B].
     */
    private fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }

    /**
     * Casts the adapter to BaseQuickAdapter and every item to Product, so it throws if the list
     * holds anything else. It returns the pdCodes in adapter order.
     */
    private fun products(rows: RecyclerView) = (rows.adapter as BaseQuickAdapter<*, *>).data.map { (it as Product).pdCode }

    /**
     * nextStartedActivity returns the last intent the activity started. Assigning it to a non-null
     * Intent fails the test if nothing was started. The target is built from that intent so its
     * extras reach it.
     */
    private fun open(from: Activity, expected: Class<out Activity>): Activity {
        val next: Intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, next.component!!.className)
        return Robolectric.buildActivity(expected, next).setup().get()
    }

    @Test
    fun categoryTreeShowsTheGoodsOfTheChosenCategory() {
        val main = typeTab()
        // page is captured by the lambda, so the fragment found in the last successful poll is
        // still available after the wait.
        var page: GoodsTypeFragment? = null
        Jobs.waitFor("goods of the first category") {
            // Among the GoodsTypeFragments the managers hold, only a resumed one is taken.
            page = fragments(main.supportFragmentManager.fragments).filterIsInstance<GoodsTypeFragment>().firstOrNull { it.isResumed }
            (page?.view?.findViewById<RecyclerView>(R.id.recyclerViewGoods)?.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true
        }
        val goods = page!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods)
        // Sorted so that adapter order does not matter.
        assertEquals(listOf("P1001", "P1002"), products(goods).sorted())
    }

    /** The list/grid switch shows the sub-categories; a group's 更多 lists its goods, and their 筛选 drawer offers the group's categories to pick. */
    @Test
    fun aGroupsMoreLinkListsItsGoodsAndFilters() {
        val main = typeTab()
        main.findViewById<View>(R.id.ivChange).performClick()
        var page: GoodsTypeFragment? = null
        Jobs.waitFor("sub-category groups") {
            page = fragments(main.supportFragmentManager.fragments).filterIsInstance<GoodsTypeFragment>().firstOrNull { it.isResumed }
            (page?.mBinding?.recyclerViewSubType?.adapter?.itemCount ?: 0) > 0
        }
        val groups = page!!.mBinding.recyclerViewSubType
        // Both measure specs of 0 are UNSPECIFIED. Laying out to 1080×4000 makes the RecyclerView
        // bind rows, without which findViewHolderForAdapterPosition returns null.
        groups.measure(0, 0); groups.layout(0, 0, 1080, 4000)
        groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llMore).performClick()
        val list = open(main, FilterTypeGoodsListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("goods of the group") { products(rows).isNotEmpty() }
        // The first child of the content frame is the layout's root. The cast fails if that root
        // is not a DrawerLayout.
        val drawer = list.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as androidx.drawerlayout.widget.DrawerLayout
        list.findViewById<View>(R.id.llFilter).performClick()
        // Advances the main looper's clock by one second, which runs the tasks the click posted
        // and any delayed tasks due by then.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // computeScroll is the step of a drawn frame that moves the drawer in
        Jobs.waitFor("filter drawer open") { drawer.computeScroll(); drawer.isDrawerOpen(androidx.core.view.GravityCompat.END) }
        val types = list.findViewById<RecyclerView>(R.id.recycleViewProduct).adapter as BaseQuickAdapter<*, *>
        // Each drawer item is a ProductTypeBean. Their productTypeList names are flattened in
        // order, and the wait ends only when exactly these two names appear, in this order.
        Jobs.waitFor("the group's categories in the drawer") {
            types.data.flatMap { (it as com.alnenex.lichi.ui.goods.bean.ProductTypeBean).productTypeList.map { c -> c.typeName } } == listOf("复合树脂", "玻璃离子")
        }
    }

    @Test
    fun aCategoryListsItsGoods() {
        // This test starts from the details of goods P1003 with sku S100301, not from the tab. The
        // wait on tvProductSku shows that the details have loaded before llSmallType is clicked.
        val intent = com.alnenex.lichi.ui.goods.GoodsDetailsActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), "P1003", "S100301")
        val details = Robolectric.buildActivity(com.alnenex.lichi.ui.goods.GoodsDetailsActivity::class.java, intent).setup().get()
        Jobs.waitFor("goods shown") { details.findViewById<android.widget.TextView>(R.id.tvProductSku).text.contains("S100301") }
        details.findViewById<View>(R.id.llSmallType).performClick()
        val list = open(details, FilterTypeGoodsListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("goods of the category") { products(rows).isNotEmpty() }
        // Exactly one product, P1003, is expected.
        assertEquals(listOf("P1003"), products(rows))
    }

    @Test
    fun aBrandListsItsGoods() {
        val main = typeTab()
        main.findViewById<View>(R.id.tvBank).performClick()
        var brands: RecyclerView? = null
        Jobs.waitFor("brands") {
            // Unlike the category page, no isResumed filter is applied here: the first
            // BrandFragment found is used.
            val page = fragments(main.supportFragmentManager.fragments).filterIsInstance<BrandFragment>().firstOrNull()
            brands = page?.view?.findViewById(R.id.recyclerAllBrand)
            (brands?.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true
        }
        // Lays out the list so the first row has a view holder to click.
        brands!!.measure(0, 0); brands!!.layout(0, 0, 1080, 4000)
        // The first brand's brandNo is read before the click so the expected goods can be computed
        // from the store.
        val brand = ((brands!!.adapter as BaseQuickAdapter<*, *>).data[0] as com.alnenex.lichi.ui.main.type.bean.BrandBean.BrandData).brandNo
        brands!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val list = open(main, FilterBrandGoodsListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recycleView)
        Jobs.waitFor("goods of the brand") { products(rows).isNotEmpty() }
        val store = Jobs.server.store
        // The expected list is the sorted on-sale goods of that brand, read from the server's
        // store while holding the store's monitor, the same lock every store read in these tests
        // takes.
        assertEquals(synchronized(store) { store.goods.filter { it.brandNo == brand && it.onSale }.map { it.pdCode }.sorted() }, products(rows).sorted())
    }

    /** A category's sub-menu page (the server's menu tree of 器械设备): its 全部 lists the goods of that category under its name. */
    @Test
    fun theAllButtonListsTheGoodsOfItsOwnCategory() {
        // Fetches the menu tree over HTTP from the test server and takes the T02 array under body.
        // The anonymous TypeToken keeps the ArrayList element type, so Gson builds MenuTreeData
        // items.
        val reply = com.google.gson.JsonParser.parseString(java.net.URL(Jobs.server.url + "lichidental-web/home/new-menu-tree").readText())
        val tree: ArrayList<com.alnenex.lichi.ui.main.type.bean.MenuTreeData> = com.google.gson.Gson().fromJson(
            reply.asJsonObject.getAsJsonObject("body").get("T02"),
            object : com.google.gson.reflect.TypeToken<ArrayList<com.alnenex.lichi.ui.main.type.bean.MenuTreeData>>() {}.type)
        val page = Jobs.showTab(GoodsListFragment.newInstance(tree, "器械设备"))
        page.requireView().findViewById<View>(R.id.tvAll).performClick()
        // The tvAll click starts an activity whose filterTypeBean extra must carry the category's
        // own name and typeNo.
        val next: Intent = shadowOf(page.requireActivity()).nextStartedActivity
        val type = next.getSerializableExtra("filterTypeBean") as com.alnenex.lichi.ui.goods.bean.FilterTypeBean
        // Comparing Pairs checks name and typeNo in a single assertion.
        assertEquals("器械设备" to "T02", type.name to type.typeNo)
    }
}
