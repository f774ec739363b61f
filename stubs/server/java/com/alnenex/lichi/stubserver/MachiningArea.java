package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Machining (加工) orders. The shop's H5 machining pages make them (not in the tree: a test's call,
 * {@link StubServer#orderMachining}), from the products of the seed's machining list; the app shows one
 * (machining-order/details) and pays it through the order area's pay endpoints (orderType JG). Its status
 * follows the app's code: 10 to pay; once paid it is 20.
 */
final class MachiningArea implements Router.Area {
    static final String TO_PAY = "10", PAID = "20";

    @Override
    public void register(Router r, Store s) {
        r.web("machining-order/details", q -> {
            Store.User u = q.needUser();
            Map<String, Object> m = orders(s).get(q.need("orderId", "订单号"));
            if (m == null || !m.get("fkUserId").equals(u.id)) throw Fail.notFound("订单");
            return m;
        });
    }

    private static Map<String, Map<String, Object>> orders(Store s) {
        return s.state("machining", "orders", LinkedHashMap::new);
    }

    /** The H5 form's order: count pieces of a machining product for the user's patient, sent to his default address. */
    static String order(Store s, String userId, String productId, int count, String patient) {
        Store.User u = s.userById(userId);
        JsonObject p = null;
        for (JsonElement e : s.machining.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) p = e.getAsJsonObject();
        }
        if (u == null || p == null || count < 1) throw new IllegalArgumentException("no machining order " + userId + " " + productId + " x" + count);
        double price = p.get("productPrice").getAsDouble(), amount = Out.cents(price * count);
        String id = s.nextId("JG"), now = Out.time(s.now());
        List<Store.Address> addresses = s.addressesOf(u);
        Store.Address a = addresses.isEmpty() ? null : addresses.get(0);
        Map<String, Object> m = new LinkedHashMap<>(o("orderId", id, "fkUserId", u.id, "userName", u.userName, "userMobile", u.mobile,
                "consigneeInfo", a == null ? null : o("addr", a.full(), "city", a.city, "county", a.district, "detailAddr", a.addr,
                        "mobile", a.telephone, "name", a.recPerson, "province", a.province),
                "patientInfo", o("age", null, "gender", null, "name", patient, "remark", null),
                "orderProductList", List.of(o("extendField", List.of(), "extendFieldValue", List.of(), "extendInfo", null,
                        "id", id + "-1", "machiningNum", String.valueOf(count), "machiningRemark", null, "productAmount", Out.money(amount),
                        "productId", productId, "productName", p.get("productName").getAsString(), "productPrice", Out.money(price),
                        "productTypeId", p.get("productTypeId").getAsString())),
                "orderImagingList", List.of(), "orderSendOutExpressList", List.of(), "mailingWay", null, "modelMailing", null,
                "orderAmount", Out.money(amount), "orderStatus", TO_PAY, "orderStatusName", "待付款",
                "createTime", now, "submitOrderTime", now, "updateTime", now));
        orders(s).put(id, m);
        OrderArea.payable(s, id, u, amount, () -> {
            m.put("orderStatus", PAID);
            m.put("orderStatusName", "待加工");
            m.put("updateTime", Out.time(s.now()));
        });
        return id;
    }
}
