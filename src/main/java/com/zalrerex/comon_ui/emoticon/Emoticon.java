package com.zalrerex.comon_ui.emoticon;

/**
 * An emoticon: its image and the code (e.g. "[laugh]") that stands for it in text.
 */
public class Emoticon {
    /**
     * Drawable resource drawn in place of character.
     */
    public int resId;
    public String character;

    public Emoticon(int resId, String character) {
        this.resId = resId;
        this.character = character;
    }
}
