/*
 * Builds the popup from a PopupItem that newInstance stores as a serializable argument and
 * onCreate reads back, so the item is there again when the framework recreates the fragment.
 * onViewCreated binds the item, loads its image and wires the image tap, the save and close
 * buttons and an optional countdown that dismisses the popup. Every way of closing goes through
 * dismissAllowingStateLoss, so onDestroyView is where the timer is stopped and the close listener
 * is told.
 */
package com.zalrerex.comon_ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.zalrerex.cloudlive.lifelive.utils.BitmapUtil;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentPopupAdBinding;
import com.zalrerex.sdk.module.PopupItem;

/**
 * A popup dispatched to the room: its image, opened on tap when it links to a page (pupUpType 0)
 * or saved to the gallery otherwise. It closes by itself after its duration; closing it lets the
 * next queued popup show.
 */
public class PopupAdDialogFragment extends DialogFragment {
    /**
     * The same key is used to write the item in newInstance and to read it in onCreate.
     */
    private static final String EXTRA_POPUP = "popup";
    private CommonDialogFragmentPopupAdBinding mBinding;
    private PopupItem popupItem;
    private CountDownTimer countDownTimer;
    private OnPopUpAdCloseListener onPopUpAdCloseListener;

    /**
     * The item travels in the arguments bundle, not a constructor parameter, because the framework
     * recreates fragments through the no-argument constructor and restores only their arguments.
     */
    public static PopupAdDialogFragment newInstance(PopupItem popupItem) {
        PopupAdDialogFragment fragment = new PopupAdDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_POPUP, popupItem);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnPopUpAdCloseListener(OnPopUpAdCloseListener listener) {
        onPopUpAdCloseListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was created without newInstance, so callers
        // must use the factory.
        popupItem = (PopupItem) requireArguments().getSerializable(EXTRA_POPUP);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_dialog_fragment_popup_ad, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.setData(popupItem);
        Glide.with(this).load(popupItem.image).into(mBinding.ivPopup);
        // Decided once per view. For example, pupUpType 0 with an empty url shows the save button,
        // and a tap on the image then does nothing.
        boolean opensPage = popupItem.pupUpType == 0 && !TextUtils.isEmpty(popupItem.url);
        mBinding.tvSave.setVisibility(opensPage ? View.GONE : View.VISIBLE);
        mBinding.ivPopup.setOnClickListener(v -> {
            if (opensPage) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(popupItem.url)));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });
        mBinding.tvSave.setOnClickListener(v -> saveImage());
        mBinding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // duration is in seconds; 0 or a negative value starts no timer, so the popup stays until
        // it is closed.
        if (popupItem.duration > 0) {
            countDownTimer = new CountDownTimer(popupItem.duration * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds the remaining time up: with 4500 ms left it shows 5, and it shows 1
                    // until the last second has passed.
                    mBinding.tvTime.setText(String.valueOf((millisUntilFinished + 999) / 1000));
                }

                @Override
                public void onFinish() {
                    dismissAllowingStateLoss();
                }
            }.start();
        }
    }

    private void saveImage() {
        // The bitmap comes from what the ImageView shows. If the image has not loaded yet, or its
        // drawable is not a BitmapDrawable, there is nothing to save and the failure message
        // follows.
        Drawable drawable = mBinding.ivPopup.getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        Uri uri = null;
        try {
            if (bitmap != null) {
                // The millisecond timestamp gives each save its own file name.
                uri = BitmapUtil.saveBitmapToGallery(requireContext(), bitmap, "popup_" + System.currentTimeMillis() + ".jpg",
                        Bitmap.CompressFormat.JPEG, "image/jpeg");
            }
        } catch (Exception e) {
            uri = null;
        }
        // A null uri stands for every failure: no bitmap, an exception, or a null result from the
        // save.
        ToastUtil.show(getContext(), getString(uri != null ? R.string.saved_successfully : R.string.save_failed));
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes, because onTick writes into mBinding.tvTime.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
        // A configuration change recreates the popup rather than closing it.
        if (onPopUpAdCloseListener != null && !requireActivity().isChangingConfigurations()) {
            onPopUpAdCloseListener.onPopUpAdClose();
        }
    }

    public interface OnPopUpAdCloseListener {
        void onPopUpAdClose();
    }
}
