package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * After-sale: whether an order may have one, the user's requests, their details, cancelling and deleting
 * them, and sending the goods back (by the user, or a booked pickup). The request itself is made on the
 * shop's H5 page and the shop reviews it; the server object stands in for both
 * ({@link StubServer#applyAfterSale}, {@link StubServer#reviewAfterSale}, {@link StubServer#receiveReturn}).
 * An action answers with the id of what it changed: the app takes a reply with a body as done.
 */
final class AfterSaleArea implements Router.Area {
    /** Days after receipt within which an after-sale may be asked for. */
    private static final int DAYS = 15;
    private static final List<String> REFUND_REASONS = List.of("不想要了", "拍错/多拍", "未按约定时间发货", "其他");
    private static final List<String> RETURN_REASONS = List.of("商品质量问题", "商品与描述不符", "收到商品破损", "发错货", "其他");

    @Override
    public void register(Router r, Store s) {
        r.web("aftersale/check-order-after", q -> {
            Store.User u = q.needUser();
            check(s, s.order(u, q.need("orderId", "订单号")));
            return o();
        });
        r.web("aftersale/detail-order-list", q -> {
            Store.User u = q.needUser();
            List<Store.AfterSale> mine = new ArrayList<>();
            for (int i = s.afterSales.size() - 1; i >= 0; i--) {
                Store.AfterSale a = s.afterSales.get(i);
                if (a.userId.equals(u.id) && !a.removed) mine.add(a);
            }
            return Out.map(Out.page(mine, q.integer("page", 0), q.integer("pageSize", 20), 0), a -> listItem(s, u, a));
        });
        r.web("aftersale/detail", q -> detail(s, q.needUser(), find(s, q)));
        r.web("aftersale/del", q -> {
            Store.AfterSale a = find(s, q);
            if (a.status == 0) throw Fail.bad("售后处理中，不能删除");
            a.removed = true;
            return a.id;
        });
        r.web("aftersale/cancel", q -> {
            Store.AfterSale a = find(s, q);
            if (a.status != 0 || a.expressStatus == 2) throw Fail.bad("商品已寄回，不能取消申请");
            a.status = 2;
            return a.id;
        });
        r.web("aftersale/selector/reason", q -> "2".equals(q.get("type")) || "RETURN".equals(q.get("type")) ? RETURN_REASONS : REFUND_REASONS);
        r.web("aftersale/warehouse/express/info", q -> {
            find(s, q);
            return sender(s);
        });
        r.web("aftersale/express/pre-order", q -> {
            Store.AfterSale a = find(s, q, "afterSaleId");
            awaitingGoods(a);
            q.need("addr", "取件地址");
            List<Object> days = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            for (int d = 1; d <= 3; d++) {
                c.setTimeInMillis(s.now());
                c.add(Calendar.DAY_OF_MONTH, d);
                String day = Out.day(c.getTimeInMillis());
                List<Object> hours = new ArrayList<>();
                for (int h = 9; h < 18; h += 2) {
                    hours.add(o("startTime", String.format("%02d:00:00", h), "endTime", String.format("%02d:00:00", h + 2),
                            "isChoice", false));
                }
                days.add(o("day", day, "pickupTimeHourPeriod", hours, "isChoice", false));
            }
            double fee = a.lines.stream().mapToInt(l -> l.quantity).sum() > 5 ? 20 : 12;
            return o("dayList", days, "expectedFee", Out.money(fee), "expectedFeeTips", "运费由商城承担");
        });
        r.web("aftersale/save/express", q -> {
            Store.AfterSale a = find(s, q, "id");
            awaitingGoods(a);
            int method = q.integer("expressMethod", 1);
            a.senderName = q.need("userName", "寄件人");
            a.senderMobile = AccountArea.mobileOf(q.need("userMobile", "寄件人手机号"));
            a.senderAddr = q.or("provinceName", "") + q.or("cityName", "") + q.or("countyName", "") + q.or("addr", "");
            if (method == 2) {
                a.pickupStartTime = q.need("pickupStartTime", "取件时间");
                a.pickupEndTime = q.need("pickupEndTime", "取件时间");
                a.expressCompany = "顺丰速运";
                a.trackNumber = "SF" + s.nextId("").substring(1) + "02";
                a.expressShipStatus = 70;
            } else {
                a.expressCompany = q.need("expressCompany", "快递公司");
                a.trackNumber = q.need("trackNumber", "快递单号");
            }
            a.expressMethod = method;
            a.expressStatus = 2;
            if (q.get("remark") != null) a.remark = q.get("remark");
            return a.id;
        });
        r.web("aftersale/cancel/express", q -> {
            Store.AfterSale a = find(s, q, "id", "afterSaleId");
            if (a.expressMethod != 2 || a.expressShipStatus != 70) throw Fail.bad("快递员已取件，不能取消寄件");
            a.expressStatus = 1;
            a.expressShipStatus = 0;
            a.trackNumber = null;
            a.pickupStartTime = a.pickupEndTime = null;
            return a.id;
        });
    }

    /** Whether an order has an after-sale in progress. */
    static boolean open(Store s, String orderId) {
        for (Store.AfterSale a : s.afterSales) if (a.orderId.equals(orderId) && a.status == 0) return true;
        return false;
    }

    private static void check(Store s, Store.Order o) {
        if (!OrderArea.TO_SHIP.equals(o.status) && !OrderArea.TO_RECEIVE.equals(o.status) && !OrderArea.FINISHED.equals(o.status)) {
            throw Fail.bad("订单当前状态不能申请售后");
        }
        if (OrderArea.FINISHED.equals(o.status) && s.now() - o.receiveTime > DAYS * 86_400_000L) {
            throw Fail.bad("已超过" + DAYS + "天售后期限");
        }
        if (open(s, o.orderId)) throw Fail.bad("该订单已有售后在处理中");
    }

    /** The H5 after-sale form's submission: goods not yet shipped are refunded, others returned. */
    static Store.AfterSale apply(Store s, String orderId, String reason) {
        Store.Order o = null;
        for (Store.Order x : s.orders) if (x.orderId.equals(orderId)) o = x;
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        check(s, o);
        Store.AfterSale a = new Store.AfterSale();
        a.id = s.nextId("AS");
        a.orderId = o.orderId;
        a.userId = o.userId;
        a.type = OrderArea.TO_SHIP.equals(o.status) ? "REFUND" : "RETURN";
        a.reason = reason;
        a.lines.addAll(o.lines);
        a.amount = o.total;
        a.createTime = s.now();
        s.afterSales.add(a);
        return a;
    }

    /** The shop's review: approved refunds are paid back at once, approved returns wait for the goods. */
    static void review(Store s, String id, boolean approve, String why) {
        Store.AfterSale a = byId(s, id);
        if (a.status != 0 || a.applyStatus != 0) throw new IllegalStateException("after-sale " + id + " is not in review");
        a.approveTime = s.now();
        if (!approve) {
            a.status = 3;
            a.rejectReason = why;
        } else if ("REFUND".equals(a.type)) {
            a.applyStatus = 1;
            refund(s, a);
        } else {
            a.applyStatus = 1;
            a.expressStatus = 1;
        }
    }

    /** The warehouse has the returned goods: the money goes back. */
    static void received(Store s, String id) {
        Store.AfterSale a = byId(s, id);
        if (a.status != 0 || a.expressStatus != 2) throw new IllegalStateException("after-sale " + id + " has no goods on the way");
        a.expressShipStatus = 80;
        refund(s, a);
    }

    private static void refund(Store s, Store.AfterSale a) {
        a.status = 1;
        a.refundStatus = 1;
        for (Store.Order o : s.orders) {
            if (!o.orderId.equals(a.orderId)) continue;
            for (Store.OrderLine l : a.lines) {
                Store.Sku k = s.sku(l.sku);
                if (k != null) k.stock += l.quantity;
            }
            if ("CURRENCY".equals(o.payChannel)) s.userById(o.userId).currency += a.amount;
            if (OrderArea.TO_SHIP.equals(o.status)) o.status = OrderArea.CANCELLED;
            o.updateTime = s.now();
        }
    }

    private static Store.AfterSale byId(Store s, String id) {
        for (Store.AfterSale a : s.afterSales) if (a.id.equals(id)) return a;
        throw new IllegalArgumentException("no after-sale " + id);
    }

    private static Store.AfterSale find(Store s, Req q, String... keys) {
        Store.User u = q.needUser();
        String id = q.any(keys.length > 0 ? keys : new String[] {"aftersaleOrderId", "afterSaleId", "id"});
        if (id == null) id = q.any("aftersaleOrderId", "afterSaleId", "id");
        if (id == null) throw Fail.missing("售后单");
        for (Store.AfterSale a : s.afterSales) if (a.id.equals(id) && a.userId.equals(u.id) && !a.removed) return a;
        throw Fail.notFound("售后单");
    }

    private static void awaitingGoods(Store.AfterSale a) {
        if (a.status != 0 || a.expressStatus != 1) throw Fail.bad("当前售后单无需寄回商品");
    }

    private static String statusName(Store.AfterSale a) {
        switch (a.status) {
            case 1: return "退款成功";
            case 2: return "已取消";
            case 3: return "审核未通过";
            default:
                if (a.applyStatus == 0) return "审核中";
                if (a.expressStatus == 1) return "待寄回商品";
                if (a.expressStatus == 2) return "商品寄回中";
                return "退款中";
        }
    }

    /** The after-sale kind as the app's screens name it: a refund of the whole order, or its whole return. */
    private static String typeCode(Store.AfterSale a) {
        return "REFUND".equals(a.type) ? "FULL_REFUND" : "FULL_ORDER_RETURN_REFUND";
    }

    private static Map<String, Object> sender(Store s) {
        return o("userName", "励齿上海仓售后组", "userMobile", "021-60000000", "provinceName", "上海市", "cityName", "上海市",
                "countyName", "浦东新区", "addr", "川沙路100号仓库2号门");
    }

    private static Map<String, Object> listItem(Store s, Store.User u, Store.AfterSale a) {
        List<Object> details = Out.map(a.lines, l -> o("afterSaleType", a.type, "buyQuantity", String.valueOf(l.quantity),
                "date", Out.time(a.createTime), "orderId", a.orderId, "productImgPath", Views.img(s, l.imgPath),
                "productName", l.name, "productModel", l.model, "productSku", l.sku, "quantity", String.valueOf(l.quantity),
                "userMobile", u.mobile, "userName", Out.nz(u.userName)));
        return o("id", a.id, "no", a.id, "orderId", a.orderId, "refundAmount", Out.money(a.amount), "refundStatus", a.refundStatus,
                "expressStatus", a.expressStatus, "expressMethod", a.expressMethod, "applyStatus", a.applyStatus,
                "operationType", 0, "refundType", a.type, "saleDetails", details, "status", a.status,
                "expressShipStatus", a.expressShipStatus, "type", typeCode(a), "showStatusName", statusName(a), "channelType", 0);
    }

    private static Map<String, Object> detail(Store s, Store.User u, Store.AfterSale a) {
        // the goods row shows afterSaleType as it is, in the words the screen's title uses for the kind
        List<Object> lines = Out.map(a.lines, l -> o("afterSaleOrderId", a.id, "afterSaleType", "REFUND".equals(a.type) ? "全额退款" : "整单退货",
                "buyQuantity", (double) l.quantity, "id", a.id + "-" + l.sku, "pdCode", l.pdCode,
                "productImgPath", Views.img(s, l.imgPath), "productModel", l.model, "productName", l.name,
                "productPrice", Out.money(l.payPrice), "productSku", l.sku, "quantity", String.valueOf(l.quantity)));
        return o("approTime", a.approveTime == 0 ? null : Out.time(a.approveTime), "approUser", a.approveTime == 0 ? null : "售后客服",
                "date", Out.time(a.createTime), "detailList", lines, "expressCompany", a.expressCompany, "id", a.id, "no", a.id,
                "orderId", a.orderId, "refundAmount", Out.money(a.amount), "showStatusName", statusName(a),
                "refundStatus", a.refundStatus, "refundType", "REFUND".equals(a.type) ? 1 : 2, "remark", a.remark,
                "reason", a.reason, "status", a.status, "trackNumber", a.trackNumber, "rejectReason", a.rejectReason,
                "type", typeCode(a), "supportExpressPickup", true, "userId", u.id, "userMobile", u.mobile, "expressMethod", a.expressMethod,
                "expressStatus", a.expressStatus, "applyStatus", a.applyStatus, "operationType", 0,
                "expressShipStatus", a.expressShipStatus, "userName", Out.nz(u.userName), "courierPhone", null,
                "pickupEndTime", a.pickupEndTime, "pickupStartTime", a.pickupStartTime, "senderAddr", sender(s), "channelType", 0);
    }
}
