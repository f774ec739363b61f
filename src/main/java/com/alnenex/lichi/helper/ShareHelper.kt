/*
 * Builds share requests for the WeChat SDK and for the Android share chooser, using the Context
 * held for the helper's lifetime. Web-page shares go through the eight-argument gotoShare, which
 * the shorter overloads call with a fixed description. It checks that WeChat is installed, takes a
 * thumbnail from a Glide load or a drawable resource, and sends one request to either the chat or
 * the timeline scene. Mini-program shares either decode and compress a drawable with
 * compressBitmap or take ready bytes, and both routes end in the seven-argument wxAppletShare.
 * File shares either embed the file's bytes in a WeChat file message or hand a FileProvider URI to
 * the system chooser, and the only state kept is the dialog reference that showShareDialog checks.
 */
package com.alnenex.lichi.helper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AppConfigUtils
import com.alnenex.common.base.BaseApplication
import com.alnenex.lichi.R
import com.alnenex.lichi.view.dialog.ShareDialog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * mContext supplies resources for thumbnails, the context for each SDK API instance, and the
 * dialog's context; the three methods that take their own Context use that parameter to start the
 * chooser instead.
 */
class ShareHelper(var mContext: Context) {

    /**
     * Holds the dialog from the last showShareDialog call so that a second call while it is still
     * visible is ignored.
     */
    private var mShareDialog: ShareDialog? = null

    /**
     * 分享至朋友圈
     *
     * @param url   跳转路径
     * @param title 标题
     * @param img   图片
     */
    fun gotoSharePengYouQuan(
        url: String, title: String, img: String?,
        isSharePyq: Boolean = false, icon: Int = R.mipmap.logo_share
    ) {
        // Passes title first and url fourth because the callee's order is title, content, image,
        // url; the base web URL is prefixed, and the app id comes from WECHAT_APP_ID rather than
        // the default wxAppId.
        gotoShare(
            title,
            "分享自「样例小铺」",
            img,
            url,
            true,
            isSharePyq,
            icon,
            AppConfigUtils.getInstance().WECHAT_APP_ID
        )
    }

    /**
     * 分享至好友
     *
     * @param url   跳转路径
     * @param title 标题
     * @param img   图片路径
     */
    fun gotoShare(
        url: String,
        title: String,
        img: String?,
        isSharePyq: Boolean = false
    ) {
        // Reorders the arguments into the full overload and keeps its default icon and wxAppId;
        // the base web URL is prefixed.
        gotoShare(
            title,
            "分享自「样例小铺」",
            img,
            url,
            true,
            isSharePyq
        )
    }

    fun shareText(text: String) {
        val api = WXAPIFactory.createWXAPI(mContext, AppConfigUtils.getInstance().wxAppId)
        val msgData = WXTextObject()
        msgData.text = text
        val wxmediaMessage = WXMediaMessage()
        wxmediaMessage.mediaObject = msgData
        wxmediaMessage.description = text
        val req = SendMessageToWX.Req()
        // The transaction is "text" followed by the current millisecond count, as built by
        // buildTransaction.
        req.transaction = buildTransaction("text")
        req.message = wxmediaMessage
        // 判断当前分享的目标，是会话还是朋友圈
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    fun shareImage(imgUrl: String) {
        // An empty URL returns before any API instance is created or any image load starts.
        if (StringUtils.isEmpty(imgUrl)) return
        val api = WXAPIFactory.createWXAPI(mContext, AppConfigUtils.getInstance().wxAppId)
        // The load is bound to the application instance, so it is not tied to a screen's
        // lifecycle; the request is built only in onResourceReady.
        Glide.with(BaseApplication.instance).asBitmap()
            .load(imgUrl).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val webpageObject = WXWebpageObject()
                    // The image URL itself becomes the web-page link, and the loaded bitmap is
                    // used only as the thumbnail bytes.
                    webpageObject.webpageUrl = imgUrl
                    val wxmediaMessage = WXMediaMessage(webpageObject)
                    wxmediaMessage.apply {
                        // 将Bitmap对象转换为byte[]数组
                        thumbData = ConvertUtils.bitmap2Bytes(resource)
                        // 设置描述
                        description = "Description"
                    }
                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("img")
                    req.message = wxmediaMessage
                    // 判断当前分享的目标，是会话还是朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    api.sendReq(req)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // A failed load only logs, and no request is sent.
                    LogUtils.d("hththt", "onLoadFailed")
                }
            })
    }

    /**
     * 分享网页
     *
     * @param title   标题
     * @param content 描述
     * @param imgUrl  图片路径
     * @param shareUrl   跳转路径
     * @param isAddBaseUrl   是否添加基地址
     * @param isSharePyq   是否分享到朋友圈
     * @param icon   无图片时使用的缩略图
     * @param wxAppId   微信id
     */
    fun gotoShare(
        title: String, content: String,
        imgUrl: String?, shareUrl: String,
        isAddBaseUrl: Boolean = true,
        isSharePyq: Boolean = false,
        icon: Int = R.mipmap.logo_share,
        wxAppId: String = AppConfigUtils.getInstance().wxAppId
    ) {
        // The API is created with the given app id, so a caller can choose which registered app id
        // the share goes out under.
        val api = WXAPIFactory.createWXAPI(mContext, wxAppId)
        // When WeChat is not installed, a toast is shown and the method returns before any image
        // load or request.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("您还没有安装微信")
            return
        }
        val webpageObject = WXWebpageObject()
        // With isAddBaseUrl, shareUrl is appended to baseWebUrl with no separator added, e.g.
        // baseWebUrl + "#/sharePage?type=cList" for WEB_SHARE_FIND_HOME.
        webpageObject.webpageUrl = if (isAddBaseUrl) AppConfigUtils.getInstance().baseWebUrl + shareUrl else shareUrl
        val message = WXMediaMessage(webpageObject)
        message.title = title
        message.description = content
        // A null or empty imgUrl uses the icon resource as the thumbnail and sends at once;
        // otherwise sending waits for the Glide callback.
        if(StringUtils.isEmpty(imgUrl)) {
            message.setThumbImage(BitmapFactory.decodeResource(
                mContext.resources,
                icon
            ))
            val req = SendMessageToWX.Req()
            // All three branches use the fixed transaction "webpage" rather than a timestamped id
            // from buildTransaction.
            req.transaction = "webpage"
            req.message = message
            // isSharePyq true selects the timeline scene, and false selects a chat session.
            req.scene = if(isSharePyq) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        }else {
            Glide.with(BaseApplication.instance).asBitmap()
                .load(imgUrl).into(object : SimpleTarget<Bitmap>(100, 100) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The message was built before the load started, so this callback only
                        // fills in the thumbnail and sends.
                        message.setThumbImage(resource)
                        val req = SendMessageToWX.Req()
                        req.transaction = "webpage"
                        req.message = message
                        req.scene = if(isSharePyq) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                        api.sendReq(req)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // On failure the share still goes out, with R.mipmap.logo_share as the
                        // thumbnail rather than the caller's icon.
                        message.setThumbImage(BitmapFactory.decodeResource(
                            mContext.resources,
                            R.mipmap.logo_share
                        ))
                        val req = SendMessageToWX.Req()
                        req.transaction = "webpage"
                        req.message = message
                        req.scene = if(isSharePyq) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                        api.sendReq(req)
                    }
                })
        }
    }

    /**
     * Sends the file at filePath as a WeChat file message to a chat session, after the same
     * installed check as gotoShare.
     */
    fun shareUrl(filePath: String) {
        try {
            val api = WXAPIFactory.createWXAPI(mContext, AppConfigUtils.getInstance().wxAppId)
            if (!api.isWXAppInstalled) {
                ToastUtils.showShort("您还没有安装微信")
                return
            }
            val apkFile = WXFileObject()
            // inputStreamToByte reads the whole file into memory and yields null when the file
            // cannot be opened; the path is set as well.
            apkFile.fileData = inputStreamToByte(filePath)
            apkFile.filePath = filePath
            val msg = WXMediaMessage(apkFile)
            // The title is the current millisecond count followed by ".pdf", whatever the file's
            // real name or type.
            msg.title = "${System.currentTimeMillis()}.pdf"
            val req = SendMessageToWX.Req()
            req.transaction = "${System.currentTimeMillis()}"
            req.message = msg
            // 判断当前分享的目标，是会话还是朋友圈
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        } catch (e: Exception) {
        }
    }

    fun sharePdf(mContext: Context, filePath: String) {
        val file = File(filePath)
        // The URI comes from the FileProvider whose authority is the package name plus
        // ".fileprovider"; getUriForFile throws IllegalArgumentException when the path lies
        // outside the directories that provider exposes.
        val uri = FileProvider.getUriForFile(
            MyApp.instance,
            AppUtils.getAppPackageName() + ".fileprovider",
            file
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "application/pdf"
        shareIntent.flags = 0
        // The chooser lists the apps that accept this MIME type, and it is started from the
        // mContext parameter, which shadows the field.
        mContext.startActivity(Intent.createChooser(shareIntent, "选择分享应用"))
    }

    fun shareFile(mContext: Context, filePath: String) {
        val file = File(filePath)
        val uri = FileProvider.getUriForFile(
            MyApp.instance,
            AppUtils.getAppPackageName() + ".fileprovider",
            file
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Differs from sharePdf only in the MIME type, which widens the set of receiving apps
        // shown.
        shareIntent.type = "application/*"
        shareIntent.flags = 0
        mContext.startActivity(Intent.createChooser(shareIntent, "选择分享应用"))
    }

    /**
     * This overload shares a local file through the chooser, while shareImage(String) loads a URL
     * and sends it to WeChat.
     */
    fun shareImage(mContext: Context, filePath: String) {
        val file = File(filePath)
        val uri = FileProvider.getUriForFile(
            MyApp.instance,
            AppUtils.getAppPackageName() + ".fileprovider",
            file
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/*"
        shareIntent.flags = 0
        mContext.startActivity(Intent.createChooser(shareIntent, "选择分享应用"))
    }

    // 读取文件为ByteArray
    private fun inputStreamToByte(path: String?): ByteArray? {
        try {
            // The stream is read one byte per read() call until read() returns -1.
            val inputStream: InputStream = FileInputStream(path)
            val bytestream = ByteArrayOutputStream()
            var ch: Int
            while (inputStream.read().also { ch = it } != -1) {
                bytestream.write(ch)
            }
            val imgdata = bytestream.toByteArray()
            bytestream.close()
            return imgdata
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        // Any exception, including a missing file or a null path, is printed, and the method
        // returns null.
        return null
    }

    /**
     * 创建唯一标识
     * @param type
     * @return
     */
    private fun buildTransaction(type: String?): String {
        // A null type yields only the millisecond count; otherwise the type is a prefix, e.g.
        // "miniProgram" plus the millis, so two calls with the same type in the same millisecond
        // get equal strings.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 分享小程序
     * @param path 小程序路径
     */
    fun wxAppletShare(title: String, path: String, @DrawableRes image: Int = R.mipmap.ic_share_img) {
        // The drawable is decoded to a full Bitmap, which compressBitmap then reduces toward the
        // size limit.
        val bitmap = BitmapFactory.decodeResource(
            mContext.resources,
            image
        )
        // 100 here is the size limit in KB, not a JPEG quality.
        val thumbData = compressBitmap(bitmap,100)
        // isAddBaseUrl is false, so the fixed URL is used unchanged as the fallback web page, and
        // the description is empty.
        wxAppletShare("https://api.shop.example/", title, "",
            path, AppConfigUtils.getInstance().wxUserName, thumbData, false
        )
    }

    /**
     * Serves callers that already hold encoded thumbnail bytes; it uses the same fixed URL, empty
     * description and configured user name.
     */
    fun wxAppletShare(title: String, path: String, thumbData: ByteArray) {
        wxAppletShare("https://api.shop.example/", title, "",
            path, AppConfigUtils.getInstance().wxUserName, thumbData, false
        )
    }

    /**
     * 分享小程序
     *
     * @param shareUrl 小程序视频地址 url
     * @param title 标题
     * @param content 内容
     * @param path 小程序路径
     * @param wxUserName 小程序用户名
     * @param thumbData 图片
     */
    fun wxAppletShare(
        shareUrl: String?, title: String, content: String,
        path: String, wxUserName: String, thumbData : ByteArray,
        isAddBaseUrl: Boolean = true
    ) {
        val api = WXAPIFactory.createWXAPI(mContext, AppConfigUtils.getInstance().wxAppId)
        // 将该app注册到微信
        api.registerApp(AppConfigUtils.getInstance().wxAppId)
        // 兼容低版本的网页链接
        val miniProgramObj = WXMiniProgramObject()
        // 低版本微信打开分享的视频页面
        miniProgramObj.webpageUrl = if (isAddBaseUrl) AppConfigUtils.getInstance().baseWebUrl + shareUrl else shareUrl
        // 正式版:0，测试版:1，体验版:2
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        // userName selects the mini program and path picks the page inside it, e.g.
        // MINI_APP_SHARE_FIND_COURSE_DETAILS with an id appended.
        miniProgramObj.userName = wxUserName
        miniProgramObj.path = path
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = content
        // The bytes are passed through unchanged; any size reduction happens in the caller, for
        // example through compressBitmap.
        msg.thumbData = thumbData
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        // The scene is always a chat session, whatever the caller passes.
        req.scene = SendMessageToWX.Req.WXSceneSession // 目前支持会话
        api.sendReq(req)
    }

    /**
     * 跳转小程序
     */
    fun gotoMiniAppShare(path: String, userName: String = AppConfigUtils.getInstance().wxUserName) {
        // Opens the mini program directly instead of sending a message, with no installed check or
        // registerApp call first.
        val api = WXAPIFactory.createWXAPI(mContext, AppConfigUtils.getInstance().wxAppId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName // 填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        req.path = path // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        api.sendReq(req)
    }

    /**
     * 加载图片
     */
    fun loadImage(context: Context, url: String?, callback: ((Drawable?) -> Unit)? = null) {
        // A null or empty URL calls back with null synchronously and starts no load.
        if (url.isNullOrEmpty()) {
            callback?.invoke(null)
            return
        }

        // The load is bound to the given context, so Glide follows that context's lifecycle.
        Glide.with(context)
            .load(url)
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // If the callback throws, it is called a second time with null, so a caller's
                    // callback can receive both a drawable and null.
                    try {
                        callback?.invoke(resource)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback?.invoke(null)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // A failed load reports null once through the callback.
                    callback?.invoke(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // 不需要实现
                }
            })
    }

    /**
     * 把bitmap对象压缩成字节数组，大小尽量不超过sizeLimit(KB)
     */
    fun compressBitmap(bitmap: Bitmap, sizeLimit: Long) : ByteArray {
        val outputStream = ByteArrayOutputStream()
        // This first pass at quality 100 gives the size that the loop checks first.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        var quality = 100
        // 不断更改压缩参数，压缩图片的大小，可能会导致图片质量普遍降低
        // quality为0意味着最小压缩大小
        while (outputStream.toByteArray().size / 1024 > sizeLimit && quality >= 0) {
            outputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            quality -= 10
        }
        return outputStream.toByteArray()
    }

    /**
     * 显示分享弹窗
     */
    fun showShareDialog(shareWx: () -> Unit, sharePyq: () -> Unit) {
        // Returns while a dialog from an earlier call is still showing; a dismissed dialog is
        // replaced by a new instance.
        if(mShareDialog != null && mShareDialog!!.isShowing) {
            return
        }
        mShareDialog = ShareDialog(mContext)
        // The dialog's two callbacks only forward to the caller's lambdas.
        mShareDialog?.setCallBack(object : ShareDialog.CallBack{
            override fun shareWx() {
                shareWx.invoke()
            }

            override fun sharePyq() {
                sharePyq.invoke()
            }

        })
        mShareDialog?.show()
    }

    /**
     * WEB_ values begin with "#/", the fragment form that gotoShare appends to baseWebUrl;
     * MINI_APP_ values are page paths of the kind that wxAppletShare and gotoMiniAppShare take as
     * path.
     */
    companion object {
        const val WEB_SHARE_FIND_HOME = "#/sharePage?type=cList"
        const val MINI_APP_SHARE_FIND_HOME = "/pages/increment/index"

        /**
         * Ends in "cId=" so that the caller can append the id.
         */
        const val WEB_SHARE_FIND_COURSE_DETAILS = "#/sharePage?type=cDetail&cId="

        /**
         * Unlike the other mini-program paths, this one has no leading slash.
         */
        const val MINI_APP_SHARE_MEMBERSHIP_PAGES_HONE_INDEX = "package3/membership/pages/home/index"

        const val MINI_APP_SHARE_FIND_COURSE_LIST = "/package4/pages/classroom/index?from=android"
        /**
         * Detail paths end in "id=" and expect an id to be appended, while list paths carry only
         * from=android.
         */
        const val MINI_APP_SHARE_FIND_COURSE_DETAILS = "/package4/pages/classroomDetail/index?from=android&id="

        const val MINI_APP_SHARE_FIND_NEWS_LIST = "/package4/pages/information/index?from=android"
        /**
         * Points at the same information/index page as the news list and differs only by the
         * trailing id parameter.
         */
        const val MINI_APP_SHARE_FIND_NEWS_DETAILS = "/package4/pages/information/index?from=android&id="

        const val MINI_APP_SHARE_FIND_VIDEO_LIST = "/package4/pages/productVideos/index?from=android"
        /**
         * The video detail path uses productVideo, while the video list uses productVideos.
         */
        const val MINI_APP_SHARE_FIND_VIDEO_DETAILS = "/package4/pages/productVideo/index?from=android&id="
    }
}
