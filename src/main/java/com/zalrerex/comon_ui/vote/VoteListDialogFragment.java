/*
 * A bottom-sheet dialog whose single child container shows either the vote list or, when vote data
 * is given, one vote. updateVoteView makes the swap with an asynchronous commit, and since it is
 * public it can run again to change what is shown. Opening a vote from the list pushes it onto the
 * child back stack. The dialog's key listener reads that stack, so Back returns to the list before
 * it closes the dialog. onStart turns off dimming and fixes the sheet height.
 */
package com.zalrerex.comon_ui.vote;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.bean.LiveVoteData;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentVoteListBinding;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;
import com.zalrerex.widget.util.DensityUtil;

public class VoteListDialogFragment extends BaseBottomSheetDialogFragment implements DialogInterface.OnKeyListener {
    private CommonDialogFragmentVoteListBinding mBinding;
    /**
     * Null selects the list; otherwise that vote opens directly.
     */
    private LiveVoteData mVoteData;
    private static final String EXTRA_VOTE_DATA = "vote_data";

    public static VoteListDialogFragment newInstance(LiveVoteData data) {
        VoteListDialogFragment dialogFragment = new VoteListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_VOTE_DATA, data);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        mVoteData = arguments.getParcelable(EXTRA_VOTE_DATA);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CommonDialogFragmentVoteListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        //取消背景变暗（背景不透明）
        window.setDimAmount(0f);
        //固定投票高度为462dp
        int height = DensityUtil.dip2px(requireContext(), 462f);
        mBinding.getRoot().getLayoutParams().height = height;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void init() {
        initView();
    }

    private void initView() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog already exists by onViewCreated, so the key listener can be attached
            // here.
            dialog.setOnKeyListener(this);
        }
        updateVoteView(mVoteData);
    }

    public void updateVoteView(LiveVoteData data) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Each call replaces whatever the container holds with either the list or the given vote.
        if (data == null) {
            VoteListFragment voteListFragment = VoteListFragment.newInstance();
            transaction.replace(R.id.fragment_container, voteListFragment);
        } else {
            // false because the vote is not stacked on a list here, so its back button posts the
            // open-list event.
            VoteFragment voteFragment = VoteFragment.newInstance(data, false);
            transaction.replace(R.id.fragment_container, voteFragment);
        }
        // A plain commit runs later on the main thread, so the new child is not attached yet when
        // this method returns.
        transaction.commit();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only while the child back stack has entries; it pops once, on key up.
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    getChildFragmentManager().popBackStack();
                }
                // Returning true for both the down and the up event keeps Back away from the
                // dialog's own handling while a vote sits on top of the list.
                return true;
            }
        }
        // Other keys, and Back with an empty stack, fall through to the dialog's default handling,
        // which closes it on Back.
        return false;
    }
}
