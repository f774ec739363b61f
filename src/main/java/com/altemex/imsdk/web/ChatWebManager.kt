/*
 * Bridges a native chat screen and an H5 chat page running in an X5WebView. init loads the page
 * from a localhost port and registers AndroidInterface as the JavaScript bridge. Native-to-page
 * calls are "javascript:window.…" URLs posted to the main handler. Page-to-native events arrive
 * through AndroidInterface.callHandler, which dispatches on a function name and passes the results
 * to the registered ChatWebCallback listeners. The connecting flag is set by the page's
 * onConnected and cleared by onClosed, and it gates sending; needLoad and curUser decide whether
 * init reuses the loaded page or reloads it.
 */
package com.altemex.imsdk.web

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.bean.ResponseEmoji
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.imsample.ChatWebCallback
import com.tencent.qcloud.tuikit.timcommon.imsample.IChatWeb
import com.tencent.qcloud.tuikit.timcommon.imsample.RecvQuotedBean
import com.tencent.qcloud.tuikit.timcommon.imsample.X5WebView
import com.tencent.qcloud.tuikit.tuichat.component.imagevideobrowse.ImageVideoBrowseActivity
import com.tencent.qcloud.tuikit.tuichat.component.imagevideobrowse.VideoImgBean
import com.tencent.qcloud.tuikit.tuichat.util.NetworkAvailable
import com.altemex.imsdk.UserMsg
import com.altemex.imsdk.net.RequestNet
import com.altemex.imsdk.net.bean.response.ResponseUploadedFile
import com.altemex.imsdk.util.ContentMsgUtil
import com.altemex.imsdk.util.FileUtil
import com.altemex.imsdk.util.MediaCacheManager
import com.altemex.imsdk.web.bean.SendMessage
import com.altemex.imsdk.web.bean.SendMessageAdapter
import com.altemex.imsdk.web.bean.contentMsg.ContentMsg
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgAfterSale
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgGoods
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgGoodsTop
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgInput
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgLogistics
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgOrder
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgAbstractFile
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgFile
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgImage
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A singleton, so the web view reference, the listeners, the connection flag and the cached status
 * are shared by every caller in the process.
 */
object ChatWebManager: IChatWeb {

    /**
     * Held weakly so the singleton does not keep the view or its activity alive. Every use goes
     * through get() with safe calls, so once the view is collected each page call quietly does
     * nothing.
     */
    internal var weakReference: WeakReference<X5WebView>? = null

    /**
     * Insertion order decides the order in which listeners are notified, and registering the same
     * callback twice keeps one entry. init clears the set on each reload, so listeners must
     * register again after a reload.
     */
    internal val callbacks = LinkedHashSet<ChatWebCallback>()
    /**
     * Starts true so the first init always loads the page. closeSession sets it back to true,
     * which forces the next init to reload even for the same user.
     */
    private var needLoad = true
    /**
     * Compared against the previous load through isSameUser, and updated with replacePre only
     * after a real reload.
     */
    private val curUser = CurrentUserMsg()
    /**
     * Written by the bridge callbacks and read by the send methods, which can run on different
     * threads, so an atomic flag is used instead of a plain var.
     */
    private val connecting = AtomicBoolean(false)

    /**
     * Each call refreshes the view reference, the network listener, the user cache and the emoji
     * list, and then either reuses the page or reloads it.
     */
    override fun init(webView: X5WebView) {
        weakReference = WeakReference(webView)

        //加载界面html
        var loadUrl = "http://localhost:${UserMsg.hostPort.port}/index.html" +
                "?apk=${UserMsg.apkId}" +
                "&udid=${UserMsg.udid}"

        // 如果需要展示为客服模式-增加客服参数
        if(UserMsg.chatRoomId.isNotBlank()) {
            loadUrl += "&kefu=${UserMsg.chatRoomId}"
        }

        LogUtils.i("loadUrl: $loadUrl $WEB_VERSION 268c934 06_17_17:18:49 加载? $needLoad")

        //监听网络状态
        NetworkAvailable.getInstance().addAccessibilityListener(networkListener)

        //更新当前用户信息缓存
        curUser.updateUserMsg()
        //请求网络表情
        requestNetEmoji()

        //相同用户无需重新加载
        if(!needLoad && curUser.isSameUser()) {
            // The page is already loaded for this user, so a pending card is sent now instead of
            // waiting for onConnected. If the page is not connected, sendCardMsg returns false.
            UserMsg.cardInfo?.let {
                sendCardMsg(it)
            }
            // Cleared whether or not the send went through, so a card is offered only once.
            UserMsg.cardInfo = null
            // Returning here keeps the current page, the bridge and the registered callbacks as
            // they are.
            return
        }

        //重新加载 接口callback清空
        callbacks.clear()
        //初始化WebView
        initWebView()
        //加载H5界面
        webView.loadUrl(loadUrl)
        // Set only after loadUrl, so a later init for the same user skips the reload until
        // closeSession sets the flag again.
        needLoad = false
        curUser.replacePre()
    }


    /**
     * Reflects the page's last onConnected or onClosed event. It is false until the page first
     * connects.
     */
    private fun checkConnecting(): Boolean {
        return connecting.get()
    }

    /**
     * Only TUIMessageBean values are sent; any other type is ignored. When disconnected, a centred
     * toast is shown on the main thread and nothing is queued.
     */
    override fun sendMsg(msg: Any) {
        if (!checkConnecting()) {
            ThreadUtils.getMainHandler().post {
                ToastUtil.toastShortMessageCenter("会话已断开，重新连接中")
            }
            return
        }

        // The chain is context, then ContentMsgUtil.checkContentMsg, then SendMessage.create, then
        // JSON. A null at any step skips the send and logs an error.
        if (msg is TUIMessageBean) {
            //上下文为空时不发送
            val contentMsg = weakReference?.get()?.context?.let { ContentMsgUtil.checkContentMsg(it, msg) }?.let {

                SendMessage.create(it)
            }?.let {
                GsonUtils.toJson(it)
            }
            if (contentMsg != null) {
                LogUtils.i("sendMsg: $contentMsg")
                ThreadUtils.getMainHandler().post {
                    // The JSON text is placed straight into the script as an object-literal
                    // argument to window.send.
                    weakReference?.get()?.loadUrl("javascript:window.send($contentMsg)")
                }
            } else {
                LogUtils.e("sendMsg: fail context null")
            }
        }
    }

    /**
     * Sends the typing text as a ContentMsgInput. When disconnected it returns without a toast,
     * unlike sendMsg.
     */
    override fun sendWritingMsg(msg: String) {
        if(!checkConnecting()) {
            return
        }
        val sendMsg = ContentMsgInput()
        sendMsg.text = msg
        val contentMsg = GsonUtils.toJson(SendMessage.create(sendMsg))
        LogUtils.d("sendWritingMsg: $contentMsg")
        ThreadUtils.getMainHandler().post {
            weakReference?.get()?.loadUrl("javascript:window.send($contentMsg)")
        }
    }

    /**
     * Returns false only when not connected. It returns true even when info is not a ContentMsg
     * and nothing is sent.
     */
    override fun sendCardMsg(info: Any) : Boolean {
        if(!checkConnecting()) {
            return false
        }
        if(info is ContentMsg) {
            val contentMsg = "javascript:window.sendCard(" + GsonUtils.toJson(SendMessage.create(info)) + ")"
            LogUtils.d(contentMsg)
            ThreadUtils.getMainHandler().post {
                weakReference?.get()?.loadUrl(contentMsg)
            }
        }
        return true
    }

    override fun scrollBottom() {
        ThreadUtils.getMainHandler().post {
            weakReference?.get()?.loadUrl("javascript:window.scrollBottom()")
        }
    }

    /**
     * Posts the page's transfer-to-human call on the main thread, regardless of the connection
     * flag.
     */
    override fun changeToManual() {
        val task = Runnable {
            LogUtils.i("javascript:window.onTransferHuman()")
            weakReference?.get()?.loadUrl("javascript:window.onTransferHuman()")
        }
        ThreadUtils.getMainHandler().post(task)
    }

    /**
     * needLoad is set inside the posted runnable, so it changes only when the main thread runs the
     * task. From then on, init reloads the page instead of reusing it.
     */
    override fun closeSession() {
        //重新加载webView
        val task = Runnable {
            needLoad = true
            LogUtils.i("javascript:window.closeSession()")
            weakReference?.get()?.loadUrl("javascript:window.closeSession()")
        }
        ThreadUtils.getMainHandler().post(task)
    }

    /**
     * Closes both popovers and modals in one posted task, in that order.
     */
    override fun stopAllPopover() {
        ThreadUtils.getMainHandler().post {
            weakReference?.get()?.loadUrl("javascript:window.stopAllPopover()")
            weakReference?.get()?.loadUrl("javascript:window.stopAllModal()")
        }
    }

    override fun stopAllImagePreview() {
        ThreadUtils.getMainHandler().post {
            weakReference?.get()?.loadUrl("javascript:window.stopAllImagePreview()")
        }
    }

    override fun stopAllMedia() {
        ThreadUtils.getMainHandler().post {
            LogUtils.i("javascript:window.stopAllMedia()")
            weakReference?.get()?.loadUrl("javascript:window.stopAllMedia()")
        }
    }

    /**
     * On success, needRequestNet is cleared so that onConnected does not fetch again, and only
     * listeners registered when the result arrives receive it. On error it is only logged and
     * needRequestNet stays true, so the next onConnected retries.
     */
    private fun requestNetEmoji() {
        RequestNet.requestEmoji(object : V2TIMValueCallback<List<ResponseEmoji>> {
            override fun onSuccess(emoji: List<ResponseEmoji>) {
                needRequestNet = false
                ThreadUtils.getMainHandler().post {
                    callbacks.forEach { it.onNetEmoji(emoji) }
                }
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("javaScript: error $code $desc")
            }

        })
    }

    /**
     * -1 means no status has been reported yet. onSessionStatus overwrites it with each status
     * from the page.
     */
    private var preStatus = -1

    /**
     * The cached status is replayed before the callback is added, so a late listener learns the
     * current state first, including -1 if none has arrived.
     */
    override fun registerCallback(callback: ChatWebCallback) {
        callback.onSessionStatus(preStatus)
        callbacks.add(callback)
    }

    override fun unregisterCallback(callback: ChatWebCallback) {
        callbacks.remove(callback)
    }

    /**
     * Only logs changes. Sending is still gated by the page's connection flag, not by network
     * state.
     */
    private val networkListener = object : NetworkAvailable.NetworkListener {
        override fun onNetworkChange(isNetWorkActivity: Boolean) {
            LogUtils.i("onNetworkChange $isNetWorkActivity")
        }
    }

    /**
     * Only removes the network listener. The view reference, the callbacks and the flags stay as
     * they are.
     */
    override fun release() {
        NetworkAvailable.getInstance().removeAccessibilityListener(networkListener)
    }

    /**
     * True until an emoji request succeeds.
     */
    private var needRequestNet = true
    /**
     * Replaced with a new instance on every reload by initWebView.
     */
    private var androidInterface: AndroidInterface? = null

    /**
     * The argument is a whole JS call expression appended to window. Example: "cb('a','b')" loads
     * javascript:window.cb('a','b').
     */
    internal fun invokeUploadFinish(callback: String) {
        ThreadUtils.getMainHandler().post {
            LogUtils.i("javascript:window.${callback}")
            weakReference?.get()?.loadUrl("javascript:window.${callback}")
        }
    }

    /**
     * Removing the interface before adding it ensures that only the newest AndroidInterface is
     * exposed under the name after repeated reloads. A background colour of 0 makes the view
     * transparent.
     */
    private fun initWebView() {
        androidInterface = AndroidInterface(this)
        weakReference?.get()?.run {
            isLongClickable = false
            setBackgroundColor(0)
            //注册供js调用的接口
            removeJavascriptInterface(JS_INTERFACE_NAME)
            addJavascriptInterface(androidInterface!!, JS_INTERFACE_NAME)
        }
    }

    /**
     * Receives calls from the page. Every handler reads shared state directly from ChatWebManager.
     */
    class AndroidInterface(fragment: ChatWebManager) {
        //持有管理类弱引用
        private var weakReference: WeakReference<ChatWebManager>? = WeakReference(fragment)

        /**
         * Only methods with this annotation can be called from page script, so this is the single
         * entry point for every event the page sends.
         */
        @JavascriptInterface
        fun callHandler(func: String, msg: String?) {
            LogUtils.d("javaScript: callHandler $func $msg")
            try {
                // A missing msg or the literal text "undefined" becomes an empty object, so the
                // opt getters below return their defaults. Bad JSON and any exception in a handler
                // are caught and logged at the end, and unknown func names are ignored.
                val jsonObject = if(msg != null && msg != "undefined") {
                    JSONObject(msg);
                } else {
                    JSONObject("{}")
                }

                when (func) {
                    "onConnected" -> onConnected()
                    "onReady" -> onReady()
                    "onClosed" -> onClosed()
                    "appGetFileUrl" -> {
                        appGetFileUrl(
                            jsonObject.optString("fileUrl"),
                            jsonObject.optString("absoluteFilePath"),
                            jsonObject.optString("cbFn")
                        )
                    }
                    "onCardClick" -> {
                        val type = jsonObject.optString("type") ?: ""
                        val content = jsonObject.optString("content") ?: ""
                        val operation = jsonObject.optString("operation") ?: ""

                        // The operation is checked first. quoted, copy and file preview are
                        // handled here, and every other case is treated as a normal card click.
                        if (operation == "quoted") {
                            val contentMsg = GsonUtils.fromJson(
                                content,
                                SendMessageAdapter.getContentClassByAction(type)
                            )
                            // The quote info keeps the parsed content's abstract text before it is
                            // handed to the onMsgQuoted listeners.
                            val info = GsonUtils.fromJson(jsonObject.optString("info") ?: "", RecvQuotedBean::class.java)
                            info.setMsgAbstract(contentMsg.abstract)
                            onQuote(info)
                        } else if (operation == "copy") {
                            // 消息复制处理
                            onMsgCopy()
                        } else if(operation == "preview" && type == "msg.file") {
                            //预览文件 主动触发文件打开
                            val fileInfo = GsonUtils.fromJson(
                                content,
                                ContentMsgFile::class.java
                            )
                            // tempFile is preferred when it is non-null, otherwise file is used.
                            // Preview opens directly and never shows the chooser.
                            showFile(false,fileInfo.tempFile ?: fileInfo.file, fileInfo.name)
                        } else {
                            onCardClick(type, content)
                        }
                    }
                    "sessionStatus" -> onSessionStatus(jsonObject.optInt("status", 0))
                    "openMsgEvaluate" -> {
                        // Listeners are told at once. Focus changes wait 100 ms on the view's
                        // thread. When open, the view becomes focusable and the window switches to
                        // adjust-resize so the keyboard resizes the layout; when closed, focus is
                        // removed and the soft-input mode is left as it was.
                        val open = jsonObject.optBoolean("open", false)

                        val webView = ChatWebManager.weakReference?.get()

                        if(webView != null) {
                            onRatingPanel(open)

                            webView.postDelayed({
                                webView.getView()?.isFocusable = open
                                webView.getView()?.isFocusableInTouchMode = open
                                if(open) {
                                    webView.getActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                                }
                            }, 100)
                        }
                    }
                    "showVideo" -> {
                        val type = jsonObject.optString("type") ?: ""
                        val content = jsonObject.optString("content")
                        // Only a ContentMsgVideo opens the viewer; any other class resolved for
                        // the type is logged as an error.
                        val msg = GsonUtils.fromJson(content ?: "", SendMessageAdapter.getContentClassByAction(type))
                        if (msg is ContentMsgVideo) {
                            showImgVideoMsg(msg)
                        } else {
                            LogUtils.e("msg type error $msg")
                        }
                    }
                    "onScroll" -> onScroll()
                    "showFile" -> {
                        // optBoolean defaults to false and optString defaults to an empty string,
                        // so both values reach showFile non-null.
                        val isMultiFile = jsonObject.optBoolean("bool")
                        val localPath = jsonObject.optString("file")
                        showFile(isMultiFile, localPath)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }

        private fun onScroll() {
            LogUtils.d("javaScript: onScroll")
        }

        /**
         * The page signals it is ready, and the current user id is passed back to window.start
         * inside single quotes.
         */
        private fun onReady() {
            LogUtils.d("javaScript: onReady ${UserMsg.curUserId}")
            ThreadUtils.getMainHandler().post {
                val js = "javascript:window.start('${UserMsg.curUserId}')"
                LogUtils.d("start: $js")
                ChatWebManager.weakReference?.get()?.loadUrl(js)
            }
        }

        /**
         * Each listener is told to copy. No copied text is passed through this bridge.
         */
        private fun onMsgCopy() {
            for (callback in callbacks) {
                callback.onTextCopy()
            }
        }

        private fun onQuote(quoted: RecvQuotedBean) {
            LogUtils.d("javaScript: onQuote $quoted")
            for (callback in callbacks) {
                callback.onMsgQuoted(quoted)
            }
        }

        /**
         * The flag is set before the pending card is sent, because sendCardMsg refuses to send
         * while it is false.
         */
        private fun onConnected() {
            LogUtils.d("javaScript: onConnected")
            connecting.set(true)
            UserMsg.cardInfo?.let {
                weakReference?.get()?.sendCardMsg(it)
            }
            UserMsg.cardInfo = null

            // Retries the emoji fetch only if no earlier request has succeeded.
            if(needRequestNet) {
                requestNetEmoji()
            }
        }

        /**
         * After this, sendMsg shows the reconnecting toast and the other send methods return
         * early.
         */
        private fun onClosed() {
            LogUtils.d("javaScript: onClosed ")
            connecting.set(false)
        }

        /**
         * Cached so that registerCallback can replay it to listeners that register later.
         */
        private fun onSessionStatus(status: Int) {
            LogUtils.d("javaScript: onSessionStatus $status")
            preStatus = status
            for (callback in callbacks) {
                callback.onSessionStatus(status)
            }
        }

        /**
         * Listeners are called on the bridge's thread, not posted to the main handler.
         */
        private fun onRatingPanel(open: Boolean) {
            LogUtils.d("javaScript: onRatingPanel $open")
            for (callback in callbacks) {
                callback.onRatingPanel(open)
            }
        }

        /**
         * Finds a local path in this order: absoluteFilePath, the media cache, then a download on
         * the IO dispatcher with a cancelable progress dialog. It then opens
         * ImageVideoBrowseActivity. It does nothing if the view or its activity is gone.
         */
        private fun showImgVideoMsg(contentMsg: ContentMsgAbstractFile) {
            LogUtils.d("javaScript: showVideo $contentMsg")
            ChatWebManager.weakReference?.get()?.getActivity()?.let { activity ->
                MainScope().launch(Dispatchers.Main) {
                    var localPath = contentMsg.absoluteFilePath
                    if (TextUtils.isEmpty(localPath)) {
                        val nullAbleFile = MediaCacheManager.getInstance()
                            .getLocalPath(contentMsg.file, contentMsg.name)
                        if (nullAbleFile == null) {
                            val progressDialog = ProgressDialog(activity)
                            progressDialog.setMessage("加载中...")
                            progressDialog.setCancelable(true)
                            progressDialog.show()
                            localPath = async(Dispatchers.IO) {
                                return@async MediaCacheManager.getInstance()
                                    .downloadMedia(contentMsg.file)
                            }.await()
                            progressDialog.dismiss()
                        } else {
                            localPath = nullAbleFile
                        }
                    }

                    //转化为跳转类
                    val scanBean = when (contentMsg) {
                        is ContentMsgImage -> {
                            //图片
                            VideoImgBean(null, null, localPath)
                        }
                        is ContentMsgVideo -> {
                            // For a video, the bean gets the local path, the remote file and the
                            // first-frame URL; for an image, only the local path in the third
                            // position. Other subclasses produce null, and no screen opens.
                            VideoImgBean(localPath, contentMsg.file, contentMsg.firstFrameUrl)
                        }
                        else -> {
                            null
                        }
                    }

                    //传递文件 跳转预览界面
                    scanBean?.run {
                        val intent = Intent(activity, ImageVideoBrowseActivity::class.java).apply {
                            putExtra("open_message_scan", scanBean as Serializable)
                        }
                        activity.startActivity(intent)
                    }
                }
            }
        }

        /**
         * 打开文件
         * @param isMultiFile Boolean? 是否弹出选择打开方式
         * @param localPath String? 文件地址(本地或远程)
         * @param fileName String? 文件名
         */
        private fun showFile(isMultiFile: Boolean? = null, localPath: String? = null, fileName:String? = null) {
            // Both defaults are null, so a caller that omits either argument gets an immediate
            // return.
            LogUtils.d("javaScript: showFile $isMultiFile $localPath")

            isMultiFile ?: return
            localPath ?: return

            //先使用 URLdecode 将URI解码
            val decodeUrl = URLDecoder.decode(localPath, "UTF-8")

            if(decodeUrl.startsWith(LOCAL_FILE_PREFIX)) {
                //文件在本地 直接打开
                //在主线程生成Intent并跳转
                ThreadUtils.getMainHandler().post {
                    val activity = if (weakReference?.get() != null) ChatWebManager.weakReference?.get()?.getActivity() else null

                    if (activity != null) {
                        //本地文件uri 不使用 provider
                        val uri = Uri.parse(decodeUrl.substring(LOCAL_FILE_PREFIX.length))
                        val intent = createLocalIntentByUri(uri)
                        // A content URI served by this app's own provider loses the read-grant
                        // flag before the intent goes to another app.
                        if (isOwnProviderUri(activity, uri)) {
                            //本应用自身的 provider 不对外授予读取权限
                            intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        // isMultiFile true always shows the chooser. false first checks that some
                        // app can handle the intent and shows a toast if none can.
                        if(isMultiFile) {
                            activity.startActivity(Intent.createChooser(intent, "选择打开方式"))
                        } else {
                            //尝试启动能打开该文件的应用
                            val context:Context = activity
                            tryOpenActivity(intent, context)
                        }
                    }
                }
            } else {
                //文件在远程 需要下载文件并打开
                MainScope().launch(Dispatchers.Main) {
                    // Looks up the cache by the decoded URL and file name, and downloads on a
                    // miss. If the path is still null, the URL itself is opened with a view
                    // intent.
                    var filePath = MediaCacheManager.getInstance().getLocalPath(decodeUrl, fileName)
                    if(filePath == null) {
                        //获取远程文件并生成Intent
                        val activity = if(weakReference?.get() != null) ChatWebManager.weakReference?.get()?.getActivity() else null
                        val progressDialog = ProgressDialog(activity)
                        progressDialog.setMessage("加载中...")
                        progressDialog.setCancelable(true)
                        progressDialog.show()
                        filePath = async(Dispatchers.IO) {
                            return@async MediaCacheManager.getInstance()
                                .downloadMedia(decodeUrl)
                        }.await()
                        progressDialog.dismiss()
                    }

                    // Checked after the download because the view or activity may have gone away
                    // while it ran.
                    if(weakReference?.get() != null) {
                        val activity = ChatWebManager.weakReference?.get()?.getActivity()

                        if (activity != null) {
                            val intent = if (filePath != null) {
                                createLocalIntent(activity, filePath)
                            } else {
                                createWebIntent(decodeUrl)
                            }

                            if(isMultiFile) {
                                activity.startActivity(Intent.createChooser(intent, "选择打开方式"))
                            } else {
                                //尝试启动能打开该文件的应用
                                tryOpenActivity(intent, activity)
                            }
                        }
                    }
                }
            }
        }

        /**
         * resolveActivity is checked first so that a file no app can open shows a toast instead of
         * throwing.
         */
        internal fun tryOpenActivity(intent: Intent, context: Context) {
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "未找到能打开此文件的应用", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * True only for a content-scheme URI whose authority resolves to a provider declared by
         * this app's own package.
         */
        private fun isOwnProviderUri(context: Context, uri: Uri): Boolean {
            if (uri.scheme != ContentResolver.SCHEME_CONTENT) return false
            val authority = uri.authority ?: return false
            val provider = context.packageManager.resolveContentProvider(authority, 0)
            return provider != null && provider.packageName == context.packageName
        }

        /**
         * The MIME type is taken from the whole URI string. The new-task flag allows the intent to
         * be started from any context.
         */
        private fun createLocalIntentByUri(uri: Uri): Intent {
            val mimeType = FileUtil.getMimeType(uri.toString())
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, mimeType)
            // 授予临时读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        /**
         * No MIME type is set, so the handler is chosen from the URL scheme alone, which usually
         * means a browser for http or https.
         */
        internal fun createWebIntent(urlPath:String) : Intent {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(urlPath)
            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        /**
         * FileUtil.getFileUri turns the path into a URI that is shared with the temporary read
         * grant below.
         */
        internal fun createLocalIntent(context: Context, filePath:String) : Intent {
            val mimeType = FileUtil.getMimeType(filePath)
            val fileUri: Uri = FileUtil.getFileUri(context, filePath)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(fileUri, mimeType)
            // 授予临时读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        /**
         * Decodes the URL-encoded content and parses it by type. Four types build intents whose
         * action is the type itself and whose extras are the card ids. Images open the viewer, and
         * files and logistics are parsed only for the log line.
         */
        private fun onCardClick(type: String?, content: String?) {
            val contentStr = content?.let {
                URLDecoder.decode(it, "UTF-8")
            }

            //解析出的卡片消息
            var cardMsg: ContentMsg? = null

            //创建跳转响应intent
            val intent: Intent? =
                when(type) {
                    "msg.afterSale" -> {
                        val contentMsg =
                            GsonUtils.fromJson(contentStr, ContentMsgAfterSale::class.java)
                        cardMsg = contentMsg
                        // setPackage below limits the target to this app, so an activity in this
                        // package must declare this action or the catch block runs.
                        Intent("msg.afterSale").also {
                            it.putExtra("orderNo", contentMsg.orderNo)
                            it.putExtra("afterSaleNo", contentMsg.afterSaleNo)
                        }
                    }
                    "msg.goods" -> {
                        val contentMsg = GsonUtils.fromJson(contentStr, ContentMsgGoods::class.java)
                        cardMsg = contentMsg
                        Intent("msg.goods").also {
                            it.putExtra("goodsId", contentMsg.goodsId)
                            it.putExtra("sku", contentMsg.sku)
                            it.putExtra("pdCode", contentMsg.pdCode)
                        }
                    }
                    "msg.order" -> {
                        val contentMsg = GsonUtils.fromJson(contentStr, ContentMsgOrder::class.java)
                        cardMsg = contentMsg
                        Intent("msg.order").also {
                            it.putExtra("orderNo", contentMsg.orderNo)
                        }
                    }
                    "msg.goodsTop" -> {
                        val contentMsg = GsonUtils.fromJson(contentStr, ContentMsgGoodsTop::class.java)
                        cardMsg = contentMsg
                        Intent("msg.goodsTop").also {
                            it.putExtra("goodsId", contentMsg.goodsId)
                            it.putExtra("sku", contentMsg.sku)
                            it.putExtra("pdCode", contentMsg.pdCode)
                        }
                    }
                    "msg.image" -> {
                        val contentMsg = GsonUtils.fromJson(contentStr, ContentMsgImage::class.java)
                        showImgVideoMsg(contentMsg)
                        cardMsg = contentMsg
                        null
                    }
                    "msg.file" -> {
                        cardMsg = GsonUtils.fromJson(contentStr, ContentMsgFile::class.java)
                        null
                    }
                    "msg.logistics" -> {
                        cardMsg = GsonUtils.fromJson(contentStr, ContentMsgLogistics::class.java)
                        null
                    }
                    else -> {
                        null
                    }
                }


            //需要在主线程中跳转
            ThreadUtils.getMainHandler().post {
                // Runs on the main thread. If the type built no intent, nothing is started; a
                // missing target shows the failure toast and logs the parsed card.
                if (weakReference?.get() != null) {
                    ChatWebManager.weakReference?.get()?.getActivity()?.run {
                        try {
                            intent?.setPackage(this.packageName)
                            intent?.let {
                                startActivity(intent)
                            }
                        } catch (e: ActivityNotFoundException) {
                            LogUtils.e("ActivityNotFoundException Info $cardMsg")
                            ToastUtil.toastShortMessage("商品跳转失败，请反馈至客服")
                        }
                    }
                }
            }

            LogUtils.d("javaScript: onCardClick $type $cardMsg")
        }

        /**
         * Decodes the local path and hands it to RequestNet.request, then calls the page's
         * callback with the returned path and first-frame URL. On error it calls the callback with
         * two empty strings.
         */
        private fun appGetFileUrl(file: String?, absoluteFilePath: String?, cbFun: String?) {
            LogUtils.d("javaScript: appGetFileUrl $file $absoluteFilePath $cbFun")
            if (absoluteFilePath == null || cbFun == null) {
                LogUtils.e("javaScript: appGetFileUrl error, param is null")
                return
            }
            val filePath = URLDecoder.decode(absoluteFilePath, "UTF-8")
            RequestNet.request(filePath, object : V2TIMValueCallback<ResponseUploadedFile> {
                override fun onSuccess(response: ResponseUploadedFile) {
                    // JSONObject.quote makes each value a safe JS string literal. Example: cbFn
                    // "up", filePath "a.mp4" and firstFrameUrl "f.jpg" run
                    // window.up("a.mp4","f.jpg"). A null field arrives as the text "null".
                    invokeUploadFinish("$cbFun(${JSONObject.quote("${response.filePath}")},${JSONObject.quote("${response.firstFrameUrl}")})")
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.e("javaScript: error $code $desc")
                    invokeUploadFinish("$cbFun('','')")
                }

            })
        }
    }


    /**
     * The page reaches the bridge under this name; initWebView removes it and registers it again
     * on each reload.
     */
    private const val JS_INTERFACE_NAME = "flutter_inappwebview"
    //本地文件Uri前缀
    const val LOCAL_FILE_PREFIX = "https://localfile/"
    /**
     * Written only to the load log in init.
     */
    private const val WEB_VERSION = "2026-01-28 mobile 5pro 5uat 5test"
}
