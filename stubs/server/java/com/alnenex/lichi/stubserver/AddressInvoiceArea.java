package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Addresses (with the region tree they are picked from), invoice titles, the default invoice kind and the
 * invoices of finished orders.
 * An action answers with the id of what it changed: the app takes a reply with a body as done.
 */
final class AddressInvoiceArea implements Router.Area {

    @Override
    public void register(Router r, Store s) {
        r.web("address/list", q -> {
            Store.User u = q.needUser();
            return Out.map(s.addressesOf(u), a -> address(a));
        });
        r.web("address/add", q -> {
            Store.User u = q.needUser();
            String id = q.or("id", "");
            Store.Address a = id.isEmpty() ? new Store.Address() : address(s, u, id);
            a.recPerson = q.need("recPerson", "收货人");
            a.telephone = AccountArea.mobileOf(q.need("telephone", "手机号"));
            Store.Region p = region(s, q.need("province", "所在地区"), "");
            Store.Region c = region(s, q.need("city", "所在城市"), p.code);
            Store.Region d = region(s, q.need("county", "所在区县"), c.code);
            a.provinceCode = p.code;
            a.province = p.name;
            a.cityCode = c.code;
            a.city = c.name;
            a.districtCode = d.code;
            a.district = d.name;
            a.addr = q.need("addr", "详细地址");
            boolean first = s.addressesOf(u).isEmpty();
            a.isDefault = q.flag("isDefault") || first ? 1 : 0;
            if (a.isDefault == 1) for (Store.Address x : s.addressesOf(u)) if (x != a) x.isDefault = 0;
            if (id.isEmpty()) {
                a.id = s.nextId("A");
                a.userId = u.id;
                s.addresses.add(a);
            }
            return a.id;
        });
        r.web("address/delete", q -> {
            Store.User u = q.needUser();
            Store.Address a = address(s, u, q.need("addrId", "地址"));
            s.addresses.remove(a);
            List<Store.Address> left = s.addressesOf(u);
            if (a.isDefault == 1 && !left.isEmpty()) left.get(0).isDefault = 1;
            return a.id;
        });
        r.web("region/province", q -> regions(s, ""));
        r.web("region/province/city", q -> regions(s, q.need("provinceId", "省份")));
        r.web("region/province/city/county", q -> regions(s, q.need("cityId", "城市")));

        r.web("user-invoice/list", q -> Out.map(s.invoicesOf(q.needUser()), AddressInvoiceArea::title));
        r.web("user-invoice/add", q -> {
            Store.User u = q.needUser();
            Store.Invoice i = new Store.Invoice();
            i.id = s.nextId("I");
            i.userId = u.id;
            fill(s, u, q, i);
            s.invoices.add(i);
            return title(i);
        });
        r.web("user-invoice/modify", q -> {
            Store.User u = q.needUser();
            Store.Invoice i = invoice(s, u, q.need("id", "发票抬头"));
            fill(s, u, q, i);
            return title(i);
        });
        r.web("user-invoice/remove", q -> {
            Store.User u = q.needUser();
            Store.Invoice i = invoice(s, u, q.need("id", "发票抬头"));
            for (Store.Order o : OrderArea.mine(s, u)) {
                if (i.id.equals(o.invoiceId) && !OrderArea.FINISHED.equals(o.status) && !OrderArea.CANCELLED.equals(o.status)) {
                    throw Fail.bad("该抬头有未完成的订单在使用，暂不能删除");
                }
            }
            s.invoices.remove(i);
            return i.id;
        });
        r.web("user-invoice/search", q -> {
            Store.User u = q.needUser();
            String kw = q.any("companyName", "keyword", "invoiceTitle");
            if (kw == null) throw Fail.missing("抬头名称");
            List<Object> out = new ArrayList<>();
            for (Store.Invoice i : s.invoices) {
                if (i.companyName.contains(kw)) {
                    out.add(o("address", Out.nz(i.address), "bankAccount", Out.nz(i.bankAccount), "bankName", Out.nz(i.openingBank),
                            "invoiceTitle", i.companyName, "phone", Out.nz(i.phone), "taxNumber", Out.nz(i.taxNumber)));
                }
            }
            return out;
        });
        r.web("user-invoice/getDefaultInvoiceType", q -> {
            Store.User u = q.user();
            String type = "ELECTRONIC_INVOICE";
            if (u != null) {
                for (Store.Order o : OrderArea.mine(s, u)) {
                    if (o.invoiceType != null && !o.invoiceType.isEmpty()) {
                        type = o.invoiceType;
                        break;
                    }
                }
            }
            // id names the default (the app keeps the user's own choice while it stays the same), value is its type
            return o("id", type, "value", type);
        });
        r.web("order/invoice/list", q -> {
            Store.User u = q.needUser();
            Store.Order o = s.order(u, q.need("orderId", "订单号"));
            List<Object> out = new ArrayList<>();
            if (OrderArea.invoiceIssued(o)) {
                out.add(o("id", "INV" + o.orderId, "fpLsh", "FP" + o.orderId.substring(2), "invoiceFile",
                        s.baseUrl + "files/invoice-" + o.orderId + ".pdf", "orderId", o.orderId, "status", "1"));
            }
            return out;
        });
    }

    static String typeName(String type) {
        switch (type) {
            case "INVOICE": return "纸质增值税普通发票";
            case "SPECIAL_INVOICE": return "纸质增值税专用发票";
            default: return "电子增值税普通发票";
        }
    }

    static Store.Invoice invoice(Store s, Store.User u, String id) {
        for (Store.Invoice i : s.invoicesOf(u)) if (i.id.equals(id)) return i;
        throw Fail.notFound("发票抬头");
    }

    private static Store.Address address(Store s, Store.User u, String id) {
        for (Store.Address a : s.addressesOf(u)) if (a.id.equals(id)) return a;
        throw Fail.notFound("收货地址");
    }

    /** The app sends and shows the regions' names (the picker's choice, checkout's address line). */
    private static Store.Region region(Store s, String name, String parent) {
        for (Store.Region r : s.regions) if (r.name.equals(name) && r.parent.equals(parent)) return r;
        throw Fail.bad("所在地区有误");
    }

    private static List<Object> regions(Store s, String parent) {
        List<Object> out = new ArrayList<>();
        for (Store.Region r : s.regions) {
            if (!r.parent.equals(parent)) continue;
            Store.Region p = null;
            for (Store.Region x : s.regions) if (x.code.equals(r.parent)) p = x;
            int level = parent.isEmpty() ? 0 : p != null && !p.parent.isEmpty() ? 2 : 1;
            out.add(o("id", Integer.parseInt(r.code), "name", r.name,
                    "provinceId", level == 0 ? r.code : level == 1 ? parent : p.parent,
                    "cityId", level == 1 ? r.code : level == 2 ? parent : "", "countyId", level == 2 ? r.code : ""));
        }
        return out;
    }

    static Map<String, Object> address(Store.Address a) {
        return o("addr", a.addr, "address", o("city", a.city, "county", a.district, "province", a.province),
                "area", a.area(), "delFlag", 0, "id", a.id, "isDefault", a.isDefault, "mobile", a.telephone,
                "recPerson", a.recPerson, "telephone", a.telephone, "userId", a.userId, "recAddr", a.full(), "isCheck", false);
    }

    private static Map<String, Object> title(Store.Invoice i) {
        return o("address", Out.nz(i.address), "bankAccount", Out.nz(i.bankAccount), "companyName", i.companyName,
                "createTime", "", "id", i.id, "openingBank", Out.nz(i.openingBank), "phone", Out.nz(i.phone),
                "taxNumber", Out.nz(i.taxNumber), "updateTime", "", "webUserId", i.userId, "authInvoice", 1, "auditStatus", 1);
    }

    private static void fill(Store s, Store.User u, Req q, Store.Invoice i) {
        String name = q.need("companyName", "发票抬头");
        String tax = q.need("taxNumber", "税号").toUpperCase();
        if (!tax.matches("[0-9A-Z]{15,20}")) throw Fail.bad("税号格式错误");
        for (Store.Invoice x : s.invoicesOf(u)) if (x != i && x.companyName.equals(name)) throw Fail.bad("该发票抬头已存在");
        i.companyName = name;
        i.taxNumber = tax;
        i.bankAccount = q.or("bankAccount", "");
        i.openingBank = q.or("openingBank", "");
        i.address = q.or("address", "");
        i.phone = q.or("phone", "");
    }
}
