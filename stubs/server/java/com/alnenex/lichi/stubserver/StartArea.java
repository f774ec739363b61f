package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The start and the home page: the encrypted app config, the shop settings (w/home/config), the splash
 * page and popup ads within their time, warehouses and the user's choice of one, and the home content
 * (banners, icons, zones and their goods, notices, goods lists ranked by sales or newness).
 */
final class StartArea implements Router.Area {
    /** The AES key of the config protocol (the app's StartViewModel decrypts the reply with it). */
    private static final byte[] CONFIG_KEY = "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8);

    @Override
    public void register(Router r, Store s) {
        r.on("config", q -> encrypt(cityConfig(s)));
        r.web("home/config", q -> homeConfig(s));
        r.web("popup-ads/ads", q -> {
            Object ad = popupAd(s, q, false);
            return ad != null ? ad : o();
        });
        r.web("app/start-page/enable/page", q -> {
            JsonObject page = s.content.getAsJsonObject("startPage");
            long now = s.now();
            return page != null && time(str(page, "beginTime")) <= now && now <= time(str(page, "endTime")) ? withImg(s, page, "picUrl") : o();
        });
        r.web("warehouse/area-warehouse", q -> wareHouse(s, q.user()));
        r.web("warehouse/save-switch-warehouse", q -> {
            Store.User u = q.needUser();
            String w = q.need("switchWarehouse", "仓库");
            if (warehouseName(s, w) == null) throw Fail.notFound("仓库");
            u.warehouse = w;
            return o();
        });
        r.web("home/navigationConfig", q -> s.content.get("navigation"));
        r.web("home/app-location", q -> o("BJ", List.of("北京市", "天津市"), "GZ", List.of("广州市", "深圳市")));
        r.web("home/online-agent/config", q -> o("agentSystem", "YunZhiSheng", "agentSystemEnabled", true,
                "customerServiceQrCode", o("mobile", str(s.homeConfig, "CUSTOMER_SERVICE_CONTACT"), "qr_code", "")));
        r.web("app-update/check-update/latest-version", q -> update(s, q));
        r.web("wx-mini/get-medicine-url-link", q -> "weixin://dl/business/?appid="
                + StartArea.str(s.cityConfig.getAsJsonObject("shanghai"), "wechat_app_id") + "&path=pages/medicine/index");
        r.web("wx-mini/get-hz-scheme", q -> "weixin://dl/business/?appid="
                + StartArea.str(s.cityConfig.getAsJsonObject("shanghai"), "wechat_app_id") + "&path=" + q.or("path", "pages/index/index")
                + "&query=" + q.or("query", ""));
        r.web("app-update/examine", q -> update(s, q));
        r.under("app/", q -> new Router.File(apk(s), "application/vnd.android.package-archive"));

        r.web("home/wx-mini-banner", q -> o("wxMiniBanners", Out.map(list(s, "banners"), e -> withImg(s, e.getAsJsonObject(), "imgPath"))));
        r.web("home/layout-icon", q -> Out.map(list(s, "icons"), e -> {
            JsonObject i = withImg(s, e.getAsJsonObject(), "iconUrl");
            i.addProperty("valid", "1");
            i.addProperty("createTime", "");
            i.addProperty("lastUpdateTime", "");
            return i;
        }));
        r.web("home/home-zone/v2", q -> o("homeZone", Out.map(list(s, "zones"), e -> zone(s, e.getAsJsonObject()))));
        r.web("home/home-zone/position1", q -> {
            List<Object> line1 = new ArrayList<>(), line2 = new ArrayList<>();
            for (JsonElement e : list(s, "zones")) {
                JsonObject z = e.getAsJsonObject();
                if (z.get("position").getAsInt() != 1) continue;
                (z.get("line").getAsInt() == 1 ? line1 : line2).add(zone(s, z));
            }
            return o("line1", line1, "line2", line2);
        });
        r.web("promotion/home/list", q -> Out.map(list(s, "zones"), e -> {
            JsonObject z = e.getAsJsonObject();
            return o("id", str(z, "id"), "zoneName", str(z, "tagName"), "products", zoneGoods(s, q.user(), z));
        }));
        r.web("home/mid/component/detail/list", q -> {
            int[] n = {0}; // each zone a half-width tile ("8_4": 8 of 16 columns, 4 rows), two to a row
            List<Object> details = Out.map(list(s, "zones"), e -> {
                JsonObject z = e.getAsJsonObject();
                int i = n[0]++;
                return o("componentKey", "SKU", "detailId", str(z, "id"), "id", str(z, "id"), "mainId", "MID", "name", str(z, "tagName"),
                        "posStatus", "1", "posX", i % 2 * 8, "posY", i / 2 * 4, "showMore", "1",
                        "showMoreSkip", str(z, "showMoreSkip"), "showType", 1, "sizeType", "8_4", "skipPage", str(z, "skipPage"),
                        "skipParam", str(z, "skipParam"), "skuBgpUrl", Views.img(s, str(z, "imgUrl")), "skuDetailShowProgress", false,
                        "skuList", midSkus(s, z), "sortNum", str(z, "index_pos"), "showCoupon", 0, "couponStyle", 0);
            });
            return o("detailList", details, "maxHeight", 2, "version", "1", "lowerImg", s.content.get("lowerImg"));
        });
        r.web("home/mid/component/detail/sku-list/eight-four", q -> midSkus(s, zoneById(s, q.need("detailId", "组件"))));
        r.web("home/mid/component/detail/sku-list/sixteen-seven", q -> Out.map(zoneSkus(s, zoneById(s, q.need("detailId", "组件"))), k -> {
            Store.Goods g = k.goods;
            return o("pdCode", g.pdCode, "productName", g.name, "productSku", k.sku, "imgPath", Views.img(s, g.imgPath),
                    "displayPrice", k.payPrice(), "price", k.price, "availableStock", k.stock > 0, "buttonType", k.stock > 0 ? 1 : 3);
        }));
        r.web("home/tj-pro-list", q -> goodsList(s, q, bySales(s)));
        r.web("home/rm-pro-list", q -> goodsList(s, q, bySales(s)));
        r.web("home/xp-pro-list", q -> {
            List<Store.Goods> all = new ArrayList<>(onSale(s));
            all.sort((a, b) -> b.pdCode.compareTo(a.pdCode));
            return goodsList(s, q, all);
        });
        r.web("home/leader-board", q -> {
            int size = q.integer("size", 3);
            List<Object> boards = new ArrayList<>();
            for (Store.Category first : s.children("")) {
                List<Object> details = new ArrayList<>();
                for (Store.Goods g : bySales(s)) {
                    if (details.size() == size || !s.under(g.typeNo, first.typeNo)) continue;
                    Store.Sku k = Views.lead(g);
                    details.add(o("displayPrice", Out.money(k.payPrice()), "enqFlag", 0, "handPrice", k.payPrice(),
                            "imgPath", Views.img(s, g.imgPath), "money", k.price, "pdCode", g.pdCode,
                            "productBrand", Views.brandName(s, g), "productName", g.name, "productSku", k.sku, "promotion", 0,
                            "promotionType", "1"));
                }
                boards.add(o("appBanner", "", "details", details, "id", first.typeNo, "name", first.typeName, "pcBanner", "",
                        "positionSeat", boards.size() + 1, "style", "1", "title", first.typeName + "热销榜", "itemType", 1));
            }
            return boards;
        });
        r.web("home/search-scroll", q -> list(s, "searchScroll"));
        r.web("home/top-lower-img", q -> withImg(s, s.content.getAsJsonObject("lowerImg"), "lowerImgUrl"));
        r.web("home/girdle", q -> {
            int position = q.integer("position", 1);
            List<Object> out = new ArrayList<>();
            for (JsonElement e : list(s, "girdle")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("position").getAsInt() == position) out.add(withImg(s, g, "appBanner"));
            }
            return out;
        });
        r.web("home/web-home-middle-tag-up", q -> new ArrayList<>());
        r.web("home/web-home-middle-tag-below", q -> new ArrayList<>());
        r.web("home/is/show/agent-entrance", q -> q.user() != null);
        r.web("home/search-component/list", q -> {
            // the search words, then the seed's entries to pages (领券中心, 我的订单)
            List<Object> out = Out.map(list(s, "searchScroll"), e -> o("content", e.getAsString(),
                    "showType", "1", "skipPage", "PRODUCT_LIST", "skipParam", new Gson().toJson(o("searchInfo", e.getAsString())),
                    "imgHeight", 0, "imgWidth", 0, "sortNo", "1"));
            for (JsonElement e : list(s, "topEntries")) out.add(o("content", str(e.getAsJsonObject(), "content"), "showType", "1",
                    "skipPage", str(e.getAsJsonObject(), "skipPage"), "skipParam", str(e.getAsJsonObject(), "skipParam"),
                    "imgHeight", 0, "imgWidth", 0, "sortNo", String.valueOf(out.size() + 1)));
            return out;
        });
        r.web("home/tag", q -> o("jrth", tag("今日特惠", "jrth"), "kcqc", tag("库存清仓", "kcqc"), "ptth", tag("拼团特惠", "ptth"),
                "qyhd", null, "xsth", tag("限时特惠", "xsth")));
        r.web("home/sync-user-addr-invoice", q -> {
            Store.User u = q.needUser();
            return o("addressCount", s.addressesOf(u).size(), "invoiceCount", s.invoicesOf(u).size());
        });
        r.web("home/popup", q -> {
            Store.User u = q.user();
            return o("navigationConfig", s.content.get("navigation"), "couponActivityIndex", CouponArea.index(s, u),
                    "autoObtainList", u == null ? new ArrayList<>() : CouponArea.autoObtained(s, u),
                    "notClaimedCoupone", u == null ? new ArrayList<>() : CouponArea.unclaimed(s, u),
                    "newAds", popupAd(s, q, true), "areaWarehouse", wareHouse(s, u));
        });
        r.web("home/add-hand-price-activity-remind", q -> {
            q.needUser();
            throw Fail.notFound("活动");
        });

        r.under("img/", q -> placeholder(q.path));
        r.under("qr-code/", q -> placeholder(q.path));
        r.under("miniapp/", q -> placeholder(q.path));
        r.web("notice/list", q -> {
            String type = q.or("type", "");
            Store.User u = q.user();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : list(s, "notices")) {
                if (type.isEmpty() || type.equals(str(e.getAsJsonObject(), "type"))) hits.add(e.getAsJsonObject());
            }
            return Out.map(Out.page(hits, q.integer("page", 0), q.integer("pageSize", 10), 0), n -> o("id", n.get("id").getAsInt(),
                    "read", u != null && reads(s).contains(u.id + ":" + n.get("id").getAsInt()), "releaseDate", str(n, "releaseDate"),
                    "title", str(n, "title")));
        });
        r.web("notice/unread-count-all", q -> {
            Store.User u = q.user();
            Map<String, Object> counts = o("ARRIVAL_NOTICE", 0, "MALL_NOTICE", 0, "ORDER_NOTICE", 0, "PROMOTION_NOTICE", 0);
            for (JsonElement e : list(s, "notices")) {
                JsonObject n = e.getAsJsonObject();
                if (u == null || reads(s).contains(u.id + ":" + n.get("id").getAsInt())) continue;
                counts.merge(str(n, "type"), 1, (a, b) -> (Integer) a + (Integer) b);
            }
            return counts;
        });
    }

    /** The one colour of a seed image's placeholder (its path as the app asks for it, e.g. "img/goods/p1001.png"). */
    static int placeholderColour(String path) {
        return 0x808080 | (path.hashCode() & 0x7f7f7f);
    }

    /** The seed's images are not drawn: each path is a plain square of one colour taken from its name. */
    private static Router.File placeholder(String path) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = placeholderColour(path);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Router.File(out.toByteArray(), "image/png");
    }

    // ---- config ----

    /** The per-city settings with this server as the app's API and H5 hosts. */
    private static JsonObject cityConfig(Store s) {
        JsonObject out = s.cityConfig.deepCopy();
        for (String city : out.keySet()) {
            JsonObject c = out.getAsJsonObject(city);
            c.addProperty("api_dev_url", s.baseUrl);
            c.addProperty("api_pro_url", s.baseUrl);
            c.addProperty("h5_dev_view", s.baseUrl + "lc-app/");
            c.addProperty("h5_pro_view", s.baseUrl + "lc-app/");
            c.addProperty("h5_dev_machining_url", s.baseUrl + "machining/");
            c.addProperty("h5_pro_machining_url", s.baseUrl + "machining/");
        }
        return out;
    }

    /** AES (ECB, PKCS5 padding) with the protocol's key, then Base64: what the app's decrypt reverses. */
    static String encrypt(JsonObject config) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CONFIG_KEY, "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(new Gson().toJson(config).getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    static JsonArray list(Store s, String key) {
        return s.content.has(key) ? s.content.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * The shop settings, with the company documents' image paths (a JSON list in a string) and the pages that the
     * settings name by a path on this server (the promotion page, the live pages) as URLs on this server.
     */
    private static JsonObject homeConfig(Store s) {
        JsonObject c = s.homeConfig.deepCopy();
        for (String page : List.of("POPOLARIZE_ACTIVITY_URL", "TALK_FUN_LIVE_URL")) {
            if (!str(c, page).isEmpty()) c.addProperty(page, s.baseUrl + str(c, page));
        }
        String docs = str(s.homeConfig, "COMPANY_QUALIFICATION_DOCUMENTS");
        if (docs.isEmpty()) return c;
        JsonArray out = new JsonArray();
        for (JsonElement d : JsonParser.parseString(docs).getAsJsonArray()) out.add(withImg(s, d.getAsJsonObject(), "path"));
        c.addProperty("COMPANY_QUALIFICATION_DOCUMENTS", out.toString());
        return c;
    }

    /** A copy of a content record with its image path as a URL on this server. */
    static JsonObject withImg(Store s, JsonObject o, String key) {
        JsonObject c = o.deepCopy();
        c.addProperty(key, Views.img(s, str(o, key)));
        return c;
    }

    private static long time(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad time in seed: " + t, e);
        }
    }

    /** The first popup ad of the channel that this user (or device) has seen fewer times than its number; counts the view. */
    /** The popup ad due for this viewer; the home popup shows it (counted), the start only fetches its image ahead. */
    private static Object popupAd(Store s, Req q, boolean shown) {
        String channel = q.or("adsChannel", "APP");
        for (JsonElement e : list(s, "popupAds")) {
            JsonObject ad = e.getAsJsonObject();
            if (channel.equals(str(ad, "adsChannel")) && seen(s, q, ad) < ad.get("number").getAsInt()) {
                if (shown) s.<List<String>>state("start", "adsSeen", ArrayList::new).add(viewer(q) + ":" + str(ad, "id"));
                return withImg(s, ad, "pmdImg");
            }
        }
        return null;
    }

    private static String viewer(Req q) {
        Store.User u = q.user();
        return u != null ? u.id : "device:" + q.or("pmdCid", "");
    }

    private static int seen(Store s, Req q, JsonObject ad) {
        String key = viewer(q) + ":" + str(ad, "id");
        int n = 0;
        for (String x : s.<List<String>>state("start", "adsSeen", ArrayList::new)) if (x.equals(key)) n++;
        return n;
    }

    static void read(Store s, String userId, int noticeId) {
        if (!reads(s).contains(userId + ":" + noticeId)) reads(s).add(userId + ":" + noticeId);
    }

    private static List<String> reads(Store s) {
        return s.state("start", "noticeReads", ArrayList::new);
    }

    private static String warehouseName(Store s, String code) {
        for (JsonElement e : list(s, "warehouses")) {
            if (str(e.getAsJsonObject(), "warehouse").equals(code)) return str(e.getAsJsonObject(), "warehouseName");
        }
        return null;
    }

    private static Map<String, Object> wareHouse(Store s, Store.User u) {
        String chosen = u == null ? null : u.warehouse;
        return o("areaWarehouseList", list(s, "warehouses"), "showSwitchWarehouseView", u != null,
                "userDefaultErpWarehouseSwitch", false, "manualSwitchWarehouseSwitch", true,
                "userDefaultWarehouse", null, "userDefaultWarehouseName", null,
                "userSwitchWarehouse", chosen, "userSwitchWarehouseName", chosen == null ? null : warehouseName(s, chosen),
                "showWarehouseSwitch", true);
    }

    private static Object update(Store s, Req q) {
        JsonObject v = s.content.getAsJsonObject("appVersion");
        String mine = q.or("version", q.or("versionName", ""));
        String latest = str(v, "versionName");
        // latest-version (Setting, Mine) sends no version: it names the latest package, and the app compares
        boolean newer = mine.isEmpty() || compareVersions(latest, mine) > 0;
        String url = str(v, "url").isEmpty() ? s.baseUrl + "app/lichi-" + latest + ".apk" : str(v, "url");
        return o("createTime", "", "id", "V" + latest, "platform", "ANDROID", "updateDescribe", str(v, "content"),
                "updatePkgLink", newer ? url : "", "updateScope", "ALL", "updateState", newer ? "1" : "0",
                "updateType", "1".equals(str(v, "force")) ? "2" : "1", "updateVersion", latest, "appSilentDown", false,
                "appMd5Hex", newer ? md5(apk(s)) : "");
    }

    /** The update package of the latest version that the server offers (a few bytes; nothing installs it here). */
    static byte[] apk(Store s) {
        return ("lichi android " + str(s.content.getAsJsonObject("appVersion"), "versionName")).getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(bytes)) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int r = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != r) return Integer.compare(p, r);
        }
        return 0;
    }

    private static Map<String, Object> tag(String name, String type) {
        return o("enable", true, "imgPath", "", "name", name, "style", "1", "type", type);
    }

    private static List<Store.Goods> onSale(Store s) {
        List<Store.Goods> out = new ArrayList<>();
        for (Store.Goods g : s.goods) if (g.onSale) out.add(g);
        return out;
    }

    private static List<Store.Goods> bySales(Store s) {
        List<Store.Goods> all = onSale(s);
        all.sort((a, b) -> b.sales - a.sales);
        return all;
    }

    private static Object goodsList(Store s, Req q, List<Store.Goods> all) {
        List<Store.Goods> page = Out.page(all, q.integer("page", 1), q.integer("pageSize", 20), 1);
        return o("products", Out.map(page, g -> Views.homeProduct(s, q.user(), g)));
    }

    private static JsonObject zoneById(Store s, String id) {
        for (JsonElement e : list(s, "zones")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw Fail.notFound("专区");
    }

    private static Map<String, Object> zone(Store s, JsonObject z) {
        return o("id", str(z, "id"), "position", z.get("position").getAsInt(), "index_pos", z.get("index_pos").getAsInt(),
                "tagName", str(z, "tagName"), "imgUrl", Views.img(s, str(z, "imgUrl")), "skipPage", str(z, "skipPage"),
                "skipParam", str(z, "skipParam"), "type", str(z, "type"), "tagUrl", Views.img(s, str(z, "imgUrl")),
                "tagRemark", "", "corner", "");
    }

    /** The zone's SKUs whose goods are on sale. */
    private static List<Store.Sku> zoneSkus(Store s, JsonObject z) {
        List<Store.Sku> out = new ArrayList<>();
        for (JsonElement e : z.getAsJsonArray("skus")) {
            Store.Sku k = s.sku(e.getAsString());
            if (k != null && k.goods.onSale) out.add(k);
        }
        return out;
    }

    private static List<Object> zoneGoods(Store s, Store.User u, JsonObject z) {
        return Out.map(zoneSkus(s, z), k -> Views.homeProduct(s, u, k.goods));
    }

    private static List<Object> midSkus(Store s, JsonObject z) {
        return Out.map(zoneSkus(s, z), k -> {
            Store.Goods g = k.goods;
            return o("availableStock", k.stock > 0, "displayPrice", Out.money(k.payPrice()), "enqFlag", 0,
                    "finalPrice", Out.money(k.payPrice()), "detailId", str(z, "id"), "handPrice", k.payPrice(),
                    "imgPath", Views.img(s, g.imgPath), "mainLabel", g.tags.isEmpty() ? "" : g.tags.get(0), "money", Out.money(k.price),
                    "pdCode", g.pdCode, "price", Out.money(k.price), "proBrand", Views.brandName(s, g), "proName", g.name,
                    "proSku", k.sku, "productModel", k.model, "productName", g.name, "productSku", k.sku, "productType", g.typeNo,
                    "promotion", 0, "promotionType", "1", "saleFlag", "1", "stock", String.valueOf(k.stock),
                    "typeName", Views.typeName(s, g), "typeNo", g.typeNo);
        });
    }
}
