package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The cart's marketing offers, from the seed's rules.marketing: the exclusive group (precise/marketing/shopping),
 * the full-gift and full-purchase (add-on) promotions and the full-exchange activity that the goods of each
 * rule's range reach, and the goods that the chosen offers add to an order (gifts free, add-on and exchange goods
 * at their offer prices), and the cart's list of the offers of its goods with what each still lacks. The cart's price
 * check and the order submit both take them.
 */
final class Marketing {
    private Marketing() {
    }

    /** One good that an offer adds to the order. */
    static final class Extra {
        final Store.Sku sku;
        final int quantity;
        final double price;

        Extra(Store.Sku sku, int quantity, double price) {
            this.sku = sku;
            this.quantity = quantity;
            this.price = price;
        }
    }

    private static JsonObject rules(Store s) {
        return s.rules.has("marketing") ? s.rules.getAsJsonObject("marketing") : new JsonObject();
    }

    private static List<JsonObject> list(Store s, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (rules(s).has(name)) for (JsonElement e : rules(s).getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** What the lines of a rule's range (its SKUs) come to; -1 when none is in the range. */
    private static double rangeAmount(JsonObject rule, List<Pricing.Line> lines) {
        double sum = -1;
        for (Pricing.Line l : lines) {
            for (JsonElement r : rule.getAsJsonArray("range")) {
                if (r.getAsString().equals(l.sku.sku)) sum = Math.max(sum, 0) + l.amount();
            }
        }
        return sum < 0 ? -1 : Out.cents(sum);
    }

    /** The exclusive group (ZhuanShuGroupBean) when the user's cart holds goods of its range, else an empty one. */
    static Object exclusive(Store s, Store.User u) {
        JsonObject g = rules(s).getAsJsonObject("exclusive");
        if (g == null) return o();
        for (Store.CartLine l : s.cartOf(u)) {
            for (JsonElement r : g.getAsJsonArray("range")) {
                if (r.getAsString().equals(l.sku)) return o("title", g.get("title").getAsString(),
                        "tag", g.get("tag").getAsString(), "skipPage", g.get("skipPage").getAsString(),
                        "skipParam", g.get("skipParam").getAsString());
            }
        }
        return o();
    }

    private static Map<String, Object> activity(JsonObject rule, String type) {
        return o("hide", 0, "id", rule.get("id").getAsString(), "limitDate", 0, "maxNumParticipate", 0,
                "rule", rule.get("title").getAsString(), "title", rule.get("title").getAsString(), "type", type);
    }

    private static Object detail(Store s, String id, Store.Sku k, int quantity, double price, int choiceNum) {
        Store.Goods g = k.goods;
        return o("isChoice", false, "availableStock", k.stock >= quantity, "giftId", 0, "giftQuantity", quantity,
                "bookingStatus", 0, "separateBillStatus", 0, "id", id, "imgPath", Views.img(s, g.imgPath), "pdCode", g.pdCode,
                "preorder", false, "proModel", k.model, "proName", g.name, "proSku", k.sku, "productCode", g.pdCode,
                "productModel", k.model, "productName", g.name, "productSku", k.sku, "productPrice", Out.money(k.price),
                "promotionPrice", Out.money(price), "economize", Out.money(k.price - price), "purchaseId", 0,
                "choiceNum", choiceNum, "purchaseQuantity", quantity);
    }

    /** The FULL_GIFT and FULL_PURCHASE promotions whose threshold the lines of their range reach. */
    /** The gift and add-on activities whose range holds a SKU (its goods details' PromotionActivity list). */
    static List<Object> activities(Store s, String sku) {
        List<Object> out = new ArrayList<>();
        for (String[] kind : new String[][] {{"fullGift", "FULL_GIFT", "满赠"}, {"fullPurchase", "FULL_PURCHASE", "加价购"}}) {
            for (JsonObject r : list(s, kind[0])) {
                if (!r.getAsJsonArray("range").contains(new com.google.gson.JsonPrimitive(sku))) continue;
                Map<String, Object> a = activity(r, kind[1]);
                a.put("labelStr", kind[2]);
                out.add(a);
            }
        }
        return out;
    }

    static List<Object> promotions(Store s, List<Pricing.Line> lines) {
        List<Object> out = new ArrayList<>();
        for (JsonObject r : list(s, "fullGift")) {
            if (rangeAmount(r, lines) < r.get("fullAmount").getAsDouble()) continue;
            List<Object> gifts = new ArrayList<>();
            for (JsonElement e : r.getAsJsonArray("gifts")) {
                JsonObject g = e.getAsJsonObject();
                gifts.add(detail(s, g.get("id").getAsString(), s.needSku(g.get("sku").getAsString()), g.get("quantity").getAsInt(), 0, 1));
            }
            int id = r.get("id").getAsInt();
            out.add(o("activity", activity(r, "FULL_GIFT"), "gearsId", 1, "productSkus", new ArrayList<>(), "fullGiftProductSkus",
                    o("activityId", id, "fullAmount", Out.money(r.get("fullAmount").getAsDouble()), "giftCount", r.get("giftCount").getAsInt(),
                            "giftDetails", gifts, "giftType", r.get("giftType").getAsInt(), "id", id, "repeatable", false,
                            "selectQuantity", gifts.size())));
        }
        for (JsonObject r : list(s, "fullPurchase")) {
            if (rangeAmount(r, lines) < r.get("fullAmount").getAsDouble()) continue;
            List<Object> details = new ArrayList<>();
            for (JsonElement e : r.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                details.add(detail(s, d.get("id").getAsString(), s.needSku(d.get("sku").getAsString()), d.get("quantity").getAsInt(),
                        d.get("price").getAsDouble(), 1));
            }
            int id = r.get("id").getAsInt();
            out.add(o("activity", activity(r, "FULL_PURCHASE"), "gearsId", 1, "productSkus", new ArrayList<>(), "fullPurchaseSkus",
                    o("activityId", r.get("id").getAsString(), "fullAmount", Out.money(r.get("fullAmount").getAsDouble()), "id", id,
                            "purchaseCount", r.get("purchaseCount").getAsInt(), "purchaseDetails", details, "repeatable", false)));
        }
        return out;
    }

    /**
     * The offers (AllPromotion) whose range holds goods of the user's cart: the full gifts, the add-ons and the
     * exchange (its first step not reached yet, else its last), each with the goods it gives and what the priced
     * lines of its range still lack to reach it (status 1 once reached). The cart's offer list reads them.
     */
    static List<Map<String, Object>> offers(Store s, Store.User u, List<Pricing.Line> lines) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject r : list(s, "fullGift")) out.add(offer(s, u, lines, r, "满赠", r.get("fullAmount").getAsDouble(), r.getAsJsonArray("gifts")));
        for (JsonObject r : list(s, "fullPurchase")) out.add(offer(s, u, lines, r, "满购", r.get("fullAmount").getAsDouble(), r.getAsJsonArray("details")));
        JsonObject x = rules(s).getAsJsonObject("exchange");
        if (x != null) {
            JsonObject step = null;
            double amount = rangeAmount(x, lines);
            for (JsonElement e : x.getAsJsonArray("steps")) {
                step = e.getAsJsonObject();
                if (amount < step.get("amount").getAsDouble()) break;
            }
            JsonArray goods = new JsonArray();
            for (JsonElement g : step.getAsJsonArray("groups")) goods.addAll(g.getAsJsonObject().getAsJsonArray("goods"));
            out.add(offer(s, u, lines, x, "换购", step.get("amount").getAsDouble(), goods));
        }
        out.removeIf(java.util.Objects::isNull);
        return out;
    }

    /** The offer not reached yet that lacks least (the cart's next promotion), else null. */
    static Map<String, Object> next(List<Map<String, Object>> offers) {
        Map<String, Object> next = null;
        for (Map<String, Object> m : offers) {
            if ((int) m.get("status") == 0 && (next == null
                    || Double.parseDouble((String) m.get("balanceMoney")) < Double.parseDouble((String) next.get("balanceMoney")))) next = m;
        }
        return next;
    }

    private static Map<String, Object> offer(Store s, Store.User u, List<Pricing.Line> lines, JsonObject rule, String kind, double need,
                                             JsonArray goods) {
        JsonArray range = rule.getAsJsonArray("range");
        if (s.cartOf(u).stream().noneMatch(l -> range.contains(new com.google.gson.JsonPrimitive(l.sku)))) return null;
        double lack = Math.max(0, Out.cents(need - Math.max(0, rangeAmount(rule, lines))));
        List<String> names = new ArrayList<>(), skus = new ArrayList<>();
        for (JsonElement g : goods) names.add(s.needSku(g.getAsJsonObject().get("sku").getAsString()).goods.name);
        for (JsonElement r : range) skus.add(r.getAsString());
        return o("balanceMoney", Out.money(lack), "balanceUnit", "元", "promotionTitle", rule.get("title").getAsString(), "remark", "",
                "rules", "满" + Out.money(need) + "元" + kind, "content", String.join("、", names), "status", lack > 0 ? 0 : 1,
                "title", kind, "type", kind, "activityRange", "FOR_PRODUCT", "rangeList", skus);
    }

    /** The full-exchange activity (PrmDoingsBean) when the lines hold goods of its range, else null. */
    static Object exchange(Store s, List<Pricing.Line> lines) {
        JsonObject x = rules(s).getAsJsonObject("exchange");
        double amount = x == null ? -1 : rangeAmount(x, lines);
        if (amount < 0) return null;
        String id = x.get("id").getAsString();
        List<Object> steps = new ArrayList<>();
        String next = "";
        String shared = "";
        for (JsonElement e : x.getAsJsonArray("steps")) {
            JsonObject st = e.getAsJsonObject();
            double need = st.get("amount").getAsDouble();
            boolean enable = amount >= need;
            if (enable) shared = "已满" + Out.money(need) + "元，可享超值换购";
            else if (next.isEmpty()) next = "再买" + Out.money(need) + "元可换购，还差" + Out.money(need - amount) + "元";
            List<Object> groups = new ArrayList<>();
            for (JsonElement ge : st.getAsJsonArray("groups")) {
                JsonObject g = ge.getAsJsonObject();
                List<Object> goods = new ArrayList<>();
                for (JsonElement de : g.getAsJsonArray("goods")) {
                    JsonObject d = de.getAsJsonObject();
                    Store.Sku k = s.needSku(d.get("sku").getAsString());
                    goods.add(o("aloneReturn", "", "attributeType", "", "bookingStatus", 0, "count", k.stock,
                            "imgPath", Views.img(s, k.goods.imgPath), "paymentPrice", Out.money(d.get("price").getAsDouble()),
                            "pdCode", k.goods.pdCode, "price", Out.money(k.price), "productModel", k.model, "productName", k.goods.name,
                            "productSku", k.sku, "quotaNum", d.get("quota").getAsInt(), "quotaTotal", g.get("quotaTotal").getAsInt(),
                            "shoppingDisplay", 1, "sortNum", "1", "stockEnable", k.stock > 0, "checkNum", 0, "buyTotal", 0,
                            "nowBuyTotal", 0, "doingsId", id, "stepNo", st.get("stepNo").getAsString(), "groupNum", g.get("groupNum").getAsString()));
                }
                groups.add(o("buyTotal", 0, "nowBuyTotal", 0, "groupList", goods, "groupNum", g.get("groupNum").getAsString(),
                        "quotaTotal", g.get("quotaTotal").getAsInt(), "isShowMoreGoods", false));
            }
            steps.add(o("amount", Out.money(need), "enable", enable, "groups", groups, "stepNo", st.get("stepNo").getAsString(), "isCheck", false));
        }
        String time = Out.time(s.now() - 86_400_000L);
        return o("activityRange", "", "createTime", time, "id", id, "identityAlias", new ArrayList<>(), "openTime", time,
                "platformAlias", new ArrayList<>(), "sharedTitle", shared, "nextTitle", next, "status", "1", "stepList", steps,
                "title", x.get("title").getAsString(), "type", "EXCHANGE", "updateTime", time, "version", x.get("version").getAsString(),
                "wxOfficialAccount", "");
    }

    /**
     * The goods that the chosen offers add: the app's activityDetailList ([{activityId, activityDetailIds,
     * activityPurchaseDetail: [{purchaseId, quantity}]}]) and prmList ([{doingsId, stepNo, productSku, quantity}]).
     * A good an offer does not hold is refused; an offer the lines do not reach is refused when refuse is set (the
     * order submit), else left out (the price check, after the lines of a chosen offer are unselected).
     */
    static List<Extra> extras(Store s, List<Pricing.Line> lines, JsonArray activities, JsonArray prm, boolean refuse) {
        List<Extra> out = new ArrayList<>();
        for (JsonElement e : activities) {
            JsonObject a = e.getAsJsonObject();
            String id = a.has("activityId") && !a.get("activityId").isJsonNull() ? a.get("activityId").getAsString() : "";
            for (JsonObject r : list(s, "fullGift")) {
                if (!r.get("id").getAsString().equals(id) || !a.has("activityDetailIds") || a.get("activityDetailIds").isJsonNull()) continue;
                if (!reached(r, lines, refuse, "未满足满赠活动条件")) continue;
                for (JsonElement g : r.getAsJsonArray("gifts")) {
                    JsonObject gift = g.getAsJsonObject();
                    for (JsonElement chosen : a.getAsJsonArray("activityDetailIds")) {
                        if (chosen.getAsString().equals(gift.get("id").getAsString())) out.add(new Extra(s.needSku(gift.get("sku").getAsString()),
                                gift.get("quantity").getAsInt() * r.get("giftCount").getAsInt(), 0));
                    }
                }
            }
            for (JsonObject r : list(s, "fullPurchase")) {
                if (!r.get("id").getAsString().equals(id) || !a.has("activityPurchaseDetail") || a.get("activityPurchaseDetail").isJsonNull()) continue;
                if (!reached(r, lines, refuse, "未满足加价购活动条件")) continue;
                for (JsonElement c : a.getAsJsonArray("activityPurchaseDetail")) {
                    JsonObject chosen = c.getAsJsonObject();
                    for (JsonElement d : r.getAsJsonArray("details")) {
                        JsonObject det = d.getAsJsonObject();
                        if (!det.get("id").getAsString().equals(chosen.get("purchaseId").getAsString())) continue;
                        int n = chosen.get("quantity").getAsInt();
                        if (n < 1 || n > det.get("quantity").getAsInt()) throw Fail.bad("加价购商品最多可购" + det.get("quantity").getAsInt() + "件");
                        out.add(new Extra(s.needSku(det.get("sku").getAsString()), n, det.get("price").getAsDouble()));
                    }
                }
            }
        }
        JsonObject x = rules(s).getAsJsonObject("exchange");
        for (JsonElement e : prm) {
            JsonObject p = e.getAsJsonObject();
            int n = Integer.parseInt(p.get("quantity").getAsString());
            if (x == null || !x.get("id").getAsString().equals(p.get("doingsId").getAsString()) || n < 1) throw Fail.bad("换购活动已结束");
            double amount = rangeAmount(x, lines);
            Extra found = null;
            for (JsonElement st : x.getAsJsonArray("steps")) {
                JsonObject step = st.getAsJsonObject();
                if (!step.get("stepNo").getAsString().equals(p.get("stepNo").getAsString()) || amount < step.get("amount").getAsDouble()) continue;
                for (JsonElement g : step.getAsJsonArray("groups")) {
                    for (JsonElement d : g.getAsJsonObject().getAsJsonArray("goods")) {
                        JsonObject good = d.getAsJsonObject();
                        if (!good.get("sku").getAsString().equals(p.get("productSku").getAsString())) continue;
                        int quota = good.get("quota").getAsInt();
                        if (quota > 0 && n > quota) throw Fail.bad("该换购商品限购" + quota + "件");
                        found = new Extra(s.needSku(good.get("sku").getAsString()), n, good.get("price").getAsDouble());
                    }
                }
            }
            if (found == null && refuse) throw Fail.bad("未满足换购条件");
            if (found != null) out.add(found);
        }
        return out;
    }

    /** Whether the lines reach rule r's full amount; one that they don't is refused with why when refuse is set. */
    private static boolean reached(JsonObject r, List<Pricing.Line> lines, boolean refuse, String why) {
        if (rangeAmount(r, lines) >= r.get("fullAmount").getAsDouble()) return true;
        if (refuse) throw Fail.bad(why);
        return false;
    }

    static double amount(List<Extra> extras) {
        double sum = 0;
        for (Extra e : extras) sum += e.price * e.quantity;
        return Out.cents(sum);
    }
}
