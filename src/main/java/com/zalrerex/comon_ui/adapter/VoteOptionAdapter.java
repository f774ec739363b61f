/*
 * Renders one vote as a RecyclerView list from the LiveVoteData given to setVoteData. Adapter
 * position 0 is a header and positions 1 to n show the options, so an option's index is its
 * position minus one. getItemViewType chooses a text or image header by whether the vote has an
 * image URL. For options it chooses a result row with a progress bar when results are shown after
 * the vote ends, and otherwise a plain selectable row. Clicks on option rows and on the header
 * image go to the registered OnItemClickListener, and updateAnswer colours result rows by correct
 * answer and user choice.
 */
package com.zalrerex.comon_ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.bean.LiveVoteData;
import com.zalrerex.comon_ui.databinding.CommonItemVotePubOptionBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VoteOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_IMG_HEADER = 2;
    public static final int ITEM_TYPE_PUB_CONTENT = 3;
    private LiveVoteData voteData;
    private Context mContext;
    /**
     * Only one header row exists, so getItemCount adds 1 to the option count and option rows use
     * index position - 1.
     */
    private final int mHeaderCount = 1;//头部View个数

    private OnItemClickListener onItemClickListener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for use by onBindViewHolder and updateAnswer; RecyclerView creates a holder
        // before binding it, so this is set by the time those run.
        mContext = parent.getContext();
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_vote_option_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ITEM_TYPE_IMG_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_layout_vote_image, parent, false);
            return new ImageHeaderViewHolder(view);
        } else if (viewType == ITEM_TYPE_PUB_CONTENT) {
            CommonItemVotePubOptionBinding mBinding = CommonItemVotePubOptionBinding.inflate(LayoutInflater.from(mContext));
            return new PubContentViewHolder(mBinding);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_vote_option, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound until setVoteData has supplied data.
        if (voteData == null) {
            return;
        }
        if (holder instanceof HeaderViewHolder) {
            StringBuilder sb = new StringBuilder();
            // Header text is the choice-type label followed by the title, falling back to the
            // label when the title is empty; when an image URL is present the label is used.
            if (voteData.getType() == LiveVoteData.VOTE_TYPE_RADIO) {
                sb.append(mContext.getString(R.string.common_vote_type_single_choice));
            } else {
                sb.append(mContext.getString(R.string.common_vote_type_multiple_choice));
            }
            if (TextUtils.isEmpty(voteData.getImgUrl())) {
                if (TextUtils.isEmpty(voteData.getTitle())) {
                    sb.append(voteData.getLabel());
                } else {
                    sb.append(voteData.getTitle());
                }
            } else {
                sb.append(voteData.getLabel());
            }

            ((HeaderViewHolder) holder).textView.setText(sb);
        } else if (holder instanceof ImageHeaderViewHolder) {
            ImageHeaderViewHolder imageHeaderViewHolder = (ImageHeaderViewHolder) holder;
            TextView tvOptionType = imageHeaderViewHolder.tvOptionType;
            if (tvOptionType == null) {
                return;
            }
            //设置投票类型文字
            if (voteData.getType() == LiveVoteData.VOTE_TYPE_RADIO) {
                tvOptionType.setText(mContext.getString(R.string.common_vote_type_single_choice));
            } else {
                tvOptionType.setText(mContext.getString(R.string.common_vote_type_multiple_choice));
            }

            ImageView imageView = imageHeaderViewHolder.imageView;
            final String imgUrl = voteData.getImgUrl();
            // Glide loads the vote image into the view; the click hands the listener the same URL
            // captured at bind time.
            Glide.with(mContext).load(imgUrl).into(imageView);
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemImgClick(v, imgUrl);
                }
            });
        } else if (holder instanceof PubContentViewHolder) {
            CommonItemVotePubOptionBinding mBinding = ((PubContentViewHolder) holder).mBinding;
            // Position 1 maps to opList index 0, and the letter prefix is 65 + position - 1 cast
            // to char, so position 1 gives 'A' and position 3 gives 'C'.
            LiveVoteData.Option option = voteData.getOpList().get(position - 1);
            StringBuilder sb = new StringBuilder();
            sb.append((char) (65 + position - 1)).append(".").append(option.content);
            mBinding.tvOption.setText(sb);
            // The percent text is hidden when isShow is 0; its text is only filled in by
            // updateAnswer, which runs when isShow is 1.
            mBinding.tvOptionPrecent.setVisibility(voteData.getIsShow() == 0 ? View.GONE : View.VISIBLE);
            mBinding.progressBar.setProgress(option.percent);
            // Neutral colours are applied first so a recycled holder does not keep another
            // option's right or wrong colours; updateAnswer may then override them.
            mBinding.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_text_color));
            mBinding.progressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_progress_color));
            mBinding.progressBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_background_color));
            if (voteData.getIsShow() == 1) {
                updateAnswer(mBinding, position);

            }
        } else { //typecontent
            TextView textView = ((ContentViewHolder) holder).textView;
            textView.setText(new StringBuilder().append((char) (65 + position - 1)).append(".").append(voteData.getOpList().get(position - 1).content));
            //设置已选中条目

            textView.setSelected(voteData.getUserOptions().contains(position - 1));

            // A click listener is attached only in status 10; in other states any earlier
            // listener on a recycled view is cleared.
            if (voteData.getStatus() == LiveVoteData.VOTE_STATUS_START) {//可点击
                // The listener looks the option up in voteData when clicked, using the position
                // captured when the row was bound.
                textView.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, voteData.getOpList().get(position - 1));
                    }
                });
            } else {
                textView.setOnClickListener(null);
            }
        }
    }

    /**
     * Colours one result row by the correct answer and the user's choices, then fills in its vote
     * count and percentage. The answer is a comma-separated list of zero-based option indices,
     * each parsed with Integer.parseInt. In the loop a row named in the answer gets the right
     * colours. When voted is 1, a row the user chose gets the "(已选)" suffix and error colours.
     * Afterwards, rows in both the answer and the user's choices are set back to the right
     * colours.
     */
    private void updateAnswer(CommonItemVotePubOptionBinding mBinding, int position) {
        LiveVoteData.Option option = voteData.getOpList().get(position - 1);
        String answer = voteData.getAnswer();
        if (!TextUtils.isEmpty(answer)) {
            String[] answerList = answer.split(",");
            Set<Integer> answerPositions = new HashSet<>();
            Set<Integer> selectPositions = new HashSet<>();

            int n = answerList.length;
            for (int i = 0; i < n; i++) {
                answerPositions.add(Integer.parseInt(answerList[i]));

                if (answerList[i].equals(String.valueOf(position - 1))) {
                    mBinding.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_right_text_color));
                    mBinding.progressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_right_progress_color));
                    mBinding.progressBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_right_background_color));
                }

                //用户已选的选项先标为答错,答对的在后面重新标记
                if (voteData.getVoted() == 1 && voteData.getUserOptions().contains(position - 1)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append((char) (65 + position - 1))
                            .append(".")
                            .append(option.content)
                            //选项后跟选择文字
                            .append("(已选)");
                    mBinding.tvOption.setText(sb);
                    mBinding.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_error_text_color));
                    mBinding.progressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_error_progress_color));
                    mBinding.progressBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_error_background_color));
                }
            }

            //答对的情况
            for (Integer selectPosition : voteData.getUserOptions()) {
                selectPositions.add(selectPosition);
            }
            //交集
            selectPositions.retainAll(answerPositions);

            if (selectPositions.contains(position - 1)) {
                mBinding.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_right_text_color));
                mBinding.progressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_right_progress_color));
                mBinding.progressBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_right_background_color));
            }
        } else {//没有收到正确答案,则直接在答案文字后拼接已选文字
            // Without an answer, a chosen row gets the suffix and the right colours whether or not
            // voted is 1; other rows get the neutral colours.
            if (voteData.getUserOptions().contains(position - 1)) {
                StringBuilder sb = new StringBuilder();
                sb.append((char) (65 + position - 1))
                        .append(".")
                        .append(option.content)
                        .append("(已选)");
                mBinding.tvOption.setText(sb);
                mBinding.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_right_text_color));
                mBinding.progressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_right_progress_color));
                mBinding.progressBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_right_background_color));
            } else {
                mBinding.tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_text_color));
                mBinding.progressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_progress_color));
                mBinding.progressBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_vote_answer_background_color));
            }
        }


        // The format string receives the option's vote count and its percentage, in that order.
        String format = String.format(mContext.getString(R.string.common_vote_option_precent), option.opNum, option.percent);
        mBinding.tvOptionPrecent.setText(format);
    }

    public void setVoteData(LiveVoteData voteData) {
        this.voteData = voteData;
        // A full refresh is used because both the row count and each option row's view type depend
        // on the new data.
        notifyDataSetChanged();
    }

    /**
     * Returns the option's zero-based index in opList, which is one less than its adapter
     * position. The result is -1 when there is no data, since getItemCount is then 0, or when
     * indexOf finds no equal option.
     */
    public int getItemPosition(LiveVoteData.Option option) {
        if (getItemCount() == 0) {
            return -1;
        }
        return voteData.getOpList().indexOf(option);
    }

    @Override
    public int getItemCount() {
        if (voteData == null) {
            return 0;
        }
        // Example: three options give a count of 4, the header plus rows 1 to 3.
        return getContentItemCount() + mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The header type depends only on whether an image URL is present.
        if (position < mHeaderCount) {
            if (TextUtils.isEmpty(voteData.getImgUrl())) {
                return ITEM_TYPE_HEADER;
            } else {
                return ITEM_TYPE_IMG_HEADER;
            }
        } else if (voteData.getIsShow() == 1 && voteData.getStatus() == LiveVoteData.VOTE_STATUS_END) { //已结束并有答案
            return ITEM_TYPE_PUB_CONTENT;
        }
        return ITEM_TYPE_CONTENT;
    }

    /**
     * Assumes voteData is set; getItemCount checks it for null before calling this.
     */
    public int getContentItemCount() {
        return voteData.getOpList().size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick fires only for plain option rows bound while the vote status is
     * VOTE_STATUS_START; onItemImgClick fires for the image header with the image URL.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, LiveVoteData.Option item);

        void onItemImgClick(View view, String imgPath);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * If the inflated layout lacks tv_option_type, the field is null and onBindViewHolder skips
     * the rest of the image header binding, including the image load.
     */
    public static class ImageHeaderViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView tvOptionType;

        public ImageHeaderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            tvOptionType = itemView.findViewById(R.id.tv_option_type);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_option);
        }
    }

    /**
     * Holds the generated binding so result rows reach their option text, percent text and
     * progress bar directly.
     */
    public static class PubContentViewHolder extends RecyclerView.ViewHolder {

        CommonItemVotePubOptionBinding mBinding;

        public PubContentViewHolder(CommonItemVotePubOptionBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
