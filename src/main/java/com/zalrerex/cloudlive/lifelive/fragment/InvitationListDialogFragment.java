/*
 * Shows the room's invitation ranking in a bottom sheet and asks the activity-scoped
 * LifeLiveViewModel for one page at a time. onViewCreated wires the adapter and a scroll listener,
 * then loads the first page. The loading and lastPage flags keep the scroll listener from starting
 * overlapping or useless requests. Every subscription goes into one CompositeDisposable, which is
 * cleared with the view.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.BindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.sdk.module.InvitationItem;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The invitation ranking of the room, page by page as the list scrolls to its end.
 */
public class InvitationListDialogFragment extends BaseBottomSheetDialogFragment {
    private LifeLiveViewModel mViewModel;
    private BindingRecyclerViewAdapter<InvitationItem> mAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set before a request starts and reset in both the success and error callbacks, so only one
     * page request runs at a time.
     */
    private boolean loading;
    /**
     * Becomes true once a page comes back empty, which stops further next-page requests from
     * scrolling.
     */
    private boolean lastPage;

    public static InvitationListDialogFragment newInstance() {
        return new InvitationListDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.life_dialog_fragment_invitation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mAdapter = new BindingRecyclerViewAdapter<InvitationItem>(R.layout.life_item_invitation)
                .setDataVariable(BR.info)
                .setOnBindViewHolderListener((binding, item, position) -> binding.setVariable(BR.postion, position + 1));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A request starts once the last item is visible. With 20 items, position 19 >= 20
                // - 1 triggers a next-page load unless one is running or the last page was
                // reached.
                if (!loading && !lastPage && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    loadPage(false);
                }
            }
        });

        // The activity scope shares this view model, and its paging position, with the rest of the
        // live room.
        mViewModel = ViewModelProviders.of(requireActivity()).get(LifeLiveViewModel.class);
        loadPage(true);
    }

    private void loadPage(final boolean first) {
        loading = true;
        // The first page replaces the adapter data and later pages are appended. Results are
        // delivered on the main thread because they touch the adapter and the flags.
        disposables.add((first ? mViewModel.getFirstPageInvitationList() : mViewModel.getNextPageInvitationList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<InvitationItem> list) -> {
                    loading = false;
                    // An empty first page both clears the list and marks it as finished.
                    lastPage = list.isEmpty();
                    if (first) {
                        mAdapter.setDataList(list);
                    } else {
                        mAdapter.addDataList(list);
                    }
                }, throwable -> {
                    // A failure leaves lastPage as it was, so the next scroll to the end tries the
                    // same request again.
                    loading = false;
                    ToastUtil.show(getContext(), throwable.getMessage());
                }));
    }

    @Override
    public void onDestroyView() {
        // Clearing rather than disposing keeps the container usable if the view is created again,
        // and stops callbacks from reaching an adapter whose view is gone.
        disposables.clear();
        super.onDestroyView();
    }
}
