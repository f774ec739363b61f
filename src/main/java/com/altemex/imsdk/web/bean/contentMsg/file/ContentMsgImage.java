package com.altemex.imsdk.web.bean.contentMsg.file;

/**
 * An image, or a sticker when emoji is true. image holds the address shown in the bubble. Sent as
 * msg.image.
 */
public class ContentMsgImage extends ContentMsgAbstractFile {

    private String image;

    /**
     * False by default, so the message counts as a plain image unless this is set.
     */
    private boolean emoji;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isEmoji() {
        return emoji;
    }

    public void setEmoji(boolean emoji) {
        this.emoji = emoji;
    }

    @Override
    public String getAbstract() {
        // Stickers and images get different labels, and neither the name nor the address appears
        // in the preview.
        return emoji ? "[表情]" : "[图片]";
    }
}
