/*
 * Lists the winners of a draw as one data-bound row per LotteryResult.ResultItem, each with its
 * rank number. setDataList swaps in the list and refreshes every row, and a null list counts as
 * empty.
 */
package com.zalrerex.comon_ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.databinding.CommonItemLotteryWiningListBinding;
import com.zalrerex.sdk.module.LotteryResult;

import java.util.ArrayList;
import java.util.List;

public class LotteryWinListAdapter extends RecyclerView.Adapter<LotteryWinListAdapter.ViewHolder> {
    private Context mContext;
    protected List<LotteryResult.ResultItem> dataList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context comes from the parent, so the adapter needs none at construction.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_item_lottery_wining_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonItemLotteryWiningListBinding binding = holder.getBinding();
        binding.setResultItem(dataList.get(position));
        // The rank is the 1-based position, so the first row shows 1.
        binding.tvWinNum.setText(position + 1 + "");
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<LotteryResult.ResultItem> dataList) {
        // The adapter is notified even when the same list is passed again, so edits made to it in
        // place are shown.
        if (this.dataList != dataList) {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private CommonItemLotteryWiningListBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated row once, and onBindViewHolder reuses this binding for every
            // item.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public CommonItemLotteryWiningListBinding getBinding() {
            return mBinding;
        }
    }
}
