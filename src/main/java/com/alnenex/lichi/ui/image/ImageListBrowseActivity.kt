/*
 * Shows a full-screen pager of the images and videos passed in by intent, opening at a chosen
 * index. startActivity packs the Img list and start position into extras, and initIntentData reads
 * them into images and checkPos. initView then builds one page per entry, either an image page or
 * a video page, and jumps to checkPos. The page-change listener keeps checkPos and the "n/total"
 * title in step. The back key first lets the video player handle the press.
 */
package com.alnenex.lichi.ui.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.adapter.BasePageAdapter
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.base.NoViewModel
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.LayoutImageListBrowseBinding
import com.alnenex.lichi.ui.goods.bean.Img
import com.alnenex.lichi.ui.goods.fragment.ShowVideoFragment
import com.alnenex.lichi.ui.image.frament.ImageListBrowseFragment

class ImageListBrowseActivity : NewBaseVMActivity<NoViewModel, LayoutImageListBrowseBinding>() {

    /**
     * Zero-based index of the page on screen. It starts from the "pos" extra and follows every
     * page selection, while the title shows it one-based.
     */
    private var checkPos = 0
    private val images = mutableListOf<Img>()
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // Needs images and checkPos already filled from the intent, or the title reads "1/0".
        setTitle()
        // Pages follow the list order one-to-one, so page i always shows images[i], which keeps
        // checkPos valid as an index into both lists.
        images.forEach {
            // An entry with a non-empty imgPath becomes an image page, preferring showImgPath when
            // that is also set. Any entry with an empty imgPath becomes a video page, whatever its
            // videoUrl holds.
            if (!StringUtils.isEmpty(it.imgPath)) {
                if (!StringUtils.isEmpty(it.showImgPath)) {
                    fragments.add(ImageListBrowseFragment.newInstance(it.showImgPath))
                } else {
                    fragments.add(ImageListBrowseFragment.newInstance(it.imgPath))
                }
            } else {
                fragments.add(ShowVideoFragment.newInstance(it.videoUrl, it.thumbUrl, 1))
            }
        }
        val adapter = BasePageAdapter(this.supportFragmentManager, fragments)
        mBinding.viewPager.adapter = adapter
        // false jumps without a slide animation. Example: pos 2 with 5 entries opens on the third
        // page.
        mBinding.viewPager.setCurrentItem(checkPos, false)
    }

    private fun setTitle() {
        // Example: checkPos 2 and 5 images give "3/5".
        mBinding.tvTitle.text = "${checkPos + 1}/${images.size}"
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                checkPos = position
                setTitle()
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

    override fun onBackPressed() {
        // When backPress returns true, the press is treated as handled by the video player and the
        // activity stays open.
        if (JzvdStd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initIntentData() {
        // Reads the list exactly as startActivity wrote it under "images"; a missing "pos" falls
        // back to the first page.
        images.addAll(intent.getSerializableExtra("images") as ArrayList<Img>)
        checkPos = intent.getIntExtra("pos", 0)
    }


    companion object {
        fun startActivity(context: Context, images: ArrayList<Img>, pos: Int) {
            val intent = Intent(context, ImageListBrowseActivity::class.java)
            // ArrayList is Serializable, so the list travels as a Serializable extra and is read
            // back with getSerializableExtra.
            intent.putExtra("images", images)
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }
    }


    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_image_list_browse
    }
}
