package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The goods, cart and coupon beans that several areas answer with, written from the store's records. */
public final class Views {
    private Views() {
    }

    /** An image path of the seed as a URL on this server. */
    public static String img(Store s, String path) {
        if (path == null || path.isEmpty()) return "";
        return path.startsWith("http") ? path : s.baseUrl + path;
    }

    static String brandName(Store s, Store.Goods g) {
        Store.Brand b = s.brand(g.brandNo);
        return b == null ? "" : b.brandName;
    }

    static String typeName(Store s, Store.Goods g) {
        Store.Category c = s.category(g.typeNo);
        return c == null ? "" : c.typeName;
    }

    /** The SKU that stands for a goods in lists: the first one in stock, else the first. */
    public static Store.Sku lead(Store.Goods g) {
        for (Store.Sku k : g.skus) if (k.stock > 0) return k;
        return g.skus.get(0);
    }

    static int cartCount(Store s, Store.User u, String sku) {
        if (u == null) return 0;
        for (Store.CartLine l : s.cart) if (l.userId.equals(u.id) && l.sku.equals(sku)) return l.quantity;
        return 0;
    }

    /** How many of the user's orders, paid or booked (neither unpaid nor cancelled), hold the goods: 0 for a guest. */
    static int bought(Store s, Store.User u, Store.Goods g) {
        int n = 0;
        for (Store.Order o : s.orders) {
            if (u != null && o.userId.equals(u.id) && !OrderArea.TO_PAY.equals(o.status) && !OrderArea.CANCELLED.equals(o.status)
                    && o.lines.stream().anyMatch(l -> g.pdCode.equals(l.pdCode))) n++;
        }
        return n;
    }

    /** A goods in a search or category list (ui.goods.bean.Product). */
    public static Map<String, Object> product(Store s, Store.User u, Store.Goods g, int page) {
        return product(s, u, lead(g), page);
    }

    /** One SKU as its own row of a search list (an unfolded search, ui.goods.bean.Product). */
    public static Map<String, Object> product(Store s, Store.User u, Store.Sku k, int page) {
        Store.Goods g = k.goods;
        return o("page", page, "activityType", 0, "availableStock", k.stock > 0, "enqFlag", 0,
                "imgPath", img(s, g.imgPath), "isGroup", false, "money", k.price, "displayPrice", Out.money(k.payPrice()),
                "mainLabel", g.tags.isEmpty() ? null : g.tags.get(0), "pdCode", g.pdCode, "preorder", false,
                "proModel", k.model, "relevancy", false, "relevancyData", false, "proName", g.name, "proSku", k.sku,
                "top", "-1", "handPrice", k.payPrice(), "skuQuantity", String.valueOf(g.skus.size()),
                "promotionType", "1", "promotion", 0, "promotionActivitys", new ArrayList<>(),
                "promotionTitles", new ArrayList<>(), "isGrid", 0, "couponTitle", "",
                "showAddShoppingCart", g.skus.size() == 1 && k.stock > 0, "shopcartCouunt", cartCount(s, u, k.sku),
                "cusSales", bought(s, u, g), "productTypeName", typeName(s, g), "productBrand", brandName(s, g), "isVip", false);
    }

    /** A goods in the home lists (ui.main.home.bean.Product). */
    public static Map<String, Object> homeProduct(Store s, Store.User u, Store.Goods g) {
        Store.Sku k = lead(g);
        return o("enqFlag", 0, "pdCode", g.pdCode, "money", k.price, "imgPath", img(s, g.imgPath),
                "availableStock", k.stock > 0, "handPrice", k.payPrice(), "proSku", k.sku, "proName", g.name,
                "isGroup", false, "preorder", false, "promotion", 0, "promotionType", "1", "displayPrice", k.payPrice(),
                "productPrice", k.price, "skuQuantity", String.valueOf(g.skus.size()),
                "mainLabel", g.tags.isEmpty() ? "" : g.tags.get(0), "activityType", 0, "price", Out.money(k.payPrice()),
                "couponTitle", "", "promotionActivitys", new ArrayList<>(),
                "showAddShoppingCart", g.skus.size() == 1 && k.stock > 0, "shopcartCouunt", cartCount(s, u, k.sku),
                "isVip", false, "itemType", 1);
    }

    /** One SKU as the SKU lookup answers it (ui.cart.bean.AddGoodsForCodeBean). */
    public static Map<String, Object> skuDetail(Store s, Store.User u, Store.Sku k) {
        List<String> imgs = new ArrayList<>();
        for (String p : k.goods.imgs) imgs.add(img(s, p));
        return o("activityType", 0, "conceRate", "", "count", k.stock, "max", maxBuy(k),
                "limitQuantity", k.limit, "displayPrice", Out.money(k.payPrice()), "enqFlag", 0, "groupList", new ArrayList<>(),
                "imgPaths", imgs, "money", k.price, "pdCode", k.goods.pdCode, "proModel", k.model, "handPrice", k.payPrice(),
                "proName", k.goods.name, "proSku", k.sku, "promotion", 0, "quantity", 1, "originNum", 0, "superpositionNum", 0,
                "promotionLimitCount", 0, "promotionType", "1", "stockEnable", k.stock > 0,
                "useStatus", k.goods.onSale ? 0 : 1, "isCheck", true);
    }

    /** The most of one SKU that one order may hold: the stock, and the SKU's limit when it has one. */
    public static int maxBuy(Store.Sku k) {
        return k.limit > 0 ? Math.min(k.limit, k.stock) : k.stock;
    }

    /** A cart line (ui.main.cart.bean.MainCartBean); favouriteId is set in the favourites list. */
    public static Map<String, Object> cartBean(Store s, Store.User u, String id, Store.Sku k, int quantity, long updateTime,
                                               String favoriteId) {
        Store.Goods g = k.goods;
        boolean on = g.onSale;
        return o("amount", Out.cents(k.payPrice() * quantity), "conceRate", "", "count", k.stock, "bookingStatus", 0,
                "separateBillStatus", 0, "max", maxBuy(k), "delFlag", on ? 0 : 1, "saleFlag", on ? 1 : 0,
                "availableStock", k.stock >= Math.max(1, quantity), "displayPrice", k.payPrice(), "enqFlag", 0, "id", id,
                "favoriteId", Out.nz(favoriteId), "imgPath", img(s, g.imgPath), "pdCode", g.pdCode, "proSaleFlag", on ? 1 : 0,
                "productBrand", brandName(s, g), "productModel", k.model, "productName", g.name, "productPrice", k.price,
                "paymentPrice", 0.0, "productSku", k.sku, "promotion", 0, "promotionType", "1", "quantity", quantity,
                "stockEnable", k.stock > 0, "tpdDelFlag", 0, "promotionLimitCount", 0, "limitQuantity", k.limit,
                "originNum", 0, "superpositionNum", 0, "typeName", typeName(s, g), "finalPrice", Out.money(k.payPrice()),
                "handPrice", k.handPrice, "shareCheck", false, "updateTime", updateTime, "useStatus", on ? 0 : 1,
                "isFixedPrice", 0, "userId", u == null ? "" : u.id, "type", 0, "checkType", 0, "attributeType", 0);
    }

    /**
     * A coupon (ui.main.home.bean.NewCouponBean): a user's coupon when uc is given, else one to receive.
     * status is the list's own: 0 to claim / other claimed in claim lists, 1 usable in the order's list,
     * the user coupon's 0 unused / 1 used / 2 expired in the user's list.
     */
    public static Map<String, Object> coupon(Store s, Store.CouponDef d, Store.UserCoupon uc, int status) {
        long start = uc != null ? uc.start : s.now();
        long end = uc != null ? uc.end : start + d.days * 86_400_000L;
        String range;
        switch (d.useRange) {
            case 2: range = "指定商品可用"; break;
            case 3: range = "指定品牌可用"; break;
            case 4: range = "指定品类可用"; break;
            default: range = "全场通用";
        }
        // the range as the app shows it and hands it to the range's list: SKUs, brand names or category names
        List<String> rangeList = new ArrayList<>();
        for (String r : d.range) rangeList.add(d.useRange == 3 ? s.brand(r).brandName : d.useRange == 4 ? s.category(r).typeName : r);
        // the SKUs it applies to, which the cart matches against its lines (none for a coupon of the whole shop)
        List<String> skus = null;
        if (d.useRange >= 2 && d.useRange <= 4) {
            skus = new ArrayList<>();
            for (Store.Goods g : s.goods) for (Store.Sku k : g.skus) if (s.couponFits(d, k)) skus.add(k.sku);
        }
        return o("count", "1", "enableUseMoney", d.amount, "endTime", Out.time(end), "fullAmount", d.fullAmount,
                "fullAmountExplain", d.fullAmount > 0 ? "满" + Out.money(d.fullAmount) + "可用" : "无门槛",
                "id", uc != null ? uc.id : d.id, "restrict", range, "restrictType", d.useRange, "singleVouchers", 0,
                "skus", skus, "rangeList", rangeList,
                "startTime", Out.time(start), "currentDate", Out.time(s.now()), "status", status,
                "issueNum", 0, "issueNumLimit", d.perUser, "surplus", "", "title", d.title,
                "useAmountExplain", "减" + Out.money(d.amount), "useRange", d.useRange, "channel", null,
                "useTimeExplain", Out.day(start) + " 至 " + Out.day(end), "createTime", start);
    }
}
