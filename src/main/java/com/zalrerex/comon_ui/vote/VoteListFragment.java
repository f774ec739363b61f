/*
 * Lists the votes held by the shared VoteViewModel and opens one when it is tapped. Items come
 * from the view model's voteDataList LiveData, which is observed for the life of the view and fed
 * into a data-binding adapter. A tap replaces this fragment in the host's container with a
 * VoteFragment marked as coming from the list and records the step on the back stack; the hosting
 * dialog's Back handling pops it to return here. The close button dismisses the parent when the
 * parent is a DialogFragment.
 */
package com.zalrerex.comon_ui.vote;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrerex.comon_ui.BR;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.adapter.BindingRecyclerViewAdapter;
import com.zalrerex.comon_ui.bean.LiveVoteData;
import com.zalrerex.comon_ui.databinding.CommonFragmentVoteListBinding;
import com.zalrerex.comon_ui.viewmodel.VoteViewModel;
import com.zalrerex.sdk.module.ZhuBo;
import com.zalrerex.widget.recycleview.SpaceItemDecoration;
import com.zalrerex.widget.util.DensityUtil;

public class VoteListFragment extends Fragment {
    private BindingRecyclerViewAdapter<LiveVoteData> voteAdapter;
    private CommonFragmentVoteListBinding mViewBinding;

    public static VoteListFragment newInstance() {
        return new VoteListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = CommonFragmentVoteListBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewModel();
    }

    private void initView() {
        // Each row inflates common_item_vote and binds the item to the data variable and the
        // adapter's click handler to clickHandler.
        voteAdapter = new BindingRecyclerViewAdapter<LiveVoteData>(R.layout.common_item_vote)
                .setDataVariable(BR.data)
                .setItemClickHandlerVariable(BR.clickHandler);
        voteAdapter.setOnItemClickListener((view, data) -> {
            // getFragmentManager is the manager this fragment was added to, and for a child that
            // is the parent's child manager, so the container id resolves inside the host dialog.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // true marks the vote as opened from the list, so its back button reports back instead
            // of posting the open-list event.
            VoteFragment voteFragment = VoteFragment.newInstance((LiveVoteData) data, true);
            transaction.replace(R.id.fragment_container, voteFragment);
            // Without this entry the host's key listener would find nothing to pop, and Back would
            // close the whole dialog.
            transaction.addToBackStack(null);
            transaction.commit();
        });
        mViewBinding.recyclerView.setAdapter(voteAdapter);
        mViewBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil
                .dip2px(requireActivity(), 12), DensityUtil.dip2px(requireActivity()
                , 8), true));
        mViewBinding.ivClose.setOnClickListener(v -> {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof DialogFragment) {
                ((DialogFragment) parentFragment).dismiss();
            }
        });
    }

    private void initViewModel() {
        // Activity scope gives the same VoteViewModel instance that VoteFragment uses.
        ViewModelProvider viewModelProviders = ViewModelProviders.of(requireActivity());
        VoteViewModel voteViewModel = viewModelProviders.get(VoteViewModel.class);
        // Tied to the view lifecycle, so the observer goes away with the view and a recreated view
        // observes again without a duplicate. Each emission replaces the whole list.
        voteViewModel.voteDataList.observe(getViewLifecycleOwner(), voteData -> {
            if (voteAdapter == null) {
                return;
            }
            voteAdapter.setDataList(voteData);
            voteAdapter.notifyDataSetChanged();
        });
        // The avatar follows the same rule as in VoteFragment: it loads only for a non-empty URL,
        // with the default image as placeholder and on error.
        ZhuBo zhuBoInfo = voteViewModel.getZhuBoInfo();
        if (zhuBoInfo != null) {
            String avatar = zhuBoInfo.getP150();
            if (!TextUtils.isEmpty(avatar)) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.mipmap.common_default_vote_avatar);
                requestOptions.error(R.mipmap.common_default_vote_avatar);
                Glide.with(requireActivity())
                        .load(avatar)
                        .apply(requestOptions)
                        .into(mViewBinding.ivAvatar);
            }
        }

    }
}
