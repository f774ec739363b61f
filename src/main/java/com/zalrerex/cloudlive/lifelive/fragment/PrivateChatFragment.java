/*
 * Shows one private conversation, identified by the xid string in its arguments, as a chat list
 * with the user's own messages in one layout and the other party's in another, plus an input bar
 * for sending. It reads and writes through the PrivateChatViewModel held by the activity-scoped
 * LifeLiveViewModel. It asks for the full history, replaces the list whenever a full list arrives,
 * and appends single entries as they come in. Sending goes through an RxJava call whose Disposable
 * is kept so it can be disposed when the view is destroyed. On leaving, a conversation that had
 * unread messages when the screen opened is marked read.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.MultipleTypeBindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.databinding.LifeFragmentCustomServiceChatPrivateBinding;
import com.zalrerex.comon_ui.util.FragmentCallBackUtil;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.cloudlive.lifelive.viewmodel.PrivateChatViewModel;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;
import com.zalrerex.widget.recycleview.SpaceItemDecoration;
import com.zalrerex.widget.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class PrivateChatFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the conversation xid.
     */
    private static final String ARG_CUSTOM_SERVICE_XID = "privateChatXid";

    private LifeFragmentCustomServiceChatPrivateBinding mBinding;

    /**
     * View types for the adapter: the user's own messages use the right-hand layout and all others
     * the left-hand one.
     */
    private static final int CHAT_TYPE_RIGHT = 0;
    private static final int CHAT_TYPE_LEFT = 1;

    private LifeLiveViewModel mViewModel;
    private PrivateChatViewModel mCustomServiceViewModel;

    /**
     * Must hold a decimal integer string, since Integer.valueOf parses it before the history is
     * loaded and before each send. It stays null when no arguments were set.
     */
    private String xid;
    /**
     * A snapshot taken once in initViewModel; its unread count decides in onDestroyView whether
     * the conversation is marked read.
     */
    private PrivateChatConversationInfo privateChatConversationInfo;
    private MultipleTypeBindingRecyclerViewAdapter<ChatEntity> mChatPrivateAdapter;
    /**
     * Set while a send is in flight; both result callbacks clear it.
     */
    private Disposable sendChatDisposable;

    public PrivateChatFragment() {
        // Required empty public constructor
    }

    public static PrivateChatFragment newInstance(String xid) {
        PrivateChatFragment fragment = new PrivateChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CUSTOM_SERVICE_XID, xid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            xid = getArguments().getString(ARG_CUSTOM_SERVICE_XID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.life_fragment_custom_service_chat_private,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        init();
    }

    @Override
    public void onDestroyView() {
        // The unread count checked is the one from the snapshot taken at startup. A conversation
        // opened with 2 unread is marked read here, and one opened with 0 is not.
        if (mCustomServiceViewModel != null && privateChatConversationInfo != null
                && privateChatConversationInfo.getUnReadNum() > 0) {
            mCustomServiceViewModel.setPrivateChatRead(xid);
        }
        // Disposing the pending send before the view goes away stops its callbacks, such as the
        // error toast, from running afterwards.
        if (sendChatDisposable != null && !sendChatDisposable.isDisposed()) {
            sendChatDisposable.dispose();
            sendChatDisposable = null;
        }
        super.onDestroyView();
    }

    private void init() {
        initView();
        initViewModel();
    }

    private void initView() {
        mChatPrivateAdapter = new MultipleTypeBindingRecyclerViewAdapter<>();
        mChatPrivateAdapter.setLayoutRes(CHAT_TYPE_RIGHT, R.layout.life_item_chat_private_right)
                .setLayoutRes(CHAT_TYPE_LEFT, R.layout.life_item_chat_private_left)
                .setOnBindViewHolderListener(new MultipleTypeBindingRecyclerViewAdapter.OnBindViewHolderListener<ChatEntity>() {
                    @Override
                    public void onBindViewHolder(
                            ViewDataBinding binding, ChatEntity data,
                            int position) {
                        // Both layouts take the ChatEntity through the same BR.data variable.
                        binding.setVariable(BR.data, data);
                    }
                })
                .setOnGetItemViewTypeListener(new MultipleTypeBindingRecyclerViewAdapter.OnGetItemViewTypeListener<ChatEntity>() {
                    @Override
                    public int onGetItemViewType(ChatEntity data) {
                        // isMe true picks CHAT_TYPE_RIGHT, and anything else picks CHAT_TYPE_LEFT.
                        return data.isMe() ? CHAT_TYPE_RIGHT : CHAT_TYPE_LEFT;
                    }
                });

        mBinding.recyclerView.setAdapter(mChatPrivateAdapter);
        mBinding.recyclerView.addItemDecoration(
                new SpaceItemDecoration(0, DensityUtil.dip2px(getActivity(), 6),
                        false));
        //监听输入框，输入为空时禁止点击发送按钮
        mBinding.layoutInputBar.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is enabled only while the field holds at least one character; input made
                // only of spaces still counts as non-empty.
                mBinding.layoutInputBar.btnSend.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.layoutInputBar.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is captured before the field is cleared. Clearing fires the watcher
                // above, which disables send again.
                String content = mBinding.layoutInputBar.etContent.getText().toString();
                mBinding.layoutInputBar.etContent.setText("");
                // The result is observed on the main thread, where the toast is shown. Success and
                // failure both clear the stored Disposable, and failure also shows the error
                // message.
                sendChatDisposable = mCustomServiceViewModel
                        .sendChatPrivate(Integer.valueOf(xid), content)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean bool) throws Exception {
                                sendChatDisposable = null;
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                sendChatDisposable = null;
                                ToastUtil.show(getActivity(), throwable.getMessage());
                            }
                        });
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back is delegated to FragmentCallBackUtil.callfragmentBack, with true
                // passed in.
                FragmentCallBackUtil.callfragmentBack(PrivateChatFragment.this, true);
            }
        });
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(getActivity()).get(LifeLiveViewModel.class);
        mCustomServiceViewModel = mViewModel.customServiceViewModel;
        // A null result leaves the name label as the layout set it, and it also means
        // onDestroyView never marks this conversation read.
        privateChatConversationInfo = mCustomServiceViewModel.findConversationData(xid);
        if (privateChatConversationInfo != null) {
            mBinding.tvName.setText(privateChatConversationInfo.getNickname());
        }
        // The history is requested before the observers below register; LiveData hands them its
        // latest value once the view is active.
        mCustomServiceViewModel.getPrivateChatList(Integer.valueOf(xid));
        //新消息追加到列表末尾
        mCustomServiceViewModel.updateChatItemLiveData.observe(getViewLifecycleOwner(),
                new Observer<ChatEntity>() {
                    @Override
                    public void onChanged(ChatEntity chatEntity) {
                        // Appends to the adapter's own list and notifies only the new position.
                        // With 4 messages shown, the new one lands at index 4 and the list scrolls
                        // to it.
                        List<ChatEntity> chatEntityList = mChatPrivateAdapter.getDataList();
                        chatEntityList.add(chatEntity);
                        mChatPrivateAdapter.notifyItemInserted(chatEntityList.size() - 1);
                        mBinding.recyclerView.scrollToPosition(mChatPrivateAdapter.getItemCount() - 1);
                    }
                });
        mCustomServiceViewModel.chatPrivateAllListLiveData.observe(getViewLifecycleOwner(),
                new Observer<List<ChatEntity>>() {
                    @Override
                    public void onChanged(List<ChatEntity> chatEntityList) {
                        // A full list replaces everything, and the list then scrolls to its last
                        // row.
                        mChatPrivateAdapter.setDataList(chatEntityList);
                        //滚动到最后一行
                        mBinding.recyclerView
                                .scrollToPosition(mChatPrivateAdapter.getItemCount() - 1);
                    }
                });
    }

}
