/*
 * Shows one vote as a bottom-sheet dialog by embedding a VoteFragment in its own container. The
 * vote data goes from newInstance through the argument Bundle to onCreate, and init hands it to
 * the child once the view exists. onStart then turns off dimming and fixes the sheet height, and
 * the sheet behaviour is set so a swipe cannot hide it.
 */
package com.zalrerex.comon_ui.vote;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.bean.LiveVoteData;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;
import com.zalrerex.widget.util.DensityUtil;

public class VoteDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Null when the fragment has no arguments or the parcel is absent; the embedded VoteFragment
     * then shows nothing, because its init returns on null data.
     */
    private LiveVoteData mVoteData;
    private static final String EXTRA_VOTE_DATA = "vote_data";

    public static VoteDialogFragment newInstance(LiveVoteData data) {
        VoteDialogFragment dialogFragment = new VoteDialogFragment();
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
        return inflater.inflate(R.layout.common_dialog_fragment_vote, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Checked because the height below is written to the root view's layout params.
        if (getView() == null) {
            return;
        }
        Window window = dialog.getWindow();
        //取消背景变暗（背景不透明）
        window.setDimAmount(0f);
        //固定投票高度为462dp
        int height = DensityUtil.dip2px(requireContext(), 462f);
        getView().getLayoutParams().height = height;
    }

    private void init() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // false marks this vote as opened directly, not from the list, so the child's back button
        // posts the open-list event instead of reporting back.
        VoteFragment voteFragment = VoteFragment.newInstance(mVoteData, false);
        transaction.replace(R.id.fragment_container, voteFragment);
        // Committed synchronously, so the child is in place before init returns; it also goes
        // through if the host's state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    protected void setupBottomSheetBehavior(BottomSheetBehavior behavior) {
        // The base setup runs first, and only then is hiding switched off, so the rest of the base
        // configuration stays as it is.
        super.setupBottomSheetBehavior(behavior);
        //禁止通过滑动关闭,要求关闭必须通过点击关闭和X按钮
        if(behavior != null) {
            behavior.setHideable(false);
        }
    }
}
