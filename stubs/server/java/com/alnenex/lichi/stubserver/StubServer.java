package com.alnenex.lichi.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's own server (the shop's HTTP API under lichidental-web/ and lichidental-third/,
 * its log host under liChiLog/ and log/, and the encrypted "config" reply), which cannot be reached here.
 * It runs on 127.0.0.1 on a free port, keeps its state in memory (seeded from stubserver/seed.json) and
 * answers in the shapes that the app's beans read: {msg, code, body}, code "000" on success.
 *
 * <p>Start: {@link #start()} (sets the system property {@code lichi.host} to its base URL, which the app's
 * base URLs are read through, so the app talks to it) or {@code main()}. A test's own calls stand in for
 * what happens outside the app: {@link #smsCode} (the SMS the user would receive), {@link #markPaid}
 * (a payment service confirming a payment), {@link #ship} (the warehouse sending an order), the
 * after-sale steps taken on the shop's H5 page and by its staff, and the machining order made on its H5 page.
 */
public final class StubServer {
    /** The system property that points the app's base URLs at this server. */
    public static final String HOST_PROPERTY = "lichi.host";

    private static final Router.Area[] AREAS = {
        new StartArea(), new AccountArea(), new GoodsArea(), new CartArea(), new CouponArea(), new OrderArea(),
        new AfterSaleArea(), new AddressInvoiceArea(), new DocumentArea(), new MineArea(), new VipArea(), new FindArea(), new LiveArea(),
        new LogArea(), new AiArea(), new ChatArea(), new MachiningArea(), new GroupArea(),
    };

    public final String url;
    public final Store store;
    private final Router router = new Router();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = Store.load(url);
        for (Router.Area a : AREAS) a.register(router, store);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server, points the app at it ({@code lichi.host}) and returns it. */
    public static StubServer launch() {
        try {
            StubServer s = new StubServer();
            System.setProperty(HOST_PROPERTY, s.url);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** Starts a server and returns its base URL, e.g. "http://127.0.0.1:40123/". */
    public static String start() {
        return launch().url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Puts the server's state back to its seed (each test starts from it). */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    /** The SMS code that the server last issued for a mobile ("login", "register", "forget", "bind"). */
    public String smsCode(String purpose, String mobile) {
        synchronized (store) {
            Store.Sms s = store.sms.get(purpose + ":" + mobile);
            return s == null ? null : s.code;
        }
    }

    /** A payment service's confirmation: marks the order's open payment paid and moves the order on. */
    public void markPaid(String orderId) {
        synchronized (store) {
            OrderArea.confirmPaid(store, orderId);
        }
    }

    /** The warehouse sends an order that waits to be shipped. */
    public void ship(String orderId) {
        synchronized (store) {
            OrderArea.ship(store, orderId);
        }
    }

    /** The shop's H5 after-sale form: asks for an after-sale of a paid order; returns its id. */
    public String applyAfterSale(String orderId, String reason) {
        synchronized (store) {
            return AfterSaleArea.apply(store, orderId, reason).id;
        }
    }

    /** The shop reviews an after-sale request. */
    public void reviewAfterSale(String afterSaleId, boolean approve, String why) {
        synchronized (store) {
            AfterSaleArea.review(store, afterSaleId, approve, why);
        }
    }

    /** The warehouse receives the goods of an after-sale return. */
    public void receiveReturn(String afterSaleId) {
        synchronized (store) {
            AfterSaleArea.received(store, afterSaleId);
        }
    }

    /** The shop's H5 machining form: orders count pieces of a seeded machining product for the user; returns the order's id. */
    public String orderMachining(String userId, String productId, int count, String patient) {
        synchronized (store) {
            return MachiningArea.order(store, userId, productId, count, patient);
        }
    }

    /** The mails the server has sent (documents), oldest first: {to, subject, attachment URL}. */
    public java.util.List<String[]> mails() {
        synchronized (store) {
            return new java.util.ArrayList<>(DocumentArea.mails(store));
        }
    }

    /** The shop's H5 notice page (msg/details/{id}) shows a user a notice, which counts as read. */
    public void readNotice(String userId, int noticeId) {
        synchronized (store) {
            StartArea.read(store, userId, noticeId);
        }
    }

    /** A customer-service agent answers in a chat room (the chat page shows it on its next poll). */
    public void agentReply(String roomId, String text) {
        synchronized (store) {
            ChatArea.reply(store, roomId, text);
        }
    }

    /**
     * The shop's H5 group-buy page: keeps the order data of a buy of an activity (its goods at the group
     * price) under a key, which the page hands the app (webToApp TRANSMIT_TO_APP_DATA); roundId null opens
     * a new round, else the order joins that round. Returns the key.
     */
    public String transmit(String activityId, String roundId, int quantity) {
        synchronized (store) {
            return GroupArea.transmit(store, activityId, roundId, quantity);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object reply;
        int status = 200;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceFirst("^/+", "");
            synchronized (store) {
                reply = router.dispatch(new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders(), body, store));
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = Router.reply("500", "服务器错误: " + e, null);
        }
        boolean file = reply instanceof Router.File;
        byte[] out = file ? ((Router.File) reply).bytes : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file ? ((Router.File) reply).contentType : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    /** Runs the server until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = launch();
        System.out.println("stand-in server: " + s.url + "  (-D" + HOST_PROPERTY + "=" + s.url + ")");
        Thread.currentThread().join();
    }
}
