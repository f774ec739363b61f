/*
 * Holds a rating message: the star index, its text, the picked tags and a comment. getAbstract
 * shows the rating text, or the label [评价] when that text is null.
 */
package com.altemex.imsdk.web.bean.contentMsg;

import java.util.List;

/**
 * The user's rating of the service: the star index (0..4), its text, the picked tags and a
 * comment. Sent as msg.evaluate.
 */
public class ContentMsgEvaluate implements ContentMsg {

    /**
     * Because this is a primitive int, an unset rating reads as 0, the first star.
     */
    private int rating;

    private String ratingText;

    private List<String> selectTags;

    private String comments;

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getRatingText() {
        return ratingText;
    }

    public void setRatingText(String ratingText) {
        this.ratingText = ratingText;
    }

    public List<String> getSelectTags() {
        // Returns the stored list itself, so changes made through it change this message.
        return selectTags;
    }

    public void setSelectTags(List<String> selectTags) {
        this.selectTags = selectTags;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    @Override
    public String getAbstract() {
        // Only null falls back to the label; an empty rating text yields an empty abstract.
        return ratingText != null ? ratingText : "[评价]";
    }

    @Override
    public String toString() {
        return "ContentMsgEvaluate{" +
                "rating=" + rating +
                ", ratingText='" + ratingText + '\'' +
                ", selectTags=" + selectTags +
                ", comments='" + comments + '\'' +
                '}';
    }
}
