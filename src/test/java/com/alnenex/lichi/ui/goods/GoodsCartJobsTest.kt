package com.alnenex.lichi.ui.goods

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.testing.Jobs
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

/** Goods details: the chosen SKU goes into the server's cart; buy now goes on to the create-order screen. */
@RunWith(RobolectricTestRunner::class)
class GoodsCartJobsTest {
    private val store = Jobs.server.store

    @Before
    fun logIn() {
        Shop.logIn("10001")
    }

    private fun details(pdCode: String, sku: String): GoodsDetailsActivity {
        val intent = GoodsDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), pdCode, sku)
        val screen = Robolectric.buildActivity(GoodsDetailsActivity::class.java, intent).setup().get()
        Jobs.waitFor("goods shown") { screen.findViewById<TextView>(R.id.tvProductSku).text.contains(sku) }
        return screen
    }

    /** Opens the SKU dialog from the bottom bar and clicks [child] on the row of [sku]. */
    private fun skuDialog(screen: Activity, button: Int, sku: String, child: Int): View {
        screen.findViewById<View>(R.id.llBottom).findViewById<View>(button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.recycleView)
        val adapter = rows.adapter as BaseQuickAdapter<*, *>
        click(rows, adapter, { (it as com.alnenex.lichi.ui.goods.bean.ProductModel).productSku == sku }, child)
        if (child == R.id.tvAdd) check(adapter.data.any { (it as com.alnenex.lichi.ui.goods.bean.ProductModel).checkNum > 0 }) {
            "nothing chosen; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        }
        return dialog.window!!.decorView
    }

    private fun click(rows: RecyclerView, adapter: BaseQuickAdapter<*, *>, which: (Any?) -> Boolean, child: Int) {
        val pos = adapter.data.indexOfFirst(which) + adapter.headerLayoutCount
        rows.scrollToPosition(pos)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        val row = rows.findViewHolderForAdapterPosition(pos) ?: error("no row $pos of ${adapter.data.size}")
        row.itemView.findViewById<View>(child).performClick()
    }

    private fun cart() = synchronized(store) { store.cartOf(store.userById("10001")).associate { it.sku to it.quantity } }

    @Test
    fun showsTheGoodsAndAddsTheChosenSkuToTheCart() {
        val screen = details("P1001", "S100101")
        assertTrue(screen.findViewById<TextView>(R.id.tvGoodsName).text.contains("A2"))
        synchronized(store) { store.cart.removeIf { it.sku == "S100102" } }
        skuDialog(screen, R.id.tvAddCart, "S100102", R.id.tvAdd).findViewById<View>(R.id.tvAddCart).performClick()
        Jobs.waitFor("sku in the cart; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) { cart()["S100102"] == 1 }
    }

    @Test
    fun buyNowGoesOnToCreateTheOrder() {
        val screen = details("P1002", "S100201")
        skuDialog(screen, R.id.tvBuyNow, "S100201", R.id.tvAdd).findViewById<View>(R.id.tvBuyNow).performClick()
        val next = shadowOf(screen).nextStartedActivity ?: error("no screen; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(NewCreateOrderActivity::class.java.name, next.component!!.className)
    }

}
