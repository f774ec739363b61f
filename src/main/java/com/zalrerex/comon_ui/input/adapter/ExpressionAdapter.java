/*
 * Shows emoticons as images in a RecyclerView, filling each item's ImageView from the emoticon's
 * resId. A click on an item reports its adapter position to the listener set through
 * setOnEmoticonClickListener. With no listener set, clicks are ignored. The list is kept by
 * reference, so a caller that changes it has to notify the adapter itself.
 */
package com.zalrerex.comon_ui.input.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.emoticon.Emoticon;

import java.util.List;

public class ExpressionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<Emoticon> mList;
    private OnEmoticonClickListener onEmoticonClickListener;
    public ExpressionAdapter(Context mContext, List<Emoticon> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same item layout, and the holder looks up its ImageView once
        // here instead of on each bind.
        View view = View.inflate(mContext, R.layout.common_item_expression_layout, null);
        RecyclerView.ViewHolder viewHolder = new MyHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // 代码逻辑 得到数据 绑定数据
        ((MyHolder)holder).imageView.setImageResource(mList.get(position).resId);
        // The click listener is replaced on every bind, so it reports the position this view was
        // last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != onEmoticonClickListener){
                    onEmoticonClickListener.onEmoticonClick(position);
                }
            }
        });
    }

    public void setOnEmoticonClickListener(OnEmoticonClickListener listener){
        this.onEmoticonClickListener = listener;
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    static class MyHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_expression_view);
        }
    }

    public interface OnEmoticonClickListener{
        void onEmoticonClick(int position);
    }
}
