package com.alnenex.lichi.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The state of the stand-in server, kept in memory: seeded from stubserver/seed.json (brands, categories,
 * goods with their SKUs, prices and stock, home content, users, addresses, coupons, courses and videos),
 * then changed by the requests (logins, carts, orders, payments…). Requests are served one at a time
 * (the server locks the store), so the areas need no locking of their own.
 */
public final class Store {

    // ---- the seed (field names are those of seed.json) ----

    public static final class Brand {
        public String brandNo;
        public String brandName;
        /** The index letter of the brand list ("A".."Z" or "#"). */
        public String spell;
        public String brandImg;
        public String address;
    }

    public static final class Category {
        public String typeNo;
        public String typeName;
        /** "" for a first-level category. */
        public String parentNo;
        public String imgPath;
    }

    public static final class Goods {
        public String pdCode;
        public String name;
        public String brandNo;
        /** The third-level category. */
        public String typeNo;
        public String imgPath;
        public List<String> imgs = new ArrayList<>();
        /** Paths of its videos on this server (video/goods/...). */
        public List<String> videos = new ArrayList<>();
        public List<String> tags = new ArrayList<>();
        public int sales;
        public boolean onSale = true;
        public List<Sku> skus = new ArrayList<>();
    }

    public static final class Sku {
        public String sku;
        public String model;
        public String unit;
        /** The list price. */
        public double price;
        /** The deal price (what the user pays); 0 means the list price. */
        public double handPrice;
        public int stock;
        /** The most one user may buy in one order; 0 means no limit. */
        public int limit;
        public String registrationNo;
        public transient Goods goods;

        public double payPrice() {
            return handPrice > 0 && handPrice < price ? handPrice : price;
        }
    }

    public static final class User {
        public String id;
        public String mobile;
        public String password;
        public String userName;
        public String clinicName;
        public String email;
        public String avatarUrl;
        public int integral;
        public double currency;
        public int empirical;
        public int level;
        public int vipStatus;
        public String vipExpire;
        public int authStatus;
        public String warehouse;
        public String invoiceEmail;
        public String orderEmail;
        public String dataEmail;
        public boolean tag114;
        public boolean cancelled;
        public long registerTime;
        /** The main account of a clinic's sub-account (null for a main account). */
        public String parentId;
        /** A customer who settles at the month's end (月末结账): his company-transfer orders are billed monthly. */
        public boolean monthly;
    }

    public static final class Address {
        public String id;
        public String userId;
        public String recPerson;
        public String telephone;
        public String province;
        public String city;
        public String district;
        public String provinceCode;
        public String cityCode;
        public String districtCode;
        public String addr;
        public int isDefault;

        public String area() {
            return Out.nz(province) + Out.nz(city) + Out.nz(district);
        }

        public String full() {
            return area() + Out.nz(addr);
        }
    }

    public static final class Region {
        public String code;
        public String name;
        public String parent;
    }

    /** A coupon as the shop issues it. useRange: 1 general, 2 goods, 3 brand, 4 category (the app's codes). */
    public static final class CouponDef {
        public String id;
        public String title;
        public double amount;
        /** The order amount from which it applies (0: no threshold). */
        public double fullAmount;
        public int useRange = 1;
        /** SKUs, brand numbers or category numbers, by useRange. */
        public List<String> range = new ArrayList<>();
        public int days = 30;
        /** How many one user may receive. */
        public int perUser = 1;
        /** Offered to every user to receive (coupon centre, cart, goods details). */
        public boolean open = true;
        /** Given to each new user at registration. */
        public boolean newcomer;
    }

    public static final class UserCoupon {
        public String id;
        public String defId;
        public String userId;
        /** 0 unused, 1 used, 2 expired. */
        public int status;
        public long start;
        public long end;
        public String orderId;
    }

    public static final class CartLine {
        public String id;
        public String userId;
        public String sku;
        public int quantity;
        public long updateTime;
    }

    public static final class OrderLine {
        public String sku;
        public String pdCode;
        public String name;
        public String model;
        public String imgPath;
        public double price;
        public double payPrice;
        public int quantity;
    }

    /** An order. status: 0 to confirm, 6 to pay, 1 to ship, 2 to receive, 4 finished, 5 cancelled (the app's codes). */
    public static final class Order {
        public String orderId;
        public String userId;
        public List<OrderLine> lines = new ArrayList<>();
        public double goodsAmount;
        public double couponMoney;
        public double integralMoney;
        public int integralUsed;
        public double expressFee;
        public double total;
        public String status;
        public String payStatus = "0";
        public String payType;
        public String payChannel;
        public String recName;
        public String recTel;
        public String recAddr;
        public String remark;
        public String invoiceType;
        public String invoiceId;
        public List<String> couponIds = new ArrayList<>();
        public String channel;
        public long createTime;
        public long updateTime;
        public long expireTime;
        public long payTime;
        public long cancelTime;
        public long sendTime;
        public long receiveTime;
        public boolean removed;
        public String expressCompany;
        public String trackNumber;
        /** Shipping events, oldest first: {time, title, remark}. */
        public List<String[]> routes = new ArrayList<>();
        /** The group-buy round that the order joined (null for an order of no group buy). */
        public String roundId;
    }

    public static final class Invoice {
        public String id;
        public String userId;
        public String companyName;
        public String taxNumber;
        public String address;
        public String phone;
        public String openingBank;
        public String bankAccount;
    }

    /**
     * An after-sale request, in the app's codes: status 0 in progress, 1 finished (refunded), 2 cancelled,
     * 3 rejected; applyStatus 0 in review, 1 approved; expressStatus 0 nothing to send, 1 to send back,
     * 2 sent; expressMethod 1 sent by the user, 2 picked up (expressShipStatus 70 while booked).
     */
    public static final class AfterSale {
        public String id;
        public String orderId;
        public String userId;
        /** "REFUND" (money only) or "RETURN" (goods back, then money). */
        public String type;
        public String reason;
        public String remark;
        public List<OrderLine> lines = new ArrayList<>();
        public double amount;
        public int status;
        public int applyStatus;
        public int expressStatus;
        public int expressMethod;
        public int expressShipStatus;
        public int refundStatus;
        public String rejectReason;
        public String expressCompany;
        public String trackNumber;
        public String senderName;
        public String senderMobile;
        public String senderAddr;
        public String pickupStartTime;
        public String pickupEndTime;
        public long createTime;
        public long approveTime;
        public boolean removed;
    }

    // ---- seed content ----

    public List<Brand> brands = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();
    public List<CouponDef> coupons = new ArrayList<>();
    public List<UserCoupon> userCoupons = new ArrayList<>();
    public List<Invoice> invoices = new ArrayList<>();
    /** Home and start content: banners, icons, zones, notices, start page, popup ads, warehouses… */
    public JsonObject content = new JsonObject();
    /** The shop's settings as w/home/config serves them. */
    public JsonObject homeConfig = new JsonObject();
    /** The per-city app settings that the encrypted config reply carries; its URLs are set to this server. */
    public JsonObject cityConfig = new JsonObject();
    /** Find: course types, courses, video types, videos, daily news, banners. */
    public JsonObject find = new JsonObject();
    /** Rules: points per yuan, express fee, limits. */
    public JsonObject rules = new JsonObject();
    /** Machining: the products that the shop's H5 machining pages order (productId, name, unit price, type). */
    public JsonObject machining = new JsonObject();

    // ---- runtime state ----

    public transient Map<String, String> tokens;
    public transient Map<String, Sms> sms;
    public transient List<CartLine> cart;
    /** Seeded (a sub-account's orders), then placed by the requests. */
    public List<Order> orders;
    public transient List<AfterSale> afterSales;
    /** Per area, free-form state of the areas that need little (favourites, footprints, logs…). */
    public transient Map<String, Map<String, Object>> areaState;
    public transient String baseUrl;
    private transient AtomicLong seq;
    private transient SecureRandom random;

    public static final class Sms {
        public String code;
        public long expires;
    }

    static Store load(String baseUrl) {
        try (Reader r = new InputStreamReader(
                Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(r, Store.class);
            s.init(baseUrl);
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stubserver/seed.json", e);
        }
    }

    /**
     * Puts the store back to its seed in place (the areas hold this store), as a test starts; the id
     * sequence runs on, so no id of an earlier state comes again.
     */
    void reset() {
        Store seed = load(baseUrl);
        seed.seq = seq;
        try {
            for (java.lang.reflect.Field f : Store.class.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) f.set(this, f.get(seed));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void init(String baseUrl) {
        this.baseUrl = baseUrl;
        tokens = new HashMap<>();
        sms = new HashMap<>();
        cart = new ArrayList<>();
        if (orders == null) orders = new ArrayList<>();
        afterSales = new ArrayList<>();
        areaState = new HashMap<>();
        seq = new AtomicLong(100000);
        random = new SecureRandom();
        for (Goods g : goods) for (Sku k : g.skus) k.goods = g;
    }

    // ---- lookups ----

    public String nextId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public double rule(String name, double def) {
        return rules.has(name) ? rules.get(name).getAsDouble() : def;
    }

    /** Free-form state of one area, created on first use. */
    @SuppressWarnings("unchecked")
    public <T> T state(String area, String key, java.util.function.Supplier<T> create) {
        return (T) areaState.computeIfAbsent(area, a -> new LinkedHashMap<>()).computeIfAbsent(key, k -> create.get());
    }

    /** Keeps an uploaded file; it is served at the returned URL (files/upload-…). */
    public String saveUpload(byte[] bytes, String name) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String file = "upload-" + nextId("") + ext;
        this.<Map<String, byte[]>>state("files", "uploads", HashMap::new).put(file, bytes);
        return baseUrl + "files/" + file;
    }

    public User userByToken(String token) {
        if (token == null) return null;
        String id = tokens.get(token);
        User u = id == null ? null : userById(id);
        return u == null || u.cancelled ? null : u;
    }

    public User userById(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) if (!u.cancelled && mobile.equals(u.mobile)) return u;
        return null;
    }

    /** Logs a user in: a new token that the app sends back as USERID (it stores it as its userId). */
    public String login(User u) {
        String token = newToken();
        tokens.put(token, u.id);
        return token;
    }

    /** A random, unguessable id (login tokens, reset tickets). */
    public String newToken() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(seq.incrementAndGet());
    }

    /** Issues an SMS code for one purpose and mobile (valid five minutes); the test reads it with {@link StubServer#smsCode}. */
    public String issueSms(String purpose, String mobile) {
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.expires = now() + 5 * 60_000;
        sms.put(purpose + ":" + mobile, s);
        return s.code;
    }

    /** Checks an SMS code; a used code is removed when consume is set. */
    public void checkSms(String purpose, String mobile, String code, boolean consume) {
        Sms s = sms.get(purpose + ":" + mobile);
        if (s == null || s.expires < now()) throw new Fail(Router.BAD_REQUEST, "验证码已失效，请重新获取");
        if (!s.code.equals(code)) throw new Fail(Router.BAD_REQUEST, "验证码错误");
        if (consume) sms.remove(purpose + ":" + mobile);
    }

    public Brand brand(String brandNo) {
        for (Brand b : brands) if (b.brandNo.equals(brandNo)) return b;
        return null;
    }

    public Brand brandByName(String name) {
        for (Brand b : brands) if (b.brandName.equals(name)) return b;
        return null;
    }

    public Category category(String typeNo) {
        for (Category c : categories) if (c.typeNo.equals(typeNo)) return c;
        return null;
    }

    public List<Category> children(String parentNo) {
        List<Category> out = new ArrayList<>();
        for (Category c : categories) if (Out.nz(c.parentNo).equals(Out.nz(parentNo))) out.add(c);
        return out;
    }

    /** The category and its ancestors, first level first. */
    public List<Category> lineage(String typeNo) {
        List<Category> out = new ArrayList<>();
        for (Category c = category(typeNo); c != null; c = c.parentNo == null || c.parentNo.isEmpty() ? null : category(c.parentNo)) {
            out.add(0, c);
        }
        return out;
    }

    /** Whether a category lies under (or is) another. */
    public boolean under(String typeNo, String ancestor) {
        for (Category c : lineage(typeNo)) if (c.typeNo.equals(ancestor)) return true;
        return false;
    }

    public Goods goods(String pdCode) {
        for (Goods g : goods) if (g.pdCode.equals(pdCode)) return g;
        return null;
    }

    public Sku sku(String sku) {
        if (sku == null) return null;
        for (Goods g : goods) for (Sku k : g.skus) if (k.sku.equals(sku)) return k;
        return null;
    }

    public Sku needSku(String sku) {
        Sku k = sku(sku);
        if (k == null) throw Fail.notFound("商品" + Out.nz(sku));
        return k;
    }

    public List<CartLine> cartOf(User u) {
        List<CartLine> out = new ArrayList<>();
        for (CartLine l : cart) if (l.userId.equals(u.id)) out.add(l);
        out.sort((a, b) -> Long.compare(b.updateTime, a.updateTime));
        return out;
    }

    public Order order(User u, String orderId) {
        for (Order o : orders) {
            if (o.orderId.equals(orderId) && o.userId.equals(u.id) && !o.removed) return o;
        }
        throw Fail.notFound("订单");
    }

    public CouponDef couponDef(String id) {
        for (CouponDef c : coupons) if (c.id.equals(id)) return c;
        return null;
    }

    public List<UserCoupon> couponsOf(User u) {
        List<UserCoupon> out = new ArrayList<>();
        long now = now();
        for (UserCoupon c : userCoupons) {
            if (!c.userId.equals(u.id)) continue;
            if (c.status == 0 && c.end < now) c.status = 2;
            out.add(c);
        }
        return out;
    }

    /** Gives a user one coupon (refused past the coupon's per-user count). */
    public UserCoupon giveCoupon(User u, CouponDef def) {
        int had = 0;
        for (UserCoupon c : userCoupons) if (c.userId.equals(u.id) && c.defId.equals(def.id)) had++;
        if (had >= def.perUser) throw new Fail(Router.BAD_REQUEST, "您已领取过该优惠券");
        UserCoupon c = new UserCoupon();
        c.id = nextId("UC");
        c.defId = def.id;
        c.userId = u.id;
        c.start = now();
        c.end = c.start + def.days * 86_400_000L;
        userCoupons.add(c);
        return c;
    }

    /** Whether a coupon applies to one SKU. */
    public boolean couponFits(CouponDef def, Sku k) {
        switch (def.useRange) {
            case 2: return def.range.contains(k.sku);
            case 3: return def.range.contains(k.goods.brandNo);
            case 4: for (String t : def.range) if (under(k.goods.typeNo, t)) return true; return false;
            default: return true;
        }
    }

    public List<Address> addressesOf(User u) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses) if (a.userId.equals(u.id)) out.add(a);
        out.sort((a, b) -> b.isDefault - a.isDefault);
        return out;
    }

    public List<Invoice> invoicesOf(User u) {
        List<Invoice> out = new ArrayList<>();
        for (Invoice i : invoices) if (i.userId.equals(u.id)) out.add(i);
        return out;
    }
}
