/*
 * Registers Router handlers that answer goods search, details, brand and category trees,
 * favourites, footprints, arrival notices and shortage registrations from the shared Store,
 * building each reply as nested maps through o and Out. Searches run filter, which keeps only
 * on-sale goods that pass every parameter given and then orders them with sortGoods; search pages
 * that list as goods rows, or as one row per SKU when fold is "0". Favourites, footprints, arrival
 * notices, shortages, image searches and speech tokens are kept in lists and maps that Store.state
 * holds under "goods". Photo and picture-text search first save the upload and its look-alike
 * goods under a new requestId, which the page and OCR routes then read back. Opening a goods'
 * details while logged in puts that goods' footprint first, reusing its earlier id if it had one.
 */
package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Goods: search by keyword, model, brand and category with sorting and paging, goods details (and videos) and SKU
 * lookups, photo and picture-text search by the look of the goods pictures, the speech token of voice
 * search, the brand list and the category trees, favourites, footprints (kept when a logged-in user
 * opens a goods) and arrival notices.
 */
final class GoodsArea implements Router.Area {
    /** A goods video's bytes: an MP4 file-type box alone, with no track (nothing decodes a video under Robolectric). */
    private static final byte[] MP4 = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'm', 'p', '4', '1'};

    @Override
    public void register(Router r, Store s) {
        r.web("search/page", q -> search(s, q));
        r.web("search/brand", q -> {
            Set<String> names = new LinkedHashSet<>();
            for (Store.Goods g : filter(s, q)) names.add(Views.brandName(s, g));
            return Out.map(names, n -> o("proBrand", n, "isCheck", false));
        });
        r.web("search/productType", q -> {
            Map<String, Store.Category> types = new LinkedHashMap<>();
            for (Store.Goods g : filter(s, q)) types.put(g.typeNo, s.category(g.typeNo));
            return Out.map(types.values(), c -> o("typeName", c.typeName, "typeNo", c.typeNo, "isCheck", false));
        });
        r.web("search/check", q -> {
            String text = q.need("search", "搜索内容").trim();
            Store.Sku k = s.sku(text);
            Store.Goods g = k != null ? k.goods : s.goods(text);
            if (g != null) {
                Store.Sku lead = k != null ? k : Views.lead(g);
                return o("searchCheckType", 2, "skipPage", "", "skipParam", null, "pdCode", g.pdCode, "sku", lead.sku,
                        "saleFlag", g.onSale ? "1" : "0");
            }
            return o("searchCheckType", 3, "skipPage", "", "skipParam", null, "pdCode", "", "sku", "", "saleFlag", "");
        });
        r.web("search/sku-search", q -> {
            Store.Sku k = s.sku(q.need("sku", "商品编码").trim());
            if (k == null) throw Fail.notFound("商品");
            return o("pdCode", k.goods.pdCode, "saleFlag", k.goods.onSale ? "1" : "0", "sku", k.sku);
        });
        r.web("search/tag-list", q -> {
            String tag = q.need("tagName", "搜索内容").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (Store.Goods g : s.goods) {
                if (g.onSale && matches(s, g, tag)) out.add(o("pro_name", g.name, "pdSales", (long) g.sales, "searchText", tag));
            }
            return out;
        });
        r.web("search/relevancy", q -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String sku : q.or("relevancySkuStr", "").split(",")) {
                Store.Sku k = s.sku(sku.trim());
                if (k == null) continue;
                List<Object> same = new ArrayList<>();
                for (Store.Goods g : s.goods) {
                    if (g != k.goods && g.onSale && g.typeNo.equals(k.goods.typeNo)) same.add(Views.product(s, q.user(), g, 0));
                }
                out.put(k.sku, same);
            }
            return out;
        });
        r.web("search-component/search-hot/list", q -> {
            List<Object> details = new ArrayList<>();
            for (JsonElement e : s.content.getAsJsonArray("hotSearch")) {
                com.google.gson.JsonObject h = e.getAsJsonObject();
                String page = StartArea.str(h, "skipPage"), key = StartArea.str(h, "title");
                details.add(o("imageUrl", "", "searchComponentId", "HOT", "searchHot", new com.google.gson.Gson().toJson(o("searchKey", key)),
                        "searchKey", key, "searchType", page.isEmpty() ? 1 : 2, "serialNumber", String.valueOf(details.size() + 1),
                        "skipPage", page, "skipParam", StartArea.str(h, "skipParam"), "productDetail", null));
            }
            return List.of(o("detailList", details, "id", "HOT", "name", "热门搜索", "title", "热门搜索", "position", 1,
                    "style", "1", "type", "1"));
        });
        r.web("home/search-keywords", q -> {
            String kw = q.or("keyword", q.or("search", "")).toLowerCase();
            List<String> out = new ArrayList<>();
            for (Store.Goods g : s.goods) if (g.onSale && (kw.isEmpty() || matches(s, g, kw))) out.add(g.name);
            return out;
        });
        r.web("search/ai/tips", q -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : StartArea.list(s, "hotSearch")) {
                out.add(o("content", "帮我找" + StartArea.str(e.getAsJsonObject(), "title"), "sortNo", out.size() + 1, "type", 1));
            }
            return out;
        });
        r.web("search/banner", q -> {
            String kw = q.or("search", "").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : StartArea.list(s, "searchBanners")) {
                com.google.gson.JsonObject b = e.getAsJsonObject();
                if (!kw.isEmpty() && kw.contains(StartArea.str(b, "keyword").toLowerCase())) out.add(StartArea.withImg(s, b, "appBanner"));
            }
            return out;
        });
        r.web("precise/marketing/searchPage/banner", q -> o());
        r.web("search/image-search", q -> imageUpload(s, q, "imageSearches"));
        r.web("search/image-search/page", q -> {
            List<String> found = s.<Map<String, List<String>>>state("goods", "imageSearches", LinkedHashMap::new)
                    .get(q.need("requestId", "图片搜索"));
            if (found == null) throw Fail.notFound("图片搜索");
            Set<String> codes = new LinkedHashSet<>(found);
            List<Store.Goods> all = new ArrayList<>();
            for (String c : found) all.add(s.goods(c));
            sortGoods(all, q.or("sortNo", ""), "");
            int page = q.integer("page", 0), size = q.integer("pageSize", 20);
            List<Object> rows = Out.map(Out.page(all, page, size, 0), g -> Views.product(s, q.user(), g, page));
            return o("pager", o("filter", o(), "recordCount", String.valueOf(codes.size())), "productBrands", new ArrayList<>(),
                    "productTypes", new ArrayList<>(), "products", rows, "searchCount", all.size(), "recordCount", all.size(),
                    "searchInfo", "", "noResultTip", null);
        });
        r.web("search/image/ocr/upload", q -> imageUpload(s, q, "ocrSearches"));
        r.web("search/image/ocr", q -> {
            String url = q.need("imgUrl", "图片");
            for (Map.Entry<String, Object[]> e : s.<Map<String, Object[]>>state("goods", "ocrImages", LinkedHashMap::new).entrySet()) {
                if (!url.equals(e.getValue()[0])) continue;
                @SuppressWarnings("unchecked")
                List<String> found = (List<String>) e.getValue()[1];
                if (found.isEmpty()) throw Fail.bad("未识别到商品文字");
                Store.Goods g = s.goods(found.get(0));
                Set<String> words = new LinkedHashSet<>(List.of(Views.brandName(s, g), Views.lead(g).model, Views.typeName(s, g)));
                words.remove("");
                return o("keywords", new ArrayList<>(words));
            }
            throw Fail.notFound("图片");
        });
        r.web("aliyun/nls/accessToken", q -> {
            // The token is made up locally as "NLS" plus a new store id, with a fixed appKey and
            // an expiry one day ahead, and is only recorded in the store; Alibaba Cloud's speech
            // service issues its own tokens, so this one would not be accepted there.
            String token = "NLS" + s.nextId("");
            long expire = s.now() / 1000 + 24 * 3600;
            s.<Map<String, Long>>state("goods", "nlsTokens", LinkedHashMap::new).put(token, expire);
            return o("accessToken", token, "expireTime", expire, "appKey", "lichi-app");
        });

        r.web("search/source", q -> o("sourceCode", "APP", "sourceName", "APP搜索"));
        r.web("search/reset/check", q -> o("tipContent", null, "tipTitle", null));

        r.web("product/detail", q -> detail(s, q, q.need("pdCode", "商品")));
        r.web("product/single/detail", q -> detail(s, q, q.need("pdCode", "商品")));
        r.under("video/goods/", q -> {
            for (Store.Goods g : s.goods) if (g.videos.contains(q.path)) return new Router.File(MP4, "video/mp4");
            throw Fail.notFound("视频");
        });
        r.web("product/original-image", q -> {
            Store.Sku k = s.needSku(q.need("sku", "商品"));
            return Views.img(s, k.goods.imgs.isEmpty() ? k.goods.imgPath : k.goods.imgs.get(0));
        });
        r.web("product/sku-qa", q -> {
            Store.Sku k = s.needSku(q.need("sku", "商品"));
            return o("QAList", List.of(o("question", "是否有医疗器械注册证？", "answer",
                    k.registrationNo == null ? "该商品无需注册证" : "有，注册证号 " + k.registrationNo, "productSku", k.sku,
                    "qaNo", "QA" + k.sku)));
        });
        r.web("product/xg-pro-list", q -> {
            Store.Goods g = s.goods(q.need("pdCode", "商品"));
            if (g == null) throw Fail.notFound("商品");
            List<Object> out = new ArrayList<>();
            int max = q.integer("count", 6);
            for (Store.Goods x : s.goods) {
                if (x != g && x.onSale && out.size() < max && (x.typeNo.equals(g.typeNo) || x.brandNo.equals(g.brandNo))) {
                    out.add(Views.homeProduct(s, q.user(), x));
                }
            }
            return out;
        });
        r.web("productAds/list", q -> {
            String pdCode = q.need("pdCode", "商品");
            List<Object> out = new ArrayList<>();
            for (JsonElement e : StartArea.list(s, "productAds")) {
                com.google.gson.JsonObject a = e.getAsJsonObject();
                if (!pdCode.equals(StartArea.str(a, "pdCode"))) continue;
                out.add(o("createTime", "", "createUser", "", "disableTime", "", "disableUser", "", "id", StartArea.str(a, "id"),
                        "imgMobilePath", Views.img(s, StartArea.str(a, "imgMobilePath")), "imgPcPath", "", "num", "1",
                        "redirectType", StartArea.str(a, "redirectType"), "redirectUrl", StartArea.str(a, "redirectUrl"), "status", 1,
                        "title", StartArea.str(a, "title"), "type", "1", "updateTime", "", "updateUser", "", "useTime", "", "useUser", ""));
            }
            return out;
        });

        r.web("brand/list", q -> brandLetters(s, q));
        r.web("brand/list/v2", q -> {
            if (q.integer("sortType", 1) != 2) return brandLetters(s, q);
            List<Store.Brand> byGoods = new ArrayList<>(s.brands);
            byGoods.sort(Comparator.comparingInt((Store.Brand b) -> -goodsOf(s, b).size()));
            return Out.map(byGoods, b -> brandData(s, b));
        });
        r.web("home/menu-tree", q -> o("map", tree(s)));
        r.web("home/new-menu-tree", q -> tree(s));
        r.web("product-type/new-level", q -> Out.map(s.children(""), c -> o("typeNo", c.typeNo, "typeName", c.typeName,
                "isCheckTop", false, "isCheck", false, "isCheckBottom", false, "treeBean", null)));
        r.web("product-type/list", q -> {
            Store.Category c = s.category(q.need("typeNo", "分类"));
            if (c == null) throw Fail.notFound("分类");
            // the drawer's headings and under each the third-level categories to pick (a goods' own category):
            // a first level's children with theirs, a second level itself with its children, a third level itself alone
            List<Store.Category> heads = s.lineage(c.typeNo).size() == 1 ? s.children(c.typeNo) : List.of(c);
            return o("id", c.typeNo, "typeName", c.typeName, "typeNo", c.typeNo, "productTypeList",
                    Out.map(heads, x -> o("id", x.typeNo, "typeName", x.typeName, "typeNo", x.typeNo,
                            "isShowType", true, "productTypeList", Out.map(s.children(x.typeNo).isEmpty() ? List.of(x) : s.children(x.typeNo),
                                    y -> o("typeName", y.typeName, "typeNo", y.typeNo, "isCheck", false)))));
        });
        r.web("home/classify-show-switch", q -> o("brandShow", true, "typeShow", true));

        r.web("favorite/add", q -> {
            Store.User u = q.needUser();
            Store.Sku k = s.needSku(q.need("productSku", "商品"));
            if (favorite(s, u, k.sku) != null) throw Fail.bad("已收藏该商品");
            addFavorite(s, u, k.sku);
            return o();
        });
        r.web("favorite/batch-add", q -> {
            Store.User u = q.needUser();
            int n = 0;
            for (JsonElement e : q.array("productSkuList")) {
                if (e.isJsonNull()) continue;
                Store.Sku k = s.needSku(e.getAsString());
                if (favorite(s, u, k.sku) == null) addFavorite(s, u, k.sku);
                n++;
            }
            if (n == 0) throw Fail.missing("要收藏的商品");
            return o();
        });
        r.web("favorite/check", q -> {
            Store.User u = q.needUser();
            String[] f = favorite(s, u, q.need("productSku", "商品"));
            if (f == null) throw Fail.notFound("收藏");
            return o("favoriteId", f[0]);
        });
        r.web("favorite/list", q -> {
            Store.User u = q.needUser();
            List<Object> out = new ArrayList<>();
            for (String[] f : favorites(s)) {
                if (f[1].equals(u.id)) out.add(Views.cartBean(s, u, f[0], s.sku(f[2]), 1, Long.parseLong(f[3]), f[0]));
            }
            return out;
        });
        r.web("favorite/remove", q -> {
            Store.User u = q.needUser();
            Set<String> ids = new LinkedHashSet<>(Arrays.asList(q.need("favoriteId", "收藏").split(",")));
            if (!favorites(s).removeIf(f -> f[1].equals(u.id) && ids.contains(f[0]))) throw Fail.notFound("收藏");
            return o();
        });
        r.web("user-footprint/page", q -> {
            Store.User u = q.needUser();
            String lastId = q.or("lastId", "");
            int count = q.integer("count", 10);
            List<Object> out = new ArrayList<>();
            boolean after = lastId.isEmpty();
            for (String[] f : footprints(s)) {
                if (!f[1].equals(u.id)) continue;
                if (!after) {
                    after = f[0].equals(lastId);
                    continue;
                }
                if (out.size() == count) break;
                Store.Sku k = s.sku(f[2]);
                out.add(o("availableStock", k.stock > 0, "browseDate", Out.day(Long.parseLong(f[3])), "delFlag", "0",
                        "enqFlag", 0, "promotion", 0, "promotionType", "1", "handPrice", k.payPrice(), "displayPrice", k.payPrice(),
                        "id", f[0], "imgPath", Views.img(s, k.goods.imgPath), "pdCode", k.goods.pdCode, "pdcDelFlag", "0",
                        "pdcSaleFlag", k.goods.onSale ? "1" : "0", "productModel", k.model, "productName", k.goods.name,
                        "productPrice", k.price, "productSku", k.sku, "saleFlag", k.goods.onSale ? 1 : 0));
            }
            return out;
        });
        r.web("user-footprint/add", q -> {
            Store.User u = q.needUser();
            Store.Sku k = s.needSku(q.need("browseId", "商品"));
            addFootprint(s, u, k);
            return o();
        });
        r.web("user-footprint/remove", q -> {
            Store.User u = q.needUser();
            Set<String> ids = new LinkedHashSet<>(Arrays.asList(q.need("ids", "浏览记录").split(",")));
            if (!footprints(s).removeIf(f -> f[1].equals(u.id) && ids.contains(f[0]))) throw Fail.notFound("浏览记录");
            return o();
        });
        r.web("arrival-notice/add", q -> {
            Store.User u = q.needUser();
            Store.Sku k = s.needSku(q.need("sku", "商品"));
            if (k.stock > 0) throw Fail.bad("商品有货，可直接购买");
            List<String[]> notices = s.state("goods", "arrivalNotices", ArrayList::new);
            for (String[] n : notices) if (n[1].equals(u.id) && n[2].equals(k.sku)) throw Fail.bad("已登记到货通知");
            String id = s.nextId("AN");
            notices.add(new String[] {id, u.id, k.sku, "", ""});
            return o("id", id, "needInfoStatus", 1);
        });
        r.web("arrival-notice/add/need-info", q -> {
            Store.User u = q.needUser();
            String id = q.need("id", "到货通知");
            for (String[] n : s.<List<String[]>>state("goods", "arrivalNotices", ArrayList::new)) {
                if (n[0].equals(id) && n[1].equals(u.id)) {
                    n[3] = q.need("needNum", "需求数量");
                    n[4] = q.or("needTimeLen", "");
                    return o();
                }
            }
            throw Fail.notFound("到货通知");
        });
        r.web("product/shortage/registration/upload/pic", q -> {
            q.needUser();
            if (q.files.isEmpty()) throw Fail.missing("图片");
            Map.Entry<String, byte[]> f = q.files.entrySet().iterator().next();
            String name = q.form.getOrDefault(f.getKey() + ".filename", f.getKey());
            String url = s.saveUpload(f.getValue(), name);
            return o("fileName", name, "fileSize", String.valueOf(f.getValue().length), "filePath", url, "url", url);
        });
        r.web("product/shortage/registration/add", q -> {
            Store.User u = q.needUser();
            String name = q.need("name", "商品名称");
            List<String> pics = new ArrayList<>();
            for (JsonElement e : q.array("picList")) pics.add(e.getAsJsonObject().get("picPath").getAsString());
            String id = s.nextId("SR");
            s.<List<Object>>state("goods", "shortages", ArrayList::new).add(o("id", id, "userId", u.id, "name", name,
                    "brand", q.or("brand", ""), "model", q.or("model", ""), "pics", pics));
            return id;
        });
        r.web("business/get-tag-114", q -> {
            Store.User u = q.user();
            return o("tagName", "114集采", "disclaimer", "集采商品价格以中标价为准", "tips", "", "title", "114集采",
                    "desc", "", "dataSwitch", true, "userSwitch", u != null && u.tag114);
        });
        r.web("business/save-tag-114-user-switch", q -> {
            q.needUser().tag114 = q.flag("userTag114Switch");
            return o();
        });
    }

    // ---- search ----

    /** Whether a goods matches a lower-case keyword: its name, brand, category, code, SKUs or models. */
    static boolean matches(Store s, Store.Goods g, String kw) {
        if (g.name.toLowerCase().contains(kw) || g.pdCode.toLowerCase().contains(kw)
                || Views.brandName(s, g).toLowerCase().contains(kw)) return true;
        for (Store.Category c : s.lineage(g.typeNo)) if (c.typeName.toLowerCase().contains(kw)) return true;
        for (Store.Sku k : g.skus) if (k.sku.toLowerCase().contains(kw) || k.model.toLowerCase().contains(kw)) return true;
        return false;
    }

    private static List<String> names(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) return out;
        for (String x : joined.split("[,，;]")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    /** The goods that a search's filters select (keyword, model, category, brands, stock). */
    private static List<Store.Goods> filter(Store s, Req q) {
        String kw = q.or("searchInfo", "").toLowerCase();
        String model = q.or("searchModel", "").toLowerCase();
        String typeNo = q.or("typeNo", "");
        String typeName = q.any("typeName", "name");
        List<String> typeInfo = names(q.get("typeInfo"));
        List<String> brands = names(q.any("brandInfo", "brand"));
        String brandNo = q.or("brandNo", "");
        Set<String> skus = new LinkedHashSet<>(names(q.get("skus")));
        boolean onlyStock = q.flag("onlyStock");
        List<Store.Goods> out = new ArrayList<>();
        for (Store.Goods g : s.goods) {
            if (!g.onSale) continue;
            if (!kw.isEmpty() && !matches(s, g, kw)) continue;
            if (!model.isEmpty() && g.skus.stream().noneMatch(k -> k.model.toLowerCase().contains(model))) continue;
            if (!typeNo.isEmpty() && !s.under(g.typeNo, typeNo)) continue;
            if (typeNo.isEmpty() && typeName != null && s.lineage(g.typeNo).stream().noneMatch(c -> c.typeName.equals(typeName))) continue;
            if (!typeInfo.isEmpty() && !typeInfo.contains(Views.typeName(s, g))) continue;
            if (!brands.isEmpty() && !brands.contains(Views.brandName(s, g)) && !brands.contains(g.brandNo)) continue;
            if (!brandNo.isEmpty() && !brandNo.equals(g.brandNo)) continue;
            if (!skus.isEmpty() && g.skus.stream().noneMatch(k -> skus.contains(k.sku))) continue;
            if (onlyStock && g.skus.stream().noneMatch(k -> k.stock > 0)) continue;
            out.add(g);
        }
        sortGoods(out, q.or("sortNo", ""), kw);
        return out;
    }

    private static Object search(Store s, Req q) {
        List<Store.Goods> all = filter(s, q);
        int page = q.integer("page", 0), size = q.integer("pageSize", 20);
        // fold "0" (a coupon's or an activity's goods): each SKU of the goods that the filters keep is a row of its own
        List<Store.Sku> unfolded = new ArrayList<>();
        Set<String> skus = new LinkedHashSet<>(names(q.get("skus")));
        if ("0".equals(q.get("fold"))) for (Store.Goods g : all) for (Store.Sku k : g.skus) {
            if ((skus.isEmpty() || skus.contains(k.sku)) && (!q.flag("onlyStock") || k.stock > 0)) unfolded.add(k);
        }
        List<Object> rows = "0".equals(q.get("fold"))
                ? Out.map(Out.page(unfolded, page, size, 0), k -> Views.product(s, q.user(), k, page))
                : Out.map(Out.page(all, page, size, 0), g -> Views.product(s, q.user(), g, page));
        Set<String> brands = new LinkedHashSet<>();
        Map<String, Store.Category> types = new LinkedHashMap<>();
        for (Store.Goods g : all) {
            brands.add(Views.brandName(s, g));
            types.put(g.typeNo, s.category(g.typeNo));
        }
        String info = q.or("searchInfo", q.or("searchModel", ""));
        return o("pager", o("filter", o(), "recordCount", String.valueOf(all.size())),
                "productBrands", Out.map(brands, n -> o("proBrand", n, "isCheck", false)),
                "productTypes", Out.map(types.values(), c -> o("typeName", c.typeName, "typeNo", c.typeNo, "isCheck", false)),
                "products", rows, "searchCount", all.size(), "recordCount", all.size(), "searchInfo", info,
                "noResultTip", all.isEmpty() && !info.isEmpty() ? o("highLightKey", info, "tip", "没有找到与“" + info + "”相关的商品") : null);
    }

    // ---- details ----

    private static Object detail(Store s, Req q, String pdCode) {
        Store.Goods g = s.goods(pdCode);
        if (g == null) throw Fail.notFound("商品");
        if (!g.onSale) throw Fail.bad("商品已下架");
        Store.User u = q.user();
        if (u != null) {
            String sel = q.any("selSku", "productSku");
            addFootprint(s, u, sel != null && s.sku(sel) != null && s.sku(sel).goods == g ? s.sku(sel) : Views.lead(g));
        }
        List<Store.Category> line = s.lineage(g.typeNo);
        String[] nav = new String[6];
        Arrays.fill(nav, "");
        for (int i = 0; i < Math.min(3, line.size()); i++) {
            nav[i * 2] = line.get(i).typeName;
            nav[i * 2 + 1] = line.get(i).typeNo;
        }
        Store.Brand b = s.brand(g.brandNo);
        List<Object> pics = pics(s, g);
        List<Object> videos = Out.map(g.videos, v -> o("imgPath", null, "thumbUrl", Views.img(s, g.imgPath), "videoUrl", Views.img(s, v)));
        List<Object> models = Out.map(g.skus, k -> model(s, u, k, pics, videos));
        Store.Category type = s.category(g.typeNo);
        return o("groupList", new ArrayList<>(), "groupInfo", o("groupDetails", new ArrayList<>(), "groupPeopleNumber", 0),
                "navigation", o("firstTypeName", nav[0], "firstTypeNo", nav[1], "secondTypeName", nav[2], "secondTypeNo", nav[3],
                        "thirdTypeName", nav[4], "thirdTypeNo", nav[5]),
                "productDetailInfo", o("brandProductQuantity", goodsOf(s, b).size(), "pdCode", g.pdCode,
                        "brandImg", Views.img(s, b == null ? null : b.brandImg), "productBrand", b == null ? "" : b.brandName,
                        "productModels", models, "productName", g.name, "productPicDetails", pics, "productVideos", videos,
                        "productType", type == null ? "" : type.typeName, "productTypeNo", g.typeNo,
                        "typeImg", Views.img(s, type == null ? null : type.imgPath), "blackListFlag", 0,
                        "typeProductQuantity", String.valueOf(s.goods.stream().filter(x -> x.typeNo.equals(g.typeNo)).count())),
                "pdcBuyAllSwitch", false, "pdcEnableSkuNum", (int) g.skus.stream().filter(k -> k.stock > 0).count(),
                "activityShowQuantity", 0);
    }

    /** A goods' pictures as its SKUs list them (ui.goods.bean.Img). */
    static List<Object> pics(Store s, Store.Goods g) {
        return Out.map(g.imgs, p -> o("imgPath", Views.img(s, p), "thumbUrl", Views.img(s, p), "videoUrl", null));
    }

    /** One SKU of a goods' details (ui.goods.bean.ProductModel). */
    static Map<String, Object> model(Store s, Store.User u, Store.Sku k, List<Object> pics, List<Object> videos) {
        return o("activityType", 0, "count", k.stock, "enqFlag", 0, "imgs", pics,
                "productVideos", videos, "pdCode", k.goods.pdCode, "productType", k.goods.typeNo,
                "productTypeName", Views.typeName(s, k.goods), "conceRate", "", "bookingStatus", 0, "separateBillStatus", 0,
                "displayPrice", k.payPrice(), "couponTitle", "", "priceDiscount", 0.0, "productModel", k.model,
                "productPrice", k.price, "handPrice", k.payPrice(), "productSku", k.sku, "productSkuName", k.goods.name + " " + k.model,
                "productUnit", k.unit, "productVipPrice", 0.0, "promotion", 0, "promotionActivitys", Marketing.activities(s, k.sku),
                "registrationNos", k.registrationNo == null ? new ArrayList<>() : List.of(k.registrationNo),
                "stockEnable", k.stock > 0, "unit", k.unit, "promotionType", "1", "medicalInsuranceNo", "", "isCheck", false,
                "kf", false, "isFixedPrice", 0, "tips", k.stock > 0 ? "" : "暂时缺货", "checkNum", 0, "promotionLimitCount", 0,
                "limitQuantity", k.limit, "originNum", 0, "superpositionNum", 0, "promotionEndTime", 0L,
                "productLabels", new ArrayList<>(), "realPrice", k.payPrice(), "maxCount", Views.maxBuy(k), "attributeType", 0,
                "skuBrand", Views.brandName(s, k.goods), "buyNowSwitch", 1, "isVip", false,
                "skuBrandProductQuantity", String.valueOf(goodsOf(s, s.brand(k.goods.brandNo)).size()),
                "limitTitle", k.limit > 0 ? "限购" + k.limit + k.unit : null);
    }

    // ---- brands and categories ----

    static List<Store.Goods> goodsOf(Store s, Store.Brand b) {
        List<Store.Goods> out = new ArrayList<>();
        if (b != null) for (Store.Goods g : s.goods) if (g.onSale && g.brandNo.equals(b.brandNo)) out.add(g);
        return out;
    }

    private static Map<String, Object> brandData(Store s, Store.Brand b) {
        return o("isCheck", false, "createTime", "", "id", b.brandNo, "destDistrict", "", "delFlag", "0", "address", Out.nz(b.address),
                "addressDetail", "", "brandImg", Views.img(s, b.brandImg), "brandName", b.brandName, "brandNo", b.brandNo,
                "brandSpell", b.spell, "destProvince", "", "updateTime", "", "destCity", "", "isShow", "1");
    }

    /** Brands by index letter (BrandBean), narrowed to the goods of a search or category when asked. */
    static Object brandLetters(Store s, Req q) {
        Set<String> allowed = null;
        if (q.any("searchInfo", "typeNo") != null) {
            allowed = new LinkedHashSet<>();
            for (Store.Goods g : filter(s, q)) allowed.add(g.brandNo);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Store.Brand b : s.brands) {
            if (allowed != null && !allowed.contains(b.brandNo)) continue;
            @SuppressWarnings("unchecked")
            List<Object> letter = (List<Object>) out.computeIfAbsent(b.spell, k -> new ArrayList<>());
            letter.add(brandData(s, b));
        }
        return out;
    }

    /** First-level typeNo to its second-level categories, each with its third-level ones (MenuTreeData). */
    private static Map<String, Object> tree(Store s) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Store.Category first : s.children("")) {
            out.put(first.typeNo, Out.map(s.children(first.typeNo), second -> o(
                    "typeInfo", o("createTime", "", "delFlag", "0", "id", second.typeNo, "parentNo", first.typeNo,
                            "typeName", second.typeName, "typeNo", second.typeNo, "updateTime", ""),
                    "subTypes", Out.map(s.children(second.typeNo), third -> o("id", third.typeNo,
                            "imgPath", Views.img(s, third.imgPath), "parentNo", second.typeNo, "typeName", third.typeName,
                            "typeNo", third.typeNo, "updateTime", "")),
                    "isChoice", false)));
        }
        return out;
    }

    // ---- favourites and footprints: {id, userId, sku, time} ----

    private static List<String[]> favorites(Store s) {
        return s.state("goods", "favorites", ArrayList::new);
    }

    private static String[] favorite(Store s, Store.User u, String sku) {
        for (String[] f : favorites(s)) if (f[1].equals(u.id) && f[2].equals(sku)) return f;
        return null;
    }

    private static void addFavorite(Store s, Store.User u, String sku) {
        favorites(s).add(0, new String[] {s.nextId("FV"), u.id, sku, String.valueOf(s.now())});
    }

    /** Orders goods by a list's sort code; with no code, goods whose name holds the keyword come first. */
    private static void sortGoods(List<Store.Goods> out, String sort, String kw) {
        Comparator<Store.Goods> byPrice = Comparator.comparingDouble(g -> Views.lead(g).payPrice());
        Comparator<Store.Goods> bySales = Comparator.comparingInt(g -> g.sales);
        Comparator<Store.Goods> byNew = Comparator.comparing(g -> g.pdCode);
        switch (sort) {
            case "sort_price_desc": out.sort(byPrice.reversed()); break;
            case "sort_price_asc": out.sort(byPrice); break;
            case "sort_new_desc": out.sort(byNew.reversed()); break;
            case "sort_new_asc": out.sort(byNew); break;
            case "sort_sales_desc": out.sort(bySales.reversed()); break;
            case "sort_sales_asc": out.sort(bySales); break;
            default:
                if (!kw.isEmpty()) out.sort(Comparator.comparingInt((Store.Goods g) -> g.name.toLowerCase().contains(kw) ? 0 : 1));
        }
    }

    // ---- photo search: goods whose pictures look like the photo (mean colour), nearest first ----

    private static Object imageUpload(Store s, Req q, String kind) {
        q.needUser();
        if (q.files.isEmpty()) throw Fail.missing("图片");
        Map.Entry<String, byte[]> f = q.files.entrySet().iterator().next();
        int[] rgb = meanColour(f.getValue());
        String url = s.saveUpload(f.getValue(), q.form.getOrDefault(f.getKey() + ".filename", f.getKey()));
        List<String> found = lookAlikes(s, rgb);
        String id = s.nextId("IS");
        s.<Map<String, List<String>>>state("goods", "imageSearches", LinkedHashMap::new).put(id, found);
        if (kind.equals("ocrSearches")) {
            s.<Map<String, Object[]>>state("goods", "ocrImages", LinkedHashMap::new).put(id, new Object[] {url, found});
        }
        return o("imgUrl", url, "requestId", id);
    }

    private static int[] meanColour(byte[] bytes) {
        java.awt.image.BufferedImage img;
        try {
            img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        } catch (java.io.IOException e) {
            img = null;
        }
        if (img == null) throw Fail.bad("图片格式不支持");
        long r = 0, g = 0, b = 0, n = (long) img.getWidth() * img.getHeight();
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                int c = img.getRGB(x, y);
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
        }
        return new int[] {(int) (r / n), (int) (g / n), (int) (b / n)};
    }

    /** On-sale goods with a picture within a small colour distance of the photo's mean colour, nearest first. */
    private static List<String> lookAlikes(Store s, int[] rgb) {
        Map<String, Double> dist = new LinkedHashMap<>();
        for (Store.Goods g : s.goods) {
            if (!g.onSale) continue;
            List<String> pics = new ArrayList<>(g.imgs);
            pics.add(g.imgPath);
            for (String p : pics) {
                if (p == null || p.isEmpty()) continue;
                int c = StartArea.placeholderColour(p);
                double d = Math.sqrt(Math.pow(((c >> 16) & 0xff) - rgb[0], 2) + Math.pow(((c >> 8) & 0xff) - rgb[1], 2)
                        + Math.pow((c & 0xff) - rgb[2], 2));
                if (d <= 40) dist.merge(g.pdCode, d, Math::min);
            }
        }
        List<String> out = new ArrayList<>(dist.keySet());
        out.sort(Comparator.comparingDouble(dist::get));
        return out;
    }

    private static void addFootprint(Store s, Store.User u, Store.Sku seen) {
        List<String[]> prints = footprints(s);
        java.util.function.Predicate<String[]> same = f -> f[1].equals(u.id) && s.sku(f[2]).goods == seen.goods;
        String id = prints.stream().filter(same).map(f -> f[0]).findFirst().orElseGet(() -> s.nextId("FP"));
        prints.removeIf(same);
        prints.add(0, new String[] {id, u.id, seen.sku, String.valueOf(s.now())});
    }

    private static List<String[]> footprints(Store s) {
        return s.state("goods", "footprints", ArrayList::new);
    }
}
