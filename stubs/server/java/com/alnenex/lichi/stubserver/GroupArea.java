package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Group buying (多人拼团), from the seed's rules.groupBuy: an activity sells one SKU at its group price to rounds
 * of groupSize people. The shop's H5 group page (not in the app) keeps the order data of a buy under a key and
 * hands the key to the app ({@link StubServer#transmit}); the app reads it (transmit/get-data), prices it with the
 * activity's id (order/compute/promotion) and submits it with the activity and round (order/submit): an empty
 * round opens a new one with the user as its organizer, a given one is joined. A round is formed once as many of
 * its orders are paid as the activity's group size; it stays pending till then (a round whose time runs out is
 * not failed here). Its orders carry it as groupActivityInfo in order/list and order/detail, and wait to ship
 * until it is formed.
 */
final class GroupArea implements Router.Area {

    /** A round of an activity: the orders that joined it are those whose roundId is its id. */
    static final class Round {
        String id;
        String activityId;
        String organizerId;
        long endTime;
    }

    @Override
    public void register(Router r, Store s) {
        r.web("transmit/get-data", q -> {
            Object data = transmits(s).get(q.need("id", "数据编号"));
            if (data == null) throw Fail.notFound("下单数据");
            return data;
        });
        r.web("multiple-group-activity/detail", q -> {
            JsonObject a = activity(s, q.need("activityId", "拼团活动"));
            String roundId = q.or("roundId", "");
            return o("activity", view(s, a, roundId.isEmpty() ? null : round(s, roundId)));
        });
        r.web("group-order/check", q -> {
            Round round = round(s, q.need("groupOrderId", "拼团"));
            joinable(s, q.needUser(), round);
            return view(s, activity(s, round.activityId), round);
        });
        r.web("group-order/confirm", q -> {
            Store.User u = q.needUser();
            Store.Order o = s.order(u, q.need("orderId", "订单号"));
            if (o.roundId == null) throw Fail.bad("该订单不是拼团订单");
            return info(s, o);
        });
    }

    private static Map<String, Object> transmits(Store s) {
        return s.state("group", "transmits", LinkedHashMap::new);
    }

    private static Map<String, Round> rounds(Store s) {
        return s.state("group", "rounds", LinkedHashMap::new);
    }

    static JsonObject activity(Store s, String id) {
        if (s.rules.has("groupBuy")) {
            for (JsonElement e : s.rules.getAsJsonArray("groupBuy")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        throw Fail.notFound("拼团活动");
    }

    private static Round round(Store s, String id) {
        Round r = rounds(s).get(id);
        if (r == null) throw Fail.notFound("拼团");
        return r;
    }

    /** The round's orders that are paid. */
    private static int paid(Store s, Round r) {
        int n = 0;
        for (Store.Order o : s.orders) if (r.id.equals(o.roundId) && "1".equals(o.payStatus)) n++;
        return n;
    }

    private static boolean formed(Store s, Round r) {
        return paid(s, r) >= activity(s, r.activityId).get("groupSize").getAsInt();
    }

    /** Refuses a round that the user may not join: one he is in, one that is full or over. */
    private static void joinable(Store s, Store.User u, Round r) {
        for (Store.Order o : s.orders) {
            if (r.id.equals(o.roundId) && o.userId.equals(u.id) && !OrderArea.CANCELLED.equals(o.status)) throw Fail.bad("您已参加该团");
        }
        if (formed(s, r)) throw Fail.bad("该团已满员");
        if (r.endTime < s.now()) throw Fail.bad("该团已结束");
    }

    /** The activity's goods and the round's head count (MultipleGroupBean); no round: a new one, nobody in it yet. */
    private static Map<String, Object> view(Store s, JsonObject a, Round r) {
        Store.Sku k = s.needSku(a.get("sku").getAsString());
        return o("groupTypeNum", a.get("groupSize").getAsInt(), "currentNum", r == null ? 0 : paid(s, r),
                "activityId", a.get("id").getAsString(), "pdCode", k.goods.pdCode, "productSku", k.sku,
                "productName", k.goods.name, "productModel", k.model, "imagePath", Views.img(s, k.goods.imgPath),
                "roundId", r == null ? "" : r.id);
    }

    /** The H5 group page's order data (WebToAppCreateOrderData) under a new key: roundId null opens a new round. */
    static String transmit(Store s, String activityId, String roundId, int quantity) {
        JsonObject a = activity(s, activityId);
        Round r = roundId == null ? null : round(s, roundId);
        Store.Sku k = s.needSku(a.get("sku").getAsString());
        Map<String, Object> model = GoodsArea.model(s, null, k, GoodsArea.pics(s, k.goods), new ArrayList<>());
        model.put("realPrice", a.get("groupPrice").getAsDouble());
        model.put("checkNum", quantity);
        String key = s.nextId("TR");
        transmits(s).put(key, o("isUserIntegral", false, "isUseCoupon", false, "isUseLcCoins", true, "productModels", List.of(model),
                "activityId", activityId, "roundId", r == null ? "" : r.id, "organizerId", r == null ? "" : r.organizerId));
        return key;
    }

    /** The group prices of an order or price check that names an activity (empty when it names none). */
    static Map<String, Double> prices(Store s, String activityId) {
        if (activityId == null || activityId.isEmpty()) return Map.of();
        JsonObject a = activity(s, activityId);
        return Map.of(a.get("sku").getAsString(), a.get("groupPrice").getAsDouble());
    }

    /** A submitted order of an activity joins the round it names, or opens a new one with its user as organizer. */
    static void join(Store s, Store.User u, Store.Order o, String activityId, String roundId) {
        if (activityId == null || activityId.isEmpty()) return;
        JsonObject a = activity(s, activityId);
        Round r;
        if (roundId == null || roundId.isEmpty()) {
            r = new Round();
            r.id = s.nextId("RD");
            r.activityId = activityId;
            r.organizerId = u.id;
            r.endTime = s.now() + (long) (a.get("hours").getAsDouble() * 3_600_000);
            rounds(s).put(r.id, r);
        } else {
            r = round(s, roundId);
            if (!r.activityId.equals(activityId)) throw Fail.notFound("拼团");
            joinable(s, u, r);
        }
        o.roundId = r.id;
    }

    /** Whether an order waits for its round to form before it ships. */
    static boolean waiting(Store s, Store.Order o) {
        return o.roundId != null && !formed(s, round(s, o.roundId));
    }

    /**
     * An order's part in its round (GroupActivityInfo), null for an order of no round: roundStatus 0 pending,
     * 1 formed; groupStatus 1 in progress, 4 in a formed round and paid (the app's codes).
     */
    static Map<String, Object> info(Store s, Store.Order o) {
        if (o.roundId == null) return null;
        Round r = round(s, o.roundId);
        boolean formed = formed(s, r), in = formed && "1".equals(o.payStatus);
        return o("orderId", o.orderId, "activityId", r.activityId, "roundId", r.id, "userId", o.userId, "status", 1,
                "roundStatus", formed ? 1 : 0, "groupStatus", in ? 4 : 1, "groupEndTime", Out.time(r.endTime),
                "operationRemark", "");
    }
}
