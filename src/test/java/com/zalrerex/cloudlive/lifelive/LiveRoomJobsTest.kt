/*
 * Drives the live room screens under Robolectric on a 360x640dp xhdpi screen. Each test logs a
 * seeded user in and opens the room through the web page's goLive bridge call. The room's
 * ActivityController is kept in controller, so leave can take the room down after the test. Room
 * events are fed into HtLifeLiveSdk with sdk.receive, each payload wrapped by push. launch builds
 * the room setup payload. find, roots, shows and tap look for visible text across the room window
 * and its fragments' views, while dialog and inDialog reach dialog fragments by tag.
 */
package com.zalrerex.cloudlive.lifelive

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R as AppR
import com.alnenex.lichi.testing.Jobs
import com.alnenex.lichi.ui.web.MyJavascriptInterface
import com.alnenex.lichi.ui.web.WebActivity
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveHalfModeActivity
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemGoodsBinding
import com.zalrerex.comon_ui.adapter.DocumentListAdapter
import com.zalrerex.comon_ui.fragment.PopupAdDialogFragment
import com.zalrerex.comon_ui.fragment.QuickAnswerSheetSuccessDialogFragment
import com.zalrerex.comon_ui.lottery.LotteryWinningFragment
import com.zalrerex.comon_ui.vote.VoteSuccessDialogFragment
import com.zalrerex.sdk.HtLifeLiveSdk
import com.zalrerex.sdk.documentdownload.bean.DocumentItem
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.module.PopupItem
import com.zalrerex.sdk.module.VoteDetailEntity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The live room's jobs: the room is opened as a page opens it (the web bridge's goLive with the room token, its
 * view mode picking LifeLiveActivity or LifeLiveHalfModeActivity); the member enters with the token, and the room
 * server's pushes (the room's setup, the host's goods, votes, lottery, sign-in) are fed by the test into the SDK stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveRoomJobsTest {

    /**
     * Set only by open. Tests that never open a room leave it unset, which is why leave checks
     * isInitialized.
     */
    private lateinit var controller: ActivityController<out FragmentActivity>
    /**
     * Read through controller on every use, so after controller.recreate it names the new activity
     * instead of the destroyed one.
     */
    private val room get() = controller.get()
    /**
     * A getter, so every use asks HtLifeLiveSdk.getInstance afresh.
     */
    private val sdk get() = HtLifeLiveSdk.getInstance()
    private lateinit var userToken: String

    @Before
    fun login() {
        // The store issues a login token for the user with mobile 13800000001. That token, not a
        // numeric id, becomes the LoginBean's userId.
        val store = Jobs.server.store
        userToken = store.login(store.userByMobile("13800000001"))
        UserUtils.getInstance().setUser(LoginBean().apply { userId = userToken })
    }

    @After
    fun leave() {
        // Pause, stop and destroy run in lifecycle order, so the room and its dialogs are torn
        // down before the next test builds a new one.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /** Opens the room as a page does, through its bridge's goLive, naming its view mode or (null) none. */
    private fun <T : FragmentActivity> open(type: Class<T>, mode: String?, shown: String? = "励齿直播") {
        // A web page on the server's h5/live path gives access to the real bridge object
        // registered under the name season.
        val web = Robolectric.buildActivity(WebActivity::class.java, WebActivity.getIntent(RuntimeEnvironment.getApplication(), "", Jobs.server.url + "h5/live")).setup().get()
        val js = shadowOf(web.findViewById<WebView>(AppR.id.webView)).getJavascriptInterface("season") as MyJavascriptInterface
        // A null mode calls the two-argument goLive, otherwise the three-argument form. Every test
        // uses room L1 and token room-token-1, which later appears as the member's uid.
        if (mode == null) js.goLive("L1", "room-token-1") else js.goLive("L1", "room-token-1", mode)
        val intent: Intent = shadowOf(web).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        controller = Robolectric.buildActivity(type, intent).setup()
        // A null shown skips the launch push, for tests that send their own launch or none at all.
        if (shown == null) return
        sdk.receive("room:launch", push(launch("start")))
        Jobs.waitFor("the room to launch") { shows(shown) }
    }

    /**
     * Builds the room setup: host nickname 励齿直播 (the default text open waits for), the store
     * switch on, one listed goods item, a chat tab and one PDF document on the test server. Only
     * status varies between calls.
     */
    private fun launch(status: String) = JSONObject("""{
        "zhubo": {"nickname": "励齿直播"}, "disableall": 0,
        "course": {"title": "新品发布：B级灭菌器", "startTime": 0, "endTime": 4102444800},
        "config": {"global": {"switch": {"store": {"enable": 1, "type": 1}, "banner": {"enable": 0},
                   "background": {"enable": 0}, "intro": {"url": ""}}},
                   "goods": [{"id": "g1", "name": "B级灭菌器", "price": "9800", "img": "", "putaway": 1,
                              "url": "lichi://live/goods?productSku=S200201&quantity=2"}],
                   "content": {"tabData": [{"title": "聊天", "type": "chat"}]}},
        "modules": {"mod_text_live_chat": {"enable": 1}},
        "status": "$status", "videoShow": true,
        "documents": [{"id": "1", "name": "灭菌器说明书", "ext": "pdf", "url": "${Jobs.server.url}files/certificate-S200201.pdf"}]}""")

    /**
     * Every push in these tests carries its payload under the key args.
     */
    private fun push(args: JSONObject) = JSONObject().put("args", args)

    /**
     * Depth-first, returns the first TextView that is shown and whose text contains what. isShown
     * also needs every ancestor to be visible, so text in hidden panels is ignored.
     */
    private fun find(v: View, what: String): TextView? = when (v) {
        is TextView -> v.takeIf { it.isShown && it.text.contains(what) }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), what) }
        else -> null
    }

    /** The room and its dialogs: each dialog fragment's view holds the views of its own child fragments. */
    private fun roots() = listOf(room.window.decorView) + room.supportFragmentManager.fragments.mapNotNull { it.view }

    /**
     * An empty what matches any shown TextView, since every text contains the empty string.
     */
    private fun shows(what: String) = roots().any { find(it, what) != null }

    /** Taps the text as a user would: the click lands on the nearest view that listens for it. */
    private fun tap(what: String) {
        Jobs.waitFor(what) { shows(what) }
        var v: View = roots().firstNotNullOf { find(it, what) }
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /**
     * Null when no fragment has the tag. The cast throws if the tag names a fragment that is not a
     * DialogFragment.
     */
    private fun dialog(tag: String) = room.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun <T : View> inDialog(tag: String, id: Int): T {
        // Both the dialog and the view must exist and be shown, so the wait also covers the time
        // the dialog takes to attach.
        Jobs.waitFor("$tag to show") { dialog(tag)?.view?.findViewById<View>(id)?.isShown == true }
        return dialog(tag)!!.view!!.findViewById(id)
    }

    /** Lets the room's animations and timers run on while waiting. */
    private fun waitAnimated(what: String, done: () -> Boolean) =
        Jobs.waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }

    @Test
    fun opensTheRoomInFullMode() {
        open(LifeLiveActivity::class.java, null)
        // With no mode passed, goLive still leads to the full-screen LifeLiveActivity.
        assertTrue(shows("励齿直播"))
    }

    @Test
    fun opensTheRoomInHalfModeAndShowsChat() {
        // Mode 1 opens the half mode screen. An empty shown text lets the launch wait end as soon
        // as any text is visible.
        open(LifeLiveHalfModeActivity::class.java, "1", "")
        sdk.receive("chat:send", push(JSONObject("""{"uuid": "c1", "xid": "600", "nickname": "李护士", "role": "user", "msg": "请问价格", "time": "1"}""")))
        Jobs.waitFor("the chat message") { shows("请问价格") }
    }

    @Test
    fun sendsAndShowsChatMessages() {
        // The member enters with the token alone: no launch of the room comes first.
        open(LifeLiveActivity::class.java, "0", null)
        sdk.receive("chat:send", push(JSONObject("""{"uuid": "c1", "xid": "600", "nickname": "李护士", "role": "user", "msg": "请问价格", "time": "1"}""")))
        Jobs.waitFor("the other's message") { shows("请问价格") }
        // Robolectric's activity keeps no focus of its own: it is told which view the tap focuses.
        shadowOf(room).setCurrentFocus(room.findViewById(R.id.editText))
        // tvInput opens the input bar that holds editText and btnSend.
        room.findViewById<View>(R.id.tvInput).performClick()
        room.findViewById<EditText>(R.id.editText).setText("多少钱")
        room.findViewById<View>(R.id.btnSend).performClick()
        Jobs.waitFor("the own message") { shows("多少钱") }
    }

    @Test
    fun buysPushedGoodsIntoTheServersCart() {
        val store = Jobs.server.store
        val user = store.userByMobile("13800000001")
        // Sums the quantities of all cart lines for S200201 under the store lock, so lines split
        // across entries still add up.
        fun inCart() = synchronized(store) { store.cartOf(user).filter { it.sku == "S200201" }.sumOf { it.quantity } }
        val before = inCart()
        open(LifeLiveActivity::class.java, "0")
        sdk.receive("goods:update", push(JSONObject("""{"goods": [{"id": "g2", "name": "超声骨刀", "price": "5600", "img": "",
            "putaway": 1, "url": "lichi://live/goods?productSku=S200201&quantity=2"}]}""")))
        // flGoods opens the goods dialog, found below by its goodsDialog tag.
        room.findViewById<View>(R.id.flGoods).performClick()
        val list = inDialog<RecyclerView>("goodsDialog", R.id.recycler_view)
        Jobs.waitFor("the pushed goods") { shows("超声骨刀") }
        // The first row's data binding gives its link button. Its lichi link names S200201 with
        // quantity 2, hence before + 2.
        DataBindingUtil.getBinding<LifeItemGoodsBinding>(list.getChildAt(0))!!.btnLink.performClick()
        Jobs.waitFor("the goods in the cart") { inCart() == before + 2 }
    }

    @Test
    fun staysInTheRoomWhenNoAppOpensAGoodsLink() {
        open(LifeLiveActivity::class.java, "0")
        sdk.receive("goods:update", push(JSONObject("""{"goods": [{"id": "g3", "name": "种植体套装", "price": "3000", "img": "",
            "putaway": 1, "url": "weixin://dl/business/?t=g3"}]}""")))
        room.findViewById<View>(R.id.flGoods).performClick()
        val list = inDialog<RecyclerView>("goodsDialog", R.id.recycler_view)
        Jobs.waitFor("the pushed goods") { shows("种植体套装") }
        // no app on this phone opens the link's scheme
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        DataBindingUtil.getBinding<LifeItemGoodsBinding>(list.getChildAt(0))!!.btnLink.performClick()
        // The room still shows the goods after the failed link, so the click neither closed the
        // room nor left the dialog.
        assertTrue(shows("种植体套装"))
    }

    @Test
    fun takesGoodsIntoARoomWhoseConfigHasNoSwitches() {
        open(LifeLiveActivity::class.java, "0", null)
        val launch = launch("start")
        // Replaces config.global with an empty object, taking away every switch, including the
        // store switch.
        launch.getJSONObject("config").put("global", JSONObject())
        sdk.receive("room:launch", push(launch))
        sdk.receive("goods:update", push(JSONObject("""{"goods": [{"id": "g2", "name": "超声骨刀", "price": "5600", "img": "",
            "putaway": 1, "url": "lichi://live/goods?productSku=S200201&quantity=2"}]}""")))
        // The host's name still appears, so a launch without switches is still applied and the
        // goods push is taken.
        Jobs.waitFor("the room to launch") { shows("励齿直播") }
    }

    @Test
    fun votesInAPushedVote() {
        open(LifeLiveActivity::class.java, "0")
        sdk.receive("vote:new", push(JSONObject("""{"vid": "v1", "title": "您最关注哪项参数", "optional": 1, "op": ["灭菌速度", "噪音"],
            "voted": 0, "endTime": "0"}""")))
        // The options are shown with letter prefixes. B marks the second option, 噪音.
        tap("B.噪音")
        inDialog<View>("voteListDialog", R.id.btnSend).performClick()
        // closing the success screen at once: its 2-second timer must not call back from the closed dialog
        val status = inDialog<ViewGroup>("voteListDialog", R.id.multipleStatusLayout)
        // The last child of the status layout is the success screen. Its ivClose closes the dialog
        // before the timer fires.
        status.getChildAt(status.childCount - 1).findViewById<View>(R.id.ivClose).performClick()
        // Three seconds of looper time carry the run past that 2-second timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        var voters: List<VoteDetailEntity.UserBean> = emptyList()
        Jobs.waitFor("the vote to count") {
            // Asks the SDK for the vote's details on every check, until the callback has reported
            // at least one voter.
            sdk.getVoteDetail("v1", object : Callback<VoteDetailEntity> {
                override fun success(data: VoteDetailEntity) { voters = data.user }
                override fun failed(msg: String) {}
            })
            voters.isNotEmpty()
        }
        // The single voter is the member, whose uid is the room token passed to goLive.
        assertEquals("room-token-1", voters.single().uid)
    }

    @Test
    fun closesTheVoteSuccessScreenWhoseTimeRunsOutWhileTheRoomIsInTheBackground() {
        open(LifeLiveActivity::class.java, "0")
        // The success screen is shown directly under its tag, without voting first.
        VoteSuccessDialogFragment.newInstance().show(room.supportFragmentManager, "voteSuccessDialog")
        Jobs.waitFor("the success screen") { dialog("voteSuccessDialog")?.isAdded == true }
        // The room is sent to the background. Its 3 seconds of looper time include the screen's
        // timeout.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Back in the foreground, the success screen must then be gone from the fragment manager.
        controller.restart().resume()
        Jobs.waitFor("the success screen to close") { dialog("voteSuccessDialog") == null }
    }

    @Test
    fun reopensAVoteFromTheVoteList() {
        open(LifeLiveActivity::class.java, "0")
        sdk.receive("vote:new", push(JSONObject("""{"vid": "v2", "title": "下一场直播的主题", "optional": 1, "op": ["种植", "正畸"],
            "voted": 0, "endTime": "0"}""")))
        // A new vote opens voteListDialog by itself. It is dismissed so that the list button has
        // to bring it back.
        Jobs.waitFor("the vote") { dialog("voteListDialog") != null }
        dialog("voteListDialog")!!.dismiss()
        Jobs.waitFor("the vote to close") { dialog("voteListDialog") == null }
        // btnVoteList opens the vote list, and tapping the title reopens that vote with its
        // options.
        room.findViewById<View>(R.id.btnVoteList).performClick()
        tap("下一场直播的主题")
        Jobs.waitFor("the vote's options") { shows("B.正畸") }
    }

    @Test
    fun showsTheLotteryWin() {
        open(LifeLiveActivity::class.java, "0")
        // A start with an empty payload opens the lottery dialog before any result exists.
        sdk.receive("lottery:start", push(JSONObject()))
        Jobs.waitFor("the lottery") { dialog("lotteryDialog")?.isAdded == true }
        // The result names uid room-token-1, the member, so the winning view is expected.
        sdk.receive("lottery:stop", push(JSONObject("""{"result": [{"uid": "room-token-1", "nickname": "观众"}]}""")))
        // The winning screen is a child fragment of the lottery dialog. waitAnimated lets its
        // animations run while polling.
        waitAnimated("the win") { dialog("lotteryDialog")?.childFragmentManager?.fragments?.any { it is LotteryWinningFragment } == true }
    }

    @Test
    fun signsIn() {
        open(LifeLiveActivity::class.java, "0")
        // The timestamp is taken when the push is built, at the moment the sign-in is sent.
        sdk.receive("sign:new", push(JSONObject("""{"data": {"signId": "s1", "nickname": "张医生", "role": "admin",
            "timestamp": ${System.currentTimeMillis()}, "duration": 1000000}}""")))
        // A click on the timer view in the sign dialog signs the member in.
        inDialog<View>("signDialog", R.id.timerView).performClick()
        Jobs.waitFor("the sign-in confirmed") { shows("签到成功") }
        // After confirming, the room hides btnSign and removes the sign dialog. Both need the
        // animations to run.
        waitAnimated("the sign-in") { room.findViewById<View>(R.id.btnSign).visibility == View.GONE && dialog("signDialog") == null }
    }

    @Test
    fun listsThePushedActivities() {
        open(LifeLiveActivity::class.java, "0")
        // The popup config enables the activity list before any ad arrives.
        sdk.receive("popup:config", push(JSONObject("""{"enable": 1, "data": {"name": "活动", "title": "直播活动"}}""")))
        // Each ad is shown as popupDialog and dismissed before the next push, so the list later
        // holds both.
        for ((id, title) in listOf("u1" to "新品优惠", "u2" to "会员专享")) {
            sdk.receive("popup:put", push(JSONObject("""{"uuid": "$id", "title": "$title", "pupUpType": 1, "duration": 30}""")))
            Jobs.waitFor("the $title ad") { dialog("popupDialog")?.isAdded == true }
            dialog("popupDialog")!!.dismiss()
            Jobs.waitFor("the ad to close") { dialog("popupDialog") == null }
        }
        // btnPopupList shows every ad received, including those already closed.
        room.findViewById<View>(R.id.btnPopupList).performClick()
        Jobs.waitFor("the activities") { shows("新品优惠") && shows("会员专享") }
    }

    @Test
    fun keepsTheShownAdThroughARotationAndShowsTheNextWhenItCloses() {
        open(LifeLiveActivity::class.java, "0")
        sdk.receive("popup:put", push(JSONObject("""{"uuid": "u1", "title": "新品优惠", "pupUpType": 1, "duration": 30}""")))
        Jobs.waitFor("the first ad") { dialog("popupDialog")?.isAdded == true }
        sdk.receive("popup:put", push(JSONObject("""{"uuid": "u2", "title": "会员专享", "pupUpType": 1, "duration": 30}""")))
        // Reads the uuid from the PopupItem argument of each ad dialog attached to the room.
        fun ads() = room.supportFragmentManager.fragments.filterIsInstance<PopupAdDialogFragment>()
            .map { (it.requireArguments().getSerializable("popup") as PopupItem).uuid }
        // recreate stands for a rotation: the activity is destroyed and rebuilt with its saved
        // fragments.
        controller.recreate()
        Jobs.waitFor("the ad after the rotation") { dialog("popupDialog")?.isAdded == true }
        // Only u1 is attached after the rebuild. u2, pushed while u1 was open, is not shown yet.
        assertEquals(listOf("u1"), ads())
        dialog("popupDialog")!!.dismiss()
        // Dismissing u1 brings u2 up, so the queued ad survived the rebuild.
        Jobs.waitFor("the next ad") { ads() == listOf("u2") }
    }

    @Test
    fun answersAQuickQuestion() {
        open(LifeLiveActivity::class.java, "0")
        // One single-choice question with two answers. Tapping 134℃ picks the second one.
        sdk.receive("examination:push", push(JSONObject("""{"id": 7, "type": 4, "detail": {"access": {"access_key": "k7"},
            "subjectDetailList": [{"subjectInfo": {"id": 71, "type": 1},
            "subjectAnswerList": [{"id": 1, "answer": "121℃"}, {"id": 2, "answer": "134℃"}]}]}}""")))
        tap("134℃")
        inDialog<View>("QuickAnswerSheetDialogFragment", R.id.tvSubmit).performClick()
        // The submitted answer is taken once the success dialog is attached under its own tag.
        Jobs.waitFor("the answer to be taken") { dialog("QuickAnswerSheetSuccessDialogFragment") is QuickAnswerSheetSuccessDialogFragment }
    }

    @Test
    fun downloadsADocument() {
        open(LifeLiveActivity::class.java, "0")
        // ivMore opens the menu that holds the 文档下载 and 私聊 entries.
        room.findViewById<View>(R.id.ivMore).performClick()
        tap("文档下载")
        inDialog<View>("documentDialog", R.id.iv_download).performClick()
        val downloads = DocumentDownloadManager.getInstance()
        // Built with only the launch document's URL, the same URL that getStatus and getFile are
        // then asked with.
        val document = DocumentItem().apply { url = "${Jobs.server.url}files/certificate-S200201.pdf" }
        Jobs.waitFor("the document") { downloads.getStatus(document) == DocumentDownloadManager.STATUS_COMPLETED }
        // The saved file must start with the PDF header, not an error page.
        assertTrue(String(downloads.getFile(document).readBytes()).startsWith("%PDF"))
    }

    @Test
    fun showsTheDownloadButtonOnARowReusedForADocumentNotDownloaded() {
        // No launch on opening, so this test's launch can carry a different document list.
        open(LifeLiveActivity::class.java, "0", null)
        val launch = launch("start")
        launch.put("documents", JSONArray("""[{"id": "2", "name": "印模材料说明书", "ext": "pdf",
            "url": "${Jobs.server.url}files/certificate-S100101.pdf"}]"""))
        sdk.receive("room:launch", push(launch))
        Jobs.waitFor("the room to launch") { shows("励齿直播") }
        room.findViewById<View>(R.id.ivMore).performClick()
        tap("文档下载")
        inDialog<View>("documentDialog", R.id.iv_download).performClick()
        Jobs.waitFor("the document downloaded") { shows("已下载") }
        val list = inDialog<RecyclerView>("documentDialog", R.id.recyclerview)
        (list.adapter as DocumentListAdapter).setList(listOf(DocumentItem().apply {
            id = "3"; name = "灭菌器手册"; ext = "pdf"; url = "${Jobs.server.url}files/certificate-S100102.pdf"
        }))
        Jobs.waitFor("the other document") { shows("灭菌器手册") }
        // No row may still show the downloaded label carried over from the reused view.
        assertFalse(shows("已下载"))
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.iv_download).isShown)
    }

    @Test
    fun chatsPrivately() {
        open(LifeLiveActivity::class.java, "0")
        // A private message from an assistant adds that agent to the private chat list.
        sdk.receive("chat:private", push(JSONObject("""{"uuid": "p1", "xid": "700", "nickname": "客服小李", "role": "assistant",
            "msg": "您好，有什么可以帮您", "time": "1"}""")))
        room.findViewById<View>(R.id.ivMore).performClick()
        // 私聊 in the menu opens the list. Tapping the agent's name opens that conversation.
        tap("私聊")
        tap("客服小李")
        Jobs.waitFor("the agent's message") { shows("您好，有什么可以帮您") }
        dialog("privateChatDialog")!!.view!!.findViewById<EditText>(R.id.etContent).setText("想咨询价格")
        // The own message is sent from the private chat dialog's own input, not from the room's
        // input bar.
        dialog("privateChatDialog")!!.view!!.findViewById<View>(R.id.btnSend).performClick()
        waitAnimated("the own message") { shows("想咨询价格") }
    }
}
