package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Find: courses (browse, buy, pay, refund, invoice), product videos, daily news, searching them, and the
 * user's likes, collections and shares. Course orders use the app's codes: 0 to pay, 1 to attend (paid or
 * free), 2 refund asked, 3 attended, 4 closed; paid ones pay through the order area's pay endpoints. An
 * action on an order answers its id (the app's observers of these BaseResult<Any> replies need a body).
 */
final class FindArea implements Router.Area {
    /** operationType of my-collect/batch-delete: 1 courses, 2 videos, 3 news. */
    private static final String[] KINDS = {"", "course", "video", "news"};
    /** The find screens count their pages from 0 (the marketing posters from 1). */
    private static final int FIRST_PAGE = 0;

    @Override
    public void register(Router r, Store s) {
        r.web("vas/web/banner/home", q -> Out.map(find(s, "banners"), b -> o("coverUrl", Views.img(s, StartArea.str(b, "imgUrl")),
                "createdTime", "", "id", StartArea.str(b, "id"), "priority", "1", "skipPage", StartArea.str(b, "skipPage"),
                "skipParam", StartArea.str(b, "skipParam"), "title", StartArea.str(b, "title"),
                "appBanner", Views.img(s, StartArea.str(b, "imgUrl")))));
        r.web("vas/web/girdle/home", q -> new ArrayList<>());
        r.web("vas/web/diamond/home", q -> {
            String[][] menu = {{"研学课程", "VAS_COURSE_PRODUCT"}, {"产品视频", "VAS_VIDEO"}, {"每日快讯", "VAS_DAILY_NEWS"},
                {"研学订单", "VAS_COURSE_ORDER"}};
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < menu.length; i++) {
                list.add(o("coverUrl", s.baseUrl + "img/find/menu" + i + ".png", "createdTime", "", "id", "D" + i,
                        "priority", String.valueOf(i + 1), "skipPage", menu[i][1], "skipParam", "", "title", menu[i][0]));
            }
            return o("diamondList", list, "style", 1);
        });
        r.web("vas/web/course-type/list", q -> Out.map(find(s, "courseTypes"), t -> type(s, t, "courses")));
        r.web("vas/web/course/product/home-page", q -> courses(s, q, find(s, "courses")));
        r.web("vas/web/course/product/list", q -> {
            String typeNo = q.any("typeNo", "labelId");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject c : find(s, "courses")) if (typeNo == null || typeNo.equals(StartArea.str(c, "typeId"))) hits.add(c);
            return courses(s, q, hits);
        });
        r.web("vas/web/course/product/details", q -> {
            JsonObject c = item(s, "courses", q.need("id", "课程"));
            Map<String, Object> d = course(s, c);
            JsonObject type = item(s, "courseTypes", StartArea.str(c, "typeId"));
            List<Object> labels = List.of(o("typeNo", StartArea.str(type, "id"), "typeName", StartArea.str(type, "name"),
                    "id", StartArea.str(type, "id"), "labelName", StartArea.str(type, "name")));
            d.put("address", StartArea.str(c, "address"));
            // The details text is a JSON array of detail pictures ({url}), shown under the course.
            d.put("content", new com.google.gson.Gson().toJson(List.of(o("url", Views.img(s, StartArea.str(c, "cover"))))));
            d.put("labelList", labels);
            d.put("typeList", labels);
            d.put("phone", StartArea.str(s.homeConfig, "CUSTOMER_SERVICE_CONTACT"));
            d.put("picList", List.of(o("imgPath", Views.img(s, StartArea.str(c, "cover")), "productSku", StartArea.str(c, "id"))));
            d.put("taxCode", "");
            d.put("taxRate", "6%");
            d.put("countDownMessage", "");
            d.put("countDownTime", 0L);
            d.put("baseInfo", counts(s, q.user(), "course", StartArea.str(c, "id")));
            seen(s, "course", StartArea.str(c, "id"));
            return d;
        });
        r.web("vas/web/course/product/collect", q -> toggle(s, q, "course", "collect"));
        r.web("vas/web/course/product/like", q -> toggle(s, q, "course", "like"));
        r.web("vas/web/course/product/update-share-count", q -> share(s, q, "course"));
        r.web("vas/web/course/product/collect-page", q -> {
            List<JsonObject> mine = collected(s, q.needUser(), "course", "courses");
            return courses(s, q, mine);
        });

        r.web("vas/web/course/order/submit", q -> submitCourse(s, q));
        r.web("vas/web/course/order/list", q -> {
            Store.User u = q.needUser();
            String status = q.or("orderStatus", "");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> o : courseOrders(s).values()) {
                if (o.get("userId").equals(u.id) && (status.isEmpty() || status.equals(o.get("orderStatus")))) hits.add(0, o);
            }
            List<Object> page = Out.map(Out.page(hits, q.integer("page", FIRST_PAGE), q.integer("pageSize", 20), FIRST_PAGE), o -> courseOrder(s, o));
            return o("list", page);
        });
        r.web("vas/web/course/order/details", q -> courseOrder(s, courseOrderOf(s, q)));
        r.web("vas/web/course/order/cancel", q -> {
            Map<String, Object> o = courseOrderOf(s, q);
            boolean free = (Double) o.get("price") == 0;
            if (!"0".equals(o.get("orderStatus")) && !(free && "1".equals(o.get("orderStatus")))) throw Fail.bad("订单当前状态不能取消");
            o.put("orderStatus", "4");
            release(s, o);
            return o.get("orderId");
        });
        r.web("vas/web/course/order/refundSubmit", q -> {
            Map<String, Object> o = courseOrderOf(s, q);
            if (!"1".equals(o.get("orderStatus")) || (Double) o.get("price") == 0) throw Fail.bad("订单当前状态不能申请退款");
            o.put("orderStatus", "2");
            o.put("refundStatus", "退款审核中");
            o.put("refundRemark", q.or("refundRemark", ""));
            return o.get("orderId");
        });
        r.web("vas/web/course/order/updatePayType", q -> {
            Map<String, Object> o = courseOrderOf(s, q);
            if (!"0".equals(o.get("orderStatus"))) throw Fail.bad("订单已支付或已关闭");
            o.put("payType", "0"); // the app asks this only for company transfer
            return o.get("orderId");
        });
        r.web("vas/web/course/order/blue", q -> {
            Map<String, Object> o = courseOrderOf(s, q);
            if (!"3".equals(o.get("orderStatus")) || (Double) o.get("price") == 0) throw Fail.bad("订单核销后才能申请发票");
            if ((Integer) o.get("invoicingStatus") != 0) throw Fail.bad("发票已申请");
            // the app sends the chosen title's name and tax number (CourseOrderBlueInputBean), not its id
            o.put("invoiceTitle", q.need("invoiceTitle", "发票抬头"));
            o.put("taxNumber", q.need("taxNumber", "税号"));
            o.put("invoiceType", q.or("invoiceType", "ELECTRONIC_INVOICE"));
            o.put("invoicingStatus", 4);
            return o.get("orderId");
        });
        r.web("vas/web/course/order/invoice/sqb/list", q -> {
            Map<String, Object> o = courseOrderOf(s, q);
            List<Object> out = new ArrayList<>();
            if ((Integer) o.get("invoicingStatus") == 4) {
                out.add(o("id", "INV" + o.get("orderId"), "fpLsh", "FP" + o.get("orderId"), "invoiceFile",
                        s.baseUrl + "files/invoice-" + o.get("orderId") + ".pdf", "orderId", o.get("orderId"), "status", "1"));
            }
            return out;
        });

        r.web("vas/web/video-type/list", q -> Out.map(find(s, "videoTypes"), t -> type(s, t, "videos")));
        r.web("vas/web/video-label/details", q -> {
            JsonObject t = item(s, "videoTypes", q.need("id", "视频分类"));
            return o("id", StartArea.str(t, "id"), "labelName", StartArea.str(t, "name"));
        });
        r.web("vas/web/video/home-page", q -> videos(s, q, find(s, "videos")));
        r.web("vas/web/video/type-page", q -> {
            String type = q.any("typeNoStr", "labelId");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject v : find(s, "videos")) {
                if (type == null || List.of(type.split(",")).contains(StartArea.str(v, "typeId"))) hits.add(v);
            }
            return videos(s, q, hits);
        });
        r.web("vas/web/video/like", q -> toggle(s, q, "video", "like"));
        r.web("vas/web/video/collect", q -> toggle(s, q, "video", "collect"));
        r.web("vas/web/video/update-share-count", q -> share(s, q, "video"));
        r.web("vas/web/video/collect-page", q -> videos(s, q, collected(s, q.needUser(), "video", "videos")));
        r.web("product/vas-sku/detail", q -> {
            Store.Sku k = s.needSku(q.need("productSku", "商品"));
            return List.of(o("enqFlag", 0, "handPrice", k.payPrice(), "imgPath", Views.img(s, k.goods.imgPath),
                    "pdCode", k.goods.pdCode, "productPrice", k.price, "productSku", k.sku, "productSkuName", k.goods.name + " " + k.model,
                    "promotion", "0"));
        });

        r.web("vas/web/daily-news/home", q -> Out.map(find(s, "news"), n -> news(s, n)));
        r.web("vas/web/daily-news/page", q -> o("list", Out.map(Out.page(find(s, "news"), q.integer("page", FIRST_PAGE),
                q.integer("pageSize", 20), FIRST_PAGE), n -> news(s, n))));
        r.web("vas/web/daily-news/collect-page", q -> o("list", Out.map(collected(s, q.needUser(), "news", "news"), n -> news(s, n))));
        r.web("vas/web/my-collect/batch-delete", q -> {
            Store.User u = q.needUser();
            int kind = q.integer("operationType", 0);
            if (kind < 1 || kind > 3) throw Fail.bad("收藏类型错误");
            Set<String> mine = marks(s, "collect");
            int removed = 0;
            for (JsonElement e : q.array("businessIdList")) if (mine.remove(u.id + ":" + KINDS[kind] + ":" + e.getAsString())) removed++;
            if (removed == 0) throw Fail.notFound("收藏");
            return o();
        });
        r.web("web/poster/typeList", q -> Out.map(find(s, "posterTypes"), t -> o("id", StartArea.str(t, "id"),
                "name", StartArea.str(t, "name"), "imageId", "", "imageUrl", "", "isCheck", false)));
        r.web("web/poster/posterlist", q -> {
            String typeId = q.or("typeId", "");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : find(s, "posters")) {
                if (typeId.isEmpty() || List.of(typeId.split(",")).contains(StartArea.str(p, "typeId"))) hits.add(p);
            }
            return o("records", Out.map(Out.page(hits, q.integer("page", FIRST_PAGE), q.integer("pageSize", 20), 1), p -> o("id", StartArea.str(p, "id"),
                    "name", StartArea.str(p, "name"), "imageId", StartArea.str(p, "id"), "imageUrl", Views.img(s, StartArea.str(p, "image")),
                    "isCheck", false)));
        });
        r.web("web/poster/getPosterInfo", q -> poster(s, q.needUser()));
        r.web("web/poster/addPosterInfo", q -> {
            Map<String, Object> p = poster(s, q.needUser());
            String mobile = q.need("mobile", "联系电话");
            p.put("clinicName", q.need("clinicName", "诊所名称"));
            p.put("mobile", mobile);
            p.put("address", q.or("address", ""));
            p.put("picUrl", q.or("picUrl", ""));
            p.put("imageId", q.or("imageId", ""));
            p.put("defaultStatus", q.or("defaultStatus", "0"));
            return p;
        });
        r.web("vas/web/search/list", q -> {
            String kw = q.need("keyWord", "搜索内容").toLowerCase();
            String type = q.or("vasType", "");
            List<JsonObject> cs = new ArrayList<>(), vs = new ArrayList<>();
            for (JsonObject c : find(s, "courses")) if (StartArea.str(c, "title").toLowerCase().contains(kw)) cs.add(c);
            for (JsonObject v : find(s, "videos")) if (StartArea.str(v, "title").toLowerCase().contains(kw)) vs.add(v);
            return o("productList", type.equals("VIDEO") ? List.of() : Out.map(cs, c -> course(s, c)),
                    "videoList", type.equals("COURSE") ? List.of() : Out.map(vs, v -> video(s, q.user(), v)));
        });
        maintenance(r, s);
    }

    /**
     * Maintenance (repair) work orders: the devices of a brand are its goods; a submitted order is quoted at the
     * device's price times the quantity and is paid through the order area's pay endpoints.
     */
    private static void maintenance(Router r, Store s) {
        r.web("maintain/reference/pic", q -> o("appPic", s.baseUrl + "img/maintain/reference.png", "pcPic", null));
        r.web("maintain/product-search/brand/letters", q -> GoodsArea.brandLetters(s, q));
        r.web("maintain/product-search/brand/type/products", q -> {
            String brandNo = q.or("brandNo", "");
            List<Object> out = new ArrayList<>();
            for (Store.Goods g : s.goods) {
                if (!brandNo.isEmpty() && !brandNo.equals(g.brandNo)) continue;
                for (Store.Sku k : g.skus) out.add(o("brandNo", g.brandNo, "id", k.sku, "maintainName", g.name, "maintainTime", "7",
                        "productBrand", s.brand(g.brandNo) == null ? "" : s.brand(g.brandNo).brandName,
                        "productName", g.name + " " + k.model, "productSku", k.sku, "productType", g.typeNo));
            }
            return o("records", out);
        });
        r.web("maintain/workorder/upload", q -> upload(s, q));
        r.web("maintain/workorder/upload-image", q -> {
            String url = upload(s, q);
            return o("imgName", url.substring(url.lastIndexOf('/') + 1), "imgUrl", url);
        });
        r.web("maintain-module/submit-order", q -> {
            Store.User u = q.needUser();
            String name = q.need("userName", "联系人");
            String mobile = AccountArea.mobileOf(q.need("mobile", "联系电话"));
            Store.Sku k = s.needSku(q.need("productSku", "维修产品"));
            int n = q.integer("quantity", 0);
            if (n < 1) throw Fail.bad("数量至少为1");
            String id = s.nextId("WX");
            Map<String, Object> w = new HashMap<>(o("orderId", id, "id", id, "fkUserId", u.id, "userName", name, "mobile", mobile,
                    "srcProvince", q.or("srcProvince", ""), "srcCity", q.or("srcCity", ""), "srcDistrict", q.or("srcDistrict", ""),
                    "addressDetail", q.or("addressDetail", ""), "sendType", q.or("sendType", "1"), "productSku", k.sku,
                    "quantity", n, "faultDescription", q.or("faultDescription", ""), "images", q.array("images").toString(),
                    "pickupTrackNumber", q.or("snNo", ""), "makeTime", q.or("makeTime", ""), "orderState", "0",
                    "amount", Out.money(k.price * n), "payType", null, "payment", false, "createTime", Out.time(s.now()), "payTime", null));
            workOrders(s).put(id, w);
            OrderArea.payable(s, id, u, Out.cents(k.price * n), () -> {
                w.put("orderState", "1");
                w.put("payment", true);
                w.put("payTime", Out.time(s.now()));
            });
            return o("orderId", id, "consigneeName", name, "consigneeMobile", mobile);
        });
        r.web("maintain-module/updatePayType", q -> {
            Map<String, Object> w = workOrderOf(s, q);
            if (Boolean.TRUE.equals(w.get("payment"))) throw Fail.bad("订单已支付");
            w.put("payType", q.need("payType", "支付方式"));
            return w.get("orderId");
        });
        r.web("maintain/workorder", q -> {
            Map<String, Object> w = workOrderOf(s, q);
            Store.Sku k = s.needSku((String) w.get("productSku"));
            return o("workOrder", w, "workOrderDocs", List.of(), "orderDetails", List.of(o("productSku", k.sku,
                    "productName", k.goods.name, "quantity", String.valueOf(w.get("quantity")), "amount", w.get("amount"))));
        });
    }

    private static Map<String, Map<String, Object>> workOrders(Store s) {
        return s.state("find", "workOrders", java.util.LinkedHashMap::new);
    }

    private static Map<String, Object> workOrderOf(Store s, Req q) {
        return ownOrder(workOrders(s), q, "fkUserId");
    }

    /** The order that the request's orderId names, when it belongs to the request's user (ownerKey holds its user id). */
    private static Map<String, Object> ownOrder(Map<String, Map<String, Object>> orders, Req q, String ownerKey) {
        Store.User u = q.needUser();
        Map<String, Object> o = orders.get(q.need("orderId", "订单号"));
        if (o == null || !o.get(ownerKey).equals(u.id)) throw Fail.notFound("订单");
        return o;
    }

    private static String upload(Store s, Req q) {
        q.needUser();
        if (q.files.isEmpty()) throw Fail.missing("图片");
        Map.Entry<String, byte[]> f = q.files.entrySet().iterator().next();
        return s.saveUpload(f.getValue(), q.form.getOrDefault(f.getKey() + ".filename", f.getKey()));
    }

    // ---- content ----

    private static List<JsonObject> find(Store s, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (s.find.has(key)) for (JsonElement e : s.find.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject item(Store s, String key, String id) {
        for (JsonObject o : find(s, key)) if (StartArea.str(o, "id").equals(id)) return o;
        throw Fail.notFound(key.startsWith("video") ? "视频" : key.startsWith("news") ? "快讯" : "课程");
    }

    private static Map<String, Object> type(Store s, JsonObject t, String of) {
        int n = 0;
        for (JsonObject x : find(s, of)) if (StartArea.str(x, "typeId").equals(StartArea.str(t, "id"))) n++;
        return o("typeName", StartArea.str(t, "name"), "typeNo", StartArea.str(t, "id"), "relationCount", n, "upRelationCount", n);
    }

    private static int seatsLeft(Store s, JsonObject c) {
        if (!c.has("seats")) return 0;
        int taken = 0;
        for (Map<String, Object> o : courseOrders(s).values()) {
            if (o.get("courseId").equals(StartArea.str(c, "id")) && !"4".equals(o.get("orderStatus"))) taken += (Integer) o.get("quantity");
        }
        return c.get("seats").getAsInt() - taken;
    }

    /** A course in lists (CourseProduceData); the details add to it. */
    private static Map<String, Object> course(Store s, JsonObject c) {
        double price = c.get("price").getAsDouble();
        JsonObject type = item(s, "courseTypes", StartArea.str(c, "typeId"));
        boolean limited = c.has("seats");
        return o("createdTime", "", "id", StartArea.str(c, "id"), "labelId", StartArea.str(type, "id"),
                "labelName", StartArea.str(type, "name"), "mainImg", Views.img(s, StartArea.str(c, "cover")), "price", Out.money(price),
                "productName", StartArea.str(c, "title"), "productSku", StartArea.str(c, "id"), "productType", "COURSE",
                "saleStatus", "1", "stockAvailable", limited ? seatsLeft(s, c) : 0, "stockLimit", limited ? 1 : 0, "stockPre", "",
                "stockTotal", limited ? c.get("seats").getAsString() : "", "typeName", StartArea.str(type, "name"),
                "startTime", StartArea.str(c, "startTime"), "typeNo", StartArea.str(type, "id"),
                "buttonName", price == 0 ? "免费报名" : "立即报名", "payName", price == 0 ? "确认报名" : "立即支付",
                "zeroFlag", price == 0 ? 1 : 0, "isChoice", false);
    }

    private static Object courses(Store s, Req q, List<JsonObject> all) {
        return o("list", Out.map(Out.page(all, q.integer("page", FIRST_PAGE), q.integer("pageSize", 20), FIRST_PAGE), c -> course(s, c)));
    }

    private static Map<String, Object> video(Store s, Store.User u, JsonObject v) {
        String sku = StartArea.str(v, "sku");
        Store.Sku k = sku.isEmpty() ? null : s.sku(sku);
        return o("courseId", "", "fileSize", "", "id", StartArea.str(v, "id"), "previewUrl", Views.img(s, StartArea.str(v, "cover")),
                "previewUrlImageParam", o("height", 1280, "width", 720),
                "productList", k == null ? List.of() : List.of(o("productName", k.goods.name, "productSku", k.sku)),
                "productSkuList", k == null ? List.of() : List.of(k.sku), "videoId", StartArea.str(v, "id"),
                "videoName", StartArea.str(v, "title"), "videoShowName", StartArea.str(v, "title"),
                "thumb", Views.img(s, StartArea.str(v, "cover")), "videoNo", StartArea.str(v, "id"),
                "videoPreviewUrl", Views.img(s, StartArea.str(v, "cover")), "videoUrl", Views.img(s, StartArea.str(v, "videoUrl")),
                "duration", v.get("duration").getAsInt(), "baseInfo", counts(s, u, "video", StartArea.str(v, "id")), "isChoice", false);
    }

    private static Object videos(Store s, Req q, List<JsonObject> all) {
        return o("list", Out.map(Out.page(all, q.integer("page", FIRST_PAGE), q.integer("pageSize", 20), FIRST_PAGE), v -> video(s, q.user(), v)));
    }

    private static Map<String, Object> news(Store s, JsonObject n) {
        return o("beginTime", StartArea.str(n, "publishTime"), "operationTime", StartArea.str(n, "publishTime"),
                "coverUrl", Views.img(s, StartArea.str(n, "cover")), "id", StartArea.str(n, "id"), "title", StartArea.str(n, "title"),
                "isChoice", false);
    }

    /** The user's poster card (clinic, phone, address, QR picture); starts from the account. */
    private static Map<String, Object> poster(Store s, Store.User u) {
        Map<String, Map<String, Object>> all = s.state("find", "posterInfo", HashMap::new);
        return all.computeIfAbsent(u.id, k -> new HashMap<>(o("id", "P" + u.id, "webUserId", u.id, "clinicName", Out.nz(u.clinicName),
                "mobile", Out.nz(u.mobile), "address", "", "picUrl", "", "imageId", "", "source", "APP", "defaultStatus", "0",
                "examineStatus", "1", "imageExamineResult", "", "textExamineResult", "")));
    }

    // ---- likes, collections, shares, views: "user:kind:id" marks and "kind:id" counters ----

    private static Set<String> marks(Store s, String what) {
        return s.state("find", what, HashSet::new);
    }

    private static Map<String, Integer> counter(Store s, String what) {
        return s.state("find", what + "Count", HashMap::new);
    }

    private static void seen(Store s, String kind, String id) {
        counter(s, "view").merge(kind + ":" + id, 1, Integer::sum);
    }

    private static int count(Store s, String what, String kind, String id) {
        if (what.equals("share") || what.equals("view")) return counter(s, what).getOrDefault(kind + ":" + id, 0);
        int n = 0;
        for (String m : marks(s, what)) if (m.endsWith(":" + kind + ":" + id)) n++;
        return n;
    }

    private static Map<String, Object> counts(Store s, Store.User u, String kind, String id) {
        String me = u == null ? null : u.id + ":" + kind + ":" + id;
        return o("collectCount", String.valueOf(count(s, "collect", kind, id)), "collectMark", me != null && marks(s, "collect").contains(me),
                "likeCount", String.valueOf(count(s, "like", kind, id)), "likeMark", me != null && marks(s, "like").contains(me),
                "shareCount", String.valueOf(count(s, "share", kind, id)), "viewCount", String.valueOf(count(s, "view", kind, id)));
    }

    private static String businessId(Req q) {
        String id = q.any("id", "businessId", "productId", "videoId", "courseId");
        if (id == null) throw Fail.missing("内容");
        return id;
    }

    /** Likes or collects for the user, or takes it back when already set. */
    private static Object toggle(Store s, Req q, String kind, String what) {
        Store.User u = q.needUser();
        String id = businessId(q);
        item(s, kind.equals("course") ? "courses" : "videos", id);
        String mark = u.id + ":" + kind + ":" + id;
        if (!marks(s, what).remove(mark)) marks(s, what).add(mark);
        return counts(s, u, kind, id);
    }

    private static Object share(Store s, Req q, String kind) {
        String id = businessId(q);
        item(s, kind.equals("course") ? "courses" : "videos", id);
        counter(s, "share").merge(kind + ":" + id, 1, Integer::sum);
        return counts(s, q.user(), kind, id);
    }

    private static List<JsonObject> collected(Store s, Store.User u, String kind, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : find(s, key)) if (marks(s, "collect").contains(u.id + ":" + kind + ":" + StartArea.str(o, "id"))) out.add(o);
        return out;
    }

    // ---- course orders ----

    private static Map<String, Map<String, Object>> courseOrders(Store s) {
        return s.state("find", "courseOrders", java.util.LinkedHashMap::new);
    }

    private static Map<String, Object> courseOrderOf(Store s, Req q) {
        return ownOrder(courseOrders(s), q, "userId");
    }

    private static void release(Store s, Map<String, Object> o) {
        OrderArea.Payable p = OrderArea.payables(s).get((String) o.get("orderId"));
        if (p != null && !p.paid) OrderArea.payables(s).remove((String) o.get("orderId"));
    }

    private static Object submitCourse(Store s, Req q) {
        Store.User u = q.needUser();
        JsonObject c = item(s, "courses", q.need("productSku", "课程"));
        int n = q.integer("quantity", 1);
        if (n < 1) throw Fail.bad("报名人数至少为1");
        String name = q.need("registerUserName", "报名人姓名");
        String mobile = AccountArea.mobileOf(q.need("registerUserMobile", "报名人手机号"));
        if (c.has("seats") && seatsLeft(s, c) < n) throw Fail.bad("名额不足");
        double price = c.get("price").getAsDouble();
        String id = s.nextId("CO");
        Map<String, Object> o = new HashMap<>();
        o.put("orderId", id);
        o.put("userId", u.id);
        o.put("courseId", StartArea.str(c, "id"));
        o.put("quantity", n);
        o.put("price", price);
        o.put("amount", Out.cents(price * n));
        o.put("orderStatus", price == 0 ? "1" : "0");
        o.put("createdTime", s.now());
        o.put("registerUserName", name);
        o.put("registerUserMobile", mobile);
        o.put("registerRemark", q.or("registerRemark", ""));
        o.put("recommendUseName", q.or("recommendUseName", ""));
        o.put("clinic", q.or("clinic", Out.nz(u.clinicName)));
        o.put("sourceRegion", q.or("sourceRegion", "SH"));
        o.put("invoicingStatus", 0);
        courseOrders(s).put(id, o);
        if (price > 0) {
            OrderArea.payable(s, id, u, Out.cents(price * n), () -> {
                o.put("orderStatus", "1");
                o.put("payTime", s.now());
            });
        }
        return id;
    }

    private static Map<String, Object> courseOrder(Store s, Map<String, Object> o) {
        JsonObject c = item(s, "courses", (String) o.get("courseId"));
        JsonObject type = item(s, "courseTypes", StartArea.str(c, "typeId"));
        Store.User u = s.userById((String) o.get("userId"));
        Object payTime = o.get("payTime");
        double price = (Double) o.get("price");
        return o("orderId", o.get("orderId"), "productId", StartArea.str(c, "id"), "orderStatus", o.get("orderStatus"),
                "createdTime", Out.time((Long) o.get("createdTime")), "clinic", o.get("clinic"), "userMobile", u.mobile,
                "productMainImg", Views.img(s, StartArea.str(c, "cover")), "productSku", StartArea.str(c, "id"),
                "productName", StartArea.str(c, "title"), "typeName", StartArea.str(type, "name"),
                "productStartTime", StartArea.str(c, "startTime"), "productAddress", StartArea.str(c, "address"),
                "productPrice", Out.money(price), "orderAmount", Out.money((Double) o.get("amount")), "sourceRegion", o.get("sourceRegion"),
                "productType", "COURSE", "labelName", StartArea.str(type, "name"), "quantity", String.valueOf(o.get("quantity")),
                "registerUserName", o.get("registerUserName"), "registerUserMobile", o.get("registerUserMobile"),
                "recommendUseName", o.get("recommendUseName"), "registerRemark", o.get("registerRemark"),
                "payTime", payTime == null ? null : Out.time((Long) payTime), "payType", payTime == null ? o.get("payType") : String.valueOf(MineArea.payType(OrderArea.paidChannel(s, (String) o.get("orderId")))),
                "payPrice", payTime == null ? null : Out.money((Double) o.get("amount")),
                "companyAccountName", StartArea.str(s.homeConfig, "PAY_TYPE_COMPANY_ACCOUNT_NAME"),
                "companyAccount", StartArea.str(s.homeConfig, "PAY_TYPE_COMPANY_ACCOUNT"),
                "companyBankName", StartArea.str(s.homeConfig, "PAY_TYPE_COMPANY_BANK_NAME"),
                "companyBankNo", StartArea.str(s.homeConfig, "PAY_TYPE_COMPANY_BANK_NO"),
                "refundStatus", o.get("refundStatus"), "stockLimit", c.has("seats") ? 1 : 0,
                "stockAvailable", c.has("seats") ? seatsLeft(s, c) : 0, "saleStatus", 1, "refundRemark", o.get("refundRemark"),
                "id", o.get("orderId"), "invoiceTitle", o.get("invoiceTitle"), "invoiceType", o.get("invoiceType"),
                "invoiceTypeName", o.get("invoiceType") == null ? null : AddressInvoiceArea.typeName((String) o.get("invoiceType")),
                "taxNumber", o.get("taxNumber"), "invoicingStatus", o.get("invoicingStatus"), "zeroFlag", price == 0 ? 1 : 0);
    }
}
