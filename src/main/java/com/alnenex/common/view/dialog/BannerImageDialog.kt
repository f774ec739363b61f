/*
 * Shows an image carousel in a dialog with a transparent window background, built from the URL
 * list handed in through setImageView. Tapping a slide reports its position to the registered
 * onBackLsn and then closes the dialog. The list is read only in onCreate, so setImageView must be
 * called before the dialog is first shown.
 */
package com.alnenex.common.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.alnenex.common.R
import com.alnenex.common.utils.BannerRoundImageLoader
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class BannerImageDialog(context: Context) : AlertDialog(context) {

    private var lsn: onBackLsn? = null
    /**
     * Stays null until setImageView is called; whatever it holds when onCreate runs is what the
     * banner displays.
     */
    private var url : List<String>? = null

    fun setImageView(url: List<String>?){
        this.url = url
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_banner_image)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<Banner>(R.id.banner).run {
            setBannerStyle(1)
            setIndicatorGravity(6)
            setDelayTime(5000)
            setImages(url)
            setImageLoader(BannerRoundImageLoader(0))
            start()
        }

        findViewById<Banner>(R.id.banner).run {
            setOnBannerListener(OnBannerListener {
                // The position is reported before dismissing, so the listener runs while the
                // dialog is still showing.
                lsn?.onClick(it)
                dismiss()
            })
        }
    }

    fun setBackLsn(lsn: onBackLsn?) {
        this.lsn = lsn
    }

    interface onBackLsn {
        fun onClick(pos: Int)
    }

}
