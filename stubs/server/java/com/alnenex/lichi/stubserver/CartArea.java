package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The cart: one per user, lines of SKU and quantity; its price check computes the totals with {@link Pricing}. */
final class CartArea implements Router.Area {

    @Override
    public void register(Router r, Store s) {
        r.web("shop-cart/add", q -> add(s, q));
        r.web("shop-cart/list", q -> {
            Store.User u = q.user(); // the cart tab asks for a guest too, whose cart is empty
            if (u == null) return List.of();
            return Out.map(s.cartOf(u), l -> Views.cartBean(s, u, l.id, s.sku(l.sku), l.quantity, l.updateTime, null));
        });
        r.web("shop-cart/count", q -> o("count", q.user() == null ? 0 : s.cartOf(q.user()).size()));
        r.web("shop-cart/modify", q -> {
            Store.User u = q.needUser();
            Store.CartLine l = line(s, u, q.need("cartId", "购物车商品"));
            setQuantity(s, l, q.integer("quantity", 0));
            return o();
        });
        r.web("shop-cart/update", q -> {
            Store.User u = q.needUser();
            Store.Sku k = s.needSku(q.need("productSku", "商品"));
            Store.CartLine l = null;
            for (Store.CartLine x : s.cartOf(u)) if (x.sku.equals(k.sku)) l = x;
            if (l == null) l = newLine(s, u, k.sku);
            setQuantity(s, l, q.integer("quantity", 0));
            return o();
        });
        r.web("shop-cart/remove", q -> {
            Store.User u = q.needUser();
            Set<String> ids = new HashSet<>(Arrays.asList(q.need("selectedGoods", "要删除的商品").split(",")));
            int before = s.cart.size();
            s.cart.removeIf(l -> l.userId.equals(u.id) && ids.contains(l.id));
            if (s.cart.size() == before) throw Fail.notFound("购物车商品");
            return o();
        });
        r.web("shop-cart/shopAll", q -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Store.CartLine l : s.cartOf(q.needUser())) m.put(l.sku, o("quantity", l.quantity));
            return m;
        });
        r.web("shop_cart/query", q -> {
            String kw = q.need("keyword", "搜索内容").toLowerCase();
            List<String> out = new ArrayList<>();
            for (Store.CartLine l : s.cartOf(q.needUser())) {
                Store.Sku k = s.sku(l.sku);
                if (GoodsArea.matches(s, k.goods, kw) || k.sku.toLowerCase().contains(kw)) out.add(k.sku);
            }
            return out;
        });
        // buy now: one SKU priced as a cart line, without putting it into the cart
        r.web("shop-cart/sku", q -> {
            Store.User u = q.needUser();
            Store.Sku k = s.needSku(q.need("productSku", "商品"));
            int n = q.integer("quantity", 1);
            if (n < 1) throw Fail.bad("购买数量至少为1");
            checkBuyable(k, n);
            return Views.cartBean(s, u, "", k, n, s.now(), null);
        });
        // add by code: the SKU typed on the add-by-code screen, as an AddGoodsForCodeBean (useStatus 0 usable)
        r.web("product/sku-detail", q -> {
            Store.Sku k = s.sku(q.need("sku", "商品编码").toUpperCase());
            if (k == null) return o("useStatus", 1, "proSku", "", "groupList", new ArrayList<>());
            Store.Goods g = k.goods;
            return o("activityType", 0, "conceRate", "", "count", k.stock, "max", Views.maxBuy(k), "limitQuantity", k.limit,
                    "displayPrice", Out.money(k.payPrice()), "enqFlag", 0, "groupList", new ArrayList<>(),
                    "imgPaths", List.of(Views.img(s, g.imgPath)), "money", k.payPrice(), "pdCode", g.pdCode, "proModel", k.model,
                    "handPrice", k.handPrice, "proName", g.name, "proSku", k.sku, "promotion", 0, "quantity", 1, "originNum", 0,
                    "superpositionNum", 0, "promotionLimitCount", 0, "promotionType", "", "stockEnable", true,
                    "useStatus", g.onSale ? 0 : 1);
        });
        r.web("order/compute/promotion", q -> promotion(s, q));
        r.web("precise/marketing/shopping", q -> q.user() == null ? o() : Marketing.exclusive(s, q.user()));
        r.web("my/often/by/config", q -> o("enable", 1, "title", "常购清单", "promotionTitle", ""));
        r.web("my/often/by/list", q -> oftenBought(s, q));
        r.web("shop/cart/share/be/able/list", q -> {
            Store.User u = q.needUser();
            return Out.map(s.cartOf(u), l -> Views.cartBean(s, u, l.id, s.sku(l.sku), l.quantity, l.updateTime, null));
        });
        r.web("shop/cart/share/save/v2", q -> {
            Store.User u = q.needUser();
            List<Object> items = new ArrayList<>();
            // the app sends {mineLoginPrice, detailList}; a bare array is read as the list
            for (JsonElement e : q.body().has("detailList") ? q.array("detailList") : q.array(null)) {
                JsonObject i = e.getAsJsonObject();
                Store.Sku k = s.needSku(i.get("productSku").getAsString());
                items.add(o("productSku", k.sku, "quantity", i.get("quantity").getAsInt()));
            }
            if (items.isEmpty()) throw Fail.bad("请先选择要分享的商品");
            String id = s.nextId("SH");
            s.<Map<String, Object>>state("cart", "shares", LinkedHashMap::new).put(id, o("userId", u.id, "items", items,
                    "mineLoginPrice", q.integer("mineLoginPrice", 0)));
            return id;
        });
    }

    /** The SKUs the user has bought (orders not cancelled): by times bought, by name or by last time. */
    private static Object oftenBought(Store s, Req q) {
        Store.User u = q.needUser();
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, Long> last = new LinkedHashMap<>();
        for (Store.Order o : OrderArea.mine(s, u)) {
            if (OrderArea.CANCELLED.equals(o.status)) continue;
            for (Store.OrderLine l : o.lines) {
                counts.computeIfAbsent(l.sku, k -> new int[1])[0]++;
                last.merge(l.sku, o.createTime, Math::max);
            }
        }
        String kw = q.or("keyword", "").toLowerCase();
        List<Store.Sku> skus = new ArrayList<>();
        for (String sku : counts.keySet()) {
            Store.Sku k = s.sku(sku);
            if (k != null && (kw.isEmpty() || GoodsArea.matches(s, k.goods, kw))) skus.add(k);
        }
        switch (q.or("type", "ORDER_BY_COUNT")) {
            case "ORDER_BY_PRODUCT": skus.sort((a, b) -> a.goods.name.compareTo(b.goods.name)); break;
            case "ORDER_BY_TIME": skus.sort((a, b) -> Long.compare(last.get(b.sku), last.get(a.sku))); break;
            default: skus.sort((a, b) -> counts.get(b.sku)[0] - counts.get(a.sku)[0]);
        }
        List<Object> page = Out.map(Out.page(skus, q.integer("page", 1), q.integer("pageSize", 20), 1), k -> o(
                "brandNo", k.goods.brandNo, "count", counts.get(k.sku)[0], "handPrice", k.payPrice(), "enqFlag", 0,
                "imgPath", Views.img(s, k.goods.imgPath), "limitQuantity", k.limit, "promotionLimitCount", 0, "originNum", 0,
                "maxCount", Views.maxBuy(k), "pdCode", k.goods.pdCode, "productBrand", Views.brandName(s, k.goods),
                "productModel", k.model, "productName", k.goods.name, "productPrice", k.price, "productSku", k.sku,
                "showPrice", Out.money(k.payPrice()), "shoppingCartQuantity", Views.cartCount(s, u, k.sku),
                "productType", k.goods.typeNo, "saleFlag", k.goods.onSale ? 1 : 0, "superpositionNum", 0));
        return o("record", page, "total", skus.size());
    }

    private static Store.CartLine line(Store s, Store.User u, String id) {
        for (Store.CartLine l : s.cartOf(u)) if (l.id.equals(id)) return l;
        throw Fail.notFound("购物车商品");
    }

    private static Store.CartLine newLine(Store s, Store.User u, String sku) {
        Store.CartLine l = new Store.CartLine();
        l.id = s.nextId("CT");
        l.userId = u.id;
        l.sku = sku;
        s.cart.add(l);
        return l;
    }

    private static void setQuantity(Store s, Store.CartLine l, int n) {
        if (n < 1) throw Fail.bad("购买数量至少为1");
        checkBuyable(s.sku(l.sku), n);
        l.quantity = n;
        l.updateTime = s.now();
    }

    static void checkBuyable(Store.Sku k, int n) {
        if (!k.goods.onSale) throw new Fail(Router.BAD_REQUEST, "商品已下架");
        if (k.stock < n) throw new Fail(Router.BAD_REQUEST, "库存不足，当前库存" + k.stock + k.unit);
        if (k.limit > 0 && n > k.limit) throw new Fail(Router.BAD_REQUEST, "该商品限购" + k.limit + k.unit);
    }

    /** Adds each product to the user's cart; code "01" when some could not be added (the app names that case). */
    private static Object add(Store s, Req q) {
        Store.User u = q.needUser();
        List<JsonElement> items = new ArrayList<>();
        q.array("shopCartProducts").forEach(items::add);
        if (items.isEmpty()) throw Fail.missing("要加入购物车的商品");
        int added = 0;
        String why = null;
        for (JsonElement e : items) {
            JsonObject p = e.getAsJsonObject();
            Store.Sku k = s.sku(p.has("productSku") ? p.get("productSku").getAsString() : null);
            int n = p.has("quantity") ? p.get("quantity").getAsInt() : 0;
            try {
                if (k == null) throw new Fail(Router.BAD_REQUEST, "商品已下架");
                if (n < 1) throw Fail.bad("购买数量至少为1");
                Store.CartLine l = null;
                for (Store.CartLine x : s.cartOf(u)) if (x.sku.equals(k.sku)) l = x;
                int total = (l == null ? 0 : l.quantity) + n;
                checkBuyable(k, total);
                if (l == null) l = newLine(s, u, k.sku);
                l.quantity = total;
                l.updateTime = s.now();
                added++;
            } catch (Fail f) {
                why = f.getMessage();
            }
        }
        if (added == 0) throw new Fail(Router.BAD_REQUEST, why);
        if (added < items.size()) throw new Fail("01", why);
        return o();
    }

    /** The cart's price check (ShopGetGroupBean in, ShopCartPromotionBean out). */
    private static Object promotion(Store s, Req q) {
        Store.User u = q.needUser();
        List<String[]> items = Pricing.detailList(q.array("detailList"));
        boolean disableCoupon = q.flag("disableCoupon");
        Pricing p = Pricing.of(s, u, items, disableCoupon ? List.of() : Pricing.couponIds(q.array("couponList")),
                !disableCoupon && !"false".equals(q.get("useMaxCoupon")), q.integer("useIntegral", 0), GroupArea.prices(s, q.get("groupId")));
        double special = Out.cents(p.original - p.goodsAmount);
        List<Object> couponList = Out.map(p.coupons, c -> o("id", c.id));
        // the goods that the chosen gift, add-on and exchange offers add
        double extra = Marketing.amount(Marketing.extras(s, p.lines, q.array("activityDetailList"), q.array("prmList"), false));
        List<Map<String, Object>> offers = Marketing.offers(s, u, p.lines);
        List<Object> lineCoupons = lineCoupons(s, p);
        return o("amount", Out.money(p.total + extra), "orderTotal", Out.money(p.goodsAmount - p.couponMoney - p.integralMoney + extra),
                "discountAmount", Out.cents(special + p.couponMoney + p.integralMoney), "expressFee", p.expressFee,
                "postageLimitDecimal", s.rule("freeExpressFrom", 199), "productCouponPrice", Out.money(p.couponMoney),
                "originalTotal", Out.money(p.original + extra), "promotions", Marketing.promotions(s, p.lines), "specialSaveSum", Out.money(special),
                "total", Out.money(p.goodsAmount + extra), "prmDoings", Marketing.exchange(s, p.lines), "generalCoupon", Out.money(p.couponMoney), "promotionRemark", "",
                "allPromotion", offers, "nextPromotion", Marketing.next(offers), "sku_promotion", lineCoupons, "skuCoupon", lineCoupons,
                "paymentPriceList", new LinkedHashMap<>(), "buyPointGive", new LinkedHashMap<>(),
                "couponOrderDTOReturn", o("total", p.couponMoney, "fullDiscounted", p.couponMoney, "couponList", couponList),
                "integral", o("integral", String.valueOf(p.integral), "amount", p.integralMoney),
                "stock_deficiency_skus", o("buy", p.shortStock, "gift", new ArrayList<>()), "rpblGiveAll", false,
                "paymentDetailInfoList", paymentDetails(s, p, special));
    }

    /**
     * Each line that a chosen goods, brand or category coupon covers, with that coupon (SkuPromotion): as sku_promotion the
     * line's coupon tag, which opens the line's coupons; as skuCoupon the line's coupon, which the cart sends back as its choice.
     */
    private static List<Object> lineCoupons(Store s, Pricing p) {
        List<Object> out = new ArrayList<>();
        for (Pricing.Line l : p.lines) {
            for (Store.UserCoupon c : p.coupons) {
                Store.CouponDef d = s.couponDef(c.defId);
                if (d.useRange >= 2 && s.couponFits(d, l.sku)) out.add(o("productSku", l.sku.sku, "paymentPrice", l.price,
                        "couponId", d.id, "promotionTitle", d.title, "isCoupon", true));
            }
        }
        return out;
    }

    /** The price details (PaymentDetailInfo): one row a kind of saving, with the offers and goods behind it. */
    private static List<Object> paymentDetails(Store s, Pricing p, double special) {
        List<Object> rows = new ArrayList<>(), specials = new ArrayList<>();
        for (Pricing.Line l : p.lines)
            if (l.price < l.sku.price) specials.add(o("promotionTitle", l.sku.goods.name + " 特价", "skus", List.of(l.sku.sku)));
        if (special > 0) rows.add(o("amountMoney", "-" + Out.money(special), "title", "特价立减", "isOpen", false, "type", 1, "list", specials));
        if (p.couponMoney > 0) rows.add(o("amountMoney", "-" + Out.money(p.couponMoney), "title", "优惠券", "isOpen", false, "type", 4,
                "list", Out.map(p.coupons, c -> o("promotionTitle", s.couponDef(c.defId).title, "skus", new ArrayList<>()))));
        if (p.integralMoney > 0) rows.add(o("amountMoney", "-" + Out.money(p.integralMoney), "title", "积分抵扣", "isOpen", false, "type", 3, "list", new ArrayList<>()));
        return rows;
    }
}
