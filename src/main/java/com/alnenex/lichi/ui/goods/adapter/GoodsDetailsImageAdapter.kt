/*
 * Binds product gallery slides, each either a still image shown through SketchImageView or a
 * JzvdStd video player. The player's height follows the video thumbnail's aspect ratio, taken from
 * GoodsDetailsActivity.videoBitmapMap when the map has it and otherwise extracted on a background
 * thread. The player's tag records the bound item, so a late thumbnail can tell whether the view
 * was rebound in the meantime.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getVideoThumbnail
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.goods.bean.Img
import me.panpf.sketch.SketchImageView

class GoodsDetailsImageAdapter :
    BaseQuickAdapter<Img?, BaseViewHolder>(R.layout.item_goods_details_image) {
    override fun convert(holder: BaseViewHolder, item: Img?) {
        val ivIcon = holder.getView<SketchImageView>(R.id.image);
        val mJzvdStd = holder.getView<JzvdStd>(R.id.playerView)
        mJzvdStd.tag = item
        if (!item?.imgPath.isNullOrEmpty()) {
            ivIcon.visibility = View.VISIBLE
            mJzvdStd.visibility = View.GONE
            try {
                ivIcon.setZoomEnabled(false)
                ivIcon.zoomer?.isReadMode = true
                ivIcon.displayImage(item?.imgPath)
            } catch (e: Exception) {
            }
        } else if (!item?.thumbUrl.isNullOrEmpty() && !item?.videoUrl.isNullOrEmpty()) {
            ivIcon.visibility = View.GONE
            mJzvdStd.visibility = View.VISIBLE
            val url = EncodeUtils.urlDecode(item?.videoUrl ?: "")
            mJzvdStd.setUp(url, "")
            // Until the thumbnail is known, the player is square, screen width by screen width.
            val lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                context.resources.displayMetrics.widthPixels
            )
            mJzvdStd.layoutParams = lp
            // item cannot be null here because videoUrl was checked as non-empty; the cache is
            // keyed by the raw, undecoded videoUrl.
            val bitmap = GoodsDetailsActivity.videoBitmapMap[item!!.videoUrl]
            if (bitmap == null) {
                try {
                    Thread {
                        val retriever = getVideoThumbnail(url)
                        ThreadUtils.runOnUiThread {
                            // This identity check drops the result if the holder was recycled for
                            // another item while the thumbnail loaded.
                            if (mJzvdStd.tag !== item) return@runOnUiThread
                            retriever?.let {
                                // Height scales to the frame's aspect ratio with integer division:
                                // a 1080 screen width and a 1280x720 frame give 1080*720/1280 =
                                // 607.
                                val l = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    context.resources.displayMetrics.widthPixels * it.height / it.width
                                )
                                mJzvdStd.layoutParams = l
                            }
                            // This check comes after the resize, so only the Glide load is skipped
                            // once the Activity is destroyed.
                            if ((context as Activity).isDestroyed) return@runOnUiThread
                            GlideUtils.loadImage(context, retriever, mJzvdStd.posterImageView)
                        }
                    }.start()
                } catch (e: Exception) {
                }
            } else {
                val l = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    context.resources.displayMetrics.widthPixels * bitmap.height / bitmap.width
                )
                mJzvdStd.layoutParams = l
                GlideUtils.loadImage(context, bitmap, mJzvdStd.posterImageView)
            }

        }
    }
}
