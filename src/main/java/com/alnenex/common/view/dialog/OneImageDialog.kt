/*
 * Shows one image, loaded from url through GlideUtils, in a dialog with a transparent window
 * background, and forwards taps on that image to the optional onBackLsn.
 */
package com.alnenex.common.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import com.alnenex.common.R
import com.alnenex.common.utils.GlideUtils

class OneImageDialog(context: Context, var url:String) : AlertDialog(context) {

    var lsn: onBackLsn? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_one_image)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        GlideUtils.loadImage(context, url, findViewById(R.id.image))
        findViewById<ImageView>(R.id.image).setOnClickListener {
            // A tap does not dismiss this dialog, unlike BannerImageDialog, so the listener must
            // close it if that is wanted.
            lsn?.onClick()
        }
    }

    fun setBackLsn(lsn: onBackLsn?) {
        this.lsn = lsn
    }

    interface onBackLsn {
        fun onClick()
    }

}
