/*
 * Full-screen dialog that pages through image URLs with a ViewPager2 and shows the current page as
 * "n/count". The URL list lives in the arguments bundle, so setData must be called on an instance
 * made by newInstance before the dialog is shown. onViewCreated reads the list once and builds an
 * adapter whose pages load each URL with Glide. Tapping an image closes the dialog, and a page
 * callback keeps the counter in step with the pager.
 */
package com.zalrerex.comon_ui.photoview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentPhotoViewBinding;
import com.zalrerex.comon_ui.databinding.CommonLayoutPhotoViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows images full screen, one page each with its number; a tap on an image closes it.
 */
public class PhotoViewDialog extends DialogFragment {
    private static final String EXTRA_URLS = "urls";
    private CommonDialogFragmentPhotoViewBinding mBinding;

    public static PhotoViewDialog newInstance() {
        PhotoViewDialog dialog = new PhotoViewDialog();
        // An empty bundle here lets setData write into requireArguments without it throwing.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public PhotoViewDialog setData(String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        // The list always holds exactly this one URL, and it replaces any earlier one.
        requireArguments().putStringArrayList(EXTRA_URLS, urls);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to come before the dialog is created for the full-screen theme to apply.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CommonDialogFragmentPhotoViewBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final List<String> urls = requireArguments().getStringArrayList(EXTRA_URLS);
        // A null list, meaning setData was never called, gives zero pages and a blank counter. The
        // adapter then never calls urls.get.
        final int count = urls == null ? 0 : urls.size();
        mBinding.vpImage.setAdapter(new RecyclerView.Adapter<PageHolder>() {
            @NonNull
            @Override
            public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PageHolder(CommonLayoutPhotoViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PageHolder holder, int position) {
                Glide.with(holder.itemView).load(urls.get(position)).into(holder.binding.ivPhoto);
                // dismissAllowingStateLoss avoids an exception when the tap arrives after the host
                // has saved its state.
                holder.binding.ivPhoto.setOnClickListener(v -> dismissAllowingStateLoss());
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        mBinding.vpImage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the second of three pages shows "2/3".
                mBinding.tvIndex.setText((position + 1) + "/" + count);
            }
        });
        // Sets the first label directly. For example, three URLs show "1/3", and none leaves the
        // label blank.
        mBinding.tvIndex.setText(count > 0 ? "1/" + count : "");
    }

    /**
     * Keeps the page's binding so onBindViewHolder reaches ivPhoto without a view lookup.
     */
    private static class PageHolder extends RecyclerView.ViewHolder {
        final CommonLayoutPhotoViewBinding binding;

        PageHolder(CommonLayoutPhotoViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
