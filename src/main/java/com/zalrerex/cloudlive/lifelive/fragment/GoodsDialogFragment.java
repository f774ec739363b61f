/*
 * Shows a bottom sheet listing the goods from the shared LifeLiveViewModel's lifeConfig. Items
 * whose putaway is 0 are dropped, and each kept item gets a label chosen by its tab code. The item
 * count is written into the binding. Clicking an item with a url hands it to LiveGoodsJumpUtils,
 * whose callback adds the chosen products to the cart through the view model and then posts a
 * "refresh_cart_list_and_count" event. Long-pressing an item's image decodes a QR code from its
 * pixels and opens the decoded text with an ACTION_VIEW intent.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.example.module_core.bean.ShopCartProduct;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.BindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentGoodsBinding;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemGoodsBinding;
import com.zalrerex.cloudlive.lifelive.utils.LiveGoodsJumpUtils;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;
import com.zalrerex.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class GoodsDialogFragment extends BaseBottomSheetDialogFragment implements
        BaseDatabindingRecyclerViewAdapter.OnItemClickListener<LifeConfig.GoodsBean>,
        BaseDatabindingRecyclerViewAdapter.OnItemLongClickListener<LifeConfig.GoodsBean> {
/**
 * Created in onCreateView and used by the observer, updateGoodsList and onStart; its count
 * variable feeds the total shown by the layout.
 */
private LifeDialogFragmentGoodsBinding mBinding;
private BindingRecyclerViewAdapter<LifeConfig.GoodsBean> mGoodsAdapter;
private LifeLiveViewModel mViewModel;
/**
 * Built in initView from the host activity and used only by onItemClick to handle an item's url.
 */
private LiveGoodsJumpUtils jumpUtils;

        public static GoodsDialogFragment newInstance() {
            return new GoodsDialogFragment();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.life_dialog_fragment_goods, container, false);
            // The count starts at 0 so the layout has a value before the first goods list arrives.
            mBinding.setCount(0);
            return mBinding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            init();
        }

        /**
         * initView must run first, because the lifeConfig observer registered in initViewModel
         * calls mGoodsAdapter.setDataList and needs the adapter to exist.
         */
        private void init() {
            initView();
            initViewModel();
        }

        private void initView() {
            jumpUtils = new LiveGoodsJumpUtils(getActivity());
            mGoodsAdapter = new BindingRecyclerViewAdapter<LifeConfig.GoodsBean>(R.layout.life_item_goods)
                    .setOnBindViewHolderListener(new BindingRecyclerViewAdapter.OnBindViewHolderListener() {
                @Override
                public void onBindViewHolder(ViewDataBinding binding, Object data, int i) {

                    // Sets the goods variable so the item layout's binding expressions read this
                    // bean; the label below is set by hand.
                    binding.setVariable(BR.goods, data);
                    LifeItemGoodsBinding itemBinding = (LifeItemGoodsBinding) binding;
                    LifeConfig.GoodsBean goodsBean = (LifeConfig.GoodsBean) data;
                    try {
                        if (!TextUtils.isEmpty(goodsBean.originalPrice)) {
                            Float.parseFloat(goodsBean.originalPrice);
                        }
                    } catch (Exception e) {
                    }
                    // Tab "0" hides the label and "1" to "5" pick a label string; for example tab
                    // "3" shows new_product. Any other non-empty code leaves the label visible
                    // with the text it already holds. A null or empty tab hides it.
                    if (goodsBean != null && !TextUtils.isEmpty(goodsBean.tab)) {
                        itemBinding.tvLabel.setVisibility(View.VISIBLE);
                        switch (goodsBean.tab) {
                            case "0":
                                itemBinding.tvLabel.setVisibility(View.GONE);
                                break;
                            case "1":
                                itemBinding.tvLabel.setText(getString(R.string.sale));
                                break;
                            case "2":
                                itemBinding.tvLabel.setText(getString(R.string.limited_time));
                                break;
                            case "3":
                                itemBinding.tvLabel.setText(getString(R.string.new_product));
                                break;
                            case "4":
                                itemBinding.tvLabel.setText(getString(R.string.huge_benefits));
                                break;
                            case "5":
                                itemBinding.tvLabel.setText(getString(R.string.seckill));
                                break;
                        }
                    } else {
                        itemBinding.tvLabel.setVisibility(View.GONE);
                    }

                }
            });
            // Item clicks and long clicks come back to this fragment's onItemClick and
            // onItemLongClick.
            mGoodsAdapter.setItemClickHandlerVariable(BR.clickHandler)
                            .setOnItemClickListener(this)
                            .setOnItemLongClickListener(this);
            mBinding.recyclerView.setAdapter(mGoodsAdapter);
            // The cast assumes the RecyclerView's layout manager, set outside this code, is a
            // LinearLayoutManager, so the divider follows its orientation; any other manager would
            // throw ClassCastException here.
            DividerItemDecoration divider = new DividerItemDecoration(getActivity(), ((LinearLayoutManager)mBinding.recyclerView.getLayoutManager()).getOrientation());
            mBinding.recyclerView.addItemDecoration(divider);
        }

        private void initViewModel() {
            // Scoped to the activity, so this fragment shares one LifeLiveViewModel instance with
            // the host activity and its other fragments.
            mViewModel = ViewModelProviders.of(getActivity()).get(LifeLiveViewModel.class);
            mViewModel.lifeConfig.observe(this, new Observer<LifeConfig>() {
                @Override
                public void onChanged(LifeConfig lifeConfig) {
                    // filterGoods returns null when lifeConfig.goods is null. The adapter then
                    // receives null and the count keeps its old value.
                    List<LifeConfig.GoodsBean> goodsList = filterGoods(lifeConfig.goods);
                    mGoodsAdapter.setDataList(goodsList);
                    if (mBinding != null && goodsList != null) {
                        mBinding.setCount(goodsList.size());
                        mBinding.executePendingBindings();
                    }
                }
            });
        }


        /**
         * Lets a caller push a list directly; it follows the same filter, adapter and count path
         * as the lifeConfig observer.
         */
        public void updateGoodsList(List<LifeConfig.GoodsBean> goodsList) {
            List<LifeConfig.GoodsBean> goods = filterGoods(goodsList);
            mGoodsAdapter.setDataList(goods);
            if (mBinding != null && goods != null) {
                mBinding.setCount(goods.size());
                mBinding.executePendingBindings();
            }
        }

        /**
         * A null or empty input is returned as the same instance. Otherwise a new list keeps only
         * beans whose putaway is not 0, in their original order. For example, putaway values 1, 0,
         * 2 keep the first and third beans.
         */
        private List<LifeConfig.GoodsBean> filterGoods(List<LifeConfig.GoodsBean> goodsList) {
            if (goodsList == null || goodsList.isEmpty()) {
                return goodsList;
            }
            List<LifeConfig.GoodsBean> goods = new ArrayList<>();
            for (LifeConfig.GoodsBean goodsBean : goodsList) {
                if (goodsBean.putaway == 0) {
                    continue;
                }
                goods.add(goodsBean);
            }
            return goods;
        }


        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                // A dim amount of 0 leaves the screen behind the sheet undimmed.
                dialog.getWindow().setDimAmount(0.0f);
                // The sheet's content height is fixed at 390dp, converted to pixels for the
                // current density.
                mBinding.getRoot().getLayoutParams().height = DensityUtil.dip2px(getContext(), 390);
            }
        }

    @Override
    public void onItemClick(View view, LifeConfig.GoodsBean data) {
            // Items without a url ignore clicks.
            if (!TextUtils.isEmpty(data.url)) {
                jumpUtils.jump(data.url, new LiveGoodsJumpUtils.CallBack() {
                    @Override
                    public void onClick(ArrayList<ShopCartProduct> products) {
                        // shopCartAdd's result is observed with the activity as owner. Each value
                        // it delivers shows the success toast and posts the cart refresh event for
                        // listeners elsewhere.
                        mViewModel.shopCartAdd(products)
                                .observe(getActivity(), (v) -> {
                                    ToastUtils.showShort("加入购物车成功");
                                    LiveEventBus.get("refresh_cart_list_and_count").post("");
                                });
                    }
                });
            }
    }

    @Override
    public void onItemLongClick(View view, LifeConfig.GoodsBean data) {
        // The long-pressed view is cast to an ImageView holding a BitmapDrawable, so a long press
        // on any other view or drawable type throws here.
        ImageView imageView = (ImageView) view;
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = bitmapDrawable.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // This buffer holds one ARGB int per pixel, so a 300x300 image needs 90,000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            // Images without a readable QR code throw from decode; the exception is logged, result
            // stays null and nothing further happens.
            result = reader.decode(binaryBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result != null) {
            //在这里处理结果
            String text = result.getText();
            if (!TextUtils.isEmpty(text)) {
                // The decoded text is treated as a URI. If no app can handle the ACTION_VIEW
                // intent, ActivityNotFoundException is caught and only logged.
                Uri uri = Uri.parse(text);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
