/*
 * Lists the goods the view model publishes in recommendGoodList, using a plain RecyclerView
 * adapter over a local copy of that list. Each observed update replaces the copy and redraws all
 * rows. A row tap hands the goods URL to LiveGoodsJumpUtils, and when that reports products to
 * add, they are sent to shopCartAdd. Each result of that call is announced with a toast and a cart
 * refresh event.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.utils.LiveGoodsJumpUtils;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.sdk.config.LifeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods the presenter recommends now, over the video; a tap follows the goods link like the
 * goods list does.
 */
public class RecommendGoodsFragment extends Fragment {
    private LifeLiveViewModel mViewModel;
    /**
     * The adapter reads only this copy. It is refilled on each update, never replaced, so the
     * adapter keeps a valid reference to it.
     */
    private final List<LifeConfig.GoodsBean> goodsList = new ArrayList<>();
    private RecyclerView.Adapter<GoodsHolder> adapter;

    public static RecommendGoodsFragment newInstance() {
        return new RecommendGoodsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.life_fragment_recommend_goods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // One jump helper, bound to the activity, serves every row of this view.
        final LiveGoodsJumpUtils jumpUtils = new LiveGoodsJumpUtils(requireActivity());
        adapter = new RecyclerView.Adapter<GoodsHolder>() {
            @NonNull
            @Override
            public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.life_item_recommend_goods, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull GoodsHolder holder, int position) {
                final LifeConfig.GoodsBean goods = goodsList.get(position);
                // The image load is tied to the row view, so Glide can cancel it when the view is
                // recycled or detached.
                Glide.with(holder.itemView).load(goods.img).into(holder.ivThumbnail);
                holder.tvName.setText(goods.name);
                holder.tvPrice.setText(getString(R.string.price, goods.price));
                holder.itemView.setOnClickListener(v -> {
                    // Goods without a URL ignore taps.
                    if (TextUtils.isEmpty(goods.url)) {
                        return;
                    }
                    // The callback adds the chosen products to the cart. The returned LiveData is
                    // observed on the view lifecycle, so no result reaches a destroyed view.
                    jumpUtils.jump(goods.url, products -> mViewModel.shopCartAdd(products)
                            .observe(getViewLifecycleOwner(), result -> {
                                // The result value is not inspected, so the toast and the cart
                                // refresh event follow every value the LiveData emits.
                                ToastUtils.showShort("加入购物车成功");
                                LiveEventBus.get("refresh_cart_list_and_count").post("");
                            }));
                });
            }

            @Override
            public int getItemCount() {
                return goodsList.size();
            }
        };
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        mViewModel = ViewModelProviders.of(requireActivity()).get(LifeLiveViewModel.class);
        mViewModel.recommendGoodList.observe(getViewLifecycleOwner(), list -> {
            goodsList.clear();
            // A null list clears the rows and does not fail.
            if (list != null) {
                goodsList.addAll(list);
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Looks up the three row views once per holder, so binding a row does no findViewById calls.
     */
    private static class GoodsHolder extends RecyclerView.ViewHolder {
        final ImageView ivThumbnail;
        final TextView tvName;
        final TextView tvPrice;

        GoodsHolder(View itemView) {
            super(itemView);
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
