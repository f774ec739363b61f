/*
 * Builds a tab bar from the room config that lifeConfig publishes and fills one content container
 * with the page of the selected tab. setTabs rebuilds the tab list on every config change and
 * selects the first tab. selectTab tears down whatever the container held and builds the page for
 * the tab type. The shared LifeLiveViewModel learns which tab is shown through chatTabShowed and
 * menuTabSelectedEvent. A separate follow button opens a QR code dialog with the config's focus
 * URL.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.MultipleTypeBindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.bean.TabEntity;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemChatBinding;
import com.zalrerex.cloudlive.lifelive.manager.MessageProcesser;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.comon_ui.documentdownload.DocumentDownloadFragment;
import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.module.BroadcastEntity;
import com.zalrerex.sdk.module.ChatEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the live room's config under the video: the chat ("chat"), the documents
 * ("document") and the whiteboard ("ppt"); other tabs have no page here. In a dialog the chat tab
 * is left out, because the full screen room shows the chat itself.
 */
public class MenuFragment extends Fragment {
    private static final String ARG_IN_DIALOG = "in_dialog";
    private static final String TAB_CHAT = "chat";
    private static final String TAB_DOCUMENT = "document";
    private static final String TAB_PPT = "ppt";

    /**
     * Read from the arguments in onCreate. When true, setTabs drops the chat tab.
     */
    private boolean inDialog;
    /**
     * Stored so that a call made before the view exists still takes effect when onViewCreated sets
     * the button visibility.
     */
    private boolean followEnable;
    private LifeLiveViewModel mViewModel;
    private CommonTabLayout tabLayout;
    private TextView btnFollow;
    private FrameLayout flContent;
    /**
     * Indexed by the tab layout's position in the select listener, so it must match the data last
     * given to setTabData.
     */
    private final ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    public static MenuFragment newInstance(boolean inDialog) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IN_DIALOG, inDialog);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inDialog = requireArguments().getBoolean(ARG_IN_DIALOG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.life_fragment_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tabLayout = view.findViewById(R.id.tabLayout);
        btnFollow = view.findViewById(R.id.btnFollow);
        flContent = view.findViewById(R.id.flContent);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab((TabEntity) tabs.get(position));
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        btnFollow.setVisibility(followEnable ? View.VISIBLE : View.GONE);
        btnFollow.setOnClickListener(v -> {
            LifeConfig config = mViewModel.lifeConfig.getValue();
            // Every link of the config chain can be null, and the dialog opens only when the whole
            // path down to focus.data is present.
            if (config != null && config.global != null && config.global.switchX != null
                    && config.global.switchX.focus != null && config.global.switchX.focus.data != null) {
                QRCodeDialogFragment.newInstance(config.global.switchX.focus.data.url, getString(R.string.subscribe_tips))
                        .show(getParentFragmentManager(), "followDialog");
            }
        });

        mViewModel = ViewModelProviders.of(requireActivity()).get(LifeLiveViewModel.class);
        // Each new config rebuilds the tabs, and observing on the view lifecycle ties the updates
        // to this view's lifetime.
        mViewModel.lifeConfig.observe(getViewLifecycleOwner(), this::setTabs);
    }

    /**
     * Shows the follow button, which opens the presenter's QR code.
     */
    public void setFollowEanble(boolean enable) {
        followEnable = enable;
        // When the view is not created yet, only the flag is stored and onViewCreated applies it.
        if (btnFollow != null) {
            btnFollow.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    private void setTabs(LifeConfig lifeConfig) {
        tabs.clear();
        if (lifeConfig != null && lifeConfig.content != null && lifeConfig.content.tabData != null) {
            for (LifeConfig.ContentBean.TabDataBean tabData : lifeConfig.content.tabData) {
                // For example, with config tabs chat, document and ppt and inDialog true, the list
                // becomes document and ppt, and document is selected first.
                if (!(inDialog && TAB_CHAT.equals(tabData.type))) {
                    tabs.add(new TabEntity(tabData, 0, 0));
                }
            }
        }
        // When no tab remains, the tab layout is not updated and no page is selected.
        if (tabs.isEmpty()) {
            return;
        }
        tabLayout.setTabData(tabs);
        tabLayout.setCurrentTab(0);
        selectTab((TabEntity) tabs.get(0));
    }

    private void selectTab(TabEntity tab) {
        String type = tab.getData().type;
        // This is published before the page is built, so observers of the selection event already
        // see the new chatTabShowed value.
        mViewModel.chatTabShowed = TAB_CHAT.equals(type);
        mViewModel.menuTabSelectedEvent.setValue(tab);
        Fragment document = getChildFragmentManager().findFragmentById(R.id.flContent);
        if (document != null) {
            // The document fragment is removed synchronously before the views are cleared, so the
            // fragment manager detaches its own view first. Allowing state loss lets the switch
            // run after the state has been saved.
            getChildFragmentManager().beginTransaction().remove(document).commitNowAllowingStateLoss();
        }
        flContent.removeAllViews();
        if (TAB_CHAT.equals(type)) {
            flContent.addView(createChatList(requireContext()));
        } else if (TAB_DOCUMENT.equals(type)) {
            // The document page needs the token that started the hosting activity, which is taken
            // from its intent.
            String token = requireActivity().getIntent().getStringExtra("token");
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.flContent, DocumentDownloadFragment.newInstance(token))
                    .commitNowAllowingStateLoss();
        } else if (TAB_PPT.equals(type)) {
            FrameLayout whiteboard = new FrameLayout(requireContext());
            flContent.addView(whiteboard);
            // The whiteboard gets a new empty container each time the ppt tab is selected, and the
            // view model receives it to attach the whiteboard view.
            mViewModel.setWhiteboardViewContainer(whiteboard);
        }
    }

    private RecyclerView createChatList(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Stacking from the end keeps a short chat list pinned to the bottom, where new messages
        // appear.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        final MultipleTypeBindingRecyclerViewAdapter<Object> adapter = new MultipleTypeBindingRecyclerViewAdapter<>();
        adapter.setLayoutRes(0, R.layout.life_item_chat)
                .setLayoutRes(2, R.layout.life_item_life_broadcast)
                .setOnGetItemViewTypeListener(item -> item instanceof ChatEntity ? 0 : item instanceof BroadcastEntity ? 2 : -1)
                .setOnBindViewHolderListener((ViewDataBinding binding, Object item, int position) -> {
                    CharSequence content;
                    TextView textView;
                    if (item instanceof ChatEntity) {
                        LifeItemChatBinding chatBinding = (LifeItemChatBinding) binding;
                        chatBinding.setChatInfo((ChatEntity) item);
                        content = MessageProcesser.processChatContent(context, (ChatEntity) item);
                        textView = chatBinding.tvContent;
                    } else {
                        content = MessageProcesser.processBrocastContent(context, (BroadcastEntity) item);
                        textView = (TextView) binding.getRoot();
                    }
                    if (content instanceof Spannable) {
                        // Spannable content can carry clickable spans, which respond to taps only
                        // with LinkMovementMethod.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    textView.setText(content);
                    // This applies the row's bound values in this pass instead of the next frame,
                    // so a recycled row does not show old data.
                    binding.executePendingBindings();
                });
        recyclerView.setAdapter(adapter);
        mViewModel.chatList.observe(getViewLifecycleOwner(), (List<Object> chats) -> {
            adapter.setDataList(chats);
            // Each update replaces the whole list and jumps to the newest message.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        });
        return recyclerView;
    }
}
