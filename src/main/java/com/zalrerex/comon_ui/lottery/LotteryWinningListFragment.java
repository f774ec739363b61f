/*
 * Winners-list screen of the lottery dialog. onCreate reads the result from the Serializable
 * arguments set by newInstance. init then binds the view, fills a vertical RecyclerView with the
 * result's items through LotteryWinListAdapter and wires the close button to dismiss the hosting
 * dialog. It reports nothing to the listeners it inherits.
 */
package com.zalrerex.comon_ui.lottery;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.databinding.CommonFragmentWinningListLotteryBinding;
import com.zalrerex.sdk.module.LotteryResult;

public class LotteryWinningListFragment extends BaseLotteryFragment {

    private static final String EXTRA_LOTTERY_RESULT = "lotteryResult";
    private CommonFragmentWinningListLotteryBinding mBinding;
    private LotteryResult lotteryResult;
    public static LotteryWinningListFragment newInstance(LotteryResult lotteryResult) {
        LotteryWinningListFragment f = new LotteryWinningListFragment();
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
        return R.layout.common_fragment_winning_list_lottery;
    }

    private void initAdapter() {
        // A new adapter on each init, so a recreated view gets a fresh list built from the stored
        // result.
        LotteryWinListAdapter lotteryWinListAdapter = new LotteryWinListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvLotteryWinningList.setLayoutManager(manager);
        mBinding.rvLotteryWinningList.setAdapter(lotteryWinListAdapter);
        // Requires a non-null result. Its item list is handed over as is, and a null list shows no
        // rows.
        lotteryWinListAdapter.setDataList(lotteryResult.getResult());
    }

    @Override
    protected void init() {
        mBinding =(CommonFragmentWinningListLotteryBinding) viewDataBinding;
        // No binding means no list and no close button.
        if (mBinding == null) {
            return;
        }
        initAdapter();
        mBinding.ivLotteryWinningListClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment parentFragment = getParentFragment();
                // Only a DialogFragment parent is dismissed, allowing state loss so a late click
                // does not throw.
                if (parentFragment != null && parentFragment instanceof DialogFragment) {
                    ((DialogFragment) parentFragment).dismissAllowingStateLoss();
                }
            }
        });
    }
}
