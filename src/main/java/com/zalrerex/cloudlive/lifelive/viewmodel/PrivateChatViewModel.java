/*
 * Connects the live SDK's private chat to the UI through LiveData streams. init registers two SDK
 * listeners: incoming messages go to updateChatItemLiveData, a full conversation list replaces the
 * cached privateChatConversationInfoList, and single-conversation updates become a list position.
 * That cached list is the shared state from which unread totals and xid lookups are computed, so
 * it holds only the last list the SDK delivered. Sending returns a SingleSubject that resolves
 * from the SDK callback, and onCleared detaches both listeners.
 */
package com.zalrerex.cloudlive.lifelive.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrerex.comon_ui.common.SingleLiveEvent;
import com.zalrerex.sdk.HtLifeLiveSdk;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.OnChatPrivateMessageListener;
import com.zalrerex.sdk.event.OnPrivateChatConversationListener;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;

import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;

public class PrivateChatViewModel extends ViewModel {
    private HtLifeLiveSdk mLiveSdk;

    //所有未读客服消息数
    public MutableLiveData<Integer> allCustomerServiceUnReadNum = new MutableLiveData<>();
    //接收、发送消息
    public SingleLiveEvent<ChatEntity> updateChatItemLiveData = new SingleLiveEvent<>();
    //聊天消息列表数据
    public SingleLiveEvent<List<ChatEntity>> chatPrivateAllListLiveData = new SingleLiveEvent<>();
    //私聊列表初始化数据
    public SingleLiveEvent<List<PrivateChatConversationInfo>> privateChatConversationListLiveData = new SingleLiveEvent<>();
    //私聊列表中需要刷新的条目位置
    public MutableLiveData<Integer> updateConversationListLiveData = new MutableLiveData<>();
    //聊天对话数据
    private List<PrivateChatConversationInfo> privateChatConversationInfoList = new ArrayList<>();

    public void init(HtLifeLiveSdk liveSdk) {
        mLiveSdk = liveSdk;
        addListener();
    }

    private void addListener() {
        if (mLiveSdk != null) {
            mLiveSdk.setOnChatPrivateMessageListener(onChatPrivateMessageListener);
            mLiveSdk.setOnPrivateChatConversationListener(onPrivateChatConversationListener);
        }
    }

    private void removeListener() {
        if (mLiveSdk != null) {
            mLiveSdk.setOnChatPrivateMessageListener(null);
            mLiveSdk.setOnPrivateChatConversationListener(null);
        }
    }

    private final OnChatPrivateMessageListener onChatPrivateMessageListener = new OnChatPrivateMessageListener() {
        @Override
        public void onReceiveChatPrivate(ChatEntity chatEntity) {
            updateChatItemLiveData.postValue(chatEntity);
        }
    };

    private final OnPrivateChatConversationListener onPrivateChatConversationListener = new OnPrivateChatConversationListener() {
        @Override
        public void onPrivateChatConversation(List<PrivateChatConversationInfo> list) {
            // The same list reference is cached and posted, so positions computed later with
            // indexOf match the list the UI received.
            privateChatConversationInfoList = list;
            privateChatConversationListLiveData.postValue(list);
            postAllUnReadNum();
        }

        @Override
        public void updatePrivateChatItem(PrivateChatConversationInfo data) {
            // The lookup depends on PrivateChatConversationInfo equality. If the item is not in
            // the cached list, indexOf gives -1 and no position is posted, but the unread total is
            // still recomputed.
            int index = privateChatConversationInfoList.indexOf(data);
            if (index >= 0) {
                updateConversationListLiveData.postValue(index);
            }
            postAllUnReadNum();
        }
    };

    // The unread messages of all conversations together.
    private void postAllUnReadNum() {
        // Conversations with 2, 0 and 5 unread post 7, and an empty list posts 0. postValue lets
        // this run from SDK callback threads.
        int unRead = 0;
        for (PrivateChatConversationInfo info : privateChatConversationInfoList) {
            unRead += info.getUnReadNum();
        }
        allCustomerServiceUnReadNum.postValue(unRead);
    }

    /**
     * On success, the subject completes with true and then the sent message is pushed through
     * updateChatItemLiveData, so sent and received messages reach the UI by the same stream. On
     * failure, the SDK message is wrapped in a Throwable. A SingleSubject keeps its result, so a
     * subscriber added after the callback still receives it.
     */
    public SingleSubject<Boolean> sendChatPrivate(int to_id, String content) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        mLiveSdk.sendChatPrivate(to_id, content, new Callback<ChatEntity>() {
            @Override
            public void success(ChatEntity data) {
                subject.onSuccess(true);
                updateChatItemLiveData.postValue(data);
            }

            @Override
            public void failed(String msg) {
                subject.onError(new Throwable(msg));
            }
        });
        return subject;
    }

    public void setPrivateChatRead(String xid) {
        if (mLiveSdk != null) {
            // The total is recomputed from the cached list right after the SDK is asked to mark
            // the conversation read.
            mLiveSdk.setPrivateChatRead(xid);
            postAllUnReadNum();
        }
    }

    /**
     * Linear search by xid over the cached list; returns null when no conversation matches.
     */
    public PrivateChatConversationInfo findConversationData(String xid) {
        for (PrivateChatConversationInfo data : privateChatConversationInfoList) {
            if (data.getXid().equals(xid)) {
                return data;
            }
        }
        return null;
    }

    public void getPrivateChatList(int toId) {
        mLiveSdk.getPrivateChatList(toId, new Callback<List<ChatEntity>>() {
            @Override
            public void success(List<ChatEntity> data) {
                // Here the result goes out with setValue, unlike the postValue used elsewhere.
                // Failures are only logged, so nothing is emitted.
                chatPrivateAllListLiveData.setValue(data);
            }

            @Override
            public void failed(String msg) {
                Log.d("jyh", "failed: " + msg);
            }
        });
    }

    public void getPrivateChatConversationList() {
        if (mLiveSdk != null) {
            // Nothing is returned here; the list arrives later through onPrivateChatConversation.
            mLiveSdk.getPrivateChatConversationList();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        removeListener();
        mLiveSdk = null;
    }
}
