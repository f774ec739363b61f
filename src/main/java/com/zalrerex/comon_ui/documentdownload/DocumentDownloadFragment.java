/*
 * Shows a paged list of documents for a token and lets the user download, pause or preview each
 * item. onViewCreated must run init before initViewModel, so that mViewModel exists when the
 * observer is registered. init fetches the ViewModel shared with the activity and requests the
 * page held in PageInfo. Each delivered page replaces the list when PageInfo says it is the first
 * page and is appended otherwise. The page size then decides whether load-more ends, and the page
 * counter advances. onDestroyView resets the counter, because the ViewModel outlives this view.
 */
package com.zalrerex.comon_ui.documentdownload;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.adapter.DocumentListAdapter;
import com.zalrerex.comon_ui.databinding.CommonFragmentDocumentDowmloadBinding;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

public class DocumentDownloadFragment extends Fragment {

    private static final String EXTRA_TOKEN = "extra_token";
    private CommonFragmentDocumentDowmloadBinding mBinding;
    private String mToken;
    private DocumentDownloadViewModel mViewModel;
    /**
     * Stays null until initAdapter runs; the observer checks for that before touching it.
     */
    private DocumentListAdapter documentListAdapter;

    public static DocumentDownloadFragment newInstance(String token) {
        DocumentDownloadFragment fragment = new DocumentDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TOKEN, token);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mToken = bundle.getString(EXTRA_TOKEN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_fragment_document_dowmload, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initAdapter();
        initViewModel();
    }

    private void initViewModel() {
        // Each result arrives once through SingleLiveEvent. The page counter decides set versus
        // append, so it must still equal the requested page when the result lands.
        mViewModel.documentLiveData.observe(this, documentItemList -> {
            if (documentListAdapter == null) {
                return;
            }
            documentListAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (mViewModel.getPageInfo().isFirstPage()) {
                documentListAdapter.setList(documentItemList);
            } else {
                documentListAdapter.addData(documentItemList);
            }

            // With PAGE_SIZE 10, a page of 10 items calls loadMoreComplete because more may
            // follow. A page of 7 items, 0 items or null calls loadMoreEnd.
            if (documentItemList == null || documentItemList.size() == 0) {
                documentListAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (documentItemList.size() < DocumentDownloadViewModel.PAGE_SIZE) {
                documentListAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                documentListAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Advances after every delivered result, even an empty one. For example, once page 1
            // loads the counter becomes 2, and the next load-more fetches page 2 and appends it. A
            // failed request posts nothing, so the counter does not move.
            mViewModel.getPageInfo().nextPage();
        });
    }

    private void initAdapter() {
        documentListAdapter = new DocumentListAdapter();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerview.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#80DCE4EB")));
        mBinding.recyclerview.setAdapter(documentListAdapter);
        documentListAdapter.setEmptyView(R.layout.common_document_list_empty_layout);

        documentListAdapter.addChildClickViewIds(R.id.iv_download);
        // A status of 3 pauses the download, and any other status value starts the download for
        // that item.
        documentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_download) {
                DocumentItem item = documentListAdapter.getData().get(position);
                if (item == null) {
                    return;
                }
                // status 3: downloading in progress
                if (DocumentDownloadManager.getInstance().getStatus(item) == 3) {
                    DocumentDownloadManager.getInstance().pauseDownload(item);
                } else {
                    DocumentDownloadManager.getInstance().startDownload(item);
                }
            }
        });

        // Tapping the row itself, rather than the download icon, opens a preview of the document.
        documentListAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentItem item = documentListAdapter.getData().get(position);
            if (item == null) {
                return;
            }
            PreviewDocumentUtil.previewDocument(requireContext(), item);
        });

        // Requests the page held in PageInfo, which the observer has already moved past the last
        // loaded page.
        documentListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (!TextUtils.isEmpty(mToken)) {
                mViewModel.getDocumentList(mToken, mViewModel.getPageInfo().page);
            }
        });
    }

    private void init() {
        // Scoped to the activity, so the ViewModel and its page counter outlive this fragment's
        // view.
        mViewModel = ViewModelProviders.of(requireActivity()).get(DocumentDownloadViewModel.class);
        // An empty token requests nothing, and the list stays empty.
        if (!TextUtils.isEmpty(mToken)) {
            mViewModel.getDocumentList(mToken, mViewModel.getPageInfo().page);
        }
    }

    @Override
    public void onDestroyView() {
        // Without this reset, a reopened list would start at a later page and append to nothing
        // instead of setting the first page.
        mViewModel.getPageInfo().reset();
        // Clears the observers held by the download manager singleton before the view goes away.
        DocumentDownloadManager.getInstance().removeAllObserver();
        super.onDestroyView();
    }
}
