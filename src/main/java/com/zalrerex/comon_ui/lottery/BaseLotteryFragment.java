/*
 * Base for the lottery screens. It inflates the subclass's layout through data binding, keeps the
 * binding in viewDataBinding and calls init once the view exists, so subclasses cast the binding
 * and wire their views there. Two listener slots let a screen report a finished draw or ask for
 * the winners list. The host sets them, and both are cleared when the view is destroyed.
 */
package com.zalrerex.comon_ui.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zalrerex.sdk.module.LotteryResult;

public abstract class BaseLotteryFragment extends Fragment {
    protected lotteryResultListener lotteryResultListener;
    protected lotteryWinningListListener lotteryWinningListListener;
    protected ViewDataBinding viewDataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public void setLotteryResultListener(lotteryResultListener listener) {
        this.lotteryResultListener = listener;
    }

    public void setLotteryWinningListListener(lotteryWinningListListener listener) {
        this.lotteryWinningListListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared together with the view so a torn-down screen keeps no reference to its host.
        lotteryResultListener = null;
        lotteryWinningListListener = null;
    }

    public interface lotteryResultListener {
        void lotteryResult(LotteryResult lotteryResult);
    }

    public interface lotteryWinningListListener {
        void lotteryWinningList(LotteryResult lotteryResult);
    }
}
