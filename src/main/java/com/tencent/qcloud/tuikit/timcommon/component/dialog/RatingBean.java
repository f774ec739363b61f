/*
 * Mutable holder that the rating dialog fills through setters. No setter checks its input, so
 * rating keeps whatever int is passed, and setSelectTags stores the caller's list reference rather
 * than a copy.
 */
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import java.util.List;

/**
 * What the rating dialog collects: the star index (0..4), its text, the checked tags and the
 * comment.
 */
public class RatingBean {

    private int rating;

    private String ratingText;

    /**
     * Stays null until setSelectTags is called.
     */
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
    public String toString() {
        // Quotes the string fields, prints null fields as null and shows the tag list through its
        // own toString.
        return "RatingBean{" +
                "rating=" + rating +
                ", ratingText='" + ratingText + '\'' +
                ", selectTags=" + selectTags +
                ", comments='" + comments + '\'' +
                '}';
    }
}
