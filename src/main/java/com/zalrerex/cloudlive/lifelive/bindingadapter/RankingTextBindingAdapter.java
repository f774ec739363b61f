/*
 * Shows a rank in a TextView. Rank 0 clears the text and background. Ranks 1 to 3 show a medal
 * image with no text. Rank 4 and above show the number with a 5 dp right margin.
 */
package com.zalrerex.cloudlive.lifelive.bindingadapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.widget.util.DensityUtil;

public class RankingTextBindingAdapter {

    @BindingAdapter(value = {"ranking_text"})
    public static void setRankingPosition(TextView textView, int rankingText) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        if (rankingText == 0) {
            textView.setText("");
            textView.setBackground(null);
            layoutParams.rightMargin = 0;
        }else if (rankingText >= 4) {
            textView.setText(String.valueOf(rankingText));
            textView.setBackground(null);
            layoutParams.rightMargin = DensityUtil.dip2px(textView.getContext(),5);
        }else {
            // Every value that is not 0 and below 4 lands here, negatives included; any value
            // other than 1 or 2 gets the third-place icon.
            textView.setText("");
            textView.setBackgroundResource(rankingText == 1 ? R.mipmap.life_icon_ranked_first
                    : rankingText == 2 ? R.mipmap.life_icon_ranked_second : R.mipmap.life_icon_ranked_third);
            layoutParams.rightMargin = 0;
        }

    }
}
