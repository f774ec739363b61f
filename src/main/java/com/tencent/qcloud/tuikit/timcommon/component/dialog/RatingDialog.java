/*
 * Builds a modal rating form with a star bar, a two-column grid of toggleable tags and a comment
 * box capped at 200 characters. builder() must run before setTags, show or any listener, since it
 * inflates the views and creates the Dialog and the adapter. The star value chooses which of five
 * tag lists the grid shows and which description appears. The choices gather in a RatingBean,
 * which submit logs and then replaces. setDialogWidth works before or after builder because the
 * fraction is stored and applied once the layout exists.
 */
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.util.TIMCommonLog;
import com.altemex.imsdk.R;

import java.util.ArrayList;

public class RatingDialog {
    protected Dialog dialog;
    private final Context mContext;
    private final Display mDisplay;

    /**
     * This is the fraction of the display width the dialog takes. On a 1080px-wide display the
     * default gives 972px.
     */
    private float dialogWidth = 0.90f;

    private ConstraintLayout mBackgroundLayout;
    private ImageView ivClose;
    private RatingBar rbScore;
    private TextView tvScoreDesc;
    private RecyclerView rvTags;
    private EditText etComment;
    private TextView tvTextCount;
    private Button btnSubmit;
    private SelectAdapter adapter;

    /**
     * Holds the current rating, its label, the chosen tags and the comment. A new instance
     * replaces it after each submit, so values set before one submit do not carry into the next.
     */
    private RatingBean bean = new RatingBean();
    /**
     * The labels are indexed by star count minus one, so index 0 is one star and index 4 is five
     * stars.
     */
    private String[] ratingText = {"非常不满意", "不满意", "一般", "满意", "非常满意"};

    public RatingDialog(Context context) {
        mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    public RatingDialog builder() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The view is inflated without a parent, so its root layout params are set explicitly at
        // the end of builder().
        View view = inflater.inflate(R.layout.rating_dialog_view_layout, null);
        mBackgroundLayout = (ConstraintLayout) view.findViewById(R.id.ll_background);
        ivClose = view.findViewById(R.id.ivClose);
        rbScore = view.findViewById(R.id.rbScore);
        tvScoreDesc = view.findViewById(R.id.tvScoreDesc);
        rvTags = view.findViewById(R.id.rvTags);
        etComment = view.findViewById(R.id.etComment);
        tvTextCount = view.findViewById(R.id.tvTextCount);
        btnSubmit = view.findViewById(R.id.btnSubmit);

        dialog = new Dialog(mContext, R.style.TUIKit_AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        adapter = new SelectAdapter();
        rvTags.setAdapter(adapter);
        rvTags.setLayoutManager(new GridLayoutManager(mContext, 2));

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        rbScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Converts stars to a zero-based index: 3.0 gives 2, and the cast truncates, so
                // 2.5 gives 1. Zero stars gives -1, which is ignored, so the tags and text keep
                // their previous values.
                int position = (int) rating - 1;
                if (position < 0 || position >= ratingText.length) {
                    return;
                }
                adapter.setRatingTags(position);
                tvScoreDesc.setText(ratingText[position]);

                // The bean stores the index rather than the star count, so five stars are stored
                // as 4.
                bean.setRating(position);
                bean.setRatingText(ratingText[position]);
            }
        });

        etComment.setOnFocusChangeListener((view1, b) -> {
            if (b) {
                etComment.setBackgroundResource(R.drawable.rating_item_selected_background);
            } else {
                etComment.setBackgroundResource(R.drawable.rating_item_unselected_background);
            }
        });

        etComment.addTextChangedListener(new TextWatcher() {
            private final int maxLength = 200;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The count is shown before truncation. When the text is over the limit, the lines
                // below overwrite it.
                int length = charSequence.length();
                tvTextCount.setText(length + " / 200");
                // For example, a paste that makes 230 characters keeps only the first 200, and the
                // caret moves to the end.
                if (length > maxLength) {
                    // Cut the text back to the limit without retriggering this watcher
                    etComment.removeTextChangedListener(this);
                    etComment.setText(charSequence.subSequence(0, maxLength));
                    etComment.setSelection(maxLength);
                    etComment.addTextChangedListener(this);
                    tvTextCount.setText("200 / 200");
                    ToastUtil.toastShortMessageCenter("文字超过200个啦~");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btnSubmit.setOnClickListener(v -> {
            // Only tags in the current rating's list can be read here, because changing the rating
            // rebuilds that list.
            bean.setSelectTags(adapter.getSelectedTags());

            bean.setComments(etComment.getText().toString());
            TIMCommonLog.e("rating", "submit msg is " + bean);
            bean = new RatingBean();
        });

        // Width is the display's pixel width times the stored fraction. Height wraps the content.
        mBackgroundLayout.setLayoutParams(
                new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * dialogWidth), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Must follow builder(), because the adapter is created there. The array is read at keys 0 to
     * 4, one tag list per star level.
     */
    public RatingDialog setTags(SparseArray<ArrayList<String>> data) {
        adapter.setData(data);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public RatingDialog setDialogWidth(float width) {
        // Before builder() there is no layout yet. The stored fraction is then used by builder()
        // instead.
        if (mBackgroundLayout != null) {
            mBackgroundLayout.setLayoutParams(
                    new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * width), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialogWidth = width;
        return this;
    }

    class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectViewHolder> {
        SparseArray<ArrayList<String>> data = new SparseArray<>();
        ArrayList<CheckedTag> ratingTags = new ArrayList<>();

        /**
         * Copies keys 0 to 4 in place and then shows the five-star list, index 4, by default.
         */
        public void setData(SparseArray<ArrayList<String>> sData) {
            data.clear();
            for (int i = 0; i < 5; i++) {
                data.put(i, sData.get(i));
            }
            setRatingTags(4);
        }

        public void setRatingTags(int rating) {
            // Before setData the map is empty, so every rating returns here and the grid stays
            // empty. After setData the valid range is 0 to 4.
            if (rating >= data.size() || rating < 0) {
                return;
            }
            // The list is rebuilt with new CheckedTag objects, so checks made under another rating
            // are not kept.
            ratingTags.clear();
            for (String tag : data.get(rating)) {
                ratingTags.add(new CheckedTag(tag));
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the messages of the checked tags in display order. The list is empty when
         * nothing is checked.
         */
        public ArrayList<String> getSelectedTags() {
            ArrayList<String> selectedTags = new ArrayList<>();
            for (CheckedTag tag : ratingTags) {
                if (tag.isChecked()) {
                    selectedTags.add(tag.getMsg());
                }
            }
            return selectedTags;
        }

        @Override
        public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.item_rating_tag, parent, false);
            return new SelectViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SelectViewHolder holder, int position) {
            CheckedTag tag = ratingTags.get(position);
            holder.tvTag.setText(tag.getMsg());
            // Recycled views are set from the tag's stored checked state.
            holder.tvTag.setChecked(tag.isChecked());
            holder.item.setBackgroundResource(tag.isChecked()
                    ? R.drawable.rating_item_selected_background
                    : R.drawable.rating_item_unselected_background);
            // The click flips the model state first and then makes the view match, so a later
            // rebind shows the same state.
            holder.item.setOnClickListener(v -> {
                tag.setChecked(!tag.isChecked());
                holder.tvTag.setChecked(tag.isChecked());
                if (tag.isChecked()) {
                    holder.item.setBackgroundResource(R.drawable.rating_item_selected_background);
                } else {
                    holder.item.setBackgroundResource(R.drawable.rating_item_unselected_background);
                }
            });
        }

        @Override
        public int getItemCount() {
            return ratingTags.size();
        }

        class SelectViewHolder extends RecyclerView.ViewHolder {
            CheckedTextView tvTag;
            View item;

            public SelectViewHolder(View itemView) {
                super(itemView);
                this.tvTag = itemView.findViewById(R.id.tvTag);
                // The whole row is both the click target and the view whose background marks the
                // selection.
                this.item = itemView;
            }
        }
    }
}
