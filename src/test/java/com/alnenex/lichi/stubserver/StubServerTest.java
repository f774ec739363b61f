/*
 * Launches a fresh StubServer before each test and stops it after, then drives it with the JDK
 * HttpClient in the three request shapes the helpers name: query strings, url-encoded forms and
 * JSON bodies, all under one path prefix and carrying the user's id in a USERID header. Each reply
 * is parsed as a JSON object and judged by its code field, such as "000" for success and "400" for
 * a refusal. Steps the app cannot take itself, such as reading SMS codes, marking payment,
 * shipping and reviewing after-sales, go through the server's own methods, and stock is read
 * straight from its store.
 */
package com.alnenex.lichi.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server's rules, driven by requests shaped as the app sends them. */
public class StubServerTest {
    /**
     * The prefix every app endpoint sits under; only the config request at the end is sent without
     * it.
     */
    private static final String W = "lichidental-web/";
    private final HttpClient http = HttpClient.newHttpClient();
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.launch();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The body is parsed whatever the HTTP status, so tests check the code field rather than the
     * status; a body that is not a JSON object throws.
     */
    private JsonObject send(HttpRequest.Builder b) throws Exception {
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    /**
     * A null token sends no USERID header, as for a guest; an unknown id such as "nobody" gets 401
     * from center/get-user.
     */
    private HttpRequest.Builder req(String path, String token) {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url + path));
        return token == null ? b : b.header("USERID", token);
    }

    /**
     * Joins pairs as k=v with & between, URL-encoding only the values in UTF-8. For example,
     * mobile 13800000001 and agree 1 become mobile=13800000001&agree=1, with the number passed
     * through String.valueOf.
     */
    private static String form(Map<String, Object> m) {
        StringBuilder b = new StringBuilder();
        m.forEach((k, v) -> b.append(b.length() == 0 ? "" : "&").append(k).append('=')
                .append(URLEncoder.encode(String.valueOf(v), StandardCharsets.UTF_8)));
        return b.toString();
    }

    /**
     * Arguments alternate key and value, and the LinkedHashMap keeps their order in the encoded
     * form. An odd count throws ArrayIndexOutOfBoundsException, and a non-String key throws
     * ClassCastException.
     */
    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** @QueryMap */
    private JsonObject get(String path, String token, Object... kv) throws Exception {
        // With no pairs the URL ends in a bare "?", as for get-user and the unknown path.
        return send(req(W + path + "?" + form(m(kv)), token).GET());
    }

    /** @FormUrlEncoded @FieldMap */
    private JsonObject post(String path, String token, Object... kv) throws Exception {
        return send(req(W + path, token).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form(m(kv)))));
    }

    /** @Headers("Content-type:application/json;charset=UTF-8") @Body */
    private JsonObject json(String path, String token, String body) throws Exception {
        return send(req(W + path, token).header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(body)));
    }

    /**
     * Logs in the seeded account by password. The userId in the reply serves as the USERID token
     * for later calls.
     */
    private String login() throws Exception {
        JsonObject r = post("user/login", null, "mobile", "13800000001", "pwd", "abc12345", "version", "1.0.0");
        assertEquals("000", r.get("code").getAsString());
        return r.getAsJsonObject("body").get("userId").getAsString();
    }

    /**
     * The first wrong password gets 400 and the third gets 9999 with a tipContent; the last
     * login() shows the right password is still accepted afterwards.
     */
    @Test
    public void passwordLoginIssuesATokenAndRefusesWrongPasswords() throws Exception {
        String token = login();
        assertEquals("13800000001", get("center/get-user", token).getAsJsonObject("body").get("mobile").getAsString());
        assertEquals("401", get("center/get-user", "nobody").get("code").getAsString());

        JsonObject wrong = post("user/login", null, "mobile", "13800000001", "pwd", "wrong1");
        assertEquals("400", wrong.get("code").getAsString());
        post("user/login", null, "mobile", "13800000001", "pwd", "wrong2");
        JsonObject third = post("user/login", null, "mobile", "13800000001", "pwd", "wrong3");
        assertEquals("9999", third.get("code").getAsString()); // the app offers the password reset
        assertNotNull(third.getAsJsonObject("body").get("tipContent"));
        login(); // a right password still works and clears the count
    }

    @Test
    public void smsCodesRegisterLogInAndResetOnlyForTheirMobile() throws Exception {
        assertEquals("000", get("user/regist-sms-code", null, "mobile", "13900000009").get("code").getAsString());
        String code = server.smsCode("register", "13900000009");
        // The wrong code is chosen to differ from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        JsonObject bad = post("user/regist", null, "account", "13900000009", "phoneMsg", "000000".equals(code) ? "111111" : "000000",
                "pwd", "secret99", "clinicName", "新诊所", "agree", 1);
        assertEquals("验证码错误", bad.get("msg").getAsString());
        JsonObject reg = post("user/regist", null, "account", "13900000009", "phoneMsg", code, "pwd", "secret99",
                "clinicName", "新诊所", "agree", 1);
        assertEquals("000", reg.get("code").getAsString());
        // Registering the same mobile again with the already used code is refused.
        assertNotEquals("000", post("user/regist", null, "account", "13900000009", "phoneMsg", code, "pwd", "secret99").get("code").getAsString());

        get("user/login-sms-code", null, "mobile", "13900000009");
        JsonObject sms = post("user/sms-login", null, "mobile", "13900000009", "phoneMsg", server.smsCode("login", "13900000009"));
        assertEquals("000", sms.get("code").getAsString());

        get("forget/forget-sms-code", null, "mobile", "13900000009");
        JsonObject ticket = post("forget/confirm-sms-code", null, "mobile", "13900000009",
                "phoneMsg", server.smsCode("forget", "13900000009"));
        // The confirmed forget code yields a userId for the reset. The second reset with that same
        // id gets 400, so it works only once.
        String id = ticket.getAsJsonObject("body").get("userId").getAsString();
        assertEquals("000", post("forget/reset", null, "userId", id, "newPwd", "newpass1").get("code").getAsString());
        assertEquals("000", post("user/login", null, "mobile", "13900000009", "pwd", "newpass1").get("code").getAsString());
        assertEquals("400", post("forget/reset", null, "userId", id, "newPwd", "again12").get("code").getAsString());
    }

    @Test
    public void cartTotalsComeFromDealPricesCouponsAndTheExpressThreshold() throws Exception {
        String token = login();
        assertEquals("000", json("shop-cart/add", token, "{\"userId\":\"" + token
                + "\",\"shopCartProducts\":[{\"quantity\":2,\"productSku\":\"S300101\"}]}").get("code").getAsString());
        json("shop-cart/add", token, "{\"shopCartProducts\":[{\"quantity\":1,\"productSku\":\"S300101\"}]}");
        // Two adds of the same SKU merge into one cart line (count 1) whose quantity is the sum, 2
        // + 1 = 3.
        assertEquals(1, get("shop-cart/count", token).getAsJsonObject("body").get("count").getAsInt());
        assertEquals(3, get("shop-cart/list", token).getAsJsonArray("body").get(0).getAsJsonObject().get("quantity").getAsInt());

        // 3 × 32.00 = 96.00, below the free-express threshold of 199: 10.00 express
        JsonObject p = json("order/compute/promotion", token, "{\"detailList\":[{\"productSku\":\"S300101\",\"quantity\":3}],"
                + "\"couponList\":[],\"useIntegral\":\"0\",\"useMaxCoupon\":true}").getAsJsonObject("body");
        assertEquals("106.00", p.get("amount").getAsString());
        assertEquals("117.00", p.get("originalTotal").getAsString());

        // 2 × 149.00 = 298.00 reaches the user's coupon "满200减20", and is free of express
        JsonObject q = json("order/compute/promotion", token, "{\"detailList\":[{\"productSku\":\"S100101\",\"quantity\":2}],"
                + "\"couponList\":[],\"useIntegral\":\"0\",\"useMaxCoupon\":true}").getAsJsonObject("body");
        // 298.00 − 20.00 coupon = 278.00 with no express fee. couponList is empty, but
        // useMaxCoupon lets the server pick UC1 itself.
        assertEquals("278.00", q.get("amount").getAsString());
        assertEquals("UC1", q.getAsJsonObject("couponOrderDTOReturn").getAsJsonArray("couponList").get(0).getAsJsonObject().get("id").getAsString());

        // more than the stock (5) is refused, and an empty add names what is missing
        assertEquals("400", json("shop-cart/add", token, "{\"shopCartProducts\":[{\"quantity\":6,\"productSku\":\"S100102\"}]}").get("code").getAsString());
        // A batch naming the unknown SKU NOPE gets "01", which is apart from the 400 for a
        // quantity over stock.
        assertEquals("01", json("shop-cart/add", token, "{\"shopCartProducts\":[{\"quantity\":1,\"productSku\":\"S300102\"},"
                + "{\"quantity\":1,\"productSku\":\"NOPE\"}]}").get("code").getAsString());
    }

    @Test
    public void ordersMoveThroughTheirStatesAndOnlyATestMarksThemPaid() throws Exception {
        String token = login();
        json("shop-cart/add", token, "{\"shopCartProducts\":[{\"quantity\":2,\"productSku\":\"S100101\"}]}");
        String submit = "{\"userId\":\"" + token + "\",\"recName\":\"张医生\",\"recTel\":\"13800000001\",\"recAddr\":\"上海市徐汇区\","
                + "\"payType\":\"1\",\"invoiceType\":\"ELECTRONIC_INVOICE\",\"invoiceId\":\"I1\",\"channel\":\"app\","
                + "\"couponList\":[{\"id\":\"UC1\"}],\"disableCoupon\":false,\"detailList\":[{\"productSku\":\"S100101\",\"quantity\":2}],"
                + "\"useIntegral\":\"1000\",\"expressFeeFromQuery\":false}";
        // The same order without recTel gets 400, so the recipient's phone is required.
        assertEquals("400", json("order/submit", token, submit.replace("\"recTel\":\"13800000001\",", "")).get("code").getAsString());
        JsonObject created = json("order/submit", token, submit).getAsJsonObject("body");
        String orderId = created.get("orderId").getAsString();
        assertEquals("277.00", created.get("amount").getAsString()); // 298 - 20 coupon - 1 for 1000 points
        // Right after submit the order is in status 6 and the cart line it consumed is gone.
        assertEquals(6, created.get("orderStatus").getAsInt());
        assertEquals(0, get("shop-cart/count", token).getAsJsonObject("body").get("count").getAsInt());
        assertEquals(1600, Integer.parseInt(get("user-account", token).getAsJsonObject("body").get("integral").getAsString()));

        // Paying only records the request: paySuccess stays false until server.markPaid runs.
        assertEquals("000", post("payment/pay", token, "orderId", orderId, "payType", "WX_PAY").get("code").getAsString());
        assertFalse(get("payment/query/order/pay-reuslt", token, "orderId", orderId).getAsJsonObject("body").get("paySuccess").getAsBoolean());
        server.markPaid(orderId);
        assertTrue(get("payment/query/order/pay-reuslt", token, "orderId", orderId).getAsJsonObject("body").get("paySuccess").getAsBoolean());
        JsonObject main = get("order/detail", token, "orderId", orderId).getAsJsonObject("body").getAsJsonObject("orderMain");
        // A paid order reads status 1 and can be neither cancelled nor received; receiving needs
        // server.ship first.
        assertEquals("1", main.get("orderStatus").getAsString());
        assertEquals("400", get("order/cancel", token, "orderId", orderId).get("code").getAsString());
        assertEquals("400", get("order/receive", token, "orderId", orderId).get("code").getAsString());

        server.ship(orderId);
        assertEquals("000", get("order/receive", token, "orderId", orderId).get("code").getAsString());
        JsonObject list = get("order/list", token, "orderStatus", "4", "page", 0, "pageSize", 20).getAsJsonObject("body");
        assertEquals(orderId, list.getAsJsonArray("orders").get(0).getAsJsonObject().get("orderId").getAsString());
        // Receiving credits the paid amount as points: 1600 + 277 = 1877.
        assertEquals(1600 + 277, Integer.parseInt(get("user-account", token).getAsJsonObject("body").get("integral").getAsString()));

        // an unpaid order takes stock and points, and its cancelling gives them back
        String again = json("order/submit", token, submit.replace("[{\"id\":\"UC1\"}]", "[]"))
                .getAsJsonObject("body").get("orderId").getAsString();
        // The second order holds 2 units of S100101, so stock reads 196 and returns to 198 on
        // cancel. Its 1000 points come back too, leaving 1877.
        assertEquals(196, server.store.sku("S100101").stock);
        assertEquals("000", get("order/cancel", token, "orderId", again).get("code").getAsString());
        assertEquals(198, server.store.sku("S100101").stock);
        assertEquals(1600 + 277, Integer.parseInt(get("user-account", token).getAsJsonObject("body").get("integral").getAsString()));
    }

    @Test
    public void afterSaleRefundsUnshippedOrdersAndTakesShippedGoodsBackFirst() throws Exception {
        String token = login();
        String order = "{\"recName\":\"张医生\",\"recTel\":\"13800000001\",\"recAddr\":\"上海市徐汇区\",\"payType\":\"1\","
                + "\"couponList\":[],\"detailList\":[{\"productSku\":\"S300201\",\"quantity\":3}],\"isimmediatelyBuy\":1}";
        String unshipped = json("order/submit", token, order).getAsJsonObject("body").get("orderId").getAsString();
        // check-order-after returns 400 both before payment and while an after-sale is open, and
        // 000 only in between.
        assertEquals("400", get("aftersale/check-order-after", token, "orderId", unshipped).get("code").getAsString()); // unpaid
        assertEquals("000", post("payment/pay-alipay", token, "orderId", unshipped).get("code").getAsString());
        server.markPaid(unshipped);
        assertEquals("000", get("aftersale/check-order-after", token, "orderId", unshipped).get("code").getAsString());
        String refund = server.applyAfterSale(unshipped, "不想要了");
        assertEquals("400", get("aftersale/check-order-after", token, "orderId", unshipped).get("code").getAsString()); // one at a time
        server.reviewAfterSale(refund, true, null);
        // Approving the refund of an unshipped order moves it to status 5, and its 3 units of
        // S300201 go back, leaving stock at 500.
        assertEquals("5", get("order/detail", token, "orderId", unshipped).getAsJsonObject("body").getAsJsonObject("orderMain")
                .get("orderStatus").getAsString());
        assertEquals(500, server.store.sku("S300201").stock);

        String shipped = json("order/submit", token, order).getAsJsonObject("body").get("orderId").getAsString();
        post("payment/pay", token, "orderId", shipped);
        server.markPaid(shipped);
        server.ship(shipped);
        String back = server.applyAfterSale(shipped, "发错货");
        server.reviewAfterSale(back, true, null);
        JsonObject item = get("aftersale/detail-order-list", token, "page", 0).getAsJsonArray("body").get(0).getAsJsonObject();
        assertEquals(1, item.get("expressStatus").getAsInt()); // the goods must be sent back first
        assertEquals("000", json("aftersale/save/express", token, "{\"id\":\"" + back + "\",\"expressMethod\":1,"
                + "\"userMobile\":\"13800000001\",\"userName\":\"张医生\",\"expressCompany\":\"顺丰\",\"trackNumber\":\"SF1\"}")
                .get("code").getAsString());
        // Once return shipping is saved, cancelling the after-sale is refused.
        // server.receiveReturn then completes it with status 1 and restores the stock.
        assertEquals("400", json("aftersale/cancel", token, "{\"id\":\"" + back + "\"}").get("code").getAsString());
        server.receiveReturn(back);
        JsonObject done = get("aftersale/detail", token, "aftersaleOrderId", back).getAsJsonObject("body");
        assertEquals(1, done.get("status").getAsInt());
        assertEquals(500, server.store.sku("S300201").stock);
    }

    @Test
    public void theConfigReplyIsEncryptedForTheAppAndUnknownPathsAreNoSuccess() throws Exception {
        // The config endpoint sits outside the prefix. Its body field is Base64 of AES ciphertext
        // under a 16-byte UTF-8 key, decrypted here with the JDK's default AES transformation, and
        // the plain JSON gives this server's URL as shanghai.api_pro_url.
        String body = send(req("config?contentType=json", null).header("baseUrl", "base").GET()).get("body").getAsString();
        Cipher c = Cipher.getInstance("AES");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES"));
        JsonObject config = JsonParser.parseString(new String(c.doFinal(Base64.getDecoder().decode(body)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        assertEquals(server.url, config.getAsJsonObject("shanghai").get("api_pro_url").getAsString());

        JsonObject none = get("no/such/endpoint", null);
        // A path the server does not know still answers in JSON, with code 501.
        assertEquals("501", none.get("code").getAsString());
    }
}
