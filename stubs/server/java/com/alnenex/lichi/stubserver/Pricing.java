package com.alnenex.lichi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What an order of some SKUs costs one user: the goods at their deal prices, less the coupons chosen (or
 * the best one, when the app asks for it), less the points used, plus the express fee below the free
 * threshold. The cart's price check (w/order/compute/promotion) and the order submit both compute with it.
 */
public final class Pricing {
    public static final class Line {
        public final Store.Sku sku;
        public final int quantity;
        /** What one costs: the SKU's deal price, or the price that the order's activity gives it. */
        public final double price;

        Line(Store.Sku sku, int quantity, double price) {
            this.sku = sku;
            this.quantity = quantity;
            this.price = price;
        }

        public double amount() {
            return Out.cents(price * quantity);
        }
    }

    public final List<Line> lines = new ArrayList<>();
    /** SKUs that are unknown or off sale, short of stock, or over their limit. */
    public final List<String> offSale = new ArrayList<>();
    public final List<String> shortStock = new ArrayList<>();
    public final List<String> overLimit = new ArrayList<>();
    public final List<Store.UserCoupon> coupons = new ArrayList<>();
    public double original;
    public double goodsAmount;
    public double couponMoney;
    public int integral;
    public double integralMoney;
    public double expressFee;
    public double total;

    /** Reads the app's detailList: [{productSku, quantity, couponId}, …] (couponId: the coupon chosen on the line, as the cart lists it). */
    public static List<String[]> detailList(JsonArray list) {
        List<String[]> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (!e.isJsonObject()) continue;
            JsonObject d = e.getAsJsonObject();
            String sku = d.has("productSku") && !d.get("productSku").isJsonNull() ? d.get("productSku").getAsString() : null;
            int q = d.has("quantity") && !d.get("quantity").isJsonNull() ? d.get("quantity").getAsInt() : 0;
            String coupon = d.has("couponId") && !d.get("couponId").isJsonNull() ? d.get("couponId").getAsString() : "";
            if (sku != null && q > 0) out.add(new String[] {sku, String.valueOf(q), coupon});
        }
        return out;
    }

    /** The coupon ids of the app's couponList: [{id}, …]. */
    public static List<String> couponIds(JsonArray list) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (e.isJsonObject() && e.getAsJsonObject().has("id") && !e.getAsJsonObject().get("id").isJsonNull()) {
                String id = e.getAsJsonObject().get("id").getAsString();
                if (!id.isEmpty()) out.add(id);
            }
        }
        return out;
    }

    /**
     * Prices the SKUs for a user. chosenCoupons: the user's coupon ids; when empty and bestCoupon is set,
     * the coupon that saves most is taken. points: how many points to spend (a multiple of the rule's step).
     */
    public static Pricing of(Store s, Store.User u, List<String[]> items, List<String> chosenCoupons, boolean bestCoupon,
                             int points) {
        return of(s, u, items, chosenCoupons, bestCoupon, points, Map.of());
    }

    /** The same, with prices that replace the deal prices of some SKUs (a group buy's group price). */
    public static Pricing of(Store s, Store.User u, List<String[]> items, List<String> chosenCoupons, boolean bestCoupon,
                             int points, Map<String, Double> prices) {
        Pricing p = new Pricing();
        for (String[] it : items) {
            Store.Sku k = s.sku(it[0]);
            int q = Integer.parseInt(it[1]);
            if (k == null || !k.goods.onSale) {
                p.offSale.add(it[0]);
                continue;
            }
            if (k.stock < q) p.shortStock.add(k.sku);
            if (k.limit > 0 && q > k.limit) p.overLimit.add(k.sku);
            p.lines.add(new Line(k, q, prices.getOrDefault(k.sku, k.payPrice())));
            p.original += Out.cents(k.price * q);
            p.goodsAmount += p.lines.get(p.lines.size() - 1).amount();
        }
        p.original = Out.cents(p.original);
        p.goodsAmount = Out.cents(p.goodsAmount);

        if (!chosenCoupons.isEmpty()) {
            for (String id : chosenCoupons) {
                Store.UserCoupon c = null;
                for (Store.UserCoupon x : s.couponsOf(u)) if (x.id.equals(id)) c = x;
                if (c == null || c.status != 0) throw new Fail(Router.BAD_REQUEST, "优惠券不可用");
                if (p.couponSaving(s, c) <= 0) throw new Fail(Router.BAD_REQUEST, "未满足优惠券使用条件");
                p.coupons.add(c);
                p.couponMoney += p.couponSaving(s, c);
            }
        } else if (bestCoupon) {
            Store.UserCoupon best = null;
            double saving = 0;
            for (Store.UserCoupon c : s.couponsOf(u)) {
                double v = c.status == 0 ? p.couponSaving(s, c) : 0;
                if (v > saving) {
                    best = c;
                    saving = v;
                }
            }
            if (best != null) {
                p.coupons.add(best);
                p.couponMoney = saving;
            }
        }
        // not asked for the best coupon: the user's coupon chosen on a line too, while it saves on these goods
        if (!bestCoupon) for (String[] it : items) {
            for (Store.UserCoupon c : s.couponsOf(u)) {
                if (it.length < 3 || c.status != 0 || !(c.id.equals(it[2]) || c.defId.equals(it[2]))) continue;
                boolean taken = false;
                for (Store.UserCoupon x : p.coupons) taken |= x.defId.equals(c.defId);
                double saving = taken ? 0 : p.couponSaving(s, c);
                if (saving > 0) {
                    p.coupons.add(c);
                    p.couponMoney += saving;
                }
                break;
            }
        }
        p.couponMoney = Out.cents(Math.min(p.couponMoney, p.goodsAmount));

        if (points > 0) {
            int step = (int) s.rule("pointsStep", 1000);
            if (points % step != 0) throw new Fail(Router.BAD_REQUEST, "只能使用" + step + "整数倍积分");
            if (points > u.integral) throw new Fail(Router.BAD_REQUEST, "积分不足");
            double money = Out.cents(points / 1000.0 * s.rule("yuanPerThousandPoints", 10));
            if (money > p.goodsAmount - p.couponMoney) throw new Fail(Router.BAD_REQUEST, "积分抵扣不能超过订单金额");
            p.integral = points;
            p.integralMoney = money;
        }
        double paid = Out.cents(p.goodsAmount - p.couponMoney - p.integralMoney);
        p.expressFee = p.lines.isEmpty() || paid > s.rule("freeExpressFrom", 199) ? 0 : s.rule("expressFee", 10);
        p.total = Out.cents(paid + p.expressFee);
        return p;
    }

    /** What one coupon takes off these lines: its amount when the lines it fits reach its threshold. */
    public double couponSaving(Store s, Store.UserCoupon c) {
        Store.CouponDef d = s.couponDef(c.defId);
        if (d == null || c.end < s.now()) return 0;
        double fitting = 0;
        for (Line l : lines) if (s.couponFits(d, l.sku)) fitting += l.amount();
        if (fitting <= 0 || fitting < d.fullAmount) return 0;
        return Math.min(d.amount, fitting);
    }
}
