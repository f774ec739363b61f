package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Coupons and points: the coupons a user can claim (for a goods, the cart, an order amount), claiming,
 * the user's coupon list by state, the coupons usable for an order, and the points rule's tip.
 */
final class CouponArea implements Router.Area {

    @Override
    public void register(Router r, Store s) {
        r.web("couponActivity/user/coupon/list", q -> {
            Store.User u = q.user(); // Mine asks for a guest too, who holds none
            // the app's state codes: 1 used, 2 unused (Mine counts these), 3 expired; stored 0 unused, 1 used, 2 expired
            int state = q.integer("state", 2), status = state == 2 ? 0 : state == 3 ? 2 : state;
            List<Object> hits = new ArrayList<>();
            if (u != null) for (Store.UserCoupon c : s.couponsOf(u)) {
                if (c.status == status) hits.add(Views.coupon(s, s.couponDef(c.defId), c, c.status));
            }
            int page = q.integer("page", 1);
            return o("current", page, "records", Out.page(hits, page, q.integer("pageSize", 10), 1), "total", hits.size());
        });
        r.web("couponActivity/receive", q -> {
            Store.User u = q.needUser();
            Store.CouponDef d = s.couponDef(q.need("couponId", "优惠券"));
            if (d == null || !d.open) throw Fail.notFound("优惠券");
            s.giveCoupon(u, d);
            return o();
        });
        r.web("couponActivity/oneKeyReceive", q -> {
            Store.User u = q.needUser();
            int got = 0;
            for (JsonElement e : q.array(null)) {
                Store.CouponDef d = s.couponDef(e.getAsString());
                while (d != null && d.open && held(s, u, d) < d.perUser) {
                    s.giveCoupon(u, d);
                    got++;
                }
            }
            if (got == 0) throw Fail.bad("没有可领取的优惠券");
            return o();
        });
        r.web("couponActivity/getProductCouponActivity", q -> claimable(s, q.user(), s.needSku(q.need("sku", "商品"))));
        r.web("couponActivity/getProductDetailCouponActivity", q ->
                o("generalBlack", false, "list", claimable(s, q.user(), s.needSku(q.need("sku", "商品")))));
        r.web("couponActivity/getProductCouponActivityList", q -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (JsonElement e : q.array(null)) out.put(e.getAsString(), claimable(s, q.user(), s.needSku(e.getAsString())));
            return out;
        });
        r.web("couponActivity/shoppingCoupon", q -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (JsonElement e : q.array(null)) {
                String sku = e.getAsJsonObject().get("productSku").getAsString();
                out.put(sku, claimable(s, q.user(), s.needSku(sku)));
            }
            return out;
        });
        r.web("couponActivity/getAllCurrencyCouponActivity", q -> {
            Store.User u = q.user();
            List<Object> out = new ArrayList<>();
            for (Store.CouponDef d : s.coupons) {
                if (d.open && d.useRange == 1) {
                    // a coupon the user holds unused is listed as the user's (checkout picks it by that id)
                    Store.UserCoupon mine = null;
                    if (u != null) for (Store.UserCoupon c : s.couponsOf(u)) if (c.defId.equals(d.id) && c.status == 0) mine = c;
                    out.add(Views.coupon(s, d, mine, mine != null ? 1 : u != null && held(s, u, d) >= d.perUser ? 2 : 0));
                }
            }
            return out;
        });
        r.web("couponActivity/autoObtainList", q -> autoObtained(s, q.needUser()));
        r.web("couponActivity/enter/CouponActivity", q -> {
            s.<List<String>>state("coupon", "entered", ArrayList::new).add(q.needUser().id);
            return o();
        });
        r.web("couponActivity/submitOrderAutoCoupon", q -> {
            Store.UserCoupon best = best(s, q.needUser(), q.number("amount", 0));
            return best == null ? "" : "已为您自动选择优惠券：" + s.couponDef(best.defId).title;
        });
        r.web("couponActivity/valildateBlack", q -> {
            List<String> black = new ArrayList<>();
            List<String> rule = new ArrayList<>();
            if (s.rules.has("regionBlacklist")) for (JsonElement e : s.rules.getAsJsonArray("regionBlacklist")) rule.add(e.getAsString());
            for (JsonElement e : q.array(null)) if (!e.isJsonNull() && rule.contains(e.getAsString())) black.add(e.getAsString());
            return black;
        });
        r.web("coupon/can-receive", q -> {
            Store.User u = q.needUser();
            double money = q.number("money", 0);
            List<Object> records = new ArrayList<>();
            for (Store.CouponDef d : s.coupons) {
                if (d.open && d.useRange == 1 && held(s, u, d) < d.perUser && d.fullAmount <= money) {
                    records.add(record(s, u, d, null));
                }
            }
            return o("date", o("body", records, "code", Router.OK, "msg", "", "success", true));
        });
        r.web("coupon/auto-receive", q -> {
            Store.User u = q.needUser();
            double money = q.number("money", 0);
            Store.CouponDef best = null;
            for (Store.CouponDef d : s.coupons) {
                if (d.open && d.useRange == 1 && held(s, u, d) < d.perUser && d.fullAmount <= money
                        && (best == null || d.amount > best.amount)) best = d;
            }
            if (best == null) return o("date", o("body", null, "code", Router.NOT_FOUND, "msg", "没有可领取的优惠券", "success", false));
            return o("date", o("body", record(s, u, best, s.giveCoupon(u, best)), "code", Router.OK, "msg", "", "success", true));
        });
        r.web("integral-activity/tips", q -> "每消费1元得" + (int) s.rule("pointsPerYuan", 1) + "积分，每"
                + (int) s.rule("pointsStep", 1000) + "积分可抵" + Out.money(s.rule("yuanPerThousandPoints", 10)) + "元");
    }

    /** The coupons the shop gave the user (newcomer, VIP) and has not shown yet; they count as shown. */
    static List<Object> autoObtained(Store s, Store.User u) {
        List<String> shown = s.state("coupon", "autoShown", ArrayList::new);
        List<Object> out = new ArrayList<>();
        for (Store.UserCoupon c : s.couponsOf(u)) {
            Store.CouponDef d = s.couponDef(c.defId);
            if (!d.open && c.status == 0 && !shown.contains(c.id)) {
                shown.add(c.id);
                out.add(Views.coupon(s, d, c, c.status));
            }
        }
        return out;
    }

    /** The open coupons the user may still claim (issueNum: how many of its issueNumLimit the user holds). */
    static List<Object> unclaimed(Store s, Store.User u) {
        List<Object> out = new ArrayList<>();
        for (Store.CouponDef d : s.coupons) {
            if (!d.open || held(s, u, d) >= d.perUser) continue;
            Map<String, Object> c = Views.coupon(s, d, null, 0);
            c.put("issueNum", held(s, u, d));
            out.add(c);
        }
        return out;
    }

    /**
     * The coupon activity's index on the home page: the newcomer coupons a guest gets on registering, and
     * whether a user has coupons to claim that the coupon activity has not shown since they last entered it.
     */
    static Map<String, Object> index(Store s, Store.User u) {
        List<Object> newcomer = new ArrayList<>();
        if (u == null) for (Store.CouponDef d : s.coupons) if (d.newcomer) newcomer.add(Views.coupon(s, d, null, 0));
        boolean fresh = u != null && !s.<List<String>>state("coupon", "entered", ArrayList::new).contains(u.id)
                && !unclaimed(s, u).isEmpty();
        return o("hasNewReceive", fresh, "newcomer", newcomer);
    }

    private static int held(Store s, Store.User u, Store.CouponDef d) {
        int n = 0;
        for (Store.UserCoupon c : s.userCoupons) if (c.userId.equals(u.id) && c.defId.equals(d.id)) n++;
        return n;
    }

    /** The open coupons that apply to a SKU: status 0 to claim, 1 claimed already; issueNum how many the user holds. */
    private static List<Object> claimable(Store s, Store.User u, Store.Sku k) {
        List<Object> out = new ArrayList<>();
        for (Store.CouponDef d : s.coupons) {
            if (!d.open || !s.couponFits(d, k)) continue;
            Map<String, Object> c = Views.coupon(s, d, null, u != null && held(s, u, d) >= d.perUser ? 1 : 0);
            c.put("issueNum", u == null ? 0 : held(s, u, d));
            // a held coupon is valid from when the user got it (the cart offers it on a line only once started)
            if (u != null) for (Store.UserCoupon x : s.couponsOf(u)) if (x.defId.equals(d.id)) c.put("startTime", Out.time(x.start));
            out.add(c);
        }
        return out;
    }

    /** The user's unused general coupon that saves most on an amount. */
    private static Store.UserCoupon best(Store s, Store.User u, double amount) {
        Store.UserCoupon best = null;
        for (Store.UserCoupon c : s.couponsOf(u)) {
            Store.CouponDef d = s.couponDef(c.defId);
            if (c.status == 0 && d.useRange == 1 && d.fullAmount <= amount
                    && (best == null || d.amount > s.couponDef(best.defId).amount)) best = c;
        }
        return best;
    }

    private static Map<String, Object> record(Store s, Store.User u, Store.CouponDef d, Store.UserCoupon c) {
        long start = c == null ? s.now() : c.start;
        long end = c == null ? start + d.days * 86_400_000L : c.end;
        return o("beginTime", Out.time(start), "canUse", 1, "clinic", Out.nz(u.clinicName), "couponId", d.id,
                "couponNo", c == null ? "" : c.id, "couponType", d.useRange, "createTime", Out.time(start), "endTime", Out.time(end),
                "isCheck", false, "fullAmount", d.fullAmount, "id", c == null ? d.id : c.id, "mobile", u.mobile,
                "reductionAmount", d.amount, "state", c == null ? 0 : c.status, "title", d.title);
    }
}
