package com.zalrerex.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectUtils {

    /**
     * Parses JSON that arrived HTML-escaped (e.g. {&quot;type&quot;:&quot;reply&quot;}); null
     * when the text is not a JSON object.
     */
    public static JSONObject unEscapeHtml(String escaped) {
        // &amp; is replaced last so that "&amp;quot;" becomes "&quot;" rather than a quote.
        String json = escaped.replace("&quot;", "\"")
                .replace("&#039;", "'")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&");
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
