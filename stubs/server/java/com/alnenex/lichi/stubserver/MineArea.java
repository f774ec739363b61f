package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The Mine page and what hangs off it: the menu and its red dots, the page's ads, the lottery chances
 * earned by finished orders, one-off tips, the WeChat official-account prompt after paying, and topping
 * up coins (recharge orders are paid through the order area's pay endpoints with orderType PAY).
 */
final class MineArea implements Router.Area {
    /** Days in which a finished order earns a lottery chance. */
    private static final int DRAW_DAYS = 30;

    @Override
    public void register(Router r, Store s) {
        r.web("user-center-ico/list", q -> {
            Store.User u = q.user(); // a guest (the first start) gets the menu too
            return Out.map(StartArea.list(s, "mineMenu"), e -> {
                JsonObject m = e.getAsJsonObject();
                String type = StartArea.str(m, "type"), value = StartArea.str(m, "value");
                // a value that names a page of the shop's H5 site (a path under lc-app/) is its URL on this server
                return o("name", StartArea.str(m, "name"), "src", 0, "type", type,
                        "value", value.startsWith("lc-app/") ? s.baseUrl + value : value,
                        "icoUrl", Views.img(s, StartArea.str(m, "icoUrl")), "isShowRead", false,
                        "redNum", "DRAW_ACTIVITY".equals(type) && u != null ? drawChances(s, u) : 0);
            });
        });
        r.web("my/ad", q -> {
            JsonObject ads = s.content.getAsJsonObject("mineAds");
            Map<String, Object> out = new HashMap<>();
            for (String place : ads.keySet()) {
                out.put(place, Out.map(ads.getAsJsonArray(place), e -> StartArea.withImg(s, e.getAsJsonObject(), "appBanner")));
            }
            return out;
        });
        r.web("yqx-game/draw", q -> {
            Store.User u = q.needUser();
            return o("size", drawChances(s, u), "finishTime", Out.time(s.now() + DRAW_DAYS * 86_400_000L), "yqx", "");
        });
        r.web("popularize-activity/red-dot", q -> {
            Store.User u = q.needUser();
            Set<String> seen = s.state("mine", "popularizeSeen", HashSet::new);
            return seen.add(u.id) ? "1" : "0";
        });
        r.web("user-behavior/tip/record/list", q -> {
            Store.User u = q.needUser();
            Set<String> done = s.state("mine", "tips", HashSet::new);
            return o("INTEGRAL_AGREEMENT_UPDATE", !done.contains(u.id + ":INTEGRAL_AGREEMENT_UPDATE"),
                    "INTEGRAL_EXPIRE_TIP", u.integral > 0 && !done.contains(u.id + ":INTEGRAL_EXPIRE_TIP"));
        });
        r.web("user-behavior/tip/record", q -> {
            Store.User u = q.needUser();
            String type = q.need("configType", "提示类型");
            s.<Set<String>>state("mine", "tips", HashSet::new).add(u.id + ":" + type);
            return o();
        });
        r.web("crc/web/activity-main/receive-mark", q -> {
            q.needUser();
            return 0;
        });
        r.web("crc/web/activity-reward/redeem-number", q -> {
            q.needUser();
            return 0;
        });
        r.web("wx/user/officialAccount", q -> {
            Store.User u = q.needUser();
            Set<String> followed = s.state("mine", "officialAccount", HashSet::new);
            if ("POST".equals(q.method)) {
                followed.add(u.id);
                return o();
            }
            return o("show", !followed.contains(u.id), "url", s.baseUrl + "lc-app/#/official-account");
        });
        r.web("order-submit/getBannerUrl", q -> {
            JsonObject b = StartArea.list(s, "banners").get(0).getAsJsonObject();
            return o("coverUrl", Views.img(s, StartArea.str(b, "imgPath")), "id", StartArea.str(b, "id"), "priority", "1",
                    "skipPage", StartArea.str(b, "skipPage"), "skipParam", StartArea.str(b, "goContent"), "title", StartArea.str(b, "title"),
                    "appBanner", Views.img(s, StartArea.str(b, "imgPath")));
        });

        r.web("currency-pay/list", q -> o("records", Out.map(StartArea.list(s, "rechargeTiers"), e -> {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("isCheck", false);
            return t;
        })));
        r.web("order/submit-special", q -> {
            Store.User u = q.needUser();
            String tierId = q.get("specialId");
            double amount;
            double gift = 0;
            if (tierId != null && !tierId.isBlank()) {
                JsonObject t = tier(s, tierId);
                amount = Double.parseDouble(StartArea.str(t, "payValue"));
                gift = Double.parseDouble(StartArea.str(t, "giftDetail"));
            } else {
                amount = q.number("specialValue", 0);
                if (amount < 1 || amount != Math.floor(amount)) throw Fail.bad("请输入正确的充值金额");
            }
            Map<String, Object> order = o("id", s.nextId("RC"), "amount", Out.money(amount), "gift", gift, "userId", u.id,
                    "createTime", s.now(), "payTime", 0L, "orderStatus", "0", "payStatus", "0");
            String orderId = (String) order.get("id");
            order.put("orderId", orderId);
            recharges(s).put(orderId, order);
            final double giftCoins = gift;
            OrderArea.payable(s, orderId, u, amount, () -> {
                u.currency = Out.cents(u.currency + amount + giftCoins);
                order.put("orderStatus", "1");
                order.put("payStatus", "1");
                order.put("payTime", s.now());
            });
            return o("amount", order.get("amount"), "orderId", orderId, "orderStatus", "0");
        });
        r.web("order/submit-special/detail", q -> {
            Store.User u = q.needUser();
            String orderId = q.need("orderId", "订单号");
            Map<String, Object> order = recharges(s).get(orderId);
            if (order == null || !u.id.equals(order.get("userId"))) throw Fail.notFound("充值订单");
            double gift = (Double) order.get("gift");
            long created = (Long) order.get("createTime");
            long paid = (Long) order.get("payTime");
            return o("amount", order.get("amount"), "createTime", Out.time(created), "expireTime", Out.time(created + 30 * 60_000L),
                    "giftInfo", gift > 0 ? Out.money(gift) : "", "id", order.get("id"), "orderId", order.get("orderId"),
                    "orderInfo", order.get("amount"), "orderStatus", order.get("orderStatus"), "orderType", "PAY",
                    "payStatus", order.get("payStatus"), "payTime", paid, "payType", payType(OrderArea.paidChannel(s, orderId)),
                    "successTime", paid == 0 ? "" : Out.time(paid), "userId", u.id, "userName", Out.nz(u.userName));
        });
    }

    /** The app's pay type (2 Alipay, 3 WeChat, 5 coins, 4 other) of the channel that paid; null while unpaid. */
    static Integer payType(String channel) {
        if (channel == null) return null;
        switch (channel) {
            case "ALI_PAY":
            case "SQB_ALI_PAY":
                return 2;
            case "WX_PAY":
                return 3;
            case "CURRENCY":
                return 5;
            default:
                return 4;
        }
    }

    private static Map<String, Map<String, Object>> recharges(Store s) {
        return s.state("mine", "recharges", HashMap::new);
    }

    private static JsonObject tier(Store s, String id) {
        for (JsonElement e : StartArea.list(s, "rechargeTiers")) {
            if (StartArea.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw Fail.notFound("充值档位");
    }

    /** Lottery chances: one per order finished in the last days. */
    private static int drawChances(Store s, Store.User u) {
        int n = 0;
        for (Store.Order o : OrderArea.mine(s, u)) {
            if (OrderArea.FINISHED.equals(o.status) && s.now() - o.receiveTime < DRAW_DAYS * 86_400_000L) n++;
        }
        return n;
    }
}
