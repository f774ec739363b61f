/*
 * Shows a picked image, runs recognition on its URL through the view model, and puts the
 * recognized keywords, one per line, into an editable text box. The joined keyword text is kept as
 * a baseline. Each edit is compared with it to decide whether a revert button shows. The revert
 * confirms through a dialog, and the search button sends the current text to
 * SearchGoodsForImageActivity.
 */
package com.alnenex.lichi.ui.goods

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import coil.load
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityAiImageSearchDetailsBinding
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.goods.viewModel.AiImageSearchDetailsViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog

class AiImageSearchDetailsActivity : NewBaseVMActivity<AiImageSearchDetailsViewModel, ActivityAiImageSearchDetailsBinding>() {
    /**
     * Kept so that a second tap does not open another dialog while one is still showing.
     */
    private var mConfigDialog: ConfirmDialog? = null
    companion object {
        const val TAG = "AiImageSearchDetailsActivity"
        /**
         * The URL travels under the "imageUrl" extra, which initIntentData reads back.
         */
        fun startActivity(context: Context, imageUrl: String) {
            val intent = Intent(context, AiImageSearchDetailsActivity::class.java)
            intent.putExtra("imageUrl", imageUrl)
            context.startActivity(intent)
        }
    }

    private var imageUrl = ""
    /**
     * The newline-joined recognized keywords: the baseline for edit detection and the text a
     * revert restores.
     */
    private var imageGetTabs = ""
    override fun initView(savedInstanceState: Bundle?) {
        // The status icon spins until the recognition result arrives in initData.
        mBinding.ivImage.load(imageUrl)
        showViewLoadingAnim()
    }

    override fun initListeners() {
        mBinding.etWords.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Trimmed text is compared with the baseline, so a trailing space or newline alone
                // does not count as an edit.
                viewModel.isChangeEdit().value = mBinding.etWords.text.toString().trim() != imageGetTabs
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mBinding.tvCallBack.setOnClickFastListener {
            if (mConfigDialog != null) {
                // A dialog that is still showing blocks a new one; a dismissed one is replaced.
                if (mConfigDialog!!.isShowing) return@setOnClickFastListener
            }
            mConfigDialog = ConfirmDialog(mContext)
            mConfigDialog?.apply {
                setTitle("提示")
                setMessageStr("您手动修改的内容将会被撤销恢复到原始内容，是否继续？")
                setBtnLeft("取消") {
                    dismiss()
                }
                setBtnRight("继续") {
                    // The watcher also recomputes the flag when setText runs; with the baseline
                    // restored, the result is still false.
                    viewModel.isChangeEdit().value = false
                    mBinding.etWords.setText(imageGetTabs)
                    dismiss()
                }
                show()
            }
        }
        //跳转商品搜索
        mBinding.tvGotoSearch.setOnClickFastListener {
            val word = mBinding.etWords.text.toString().trim()
            // Whitespace-only input is treated as empty, so it shows a toast and does not
            // navigate.
            if (StringUtils.isEmpty(word))return@setOnClickFastListener ToastUtils.showShort("商品词清单不能为空")

            SearchGoodsForImageActivity.startActivity(mContext,word)
        }
    }

    override fun initObserve() {
        viewModel.isChangeEdit().observe(mContext){
            // The revert button is visible only while the text differs from the baseline.
            mBinding.tvCallBack.isShow(it)
        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.searchImageOrc(imageUrl).observe(mContext){
            // The spinner stops on both success and failure.
            mBinding.ivStatus.clearAnimation()
            if (it.isSuccess()){
                showWords(it.data().keywords.toMutableList())
                mBinding.tvGotoSearch.show()
                mBinding.etWords.show()
                mBinding.viewLine.show()
                mBinding.tvTips1.show()
                mBinding.tvTips2.show()
                mBinding.tvStatus.text = "商品清单识别完成"
                mBinding.ivStatus.setImageResource(R.mipmap.icon_qdg_wc_n)
            }else{
                // On failure only the status changes; the text box and search button are not
                // revealed here.
                mBinding.tvStatus.text = it.msg
                mBinding.ivStatus.setImageResource(R.mipmap.icon_qdg_jg_n)
            }
        }
    }

    private fun showViewLoadingAnim(){
        // Turns once around its centre every 800 ms at a constant speed, with no end.
        val animation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 800L
        animation.repeatCount = ObjectAnimator.INFINITE
        animation.interpolator = LinearInterpolator()
        mBinding.ivStatus.startAnimation(animation)
    }

    private fun showWords(imageGetTabList: MutableList<String>) {
        // The baseline is set before setText so the watcher compares against the new text and
        // leaves the edit flag false.
        imageGetTabs = imageGetTabList.listToStr("\n")
        mBinding.etWords.setText(imageGetTabs)
    }

    override fun setStatusBar() {
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initIntentData() {
        // A missing extra becomes an empty URL instead of null.
        imageUrl = intent.getStringExtra("imageUrl")?:""
    }
}
