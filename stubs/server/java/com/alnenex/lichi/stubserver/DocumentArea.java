package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An order's documents: the registration certificates of its goods, its invoice and its goods list as a
 * sheet, as files served under files/, and sent by e-mail to the addresses and with the settings the user
 * keeps (automatic sending, one folder per order). The mail service is outside the app: sent mails are
 * kept for {@link StubServer#mails}.
 */
final class DocumentArea implements Router.Area {

    @Override
    public void register(Router r, Store s) {
        r.web("order/certificate/list", q -> {
            Store.Order o = order(s, q);
            List<Object> out = new ArrayList<>();
            for (Store.OrderLine l : o.lines) {
                Store.Sku k = s.sku(l.sku);
                if (k == null || k.registrationNo == null) continue;
                out.add(o("fileName", l.sku + "-注册证.pdf", "fileUrl", s.baseUrl + "files/certificate-" + l.sku + ".pdf",
                        "productSku", l.sku, "showName", l.name + " 注册证", "type", 1));
            }
            return out;
        });
        r.web("order/single-order-excel-url", q -> o("url", s.baseUrl + "files/order-" + order(s, q).orderId + ".csv"));
        r.web("order/single-order-excel-async", q -> {
            Store.User u = q.needUser();
            Store.Order o = order(s, q);
            // The sheet is made for download; a user who keeps an order e-mail also gets it by mail.
            if (!Out.nz(u.orderEmail).isEmpty()) mail(s, u.orderEmail, "订单 " + o.orderId + " 商品清单", "files/order-" + o.orderId + ".csv");
            return o.orderId;
        });
        r.web("order-excel-send-record/update-email", q -> {
            return q.needUser().orderEmail = email(q);
        });
        r.web("file/force-download", q -> {
            String url = q.need("ossFileUrl", "文件");
            String name = q.need("filename", "文件名");
            return url + (url.contains("?") ? "&" : "?") + "filename=" + URLEncoder.encode(name, StandardCharsets.UTF_8);
        });

        // certificates
        r.web("order-certificate-send-record/get-info", q -> info(s, q.needUser()));
        r.web("order-certificate-send-record/update-auto-send", q -> {
            Store.User u = q.needUser();
            settings(s, u)[0] = settings(s, u)[0] == 1 ? 0 : 1;
            return info(s, u);
        });
        r.web("order-certificate-send-record/update-email", q -> {
            return q.needUser().dataEmail = email(q);
        });
        r.web("order-certificate-send-record/update-folder-type", q -> {
            // -1: all certificates in one folder, 1: one folder per goods
            int type = q.integer("folderType", 0);
            if (type != -1 && type != 1) throw Fail.bad("文件夹类型错误");
            return settings(s, q.needUser())[2] = type;
        });
        r.web("order-certificate-send-record/download-certificate", q -> {
            Store.User u = q.needUser();
            Store.Order o = order(s, q);
            String to = email(q);
            if (q.flag("defaultEmail")) u.dataEmail = to;
            if (q.get("autoSendOrderCertificate") != null) settings(s, u)[0] = q.integer("autoSendOrderCertificate", 0);
            if (q.get("folderType") != null) settings(s, u)[2] = q.integer("folderType", 0);
            int n = 0;
            for (Store.OrderLine l : o.lines) {
                Store.Sku k = s.sku(l.sku);
                if (k != null && k.registrationNo != null) {
                    mail(s, to, "订单 " + o.orderId + " 注册证 " + l.name, "files/certificate-" + l.sku + ".pdf");
                    n++;
                }
            }
            if (n == 0) throw Fail.bad("该订单没有可发送的注册证");
            return n;
        });
        r.web("order-certificate-send-record/resend", q -> resend(s, q));

        // invoices
        r.web("order-invoice-send-record/get-info", q -> info(s, q.needUser()));
        r.web("order-invoice-send-record/update-auto-send", q -> {
            Store.User u = q.needUser();
            settings(s, u)[1] = settings(s, u)[1] == 1 ? 0 : 1;
            return info(s, u);
        });
        r.web("order-invoice-send-record/update-email", q -> {
            return q.needUser().invoiceEmail = email(q);
        });
        r.web("order-invoice-send-record/download-invoice", q -> {
            Store.User u = q.needUser();
            Store.Order o = order(s, q);
            String to = email(q);
            if (!OrderArea.FINISHED.equals(o.status) || Out.nz(o.invoiceType).isEmpty()) throw Fail.bad("该订单暂无可发送的发票");
            if (q.flag("defaultEmail")) u.invoiceEmail = to;
            if (q.get("autoSendOrderInvoice") != null) settings(s, u)[1] = q.integer("autoSendOrderInvoice", 0);
            mail(s, to, "订单 " + o.orderId + " 发票", "files/invoice-" + o.orderId + ".pdf");
            return o.orderId;
        });
        r.web("order-invoice-send-record/resend", q -> resend(s, q));

        r.under("files/", q -> file(s, q.path.substring("files/".length())));
    }

    private static Store.Order order(Store s, Req q) {
        return s.order(q.needUser(), q.need("orderId", "订单号"));
    }

    /** The address sent; an empty one clears a kept address (the settings screens allow that). */
    private static String email(Req q) {
        String v = q.or("dataEmail", "").trim();
        if (v.isEmpty() && q.path.endsWith("update-email")) return v;
        if (v.isEmpty()) throw Fail.bad("请输入邮箱");
        if (!v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Fail.bad("请输入正确的邮箱");
        return v;
    }

    /** A user's sending settings: auto-send certificates, auto-send invoices, folder type. */
    private static int[] settings(Store s, Store.User u) {
        return s.<Map<String, int[]>>state("docs", "settings", java.util.HashMap::new).computeIfAbsent(u.id, k -> new int[] {0, 0, -1});
    }

    private static Map<String, Object> info(Store s, Store.User u) {
        int[] st = settings(s, u);
        return o("autoSendOrderCertificate", st[0], "autoSendOrderInvoice", st[1], "folderType", st[2],
                "dataEmail", Out.nz(u.dataEmail), "invoiceDataEmail", Out.nz(u.invoiceEmail), "failRecords", new ArrayList<>());
    }

    private static Object resend(Store s, Req q) {
        q.needUser();
        q.need("id", "发送记录");
        throw Fail.notFound("发送失败记录");
    }

    /** Sent mails: {to, subject, attachment URL}. */
    static List<String[]> mails(Store s) {
        return s.state("docs", "mails", ArrayList::new);
    }

    private static void mail(Store s, String to, String subject, String file) {
        mails(s).add(new String[] {to, subject, s.baseUrl + file});
    }

    // ---- files ----

    private static Object file(Store s, String name) {
        String base = name.contains("?") ? name.substring(0, name.indexOf('?')) : name;
        byte[] upload = s.<Map<String, byte[]>>state("files", "uploads", java.util.HashMap::new).get(base);
        if (upload != null) return new Router.File(upload, base.endsWith(".png") ? "image/png" : "image/jpeg");
        if (base.startsWith("order-") && base.endsWith(".csv")) {
            Store.Order o = anyOrder(s, base.substring(6, base.length() - 4));
            StringBuilder b = new StringBuilder("商品编码,商品名称,规格,单价,数量,小计\n");
            for (Store.OrderLine l : o.lines) {
                b.append(l.sku).append(',').append(l.name).append(',').append(l.model).append(',').append(Out.money(l.payPrice))
                        .append(',').append(l.quantity).append(',').append(Out.money(l.payPrice * l.quantity)).append('\n');
            }
            b.append(",,,,合计,").append(Out.money(o.total)).append('\n');
            return new Router.File(b.toString().getBytes(StandardCharsets.UTF_8), "text/csv;charset=UTF-8");
        }
        if (base.startsWith("invoice-") && base.endsWith(".pdf")) {
            String id = base.substring(8, base.length() - 4);
            return new Router.File(pdf("Invoice " + id, "Order " + id, "Issued by the shop"), "application/pdf");
        }
        if (base.startsWith("certificate-") && base.endsWith(".pdf")) {
            Store.Sku k = s.needSku(base.substring(12, base.length() - 4));
            return new Router.File(pdf("Registration certificate", "SKU " + k.sku, "Goods " + k.goods.pdCode),
                    "application/pdf");
        }
        throw Fail.notFound("文件");
    }

    private static Store.Order anyOrder(Store s, String id) {
        for (Store.Order o : s.orders) if (o.orderId.equals(id)) return o;
        throw Fail.notFound("订单");
    }

    /** A one-page PDF with a few lines of text (Helvetica, ASCII). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 760 Td 18 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
