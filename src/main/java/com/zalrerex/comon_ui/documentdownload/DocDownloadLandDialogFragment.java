/*
 * A landscape side-panel dialog that hosts a DocumentDownloadFragment for a token. The token
 * travels in the arguments and is read in onCreate. The child list is inserted in onViewCreated
 * only when the token is non-empty. onStart shapes the window into an undimmed 375dp-wide,
 * full-height panel pinned to the bottom end corner, which closes on an outside touch.
 */
package com.zalrerex.comon_ui.documentdownload;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentLandDocDownloadBinding;

/**
 * @Des: 横屏文档列表弹窗
 */
public class DocDownloadLandDialogFragment extends DialogFragment {
    /**
     * Argument key for the token. It has the same string as the child fragment's key, but lives in
     * a separate bundle.
     */
    private static final String EXTRA_TOKEN = "extra_token";
    private CommonDialogFragmentLandDocDownloadBinding mViewBinding;

    private String mToken;

    /**
     * Passing the token through the arguments lets it survive when the system recreates the
     * fragment.
     */
    public static DocDownloadLandDialogFragment newInstance(String token) {
        DocDownloadLandDialogFragment fragment = new DocDownloadLandDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TOKEN, token);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogFragment);
        // Relies on creation through newInstance, because the arguments are read without a null
        // check.
        mToken = getArguments().getString(EXTRA_TOKEN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = CommonDialogFragmentLandDocDownloadBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a null or empty token the container stays empty, and only the close button does
        // anything.
        if (!TextUtils.isEmpty(mToken)) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // replace swaps out any fragment already in the container, such as one restored by the
            // child manager, instead of stacking a second list.
            ft.replace(R.id.fragment_container, DocumentDownloadFragment.newInstance(mToken));
            // Runs synchronously so the list exists when this method returns. Allowing state loss
            // avoids the exception if the state has already been saved.
            ft.commitNowAllowingStateLoss();
        }

        mViewBinding.ivClose.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is used without a dialog, so the window setup is
        // skipped then.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.END | Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // The width of 375dp is converted to pixels through DensityUtils, and the height fills
            // the screen.
            window.setLayout((int) DensityUtils.dip2px(requireContext(), 375), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
