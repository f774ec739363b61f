/*
 * Win screen of the lottery dialog, shown when the result includes the current user. It binds the
 * result from newInstance into the layout, closes the hosting dialog from its close button and
 * asks lotteryWinningListListener for the winners list from its view link. The result is stored in
 * the arguments as a Serializable, so it survives recreation and is read back in onCreate before
 * init.
 */
package com.zalrerex.comon_ui.lottery;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.databinding.CommonFragmentWinningLotteryBinding;
import com.zalrerex.sdk.module.LotteryResult;

/**
 * 中奖
 */
public class LotteryWinningFragment extends BaseLotteryFragment {
    private static final String EXTRA_LOTTERY_RESULT = "lotteryResult";
    private LotteryResult lotteryResult;
    private CommonFragmentWinningLotteryBinding mBinding;

    public static LotteryWinningFragment newInstance(LotteryResult lotteryResult) {
        LotteryWinningFragment f = new LotteryWinningFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_LOTTERY_RESULT, lotteryResult);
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
        return R.layout.common_fragment_winning_lottery;
    }

    @Override
    protected void init() {
        mBinding = (CommonFragmentWinningLotteryBinding) viewDataBinding;
        // Skips binding and click wiring when no binding was inflated.
        if (mBinding == null) {
            return;
        }

        // A null result leaves the layout's lottery variable unset.
        if (lotteryResult != null) {
            mBinding.setLottery(lotteryResult);
        }

        mBinding.ivLotteryWinningClose.setOnClickListener(new View.OnClickListener() {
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
        mBinding.tvLotteryViewWinning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lotteryWinningListListener != null) {
                    lotteryWinningListListener.lotteryWinningList(lotteryResult);
                }
            }
        });
    }
}
