/*
 * Displays the answer options of a quick-answer question: setList stores the options, getItemCount
 * reports their number, and each row inflates a layout whose text view shows one option's answer
 * text.
 */
package com.zalrerex.comon_ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.comon_ui.R;
import com.zalrerex.sdk.module.ExaminationDetail;

import java.util.List;

/**
 * 快速答题选项列表展示
 */
public class QuickAnswerSheetAdapter extends EasyAdapter<QuickAnswerSheetAdapter.MyViewHolder> {

    // 选项列表
    private List<ExaminationDetail.SubjectDetail.SubjectAnswer> list;
    private Context mContext;

    /**
     * Instantiates a new Quick answer sheet adapter.
     *
     * @param context the context
     */
    public QuickAnswerSheetAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置选项列表
     *
     * @param list the list
     */
    public void setList(List<ExaminationDetail.SubjectDetail.SubjectAnswer> list) {
        // Only stores the reference and sends no change notification, so the caller has to refresh
        // the adapter after setting a new list.
        this.list = list;
    }

    @Override
    public void whenBindViewHolder(MyViewHolder holder, int position) {
        holder.textView.setTag(position);
        // The position is stored as the view's tag, so code holding the text view can read back
        // which option it shows with getTag.
        holder.textView.setText(list.get(position).getAnswer());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's own layout parameters, so the row
        // gets default ones from the RecyclerView's layout manager.
        View view = View.inflate(mContext, R.layout.common_adapter_quick_answer_sheet_layout, null);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_subject);
        }
    }


}
