/*
 * View, TextView, ImageView and ViewPager2 helpers for visibility, layout sizes, debounced clicks,
 * state backgrounds, price colors and image loading. Layout changes work by reassigning
 * layoutParams so the view picks them up. Margins and padding take dp values, while setWidth and
 * setHeight take pixels. Background and color helpers take color resource ids and resolve them
 * through ContextCompat. The plain functions at the end forward to the extensions under distinct
 * JVM names.
 */
package com.alnenex.lichi.extension

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.example.module_core.utils.AntiShakeUtils
import com.noober.background.drawable.DrawableCreator
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R

fun TextView.isTextEmpty(): Boolean {
    return this.text.isEmpty()
}
/**
 * Checked gives a rippled fill of color_F26D40 with color_DF541C ripple; unchecked gives a flat
 * color_999999 fill. The radius is in dp and converted by GlideUtils.dip2px.
 */
fun TextView.isEnableBackground(context: Context, isCheck: Boolean, radius: Float){
    if (isCheck) {

        background =
            DrawableCreator.Builder()
                .setCornersRadius(GlideUtils.dip2px(context, radius))
                .setRipple(true, ContextCompat.getColor(context, R.color.color_DF541C))
                .setSolidColor(ContextCompat.getColor(context, R.color.color_F26D40))
                .build()
    } else {
        background =
            DrawableCreator.Builder()
                .setCornersRadius(GlideUtils.dip2px(context, radius))
                .setRipple(false, ContextCompat.getColor(context, R.color.color_999999))
                .setSolidColor(ContextCompat.getColor(context, R.color.color_999999))
                .build()
    }
}
/**
 * Same as isEnableBackground except that the unchecked fill uses the caller's color, which must be
 * a color resource id.
 */
fun TextView.isEnableBackColorGround(context: Context,isCheck: Boolean,radius:Float,color:Int){
    if (isCheck)
    {

        background =
            DrawableCreator.Builder()
                .setCornersRadius(GlideUtils.dip2px(context, radius))
                .setRipple(true, ContextCompat.getColor(context, R.color.color_DF541C))
                .setSolidColor(ContextCompat.getColor(context, R.color.color_F26D40))
                .build()
    }
    else
    {
        background =
            DrawableCreator.Builder()
                .setCornersRadius(GlideUtils.dip2px(context, radius))
                .setRipple(false, ContextCompat.getColor(context, color))
                .setSolidColor(ContextCompat.getColor(context, color))
                .build()
    }
}
fun View.setOnClickFastListener(click: () -> Unit) {
    setOnClickListener {
        // A click is dropped whenever AntiShakeUtils.isInvalidClick reports it for this view, so
        // rapid taps run the action only once.
        if (AntiShakeUtils.isInvalidClick(this)) return@setOnClickListener
        click()
    }
}

fun View.setOnClickFastListener(internalTime:Long,click: () -> Unit){
    setOnClickListener {
        // Same debounce as above, with the caller's interval passed to AntiShakeUtils.
        if (AntiShakeUtils.isInvalidClick(this,internalTime))return@setOnClickListener
        click()
    }
}
fun View.show() {
    visibility = View.VISIBLE
}

fun View.isShow(): Boolean {
    return visibility == View.VISIBLE
}

fun View.isHide(): Boolean {
    // Both INVISIBLE and GONE count as hidden.
    return visibility == View.GONE || visibility == View.INVISIBLE
}

fun View.isShow(isShow: Boolean) {
    // False means GONE, which frees the layout space; use unShow to keep the space.
    visibility = if (isShow) View.VISIBLE else View.GONE
}

fun View.setShow(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.unShow() {
    visibility = View.INVISIBLE
}

fun View.setWidth(width: Int) {
    // Width is in pixels, and layoutParams must already be set; reassigning them triggers a new
    // layout pass.
    val lp = layoutParams
    lp.width = width
    layoutParams = lp
}

fun View.setHeight(height: Int) {
    val lp = layoutParams
    lp.height = height
    layoutParams = lp
}
fun View.setMargin(lp:ViewGroup.MarginLayoutParams,left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // The given lp is filled with dp-converted margins and then installed on this view; omitted
    // sides reset to 0.
    lp.setMargins(left.toFloat().dp2px(), top.toFloat().dp2px(), right.toFloat().dp2px(), bottom.toFloat().dp2px())
    layoutParams = lp
}
fun View.setMyPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom:Int=0) {
    // Values are in dp and converted, unlike setPadding, which takes pixels.
    setPadding(left.toFloat().dp2px(), top.toFloat().dp2px(), right.toFloat().dp2px(), bottom.toFloat().dp2px())
}
fun ViewPager2.bindFragment(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
) = apply {
    // The adapter hands out the list's own fragment instances by position; apply returns the pager
    // for chaining.
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int): Fragment =
            fragments[position]
    }
}
fun ViewPager2.bindFragmentLimit(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
) = apply {

    // Keeps every page alive, e.g. 4 fragments gives a limit of 3; with one fragment the limit
    // would be 0, which ViewPager2 rejects, so it is left unchanged.
    if (fragments.size > 1) offscreenPageLimit = fragments.size-1
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int): Fragment =
            fragments[position]
    }
}
fun TextView.addMiddleLine(){
    // Assigns strike-through as the paint's whole flag set, replacing any flags set earlier.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
}
fun ImageView.loadRound(data:Any?, dpRes:Int){
    val loader = Coil.imageLoader(context)
    // dpRes is a dimension resource; getDimension returns pixels for the corner radius, and Coil
    // loads asynchronously into this view.
    val request = ImageRequest.Builder(context).data(data).target(this).apply {
        transformations(RoundedCornersTransformation(resources.getDimension(dpRes)))
    }.build()
    loader.enqueue(request)
}
fun TextView.setPriceColor(color:Int = R.color.color_FF3300){
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * A non-VIP price always uses color_FF3300; only VIP uses the given color resource.
 */
fun TextView.setVipPriceColor(isVip:Boolean,color:Int = R.color.color_663714){
    setTextColor(ContextCompat.getColor(
        context,
        if (!isVip) R.color.color_FF3300
        else color
    ))
}

/** 以下为同名扩展函数的函数写法，如 show(view) 同 view.show() */
@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

@JvmName("setViewMargin")
fun setMargin(view: View, lp: ViewGroup.MarginLayoutParams, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    view.setMargin(lp, left, top, right, bottom)

@JvmName("isEnableBackgroundOf")
fun isEnableBackground(view: TextView, context: Context, isCheck: Boolean, radius: Float) =
    view.isEnableBackground(context, isCheck, radius)

@JvmName("isEnableBackColorGroundOf")
fun isEnableBackColorGround(view: TextView, context: Context, isCheck: Boolean, radius: Float, color: Int) =
    view.isEnableBackColorGround(context, isCheck, radius, color)
