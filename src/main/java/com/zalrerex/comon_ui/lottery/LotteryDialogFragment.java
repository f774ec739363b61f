/*
 * Full-screen, non-cancelable dialog that hosts the lottery flow as child fragments in
 * fragment_container: a spinning wheel, then a win or no-win screen, then the winners list.
 * Callers drive it with lotteryStart and lotteryStop. The request is stored in status and
 * lotteryResult, so a call made before the dialog is resumed is replayed by init when the view is
 * created. The wheel reports the end of its animation to lotteryResult here, which picks the next
 * screen, and those screens call lotteryWinningList.
 */
package com.zalrerex.comon_ui.lottery;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrerex.comon_ui.R;
import com.zalrerex.sdk.module.LotteryResult;

public class LotteryDialogFragment extends DialogFragment implements BaseLotteryFragment.lotteryResultListener, BaseLotteryFragment.lotteryWinningListListener {
    private static final int LOTTERY_START = 1;
    private static final int LOTTERY_STOP = 2;
    /**
     * 0 until something is requested, then LOTTERY_START or LOTTERY_STOP, kept for init to replay.
     */
    private int status = 0;
    private LotteryResult lotteryResult;

    protected DialogInterface.OnDismissListener OnDismissListener;

    private LotteryFragment lotteryFragment;

    public static LotteryDialogFragment newInstance() {
        LotteryDialogFragment lotteryDialogFragment = new LotteryDialogFragment();
        Bundle args = new Bundle();
        lotteryDialogFragment.setArguments(args);
        return lotteryDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dialog_fragment_lottery, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and the DialogFragment style. Not cancelable, so back presses and outside
        // touches do not close it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragment);
        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lotteryFragment != null) {
            getChildFragmentManager().beginTransaction().remove(lotteryFragment);
        }
    }

    /**
     * The child is committed asynchronously, so the start or stop call below runs before its view
     * exists. The wheel then keeps the request and performs it in its own onResume. A stop with no
     * stored result leaves the wheel idle.
     */
    private void init() {
        lotteryFragment = LotteryFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, lotteryFragment).commit();
        lotteryFragment.setLotteryResultListener(this);
        if(status == LOTTERY_START){
            lotteryFragment.lotteryStart();
        }else if(status == LOTTERY_STOP){
            if(lotteryResult != null){
                lotteryFragment.lotteryStop(lotteryResult);
            }
        }
    }

    public void lotteryStart() {
        status = LOTTERY_START;
        // Before the dialog is resumed, only the request is stored, and init replays it when the
        // view is created.
        if (!isResumed()){
            return;
        }
        lotteryFragment = LotteryFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, lotteryFragment).commit();

        lotteryFragment.setLotteryResultListener(this);
        lotteryFragment.lotteryStart();
    }

    public void lotteryStop(LotteryResult lotteryResult) {
        this.status = LOTTERY_STOP;
        this.lotteryResult = lotteryResult;
        if (!isResumed()){
            return;
        }
        // A fresh wheel starts at angle 0, so this stop turns it to 1080 degrees when the current
        // user won and to 1140 when not, ending 0 or 60 degrees off its start.
        lotteryFragment = LotteryFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, lotteryFragment).commit();
        lotteryFragment.setLotteryResultListener(this);
        lotteryFragment.lotteryStop(lotteryResult);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置window attribute
        setWindowAttribute();
    }

    private void setWindowAttribute() {
        // Runs from onStart, after the dialog and its window exist, and stretches the window to
        // fill the screen both ways.
        android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void show(FragmentManager manager,String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        if (this.isAdded()) {
            ft.show(this);
        } else {
            // When not yet added, the dialog adds itself under the tag and commits allowing state
            // loss, so showing it after the host has saved its state does not throw.
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.OnDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
        // Cleared after forwarding, so one listener hears at most one dismissal and the host is
        // not retained.
        OnDismissListener = null;
    }

    @Override
    public void lotteryResult(LotteryResult result) {
        // A null result arrives when the endless start spin is ended, because its listener was
        // created with no result. It is ignored so the wheel stays on screen.
        if (result == null) {
            return;
        }
        // Whether the current user is in the result picks the win or no-win screen. Both send
        // their "view list" clicks back to lotteryWinningList.
        if (result.isIncludeCurrentUser()) {
            LotteryWinningFragment lotteryWinningFragment = LotteryWinningFragment.newInstance(result);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, lotteryWinningFragment).commit();
            lotteryWinningFragment.setLotteryWinningListListener(this);
        } else {
            LotteryNotWinningFragment lotteryNotWinningFragment = LotteryNotWinningFragment.newInstance(result);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, lotteryNotWinningFragment).commit();
            lotteryNotWinningFragment.setLotteryWinningListListener(this);
        }
    }

    @Override
    public void lotteryWinningList(LotteryResult result) {
        LotteryWinningListFragment lotteryWinningListFragment = LotteryWinningListFragment.newInstance(result);
        // Committed now so the list replaces the result screen at once, allowing state loss so it
        // does not throw after state is saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, lotteryWinningListFragment).commitNowAllowingStateLoss();
    }
}
