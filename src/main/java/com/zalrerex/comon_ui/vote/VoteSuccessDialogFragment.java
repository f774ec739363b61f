/*
 * Confirms a submitted vote in a short bottom sheet that closes by itself. onViewCreated wires the
 * close button and starts a 3000 ms timer whose finish dismisses the dialog. onDestroyView cancels
 * the timer, so onFinish cannot dismiss once the view is gone. onStart fixes the sheet height at
 * 246 dp.
 */
package com.zalrerex.comon_ui.vote;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.comon_ui.databinding.CommonLayoutVoteSuccessfullyBinding;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;
import com.zalrerex.widget.util.DensityUtil;

/**
 * 投票成功之后显示
 */
public class VoteSuccessDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Kept per fragment instance. The null check means a second onViewCreated does not create
     * another timer.
     */
    private CountDownTimer countDownTimer;
    private CommonLayoutVoteSuccessfullyBinding binding;

    public static VoteSuccessDialogFragment newInstance() {
        return new VoteSuccessDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommonLayoutVoteSuccessfullyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close button and the timer both end in a dismiss, whichever comes first.
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        if (countDownTimer == null) {
            // 构造CountDownTimer对象
            countDownTimer = new CountDownTimer(3000, 1000) {
                // The 1000 ms ticks are ignored; only the finish acts.
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // The room may be in the background by now, its state already saved.
                    dismissAllowingStateLoss();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the base teardown, so a pending finish cannot dismiss a view that is
        // being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        //固定投票提交成功的高度
        int height = DensityUtil.dip2px(requireContext(), 246f);
        binding.getRoot().getLayoutParams().height = height;
    }
}
