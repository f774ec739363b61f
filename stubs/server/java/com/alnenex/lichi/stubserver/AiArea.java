package com.alnenex.lichi.stubserver;

import static com.alnenex.lichi.stubserver.Out.o;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the AI assistant service (the host of BuildConfig.AI_URL), whose language model cannot be
 * had here: it answers from the shop's own data instead. A question about orders gets the user's recent
 * orders as an ORDER card; any other question is searched in the goods and answered with the matches as
 * PRODUCT / PRODUCT_LIST cards, or with the customer-service card when nothing matches. The answer streams
 * as server-sent events, each "data:" line an AiAnswerBean {type, content} (rid, act, text, card, done),
 * and the conversations are kept per chatToken for the history sidebar.
 *
 * <p>Paths (those of the app's SseClient, JSON bodies): chat/stream (userMessage, userToken, chatToken, sku…),
 * chat/list (userUid), chat/detail (userUid, chatToken), chat/delete (userUid, chatToken),
 * chat/feedback (linkToken, feedback); search/stream (searchContent) answers a goods search with its text,
 * the search keywords and done.
 */
final class AiArea implements Router.Area {
    private final Gson gson = new Gson();

    @Override
    public void register(Router r, Store s) {
        r.on("chat/stream", q -> {
            Store.User u = user(s, q);
            String message = q.need("userMessage", "问题");
            String chat = q.need("chatToken", "会话");
            String rid = s.nextId("AIM");
            List<String> events = new ArrayList<>();
            events.add(event("rid", rid));
            events.add(event("act", "正在查询商城数据…"));
            String text;
            String card;
            if (message.contains("订单") || message.contains("物流")) {
                List<Object> orders = new ArrayList<>();
                for (Store.Order o : OrderArea.mine(s, u)) {
                    if (orders.size() < 5) orders.add(o("orderId", o.orderId, "createdTime", Out.time(o.createTime)));
                }
                text = orders.isEmpty() ? "您还没有订单。" : "这是您最近的" + orders.size() + "个订单，点击可查看详情和物流。";
                card = orders.isEmpty() ? null : gson.toJson(o("type", "ORDER", "content", gson.toJson(orders)));
            } else {
                List<Store.Goods> hits = search(s, message, q.get("sku"));
                if (hits.isEmpty()) {
                    text = "没有找到与“" + message + "”相关的商品，可以联系人工客服为您查询。";
                    card = gson.toJson(o("type", "SERVICE", "content", ""));
                } else if (hits.size() == 1) {
                    text = "为您找到 **" + hits.get(0).name + "**，" + stockText(Views.lead(hits.get(0))) + "。";
                    card = gson.toJson(o("type", "PRODUCT", "content", gson.toJson(product(s, hits.get(0)))));
                } else {
                    StringBuilder b = new StringBuilder("为您找到" + hits.size() + "件相关商品：\n");
                    for (Store.Goods g : hits) b.append("- ").append(g.name).append("，¥").append(Out.money(Views.lead(g).payPrice())).append('\n');
                    text = b.toString();
                    card = gson.toJson(o("type", "PRODUCT_LIST", "content", gson.toJson(o("title", "相关商品",
                            "list", Out.map(hits, g -> product(s, g))))));
                }
            }
            for (int i = 0; i < text.length(); i += 8) events.add(event("text", text.substring(i, Math.min(text.length(), i + 8))));
            if (card != null) events.add(event("card", card));
            events.add(event("done", ""));
            history(s).computeIfAbsent(chat, k -> new ArrayList<>()).add(new String[] {u.id, message, text, card == null ? "" : card,
                    Out.time(s.now()), rid, ""});
            StringBuilder body = new StringBuilder();
            for (String e : events) body.append("data: ").append(e).append("\n\n");
            return new Router.File(body.toString().getBytes(StandardCharsets.UTF_8), "text/event-stream;charset=UTF-8");
        });
        r.on("search/stream", q -> {
            String content = q.need("searchContent", "搜索内容");
            List<Store.Goods> hits = search(s, content, null);
            List<String> keywords = new ArrayList<>();
            for (String word : content.toLowerCase().split("[\\s，。？?！!、,]+")) {
                boolean used = false;
                for (Store.Goods g : hits) used |= word.length() >= 2 && GoodsArea.matches(s, g, word);
                if (used) keywords.add(word);
            }
            // a goods found by the end of a category's name (一次性手套: 检查手套) is listed under that category's name
            for (Store.Goods g : hits) {
                Store.Category c = byNameEnd(s, g, content.toLowerCase());
                if (c != null && keywords.stream().noneMatch(w -> GoodsArea.matches(s, g, w)) && !keywords.contains(c.typeName)) keywords.add(c.typeName);
            }
            if (keywords.isEmpty()) keywords.add(content);
            // counted as the goods list finds them: the goods that its keywords find
            long found = s.goods.stream().filter(g -> g.onSale && keywords.stream().anyMatch(w -> GoodsArea.matches(s, g, w.toLowerCase()))).count();
            String text = found == 0 ? "没有找到与“" + content + "”相关的商品。" : "为您找到" + found + "件相关商品。";
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < text.length(); i += 8) {
                body.append("data: ").append(gson.toJson(o("type", "text", "body", o("content", text.substring(i, Math.min(text.length(), i + 8)))))).append("\n\n");
            }
            body.append("data: ").append(gson.toJson(o("type", "search_keywords", "body", o("keywords", keywords)))).append("\n\n");
            body.append("data: ").append(gson.toJson(o("type", "done", "body", null))).append("\n\n");
            return new Router.File(body.toString().getBytes(StandardCharsets.UTF_8), "text/event-stream;charset=UTF-8");
        });
        r.on("chat/list", q -> {
            Store.User u = user(s, q);
            List<Object> items = new ArrayList<>();
            for (Map.Entry<String, List<String[]>> c : history(s).entrySet()) {
                String[] first = c.getValue().get(0);
                if (!first[0].equals(u.id)) continue;
                items.add(0, o("label", "最近", "chatToken", c.getKey(), "chatType", "1", "content", first[1], "createTime", first[4],
                        "id", c.getKey(), "userUid", u.id, "isCheck", false));
            }
            return new Router.Raw(o("code", "200", "data", List.of(o("label", "最近", "list", items)), "message", "", "status", "ok"));
        });
        r.on("chat/detail", q -> {
            Store.User u = user(s, q);
            String chat = q.need("chatToken", "会话");
            List<Object> rows = new ArrayList<>();
            for (String[] m : conversation(s, u, chat)) {
                rows.add(o("cardContent", "", "chatToken", chat, "content", m[1], "createTime", m[4], "feedback", null,
                        "linkToken", m[5], "msgType", "0", "role", "user", "thinking", "", "userUid", u.id));
                rows.add(o("cardContent", m[3], "chatToken", chat, "content", m[2], "createTime", m[4], "feedback", m[6],
                        "linkToken", m[5], "msgType", "0", "role", "assistant", "thinking", "", "userUid", u.id));
            }
            return new Router.Raw(o("code", "200", "data", rows, "message", "", "status", 200));
        });
        r.on("chat/delete", q -> {
            Store.User u = user(s, q);
            String chat = q.need("chatToken", "会话");
            conversation(s, u, chat);
            history(s).remove(chat);
            return new Router.Raw(o("code", "200", "message", "", "status", "ok"));
        });
        r.on("chat/feedback", q -> {
            String mid = q.need("linkToken", "回答");
            String type = q.need("feedback", "评价");
            for (List<String[]> c : history(s).values()) {
                for (String[] m : c) {
                    if (m[5].equals(mid)) {
                        m[6] = type;
                        return new Router.Raw(o("code", "200", "message", "", "status", "ok"));
                    }
                }
            }
            throw Fail.notFound("回答");
        });
    }

    /** Conversations: chatToken to its turns {userId, question, answer, card, time, rid, feedback}. */
    private static Map<String, List<String[]>> history(Store s) {
        return s.state("ai", "chats", LinkedHashMap::new);
    }

    private static List<String[]> conversation(Store s, Store.User u, String chat) {
        List<String[]> c = history(s).get(chat);
        if (c == null || !c.get(0)[0].equals(u.id)) throw Fail.notFound("会话");
        return c;
    }

    private static Store.User user(Store s, Req q) {
        Store.User u = s.userByToken(q.any("userToken"));
        if (u == null && q.any("userUid") != null) u = s.userById(q.any("userUid"));
        return u != null ? u : q.needUser();
    }

    private String event(String type, String content) {
        return gson.toJson(o("content", content, "type", type));
    }

    /** The goods a question is about: the goods of the SKU it was asked from, else the words that match. */
    private static List<Store.Goods> search(Store s, String message, String sku) {
        List<Store.Goods> out = new ArrayList<>();
        Store.Sku from = s.sku(sku);
        if (from != null) {
            out.add(from.goods);
            return out;
        }
        String m = message.toLowerCase();
        for (Store.Goods g : s.goods) {
            if (!g.onSale) continue;
            boolean hit = GoodsArea.matches(s, g, m);
            for (String word : m.split("[\\s，。？?！!、,]+")) hit |= word.length() >= 2 && GoodsArea.matches(s, g, word);
            if (hit || byNameEnd(s, g, m) != null) out.add(g);
        }
        return out;
    }

    /** The category of the goods whose name's last two characters the message holds, or null. */
    private static Store.Category byNameEnd(Store s, Store.Goods g, String m) {
        for (Store.Category c : s.lineage(g.typeNo)) {
            if (c.typeName.length() >= 2 && m.contains(c.typeName.toLowerCase().substring(c.typeName.length() - 2))) return c;
        }
        return null;
    }

    private static String stockText(Store.Sku k) {
        return k.stock > 0 ? "现价¥" + Out.money(k.payPrice()) + "，有货" : "暂时缺货，可登记到货通知";
    }

    private static Map<String, Object> product(Store s, Store.Goods g) {
        Store.Sku k = Views.lead(g);
        return o("productSku", k.sku, "imgPath", Views.img(s, g.imgPath), "finalPrice", Out.money(k.payPrice()), "productName", g.name);
    }
}
