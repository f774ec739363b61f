package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The paid membership (VIP): its page (price, gift coupons, fixed-price goods, links), buying it (a VIP
 * order paid like any other; when paid the user is a member for the card's months), receiving the gift
 * coupons once per membership, the list of fixed-price goods, and the history of VIP orders and their
 * invoices. Receiving a gift answers the coupon's id, asking an invoice the order's id (the app's observers
 * of these BaseResult<Any> replies need a body).
 */
final class VipArea implements Router.Area {

    @Override
    public void register(Router r, Store s) {
        r.web("vip/activity/gift/info", q -> {
            Store.User u = q.user();
            JsonObject v = vip(s);
            List<Object> gifts = Out.map(v.getAsJsonArray("gifts"), e -> {
                JsonObject g = e.getAsJsonObject();
                return o("giftId", StartArea.str(g, "giftId"), "giftName", StartArea.str(g, "giftName"),
                        "appImage", Views.img(s, StartArea.str(g, "appImage")), "value", StartArea.str(g, "couponId"));
            });
            List<Object> goods = new ArrayList<>();
            for (Object g : fixedPrice(s, u, null, List.of())) if (goods.size() < 2) goods.add(g);
            List<Object> links = Out.map(v.getAsJsonArray("links"), e -> StartArea.withImg(s, e.getAsJsonObject(), "appImage"));
            Gson gson = new Gson();
            String id = StartArea.str(v, "activityId");
            List<Object> details = List.of(
                    o("activityId", id, "assistantTitle", "开通即送", "data", gson.toJsonTree(gifts), "remark", "", "title", "会员礼包", "type", 2),
                    o("activityId", id, "assistantTitle", "会员价", "data", gson.toJsonTree(o("activityId", id,
                            "more", fixedPrice(s, u, null, List.of()).size() > goods.size(), "value", goods)), "remark", "",
                            "title", "会员专享价", "type", 3),
                    o("activityId", id, "assistantTitle", "", "data", gson.toJsonTree(links), "remark", "", "title", "更多权益", "type", 4));
            return o("activity", o("subscript", StartArea.str(v, "subscript"), "endTime", "", "id", id,
                            "price", Out.money(v.get("price").getAsDouble()), "title", StartArea.str(v, "title")),
                    "details", details, "icons", new ArrayList<>(), "mainIcon", new ArrayList<>(),
                    "userInfo", o("clinic", u == null ? "" : Out.nz(u.clinicName), "vipExpire", u == null ? "" : Out.nz(u.vipExpire),
                            "areaCode", "SH", "vipStatus", u == null ? 0 : member(s, u) ? 1 : 0));
        });
        r.web("vip/gift/detail", q -> {
            Store.User u = q.needUser();
            boolean got = received(s).contains(u.id + ":" + StartArea.str(s.content.getAsJsonObject("vip"), "activityId") + ":" + u.vipExpire);
            return o("receiveUsable", member(s, u) && !got ? 1 : 0, "redeemStatus", got);
        });
        r.web("vip/gift/receive", q -> {
            Store.User u = q.needUser();
            if (!member(s, u)) throw Fail.bad("开通会员后可领取");
            String key = u.id + ":" + q.need("activityId", "会员活动") + ":" + u.vipExpire;
            String giftId = q.need("giftId", "礼包");
            JsonObject gift = null;
            for (JsonElement e : vip(s).getAsJsonArray("gifts")) {
                if (StartArea.str(e.getAsJsonObject(), "giftId").equals(giftId)) gift = e.getAsJsonObject();
            }
            if (gift == null) throw Fail.notFound("礼包");
            if (!received(s).add(key)) throw Fail.bad("本期礼包已领取");
            return s.giveCoupon(u, s.couponDef(StartArea.str(gift, "couponId"))).id;
        });
        r.web("vip/order/handle", q -> {
            Store.User u = q.needUser();
            JsonObject v = vip(s);
            if (!StartArea.str(v, "activityId").equals(q.or("id", StartArea.str(v, "activityId")))) throw Fail.notFound("会员活动");
            String id = s.nextId("VO");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderId", id);
            order.put("userId", u.id);
            order.put("amount", v.get("price").getAsDouble());
            order.put("createdTime", s.now());
            order.put("status", 0);
            orders(s).put(id, order);
            OrderArea.payable(s, id, u, v.get("price").getAsDouble(), () -> {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(member(s, u) ? expiry(u) : s.now());
                order.put("startTime", c.getTimeInMillis());
                c.add(Calendar.MONTH, v.get("months").getAsInt());
                u.vipStatus = 1;
                u.vipExpire = Out.day(c.getTimeInMillis());
                order.put("endTime", c.getTimeInMillis());
                order.put("payTime", s.now());
                order.put("status", 1);
            });
            return o("orderId", id);
        });
        r.web("vip/order/page", q -> {
            Store.User u = q.needUser();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : orders(s).values()) if (o.get("userId").equals(u.id)) mine.add(0, o);
            return o("records", Out.map(Out.page(mine, q.integer("page", 1), q.integer("pageSize", 20), 1), o -> order(s, o, false)));
        });
        r.web("vip/order/info", q -> order(s, orderOf(s, q), true));
        r.web("vip/order/blue", q -> {
            Map<String, Object> o = orderOf(s, q);
            if ((Integer) o.get("status") != 1) throw Fail.bad("订单支付后才能申请发票");
            if (o.containsKey("invoiceId")) throw Fail.bad("发票已申请");
            AddressInvoiceArea.invoice(s, q.needUser(), q.need("invoiceId", "发票抬头"));
            o.put("invoiceId", q.get("invoiceId"));
            o.put("invoiceType", q.or("invoiceType", "ELECTRONIC_INVOICE"));
            return o.get("orderId"); // the app reads a body (BaseResult<Any>) before it closes the screen
        });
        r.web("vip/order/invoice", q -> {
            Map<String, Object> o = orderOf(s, q);
            List<Object> out = new ArrayList<>();
            if (o.containsKey("invoiceId")) {
                out.add(o("id", "INV" + o.get("orderId"), "fpLsh", "FP" + o.get("orderId"), "invoiceFile",
                        s.baseUrl + "files/invoice-" + o.get("orderId") + ".pdf", "orderId", o.get("orderId"), "status", "1"));
            }
            return out;
        });
        r.web("vip/fixed_price/brandType", q -> {
            Set<String> types = new LinkedHashSet<>(), brands = new LinkedHashSet<>();
            for (JsonElement e : vip(s).getAsJsonArray("fixedPrice")) {
                Store.Sku k = s.sku(StartArea.str(e.getAsJsonObject(), "sku"));
                types.add(Views.typeName(s, k.goods));
                brands.add(Views.brandName(s, k.goods));
            }
            return o("type", types, "brand", brands);
        });
        r.web("vip/fixed_price/list", q -> {
            List<String> brands = new ArrayList<>();
            for (JsonElement e : q.array("brands")) brands.add(e.getAsString());
            if (brands.isEmpty() && q.get("brands") != null && !q.body().get("brands").isJsonArray()) {
                for (String b : q.get("brands").split(",")) if (!b.isBlank()) brands.add(b.trim());
            }
            List<Object> all = fixedPrice(s, q.user(), q.any("typeName"), brands);
            return o("records", Out.page(all, q.integer("page", 1), q.integer("pageSize", 20), 1));
        });
    }

    private static JsonObject vip(Store s) {
        return s.content.getAsJsonObject("vip");
    }

    private static Set<String> received(Store s) {
        return s.state("vip", "received", LinkedHashSet::new);
    }

    private static Map<String, Map<String, Object>> orders(Store s) {
        return s.state("vip", "orders", LinkedHashMap::new);
    }

    private static long expiry(Store.User u) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(u.vipExpire).getTime() + 86_400_000L;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** A member: VIP status with an expiry not passed. */
    static boolean member(Store s, Store.User u) {
        return u.vipStatus == 1 && u.vipExpire != null && expiry(u) > s.now();
    }

    private static Map<String, Object> orderOf(Store s, Req q) {
        Store.User u = q.needUser();
        Map<String, Object> o = orders(s).get(q.need("orderId", "订单号"));
        if (o == null || !o.get("userId").equals(u.id)) throw Fail.notFound("订单");
        return o;
    }

    private static List<Object> fixedPrice(Store s, Store.User u, String typeName, List<String> brands) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : vip(s).getAsJsonArray("fixedPrice")) {
            JsonObject f = e.getAsJsonObject();
            Store.Sku k = s.sku(StartArea.str(f, "sku"));
            if (k == null || !k.goods.onSale) continue;
            if (typeName != null && !typeName.isEmpty() && !typeName.equals(Views.typeName(s, k.goods))) continue;
            if (!brands.isEmpty() && !brands.contains(Views.brandName(s, k.goods))) continue;
            double vipPrice = f.get("vipPrice").getAsDouble();
            out.add(o("productSku", k.sku, "pdCode", k.goods.pdCode, "productName", k.goods.name, "productModel", k.model,
                    "imgPath", Views.img(s, k.goods.imgPath), "price", Out.money(vipPrice), "handlePrice", vipPrice,
                    "productPrice", k.price, "availableStock", k.stock > 0, "brandNo", k.goods.brandNo,
                    "productBrand", Views.brandName(s, k.goods), "productType", k.goods.typeNo,
                    "productTypeName", Views.typeName(s, k.goods), "enqFlag", 0, "couponTitle", ""));
        }
        return out;
    }

    /** A VIP order in the app's codes: status 9 paid, 6 to pay; its electronic invoice is issued when asked for (4). */
    private static Map<String, Object> order(Store s, Map<String, Object> o, boolean detail) {
        Store.User u = s.userById((String) o.get("userId"));
        Object start = o.get("startTime"), end = o.get("endTime"), paid = o.get("payTime");
        Map<String, Object> out = o("amount", Out.money((Double) o.get("amount")), "createdTime", Out.time((Long) o.get("createdTime")),
                "electronicInvoiceStatus", o.containsKey("invoiceId") ? 4 : 0, "endTime", end == null ? null : Out.day((Long) end),
                "id", o.get("orderId"), "orderId", o.get("orderId"), "payTime", paid == null ? "" : Out.time((Long) paid),
                "payType", paid == null ? "" : String.valueOf(MineArea.payType(OrderArea.paidChannel(s, (String) o.get("orderId")))), "productName", StartArea.str(vip(s), "title"), "remark", "",
                "sourceType", "APP", "startTime", start == null ? null : Out.day((Long) start), "status", (Integer) o.get("status") == 1 ? 9 : 6,
                "userId", u.id, "vipActivityId", StartArea.str(vip(s), "activityId"));
        if (detail) {
            Store.Invoice inv = null;
            if (o.containsKey("invoiceId")) inv = AddressInvoiceArea.invoice(s, u, (String) o.get("invoiceId"));
            out.put("status", String.valueOf(out.get("status")));
            out.put("address", inv == null ? "" : Out.nz(inv.address));
            out.put("bankAccount", inv == null ? "" : Out.nz(inv.bankAccount));
            out.put("invoiceTitle", inv == null ? "" : inv.companyName);
            out.put("invoiceType", Out.nz((String) o.get("invoiceType")));
            out.put("openingBank", inv == null ? "" : Out.nz(inv.openingBank));
            out.put("phone", inv == null ? "" : Out.nz(inv.phone));
            out.put("taxNumber", inv == null ? "" : Out.nz(inv.taxNumber));
            out.put("endTime", Out.nz((String) out.get("endTime")));
            out.put("startTime", Out.nz((String) out.get("startTime")));
        }
        return out;
    }
}
