package com.zalrerex.comon_ui.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns emoticon codes in text ("[name]") into their images.
 */
public class EmoticonUtil {
    /**
     * A bracketed code with no brackets inside; group 1 is the name. For example "[laugh]" gives
     * "laugh", and in "[[a]" only "[a]" matches.
     */
    private static final Pattern EMOTICON = Pattern.compile("\\[([^\\[\\]]+)]");
    /**
     * Code without brackets to the name of its image resource.
     */
    private static final Map<String, String> EMOTICON_MAP = new HashMap<>();

    /**
     * A later map overwrites an earlier one for the same code; entries are never removed.
     */
    public static void addEmoticonMap(Map<String, String> map) {
        EMOTICON_MAP.putAll(map);
    }

    /**
     * Each known code becomes an image span of the resource of that name and type (e.g. "mipmap"),
     * sized to the text; unknown codes stay as text.
     */
    public static SpannableString getEmoticonString(Context context, String text, String defType) {
        // Null text gives an empty result rather than failing.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = EMOTICON.matcher(spannable);
        while (matcher.find()) {
            String name = EMOTICON_MAP.get(matcher.group(1));
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            // The map value is a resource name. A resId of 0 means no such resource, so the code
            // stays as text.
            int resId = context.getResources().getIdentifier(name, defType, context.getPackageName());
            Drawable drawable = resId != 0 ? ContextCompat.getDrawable(context, resId) : null;
            if (drawable == null) {
                continue;
            }
            // 18sp in pixels, so the image follows the user's font scale; for example
            // scaledDensity 3 gives 54 px.
            int size = (int) (context.getResources().getDisplayMetrics().scaledDensity * 18);
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
