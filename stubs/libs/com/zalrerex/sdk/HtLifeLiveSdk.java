/*
 * Keeps a live room's state in memory for the app's live module: one shared instance from
 * getInstance() holds the user, the room's launch data, votes, sign-ins, quick answers and private
 * conversations, and release() drops that instance so that the next getInstance() starts empty.
 * Pushes passed to receive() update this state and then call whichever typed listener was set for
 * the event, while emit, sendVote, fillExaminationAnswers and the getters read the state back. The
 * order of calls matters: emit, sendVote and sendChatPrivate fail until init() has taken a user
 * from a non-empty token, and the course, config and module getters return null until a
 * room:launch push arrives. A vote is accepted only after its vote:new push, a sign-in only after
 * its sign:new push, and a quick answer only after its examination:push. Each result reaches the
 * caller through its callback, on the calling thread, before the method returns.
 */
package com.zalrerex.sdk;

import android.content.Context;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ExaminationListener;
import com.zalrerex.sdk.event.HtBroadcastListener;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.event.HtVoteExtListener;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.OnChatPrivateMessageListener;
import com.zalrerex.sdk.event.OnDeleteChatMessageListener;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnGoodsUpdateListener;
import com.zalrerex.sdk.event.OnLikeListener;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.event.OnMemberLeaveListener;
import com.zalrerex.sdk.event.OnPopupConfigListener;
import com.zalrerex.sdk.event.OnPopupDeleteListener;
import com.zalrerex.sdk.event.OnPopupPutListener;
import com.zalrerex.sdk.event.OnPrivateChatConversationListener;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.module.BroadcastEntity;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.CourseInfo;
import com.zalrerex.sdk.module.ExaminationDetail;
import com.zalrerex.sdk.module.ExaminationEndInfo;
import com.zalrerex.sdk.module.ExaminationPushInfo;
import com.zalrerex.sdk.module.InitParams;
import com.zalrerex.sdk.module.InvitationCardInfo;
import com.zalrerex.sdk.module.InvitationItem;
import com.zalrerex.sdk.module.LotteryResult;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.NetWorkEntity;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;
import com.zalrerex.sdk.module.QuestionEntity;
import com.zalrerex.sdk.module.RollEntity;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.module.SignEntity;
import com.zalrerex.sdk.module.User;
import com.zalrerex.sdk.module.VoteDelEntity;
import com.zalrerex.sdk.module.VoteDetailEntity;
import com.zalrerex.sdk.module.VoteEntity;
import com.zalrerex.sdk.module.VotePubEntity;
import com.zalrerex.sdk.presenter.IExaminationOperator;
import com.zalrerex.sdk.presenter.ILiveSdk;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the live-streaming SDK of the live room (com.zalrerex.sdk), the client of the room's
 * streaming server; no registry serves it. It reaches no server and plays no video. It holds what
 * the module hands it (the token and video containers, sent chat, questions, sign-ins, votes, quick
 * answers, private messages, likes) and calls the module's listeners only when the module's own flow
 * or a test feeds it an event.
 * <p>
 * init() enters the room with the module's token: the member the token names becomes the room's
 * user. The room server's pushes arrive through {@link #receive(String, Object...)}, each as a
 * socket message {"args": {...}}; only tests call it. Events: room:launch (args: user (left out,
 * the member who entered), zhubo, disableall, course, config, modules, status
 * "wait"/"start"/"stop", videoShow, documents, invitations,
 * invitationCard, lines), live:start, live:stop, member:kick, member:forceout, member:join,
 * member:leave, member:total, like, chat:send, chat:delete, chat:private, question:ask, popup:put,
 * popup:delete, popup:config, goods:update, roll, notice, broadcast, sign:new, sign:end,
 * examination:push (args: id, type, detail), examination:end, lottery:start, lottery:stop, vote:new,
 * vote:pub, vote:del. Listeners added with {@link #on} receive every event as it came.
 */
public class HtLifeLiveSdk implements ILiveSdk {
    private static final int INVITATION_PAGE_SIZE = 10;
    private static HtLifeLiveSdk instance;

    private final Gson gson = new Gson();
    private final Emitter socket = new Emitter();

    private Context context;
    private InitParams params;
    private ViewGroup warmUpVideoContainer;
    private ViewGroup whiteboardViewContainer;
    private boolean resumed;

    private RoomInfo roomInfo;
    private CourseInfo courseInfo;
    private LifeConfig lifeConfig;
    private ModuleConfigHelper moduleConfigHelper;
    private String initLiveStatus;
    private boolean videoShow;
    private int likeTotal;
    private NetWorkEntity network = new NetWorkEntity();
    private List<InvitationItem> invitations = new ArrayList<>();
    private int invitationPage;
    private InvitationCardInfo invitationCard;
    private final List<String> reports = new ArrayList<>();
    private final List<PopupItem> dispatchedPopups = new ArrayList<>();
    private final Map<String, SignEntity> signs = new HashMap<>();
    private final Set<String> signed = new HashSet<>();
    private final Map<Integer, ExaminationDetail> examinations = new HashMap<>();
    private final Set<String> endedExaminations = new HashSet<>();
    private final Map<String, List<String>> examinationAnswers = new HashMap<>();
    private final Map<String, JSONObject> votes = new LinkedHashMap<>();
    private final Map<String, Map<String, List<String>>> voteAnswers = new HashMap<>();
    private final Map<String, PrivateChatConversationInfo> conversations = new LinkedHashMap<>();
    private final Map<String, List<ChatEntity>> privateMessages = new HashMap<>();

    private LiveInListener liveListener;
    private HtDispatchChatMessageListener chatMessageListener;
    private OnDeleteChatMessageListener deleteChatMessageListener;
    private OnVideoChangeListener videoChangeListener;
    private OnLikeListener likeListener;
    private HtDispatchRoomMemberNumListener roomMemberNumListener;
    private HtDispatchQuestionListener questionListener;
    private OnMemberJoinListener memberJoinListener;
    private OnMemberLeaveListener memberLeaveListener;
    private OnPopupPutListener popupPutListener;
    private OnPopupDeleteListener popupDeleteListener;
    private OnGoodsUpdateListener goodsUpdateListener;
    private OnPopupConfigListener popupConfigListener;
    private HtDispatchRollAnnounceListener rollAnnounceListener;
    private HtDispatchNoticeListener noticeListener;
    private HtBroadcastListener broadcastListener;
    private ExaminationListener examinationListener;
    private HtLotteryListener lotteryListener;
    private HtVoteExtListener voteListener;
    private OnChatPrivateMessageListener chatPrivateMessageListener;
    private OnPrivateChatConversationListener privateChatConversationListener;

    public static synchronized HtLifeLiveSdk getInstance() {
        if (instance == null) {
            instance = new HtLifeLiveSdk();
        }
        return instance;
    }

    /**
     * Enters the room with the token, as the SDK connects: the member the token was issued to
     * becomes the room's user. There is no server here to name the member or launch the room: the
     * member is named by the token, and the room's launch (its presenter, course and settings)
     * comes with a room:launch push.
     */
    public void init(Context context, InitParams params) {
        this.context = context.getApplicationContext();
        this.params = params;
        if (params != null && params.token != null && !params.token.isEmpty()) {
            roomInfo = new RoomInfo(new User(params.token, String.valueOf(params.token.hashCode() & Integer.MAX_VALUE), "观众", "user"));
        }
    }

    /**
     * Leaves the room: every listener and everything held is dropped, and the next getInstance()
     * starts a new SDK.
     */
    public void release() {
        socket.off();
        synchronized (HtLifeLiveSdk.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /** Entering the room again; the video would resume here. */
    public void onResume() {
        resumed = true;
    }

    /** The app went to the background; the video would pause here. */
    public void onPause() {
        resumed = false;
    }

    /** Reloads the room: a room that was launched is launched again from what is held. */
    public void reload() {
        dispatchedPopups.clear();
        if (roomInfo != null && liveListener != null) {
            liveListener.onLaunch();
        }
    }

    // ---- the server's pushes -------------------------------------------------------------

    /**
     * A push of the room's server: the socket message of the event. Listeners added with on()
     * get it as it came; the typed listeners get it parsed.
     */
    public void receive(String event, Object... args) {
        socket.emit(event, args);
        JSONObject a = args.length > 0 && args[0] instanceof JSONObject
                ? ((JSONObject) args[0]).optJSONObject("args") : null;
        if (a == null) {
            a = new JSONObject();
        }
        switch (event) {
            case "room:launch":
                launch(a);
                break;
            case "live:start":
                initLiveStatus = "start";
                videoShow = a.optBoolean("videoShow", true);
                if (liveListener != null) liveListener.onLiveStart();
                break;
            case "live:stop":
                initLiveStatus = "stop";
                if (liveListener != null) liveListener.onLiveStop();
                break;
            case "member:kick":
                if (liveListener != null && isCurrentUser(a.optString("xid"))) liveListener.memberKick();
                break;
            case "member:forceout":
                if (liveListener != null && isCurrentUser(a.optString("xid"))) liveListener.memberForceout();
                break;
            case "member:join":
                if (memberJoinListener != null) memberJoinListener.OnMemberJoinOther(parse(a, User.class));
                break;
            case "member:leave":
                if (memberLeaveListener != null) memberLeaveListener.onMemberLeave(parse(a, User.class));
                break;
            case "member:total":
                if (roomMemberNumListener != null) roomMemberNumListener.updateMemberTotal(a.optInt("total"));
                break;
            case "like":
                likeTotal = Math.max(likeTotal, a.optInt("total"));
                if (likeListener != null) likeListener.onReceiveLikeTotal(a.optInt("total"));
                break;
            case "chat:send":
                if (chatMessageListener != null) chatMessageListener.receiveChatMessage(parse(a, ChatEntity.class));
                break;
            case "chat:delete":
                if (deleteChatMessageListener != null) deleteChatMessageListener.onDeleteChatMessage(a.optString("uuid"));
                break;
            case "chat:private":
                receivePrivateMessage(parse(a, ChatEntity.class));
                break;
            case "question:ask":
                if (questionListener != null) questionListener.receiveQuestion(parse(a, QuestionEntity.class));
                break;
            case "popup:put": {
                PopupItem popupItem = parse(a, PopupItem.class);
                dispatchedPopups.add(popupItem);
                if (popupPutListener != null) popupPutListener.onPopupPut(popupItem);
                break;
            }
            case "popup:delete": {
                PopupItem popupItem = parse(a, PopupItem.class);
                for (Iterator<PopupItem> iterator = dispatchedPopups.iterator(); iterator.hasNext(); ) {
                    if (iterator.next().uuid.equals(popupItem.uuid)) {
                        iterator.remove();
                    }
                }
                if (popupDeleteListener != null) popupDeleteListener.onPopupDeleteListener(popupItem);
                break;
            }
            case "popup:config":
                if (popupConfigListener != null) {
                    popupConfigListener.onPopupConfigUpdate(parse(a, LifeConfig.GlobalBean.SwitchBean.PopUpBean.class));
                }
                break;
            case "goods:update": {
                List<LifeConfig.GoodsBean> goods = gson.fromJson(String.valueOf(a.optJSONArray("goods")),
                        new TypeToken<List<LifeConfig.GoodsBean>>() {
                        }.getType());
                if (lifeConfig != null) {
                    lifeConfig.goods = goods;
                }
                if (goodsUpdateListener != null) goodsUpdateListener.onGoodsUpdate(goods);
                break;
            }
            case "roll":
                if (rollAnnounceListener != null) rollAnnounceListener.receiveRollAnnounce(parse(a, RollEntity.class));
                break;
            case "notice":
                if (noticeListener != null) noticeListener.receiveNotice(parse(a, NoticeEntity.class));
                break;
            case "broadcast":
                if (broadcastListener != null) broadcastListener.receiveBroadcast(parse(a, BroadcastEntity.class));
                break;
            case "sign:new": {
                SignEntity signEntity = SignEntity.objectFromData(String.valueOf(a.optJSONObject("data")));
                signs.put(signEntity.getSignId(), signEntity);
                break;
            }
            case "sign:end":
                signs.remove(a.optJSONObject("data") != null ? a.optJSONObject("data").optString("signId") : null);
                break;
            case "examination:push": {
                ExaminationDetail detail = parse(a.optJSONObject("detail"), ExaminationDetail.class);
                examinations.put(a.optInt("id"), detail);
                if (examinationListener != null) examinationListener.onExaminationPush(parse(a, ExaminationPushInfo.class));
                break;
            }
            case "examination:end": {
                ExaminationDetail detail = examinations.get(a.optInt("id"));
                if (detail != null) {
                    endedExaminations.add(detail.getAccess().getAccess_key());
                }
                if (examinationListener != null) examinationListener.onExaminationEnd(parse(a, ExaminationEndInfo.class));
                break;
            }
            case "lottery:start":
                if (lotteryListener != null) lotteryListener.lotteryStart();
                break;
            case "lottery:stop": {
                LotteryResult result = parse(a, LotteryResult.class);
                User user = currentUser();
                result.markCurrentUser(user != null ? user.getUid() : null);
                if (lotteryListener != null) lotteryListener.lotteryStop(result);
                break;
            }
            case "vote:new":
                putVote("vote:new", a);
                if (voteListener != null) voteListener.voteStart(VoteEntity.objectFromData(a.toString()));
                break;
            case "vote:pub":
                putVote("vote:pub", a);
                if (voteListener != null) voteListener.voteStop(VotePubEntity.objectFromData(votes.get(a.optString("vid")).toString()));
                break;
            case "vote:del":
                votes.remove(a.optString("vid"));
                if (voteListener != null) voteListener.voteDel(parse(a, VoteDelEntity.class));
                break;
        }
    }

    /** A launch that names no user keeps the member who entered. */
    private void launch(JSONObject a) {
        if (!a.has("user") && currentUser() != null) {
            try {
                a.put("user", new JSONObject(gson.toJson(currentUser())));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        roomInfo = parse(a, RoomInfo.class);
        courseInfo = parse(a.optJSONObject("course"), CourseInfo.class);
        lifeConfig = parse(a.optJSONObject("config"), LifeConfig.class);
        moduleConfigHelper = new ModuleConfigHelper(a.optJSONObject("modules"));
        initLiveStatus = a.optString("status", "wait");
        videoShow = a.optBoolean("videoShow", true);
        invitationCard = parse(a.optJSONObject("invitationCard"), InvitationCardInfo.class);
        List<InvitationItem> invitationList = gson.fromJson(String.valueOf(a.optJSONArray("invitations")),
                new TypeToken<List<InvitationItem>>() {
                }.getType());
        invitations = invitationList != null ? invitationList : new ArrayList<InvitationItem>();
        NetWorkEntity lines = parse(a.optJSONObject("lines"), NetWorkEntity.class);
        network = lines != null ? lines : new NetWorkEntity();
        List<DocumentItem> documents = gson.fromJson(String.valueOf(a.optJSONArray("documents")),
                new TypeToken<List<DocumentItem>>() {
                }.getType());
        DocumentDownloadManager.getInstance().setRoom(context, params != null ? params.token : null, documents);
        if (liveListener != null) {
            liveListener.onLaunch();
        }
    }

    private <T> T parse(JSONObject json, Class<T> type) {
        return json == null ? null : gson.fromJson(json.toString(), type);
    }

    private User currentUser() {
        return roomInfo != null ? roomInfo.getUser() : null;
    }

    private boolean isCurrentUser(String xid) {
        User user = currentUser();
        return user != null && xid.equals(user.getXid());
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    // ---- the socket ----------------------------------------------------------------------

    @Override
    public void on(String event, Emitter.Listener listener) {
        socket.on(event, listener);
    }

    @Override
    public void off(String event) {
        socket.off(event);
    }

    /**
     * Sends an event to the room. A chat message or question comes back to the room, the sender
     * included, as the server would broadcast it; a sign-in counts while its sign is open.
     */
    @Override
    public void emit(String event, Object data, Callback callback) {
        User user = currentUser();
        if (user == null) {
            callback.failed("未进入直播间");
            return;
        }
        switch (event) {
            case "chat:send": {
                ChatEntity chatEntity = new ChatEntity(UUID.randomUUID().toString(), user, (String) data, now(), true);
                callback.success(chatEntity);
                if (chatMessageListener != null) chatMessageListener.receiveChatMessage(chatEntity);
                break;
            }
            case "question:ask": {
                QuestionEntity question = new QuestionEntity(UUID.randomUUID().toString(), user, (String) data, now());
                callback.success(question);
                if (questionListener != null) questionListener.receiveQuestion(question);
                break;
            }
            case "sign:in": {
                SignEntity sign = signs.get(((JSONObject) data).optString("sign_id"));
                if (sign == null || System.currentTimeMillis() > sign.getTimestamp() + sign.getDuration() * 1000L) {
                    callback.failed("签到已结束");
                } else {
                    signed.add(sign.getSignId());
                    callback.success(signed.size());
                }
                break;
            }
            default:
                callback.failed("unknown event " + event);
        }
    }

    // ---- room state ----------------------------------------------------------------------

    @Override
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public LifeConfig getLifeConfig() {
        return lifeConfig;
    }

    public ModuleConfigHelper getModuleConfigHelper() {
        return moduleConfigHelper;
    }

    /** "wait", "start" or "stop". */
    public String getInitLiveStatus() {
        return initLiveStatus;
    }

    public boolean isVideoShow() {
        return videoShow;
    }

    public List<PopupItem> getDispatchedPopupList() {
        return new ArrayList<>(dispatchedPopups);
    }

    public void setWarmUpVideoContainer(ViewGroup viewGroup) {
        warmUpVideoContainer = viewGroup;
    }

    public void setWhiteboardViewContainer(ViewGroup viewGroup) {
        whiteboardViewContainer = viewGroup;
    }

    public void sendLike(int num, Callback<Integer> callback) {
        likeTotal += num;
        callback.success(likeTotal);
    }

    public void getNetworkList(OnGetNetworkChoicesCallback callback) {
        callback.onGetChoicesSuccess(network);
    }

    public void setNetwork(int position, NetItem netItem, OnSetNetworkCallback callback) {
        if (position < 0 || position >= network.list.size()) {
            callback.onSwitchError("no such line");
            return;
        }
        network.selected = position;
        callback.onSwitchSuccess();
    }

    public void getFirstPageInvitationList(Callback<List<InvitationItem>> callback) {
        invitationPage = 0;
        callback.success(invitationPage());
    }

    public void getNextPageInvitationList(Callback<List<InvitationItem>> callback) {
        invitationPage++;
        callback.success(invitationPage());
    }

    private List<InvitationItem> invitationPage() {
        int from = Math.min(invitationPage * INVITATION_PAGE_SIZE, invitations.size());
        return new ArrayList<>(invitations.subList(from, Math.min(from + INVITATION_PAGE_SIZE, invitations.size())));
    }

    public void getInvitationCardInfo(Callback<InvitationCardInfo> callback) {
        if (invitationCard == null) {
            callback.failed("no invitation card");
        } else {
            callback.success(invitationCard);
        }
    }

    public void report(String info, Callback callback) {
        reports.add(info);
        callback.success(null);
    }

    // ---- quick answer ----------------------------------------------------------------------

    public IExaminationOperator getExaminationOperator() {
        return examinationOperator;
    }

    private final IExaminationOperator examinationOperator = new IExaminationOperator() {
        @Override
        public void getExaminationDetail(int id, int type, Callback<ExaminationDetail> callback) {
            ExaminationDetail detail = examinations.get(id);
            if (detail == null) {
                callback.failed("no examination " + id);
            } else {
                callback.success(detail);
            }
        }

        /** Answers count once per examination and only while it is open. */
        @Override
        public void fillExaminationAnswers(String accessKey, int type, int examinationId, List<String> answers, Callback callback) {
            boolean known = false;
            for (ExaminationDetail detail : examinations.values()) {
                known |= detail.getAccess().getAccess_key().equals(accessKey);
            }
            if (!known || endedExaminations.contains(accessKey)) {
                callback.failed("答题已结束");
            } else if (examinationAnswers.containsKey(accessKey)) {
                callback.failed("已提交过答案");
            } else {
                examinationAnswers.put(accessKey, new ArrayList<>(answers));
                callback.success(examinationId);
            }
        }
    };

    // ---- votes -----------------------------------------------------------------------------

    @Override
    public void setHtVoteListener(HtVoteExtListener listener) {
        voteListener = listener;
    }

    /** A vote:pub keeps the options of the vote and gets the current user's answer and the counts. */
    private void putVote(String cmd, JSONObject vote) {
        String vid = vote.optString("vid");
        try {
            JSONObject record = new JSONObject(vote.toString());
            record.put("cmd", cmd);
            JSONObject started = votes.get(vid);
            if (started != null && !record.has("op")) {
                record.put("op", started.optJSONArray("op"));
            }
            User user = currentUser();
            List<String> own = user != null && voteAnswers.containsKey(vid) ? voteAnswers.get(vid).get(user.getUid()) : null;
            record.put("voted", own != null ? 1 : 0);
            if ("vote:pub".equals(cmd)) {
                if (own != null && !record.has("userOption")) {
                    record.put("userOption", "[" + String.join(",", own) + "]");
                }
                if (!record.has("statsList")) {
                    JSONArray stats = new JSONArray();
                    for (VoteDetailEntity.StatsListBean stat : voteStats(vid, record)) {
                        stats.put(new JSONObject().put("op", stat.getOp()).put("opNum", Integer.parseInt(stat.getOpNum()))
                                .put("percent", Integer.parseInt(stat.getPercent())));
                    }
                    record.put("statsList", stats);
                }
            }
            votes.put(vid, record);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Counts of each option (options are one-based in the answers) and their share of the voters. */
    private List<VoteDetailEntity.StatsListBean> voteStats(String vid, JSONObject record) {
        List<VoteDetailEntity.StatsListBean> stats = new ArrayList<>();
        JSONArray options = record.optJSONArray("op");
        Map<String, List<String>> answers = voteAnswers.containsKey(vid) ? voteAnswers.get(vid) : new HashMap<String, List<String>>();
        for (int i = 0; options != null && i < options.length(); i++) {
            int count = 0;
            for (List<String> chosen : answers.values()) {
                if (chosen.contains(String.valueOf(i + 1))) count++;
            }
            stats.add(new VoteDetailEntity.StatsListBean(options.optString(i), count,
                    answers.isEmpty() ? 0 : count * 100 / answers.size()));
        }
        return stats;
    }

    /** types: 1 the votes still open, 2 the votes whose result is published. */
    @Override
    public void getAllVotes(int[] types, Callback<String> callback) {
        Set<String> cmds = new HashSet<>();
        for (int type : types) {
            cmds.add(type == 1 ? "vote:new" : "vote:pub");
        }
        try {
            JSONArray list = new JSONArray();
            for (JSONObject vote : votes.values()) {
                if (cmds.contains(vote.optString("cmd"))) list.put(vote);
            }
            callback.success(new JSONObject().put("code", 0).put("data", new JSONObject().put("votes", list)).toString());
        } catch (JSONException e) {
            callback.failed(e.getMessage());
        }
    }

    @Override
    public void getVoteDetail(String vid, Callback<VoteDetailEntity> callback) {
        JSONObject vote = votes.get(vid);
        if (vote == null) {
            callback.failed("no vote " + vid);
            return;
        }
        VoteDetailEntity detail = new VoteDetailEntity();
        detail.getInfo().answer = vote.optString("answer", null);
        if (voteAnswers.containsKey(vid)) {
            for (Map.Entry<String, List<String>> answer : voteAnswers.get(vid).entrySet()) {
                detail.getUser().add(new VoteDetailEntity.UserBean(answer.getKey(), answer.getValue()));
            }
        }
        detail.getStatsList().addAll(voteStats(vid, vote));
        callback.success(detail);
    }

    /** options: the chosen options, one-based, as a list string such as "[1, 3]". */
    @Override
    public void sendVote(String vid, String options, Callback callback) {
        JSONObject vote = votes.get(vid);
        User user = currentUser();
        if (vote == null || !"vote:new".equals(vote.optString("cmd")) || user == null) {
            callback.failed("投票已结束");
            return;
        }
        List<String> chosen = new ArrayList<>();
        for (String option : options.replace("[", "").replace("]", "").split(",")) {
            if (!option.trim().isEmpty()) chosen.add(option.trim());
        }
        if (!voteAnswers.containsKey(vid)) {
            voteAnswers.put(vid, new LinkedHashMap<String, List<String>>());
        }
        voteAnswers.get(vid).put(user.getUid(), chosen);
        callback.success(vid);
    }

    // ---- private chat ----------------------------------------------------------------------

    private void receivePrivateMessage(ChatEntity message) {
        boolean isNew = !conversations.containsKey(message.getXid());
        PrivateChatConversationInfo conversation = conversation(message.getXid(), message);
        conversation.update(message);
        privateMessages.get(message.getXid()).add(message);
        if (chatPrivateMessageListener != null) chatPrivateMessageListener.onReceiveChatPrivate(message);
        if (privateChatConversationListener != null) {
            if (isNew) {
                privateChatConversationListener.onPrivateChatConversation(new ArrayList<>(conversations.values()));
            } else {
                privateChatConversationListener.updatePrivateChatItem(conversation);
            }
        }
    }

    private PrivateChatConversationInfo conversation(String xid, ChatEntity first) {
        if (!conversations.containsKey(xid)) {
            conversations.put(xid, new PrivateChatConversationInfo(first));
            privateMessages.put(xid, new ArrayList<ChatEntity>());
        }
        return conversations.get(xid);
    }

    public void sendChatPrivate(int toId, String content, Callback<ChatEntity> callback) {
        User user = currentUser();
        String xid = String.valueOf(toId);
        if (user == null || !conversations.containsKey(xid)) {
            callback.failed("未找到会话");
            return;
        }
        ChatEntity message = new ChatEntity(UUID.randomUUID().toString(), user, content, now(), true);
        conversations.get(xid).update(message);
        privateMessages.get(xid).add(message);
        callback.success(message);
    }

    public void setPrivateChatRead(String xid) {
        if (conversations.containsKey(xid)) {
            conversations.get(xid).setRead();
        }
    }

    public void getPrivateChatList(int toId, Callback<List<ChatEntity>> callback) {
        List<ChatEntity> messages = privateMessages.get(String.valueOf(toId));
        callback.success(messages != null ? new ArrayList<>(messages) : new ArrayList<ChatEntity>());
    }

    public void getPrivateChatConversationList() {
        if (privateChatConversationListener != null) {
            privateChatConversationListener.onPrivateChatConversation(new ArrayList<>(conversations.values()));
        }
    }

    // ---- listeners -------------------------------------------------------------------------

    public void setLiveListener(LiveInListener listener) {
        liveListener = listener;
    }

    public void setHtDispatchChatMessageListener(HtDispatchChatMessageListener listener) {
        chatMessageListener = listener;
    }

    public void setOnDeleteChatMessageListener(OnDeleteChatMessageListener listener) {
        deleteChatMessageListener = listener;
    }

    public void setOnVideoChangeListener(OnVideoChangeListener listener) {
        videoChangeListener = listener;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        likeListener = listener;
    }

    public void setHtDispatchRoomMemberNumListener(HtDispatchRoomMemberNumListener listener) {
        roomMemberNumListener = listener;
    }

    public void setHtDispatchQuestionListener(HtDispatchQuestionListener listener) {
        questionListener = listener;
    }

    public void setOnMemberJoinListener(OnMemberJoinListener listener) {
        memberJoinListener = listener;
    }

    public void setOnMemberLeaveListener(OnMemberLeaveListener listener) {
        memberLeaveListener = listener;
    }

    public void setOnPopupListener(OnPopupPutListener listener) {
        popupPutListener = listener;
    }

    public void setOnPopupDeleteListener(OnPopupDeleteListener listener) {
        popupDeleteListener = listener;
    }

    public void setOnGoodsUpdateListener(OnGoodsUpdateListener listener) {
        goodsUpdateListener = listener;
    }

    public void setOnPopupConfigListener(OnPopupConfigListener listener) {
        popupConfigListener = listener;
    }

    public void setHtDispatchRollAnnounceListener(HtDispatchRollAnnounceListener listener) {
        rollAnnounceListener = listener;
    }

    public void setHtDispatchNoticeListener(HtDispatchNoticeListener listener) {
        noticeListener = listener;
    }

    public void setHtBroadcastListener(HtBroadcastListener listener) {
        broadcastListener = listener;
    }

    public void setExaminationListener(ExaminationListener listener) {
        examinationListener = listener;
    }

    public void setHtLotteryListener(HtLotteryListener listener) {
        lotteryListener = listener;
    }

    public void setOnChatPrivateMessageListener(OnChatPrivateMessageListener listener) {
        chatPrivateMessageListener = listener;
    }

    public void setOnPrivateChatConversationListener(OnPrivateChatConversationListener listener) {
        privateChatConversationListener = listener;
    }
}
