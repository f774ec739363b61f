/*
 * Binds one course-detail media row by choosing among three views in the same layout. GIF paths go
 * to a plain ImageView, other image paths go to a SubsamplingScaleImageView, and entries with both
 * a thumbnail and a video URL go to a JzvdStd player. Each bind first cancels the previous row's
 * pending Glide file load and tags the player with the current item, so work started for a
 * recycled row can tell that it is stale. A video poster comes from the shared bitmap map when an
 * entry exists; otherwise a background thread extracts a frame and posts it back to the UI thread.
 */
package com.alnenex.lichi.ui.find.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getVideoThumbnail
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.goods.bean.Img
import java.io.File

/**
 *  课程详情图片列表
 */
class CourseDetailsImageAdapter : BaseQuickAdapter<Img, BaseViewHolder>(R.layout.item_course_details_image) {


    override fun convert(holder: BaseViewHolder, item: Img) {
        val imageView = holder.getView<SubsamplingScaleImageView>(R.id.image)
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        val playerView = holder.getView<JzvdStd>(R.id.playerView)
        (imageView.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        imageView.tag = null
        // The background thumbnail thread compares this tag by identity before touching the
        // layout, so it has to be set on every bind.
        playerView.tag = item

        /**
         * 图片 gif
         */
        if (!StringUtils.isEmpty(item?.imgPath)) {
            //判断是否为GIF
            if (item!!.imgPath!!.endsWith("gif")) {
                // Only the path's ending decides GIF handling, and endsWith is case-sensitive
                // here; such paths are shown in the plain ImageView and the other two views are
                // hidden.
                imageView.visibility = View.GONE
                ivImage.visibility = View.VISIBLE
                playerView.visibility = View.GONE
                GlideUtils.loadImage(context, item.imgPath, ivImage)
            } else {
                imageView.visibility = View.VISIBLE
                ivImage.visibility = View.GONE
                playerView.visibility = View.GONE

                // The image is fetched as a file rather than a bitmap so the subsampling view can
                // read it by URI. The returned target is kept in the tag so the next bind can
                // clear it.
                imageView.tag = Glide.with(context).asFile().load(item.imgPath).into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        // The whole bitmap is decoded only to read its width and height.
                        val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
                        val width = bitmap.width
                        val height = bitmap.height

                        val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)!!
                        val point = android.graphics.Point()

                        windowManager.defaultDisplay.getSize(point)
                        val heightScreen = point.y

                        //根据长宽判断 是那张方式显示
                        if (height >= heightScreen && height / width >= 3) {
                            // The crop path needs two things: the image height must reach the
                            // screen height, and height / width in integer division must be at
                            // least 3. For a 1080-wide image, 3240 high gives 3 and qualifies,
                            // while 3200 high gives 2 and does not. These images open at scale 0.5
                            // with the state's center point at (0, 0).
                            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                            imageView.setImage(ImageSource.uri(Uri.fromFile(resource)), ImageViewState(0.5f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0))
                        } else {
                            // Other images use the custom minimum scale type, and a double-tap
                            // zooms straight to the tapped point without animation.
                            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                            imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
                            imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
                        }
                    }

                    // Nothing is reset on clear; the subsampling view keeps whatever source it was
                    // last given.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        } else if (!StringUtils.isEmpty(item?.thumbUrl) && !StringUtils.isEmpty(item?.videoUrl)) {
            /**
             * 视频 url_path
             */
            imageView.visibility = View.GONE
            ivImage.visibility = View.GONE
            playerView.visibility = View.VISIBLE
            // The stored URL is percent-decoded before it is given to the player; a null URL
            // decodes from an empty string.
            val decodeVideoUrl =EncodeUtils.urlDecode(item?.videoUrl ?: "")
            playerView.setUp(decodeVideoUrl, "")


            val mScreenWidth = context.resources.displayMetrics.widthPixels
            // The player starts square, as tall as the screen is wide, until a poster's aspect
            // ratio is known.
            val mLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mScreenWidth)
            playerView.layoutParams = mLayoutParams

            val videoBitmapMap = GoodsDetailsActivity.videoBitmapMap
            // The cache is looked up with the raw, undecoded URL, not with decodeVideoUrl.
            val bitmap = videoBitmapMap[item!!.videoUrl]

            if (bitmap == null) {
                //视频封面
                try {
                    // Frame extraction runs on a plain thread so it stays off the UI thread; its
                    // result is applied only inside runOnUiThread.
                    Thread {
                        val videoThumbnail =  getVideoThumbnail(decodeVideoUrl)

                        ThreadUtils.runOnUiThread {
                            // If the holder was rebound to another item while the thread ran, the
                            // result is dropped.
                            if (playerView.tag !== item) {
                                return@runOnUiThread
                            }
                            val mParms2 = if (videoThumbnail != null) {
                                // The height follows the frame's aspect ratio at full screen width
                                // using integer math, for example 1080 * 720 / 1280 = 607. With no
                                // frame, the square params stay.
                                val thumbHeight = mScreenWidth * videoThumbnail.height / videoThumbnail.width
                                mLayoutParams.height = thumbHeight
                                mLayoutParams
                            } else {
                                mLayoutParams
                            }
                            playerView.layoutParams = mParms2
                            // The context is cast to Activity. If it is destroyed, the poster load
                            // is skipped, but the layout params have already been applied by then.
                            if ((context as Activity).isDestroyed) {
                                return@runOnUiThread
                            }
                            GlideUtils.loadImage(context, videoThumbnail, playerView.posterImageView)
                        }
                    }.start()
                } catch (e: Exception) {
                }
            } else {
                // A cached bitmap gets the same aspect-ratio height as a freshly extracted frame,
                // computed synchronously.
                val thumbHeight = mScreenWidth * bitmap.height / bitmap.width
                mLayoutParams.height = thumbHeight
                playerView.layoutParams = mLayoutParams

                GlideUtils.loadImage(context, bitmap, playerView.posterImageView)
            }
        }
    }


}
