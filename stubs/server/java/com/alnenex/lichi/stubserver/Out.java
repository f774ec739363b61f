package com.alnenex.lichi.stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Small helpers to write the replies in the shapes of the app's beans. */
public final class Out {
    private Out() {
    }

    /** An object from key, value pairs (a bean of the app as JSON). */
    public static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static <T> List<Object> map(Iterable<T> items, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T t : items) out.add(f.apply(t));
        return out;
    }

    /** Rounds to cents. */
    public static double cents(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A money amount as the app's String fields carry it, e.g. "12.50". */
    public static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** One page of a list: page numbers as the app sends them (its lists start at 0 or 1; both mean the first page). */
    public static <T> List<T> page(List<T> all, int page, int size, int firstPage) {
        int index = Math.max(0, page - firstPage);
        int from = Math.min(all.size(), index * Math.max(1, size));
        int to = Math.min(all.size(), from + Math.max(1, size));
        return new ArrayList<>(all.subList(from, to));
    }

    public static String nz(String s) {
        return s == null ? "" : s;
    }
}
