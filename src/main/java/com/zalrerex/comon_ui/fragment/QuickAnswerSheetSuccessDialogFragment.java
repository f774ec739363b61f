/*
 * Shows a small success dialog that dismisses itself three seconds after its view is created.
 * onCreateView inflates the layout and schedules the close on a Handler. onDestroyView removes
 * that pending close so it cannot fire for a destroyed view. onStart makes the dialog
 * non-cancelable and sizes its window to a centered 150 by 150 dp square on a transparent
 * background.
 */
package com.zalrerex.comon_ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentQuickAnswerSheetSuccessBinding;
import com.zalrerex.widget.dialogfragment.BaseDialogFragment;

public class QuickAnswerSheetSuccessDialogFragment extends BaseDialogFragment {
    private CommonDialogFragmentQuickAnswerSheetSuccessBinding mViewBinding;
    private final Handler mHandler = new Handler();
    /**
     * Kept in a field so that removeCallbacks in onDestroyView removes this exact Runnable
     * instance.
     */
    private final Runnable mCloseRunnable = () -> close();

    public static QuickAnswerSheetSuccessDialogFragment newInstance() {
        QuickAnswerSheetSuccessDialogFragment fragment = new QuickAnswerSheetSuccessDialogFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogFullScreenStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = CommonDialogFragmentQuickAnswerSheetSuccessBinding.inflate(inflater);
        init();
        return mViewBinding.getRoot();
    }

    private void init() {
        delayDismiss();
    }

    private void delayDismiss() {
        // Closes itself 3 seconds after the view is created. The pending close is cleared when the
        // view is destroyed.
        mHandler.postDelayed(mCloseRunnable, 3000);
    }

    private void close(){
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // The pending close is removed before super.onDestroyView, so it cannot run during or
        // after teardown.
        mHandler.removeCallbacks(mCloseRunnable);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside touches are ignored; only the scheduled close dismisses this
        // dialog.
        setCancelable(false);
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setLayout((int) DensityUtils.dip2px(requireContext(), 150),
                (int) DensityUtils.dip2px(requireContext(), 150));
    }
}
