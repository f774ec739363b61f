/*
 * No-win screen of the lottery dialog. It shows the draw result passed in through newInstance and
 * offers two actions: closing the hosting dialog, or asking lotteryWinningListListener to show the
 * winners list. The result travels in the fragment arguments as a Serializable, so it is restored
 * when the fragment is recreated. onCreate reads it back before init binds it.
 */
package com.zalrerex.comon_ui.lottery;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.databinding.CommonFragmentNotWinningLotteryBinding;
import com.zalrerex.sdk.module.LotteryResult;

public class LotteryNotWinningFragment extends BaseLotteryFragment {
    private static final String EXTRA_LOTTERY_RESULT = "lotteryResult";
    private LotteryResult lotteryResult;
    private CommonFragmentNotWinningLotteryBinding mBinding;
    public static LotteryNotWinningFragment newInstance(LotteryResult lotteryResult) {
        LotteryNotWinningFragment f = new LotteryNotWinningFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_LOTTERY_RESULT,lotteryResult);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lotteryResult = (LotteryResult) getArguments().getSerializable(EXTRA_LOTTERY_RESULT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_not_winning_lottery;
    }

    @Override
    protected void init() {
        mBinding =(CommonFragmentNotWinningLotteryBinding) viewDataBinding;
        // Skips binding and click wiring when no binding was inflated.
        if (mBinding == null) {
            return;
        }

        // A null result leaves the layout's lottery variable unset.
        if (lotteryResult != null) {
            mBinding.setLottery(lotteryResult);
        }

        mBinding.ivLotteryNotWinningClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment parentFragment = getParentFragment();
                // Only a DialogFragment parent is dismissed, allowing state loss so a click after
                // state is saved does not throw. With any other parent, the click does nothing.
                if (parentFragment != null && parentFragment instanceof DialogFragment) {
                    ((DialogFragment) parentFragment).dismissAllowingStateLoss();
                }
            }
        });
        mBinding.tvLotteryViewNotWinning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lotteryWinningListListener != null) {
                    lotteryWinningListListener.lotteryWinningList(lotteryResult);
                }
            }
        });
    }
}
