/*
 * Offers two features in a four-column grid: downloading the room's documents and the private chat
 * list. The private chat entry is a field, so the unread count observer can find its row and
 * redraw only that row. A click opens the matching dialog on the parent fragment manager and then
 * closes this sheet.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.BindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.bean.FeatureItem;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.comon_ui.documentdownload.DocDownloadLandDialogFragment;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" sheet of the bottom bar: the room's documents and the private chats, the latter with
 * its unread count.
 */
public class MoreFeaturesDialogFragment extends BaseBottomSheetDialogFragment
        implements BaseDatabindingRecyclerViewAdapter.OnItemClickListener<FeatureItem> {
    private static final String ARG_TOKEN = "token";
    public static final int FEATURE_DOCUMENT = 1;
    public static final int FEATURE_PRIVATE_CHAT = 2;

    private String mToken;
    private LifeLiveViewModel mViewModel;
    private BindingRecyclerViewAdapter<FeatureItem> mAdapter;
    /**
     * Holding this one instance lets getItemPosition locate its row when the unread count changes,
     * whereas the document item is created fresh in each onViewCreated.
     */
    private final FeatureItem privateChatItem = new FeatureItem(FEATURE_PRIVATE_CHAT,
            R.drawable.life_icon_feature_private_chat, R.string.feature_private_chat);

    public static MoreFeaturesDialogFragment newInstance(String token) {
        MoreFeaturesDialogFragment fragment = new MoreFeaturesDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TOKEN, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token is kept for the document dialog opened by onItemClick.
        mToken = requireArguments().getString(ARG_TOKEN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.life_dialog_fragment_more_features, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        List<FeatureItem> features = new ArrayList<>();
        features.add(new FeatureItem(FEATURE_DOCUMENT, R.drawable.life_icon_feature_document, R.string.feature_document_download));
        features.add(privateChatItem);
        mAdapter = new BindingRecyclerViewAdapter<>(features, R.layout.life_item_feature);
        // The layout receives each item as BR.feature and the click handler as BR.clickHandler,
        // and clicks are routed to onItemClick.
        mAdapter.setDataVariable(BR.feature)
                .setItemClickHandlerVariable(BR.clickHandler)
                .setOnItemClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(mAdapter);

        mViewModel = ViewModelProviders.of(requireActivity()).get(LifeLiveViewModel.class);
        mViewModel.customServiceViewModel.allCustomerServiceUnReadNum.observe(getViewLifecycleOwner(), unReadNum -> {
            // A null count is shown as 0. The item is changed in place, and only its row is
            // redrawn.
            privateChatItem.unReadNum = unReadNum == null ? 0 : unReadNum;
            mAdapter.notifyItemChanged(mAdapter.getItemPosition(privateChatItem));
        });
    }

    @Override
    public void onItemClick(View view, FeatureItem feature) {
        // The feature id picks the dialog. Both dialogs go to the parent fragment manager because
        // this sheet is dismissed right after.
        switch (feature.id) {
            case FEATURE_DOCUMENT:
                DocDownloadLandDialogFragment.newInstance(mToken).show(getParentFragmentManager(), "documentDialog");
                break;
            case FEATURE_PRIVATE_CHAT:
                PrivateChatConversationListDialogFragment.newInstance().show(getParentFragmentManager(), "privateChatDialog");
                break;
        }
        // The sheet is closed after every click, including ids that match no case, and state loss
        // is allowed so that this also works after the state has been saved.
        dismissAllowingStateLoss();
    }
}
