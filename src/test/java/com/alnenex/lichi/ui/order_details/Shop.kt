package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.testing.Jobs
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the orders tests start from: a user logged in on the app, and orders placed and paid the way
 * checkout and the payment service would (checkout is another part's job; here it is one request).
 */
object Shop {
    private val server get() = Jobs.server

    /** Logs the app in as a seeded user; returns the token. */
    fun logIn(userId: String = "10001"): String {
        val token = synchronized(server.store) { server.store.login(server.store.userById(userId)) }
        UserUtils.getInstance().user = LoginBean().apply { this.userId = token }
        return token
    }

    /**
     * Submits an order of one sku for the logged-in user (online pay unless payType says otherwise); more fields of
     * the submit (e.g. a group buy's activityId and roundId) follow in [more]. Returns its id.
     */
    fun order(sku: String, quantity: Int, payType: String = "1", more: String = ""): String {
        val body = """{"detailList":[{"productSku":"$sku","quantity":$quantity}],"recName":"张医生","recTel":"13800000001",""" +
            """"recAddr":"上海市徐汇区漕溪北路88号3楼","payType":"$payType","isimmediatelyBuy":true$more}"""
        return Regex("\"orderId\":\"([^\"]+)\"").find(post("order/submit", body))!!.groupValues[1]
    }

    /** An order paid by WeChat: the pay request is made, and the payment service confirms it. */
    fun paidOrder(sku: String, quantity: Int, more: String = "", user: String = "10001"): String {
        logIn(user)
        val id = order(sku, quantity, more = more)
        post("payment/pay", """{"orderId":"$id"}""")
        server.markPaid(id)
        return id
    }

    fun post(path: String, json: String): String {
        val c = URL(server.url + "lichidental-web/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
        c.setRequestProperty("USERID", UserUtils.getInstance().getToken())
        c.outputStream.use { it.write(json.toByteArray()) }
        val text = c.inputStream.bufferedReader().readText()
        check(text.contains("\"code\":\"000\"")) { "$path refused: $text" }
        return text
    }
}
