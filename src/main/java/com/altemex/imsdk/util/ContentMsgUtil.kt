/*
 * Turns a TUIKit chat message bean into a ContentMsg object for the web side, or null when the
 * bean type is not handled. checkContentMsg chooses a branch by the bean's runtime type. Text,
 * face and quote beans become text or image messages. Image, video and file beans are handed to
 * createContentMsgAbstractFile, which picks a subclass from the file's MIME category and fills in
 * the shared file fields. Local files reach the web side as a FileProvider content URI prefixed
 * with HTTPS_LOCALFILE, so FileUtil's provider authority must be registered for these paths.
 */
package com.altemex.imsdk.util

import android.content.Context
import android.net.Uri

import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tuicore.bean.EmojiItem
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.FaceMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuoteMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.altemex.imsdk.web.bean.QuoteMsg
import com.altemex.imsdk.web.bean.contentMsg.ContentMsg
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgText
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgAbstractFile
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgFile
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgImage
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgVideo
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgVoice
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgVoiceInput

import java.io.File

object ContentMsgUtil {
    // Prefix the web side uses to recognize local file URIs
    private const val HTTPS_LOCALFILE: String = "https://localfile/"

    /**
     * Only the first matching is-branch runs, so reordering the checks changes which branch
     * handles a bean that is an instance of more than one of these classes.
     */
    fun checkContentMsg(context: Context, message: TUIMessageBean): ContentMsg? {
        if (message is SoundMessageBean) {
            LogUtils.d("sound path " + message.getV2TIMMessage().getSoundElem().getPath())
            // Voice is built inline instead of through createContentMsgAbstractFile, so it is
            // always a ContentMsgVoiceInput that carries a duration. Its type is the raw MIME
            // string and is not passed through getWebFileType.
            val file: File = File(message.getV2TIMMessage().getSoundElem().getPath())
            val contentMsgVoice: ContentMsgVoiceInput = ContentMsgVoiceInput()
            contentMsgVoice.setName(file.getName())
            contentMsgVoice.setSize(FileUtil.formatFileSize(file.length()))
            contentMsgVoice.setType(FileUtil.getMimeType(file.getAbsolutePath()))
            contentMsgVoice.setAbsoluteFilePath(file.getAbsolutePath())
            contentMsgVoice.setFile(HTTPS_LOCALFILE + FileUtil.getFileUri(context, file.getAbsolutePath()))
            // The duration is turned into a string by concatenating it with an empty string.
            contentMsgVoice.setDuration("" + message.getV2TIMMessage().getSoundElem().getDuration())
            return contentMsgVoice
        } else if (message is ImageMessageBean) {
            LogUtils.d("image path " + message.getV2TIMMessage().getImageElem().getPath())
            val file: File = File(message.getV2TIMMessage().getImageElem().getPath())
            // The helper works out the subclass again from the path's extension, not from the bean
            // type; the same applies to the video and file branches below.
            return createContentMsgAbstractFile(context, file.getAbsolutePath())
        } else if (message is VideoMessageBean) {
            LogUtils.d("video path " + message.getV2TIMMessage().getVideoElem().getVideoPath())
            val file: File = File(message.getV2TIMMessage().getVideoElem().getVideoPath())
            return createContentMsgAbstractFile(context, file.getAbsolutePath())
        } else if (message is FileMessageBean) {
            LogUtils.d("file path " + message.getV2TIMMessage().getFileElem().getPath())
            val file: File = File(message.getV2TIMMessage().getFileElem().getPath())
            return createContentMsgAbstractFile(context, file.getAbsolutePath())
        } else if (message is TextMessageBean) {
            LogUtils.d("text is " + message.getV2TIMMessage().getTextElem().getText())
            // 发送文本
            val text: String = message.getV2TIMMessage().getTextElem().getText()
            val contentMsgText: ContentMsgText = ContentMsgText()
            contentMsgText.setText(text)
            return contentMsgText
        } else if (message is FaceMessageBean) {
            LogUtils.d("text is " + message.getFaceUrl())
            // 发送表情
            if (message.getExtraObj() != null && message.getExtraObj() is EmojiItem) {
                val emojiItem: EmojiItem = message.getExtraObj() as EmojiItem
                val contentMsgImage: ContentMsgImage = ContentMsgImage()
                contentMsgImage.setName(emojiItem.name)
                contentMsgImage.setSize(emojiItem.size)
                contentMsgImage.setType(emojiItem.type)
                contentMsgImage.setFile(emojiItem.file)
                contentMsgImage.setImage(emojiItem.file)
                contentMsgImage.setEmoji(true)
                return contentMsgImage
            } else {
                // Without an EmojiItem the face is sent as text: the face URL, or a fixed
                // placeholder when the URL is null.
                val contentMsgText: ContentMsgText = ContentMsgText()
                contentMsgText.setText(
                    message.getFaceUrl() ?: "发送表情"
                )
                return contentMsgText
            }
        } else if (message is QuoteMessageBean) {
            val quoteMsg: QuoteMsg = QuoteMsg()
            // A null or non-numeric origin id becomes 0 instead of throwing.
            quoteMsg.setQuotedMsgId(
                message.getOriginMsgId()?.toLongOrNull() ?: 0
            )
            quoteMsg.setQuotedText(message.getOriginMsgAbstract())
            quoteMsg.setAction(message.getAction())
            quoteMsg.setSendNickName(message.getOriginMsgSenderName())
            // The reply text comes from the bean's own text element, and the quoted message
            // travels separately in the quoted field.
            val msg = message.getV2TIMMessage().getTextElem().getText()
            LogUtils.d("quoteMsg is $quoteMsg msg is $msg")
            val contentMsgText: ContentMsgText = ContentMsgText()
            contentMsgText.setText(msg)
            contentMsgText.setQuoted(quoteMsg)
            return contentMsgText
        } else {
            // Any other bean type is only logged, and the method then returns null.
            LogUtils.e("MessageBean wrong " + message.getV2TIMMessage())
        }
        return null
    }

    /**
     * The MIME type is looked up from the content URI string. checkFileType maps it to a category:
     * "msg.image" gives an image with its preview set, "msg.video" gives a video, and "msg.voice"
     * gives a voice message. "msg.file", which includes a null MIME type, leaves the variable
     * null, and the fallback below turns it into a ContentMsgFile.
     */
    private fun createContentMsgAbstractFile(context: Context, path: String): ContentMsgAbstractFile {
        val file: File = File(path)
        var quoteMsgAbstractFile: ContentMsgAbstractFile? = null
        val absolutePath: String = file.getAbsolutePath()
        val fileUri: Uri = FileUtil.getFileUri(context, absolutePath)
        val mimeType: String? = FileUtil.getMimeType(fileUri.toString())
        when (FileUtil.checkFileType(mimeType)) {
            "msg.image" -> {
                quoteMsgAbstractFile = ContentMsgImage()
                quoteMsgAbstractFile.setImage(HTTPS_LOCALFILE + fileUri)
            }
            "msg.video" -> {
                quoteMsgAbstractFile = ContentMsgVideo()
            }
            "msg.voice" -> {
                quoteMsgAbstractFile = ContentMsgVoice()
            }
            else -> {
            }
        }
        if (quoteMsgAbstractFile == null) {
            quoteMsgAbstractFile = ContentMsgFile()
        }
        quoteMsgAbstractFile.setName(file.getName())
        quoteMsgAbstractFile.setSize(FileUtil.formatFileSize(file.length()))
        // Known document MIME types become short labels such as "pdf"; any other MIME type, or
        // null, is stored unchanged.
        quoteMsgAbstractFile.setType(FileUtil.getWebFileType(mimeType))
        quoteMsgAbstractFile.setAbsoluteFilePath(file.getAbsolutePath())
        quoteMsgAbstractFile.setFile(HTTPS_LOCALFILE + fileUri)
        // This has to run after setFile, because the temp file is copied from the file value just
        // set.
        quoteMsgAbstractFile.setTempFile(quoteMsgAbstractFile.getFile())
        return quoteMsgAbstractFile
    }
}
