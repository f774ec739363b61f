/*
 * Shows a bottom dialog where the user holds a button to speak and gets the recognized text as a
 * search query. The touch listener drives everything: a press checks the microphone permission and
 * starts recognition, moves toggle between "release to search" and "slide back to resume", and
 * release either cancels or delivers the text. Recognition runs on worker threads, and its
 * callbacks post text updates to the main-thread handler. The gesture flags and the two text
 * fields are shared by the touch handler, the recognizer callbacks and the cancel and success
 * paths.
 */
package com.alnenex.lichi.ui.goods.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogSearchGoodsAudioBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.AliSpeechRecognizer
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.permissionx.guolindev.PermissionX

/**
 * 商品搜索-语音识别弹窗
 */
class SearchGoodsAudioDialog(
	var mContext: Context,
) : AlertDialog(mContext) {
	
	/**
	 * Inflated when the dialog is constructed, so the views already exist when onCreate hands the
	 * root to setContentView.
	 */
	private val mBinding: DialogSearchGoodsAudioBinding =
		DialogSearchGoodsAudioBinding.inflate(LayoutInflater.from(mContext), null, false)
	
	private val checkPermissionHelper by lazy { CheckPermissionHelper(mContext) }
	
	//权限提示弹窗
	private var mConfirmDialog: ConfirmDialog? = null
	
	private val mHandler = Handler(Looper.getMainLooper())
	
	/**
	 * Obtained through getInstance on first use. The start, stop and cancel calls on it are all
	 * made from new background threads.
	 */
	private val mAliSpeechRecognizer: AliSpeechRecognizer by lazy {
		AliSpeechRecognizer.getInstance(mContext)
	}
	
	//录音至松开是否已经移动出按钮区域
	private var isOutOfBounds = false
	
	//按下时是否有麦克风权限
	private var isPermissionGranted = false
	
	//录音是否已取消,防重
	private var recordIsCancel = false
	
	//录音是否已成功,防重
	private var recordIsSuccess = false
	
	/**
	 * Finished text plus the current partial. For example, after a final "red " and a partial
	 * "shoe", this is "red shoe" while mAudioStrEnd is "red ".
	 */
	private var mAudioStr = ""
	/**
	 * Concatenation of every final result in the session. It is cleared in onStart and in
	 * recordCancel.
	 */
	private var mAudioStrEnd = ""
	
	/**
	 * Receives the recognized text once per successful session. It does nothing until replaced
	 * directly or through addRecordResult.
	 */
	var recordResult: (content: String) -> Unit = { }
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(mBinding.root)
		setCanceledOnTouchOutside(true)
		window!!.setBackgroundDrawable(null)
		window!!.setGravity(Gravity.BOTTOM)
		window!!.setWindowAnimations(R.style.dialog_anim)
		// The width is taken from the display and the margin set to zero, so together with BOTTOM
		// gravity the dialog spans the full screen width at the bottom.
		val d = window!!.windowManager.defaultDisplay // 获取屏幕宽、高用
		val p = window!!.attributes
		p.width = d.width
		p.horizontalMargin = 0f
		
		
		initViews()
		initListener()
	}
	
	private fun initViews() {
		GlideUtils.loadGif(mContext, R.mipmap.iv_record_audio, mBinding.ivAudioTips)
	}
	
	private fun initListener() {
		mBinding.ivClose.setOnClickFastListener {
			this.dismiss()
		}
		mBinding.ll.setOnClickListener {
			this.dismiss()
		}
		// An empty listener makes the content area clickable, so taps inside it are consumed there
		// and do not reach ll, whose click dismisses the dialog.
		mBinding.llContent.setOnClickFastListener {
		
		}
		
		mBinding.tvStart.setOnTouchListener(object : View.OnTouchListener {
			override fun onTouch(view: View?, event: MotionEvent?): Boolean {
				if (view != null && event != null) {
					when (event!!.action) {
						//按下
						MotionEvent.ACTION_DOWN -> {
							// Every flag is reset at the start of each press, so the cancel and
							// success guards allow exactly one outcome per gesture.
							isOutOfBounds = false
							isPermissionGranted = false
							recordIsCancel = false
							recordIsSuccess = false
							
							if (checkPermissionHelper.checkAudioPermission()) {
								isPermissionGranted = true
								startRecordAudio()
							} else {
								// If permission has to be requested, isPermissionGranted stays
								// false, so this press starts no recording even if the request is
								// granted; the user must press again. The cast requires mContext
								// to be a FragmentActivity.
								PermissionX.init(mContext as FragmentActivity)
									.permissions(Manifest.permission.RECORD_AUDIO)
									.request { allGranted, grantedList, deniedList ->
										if (!allGranted) {
											showTipsDialog()
										}
									}
							}
						}
						//滑动
						MotionEvent.ACTION_MOVE -> {
							if (isPermissionGranted) {
								// Event coordinates are relative to the button. For example, with
								// a width of 300, x = -5 or x = 310 counts as outside.
								val isMoveInside: Boolean =
									(event.x >= 0 && event.x <= view.width && event.y >= 0 && event.y <= view.height)
								// The UI changes only when the finger crosses the edge, not on
								// every move event inside the same region.
								if (!isMoveInside && !isOutOfBounds) {
									isOutOfBounds = true
									moveOut()
									return true
								} else if (isMoveInside && isOutOfBounds) {
									isOutOfBounds = false
									moveIn()
									return true
								}
							}
							return true
						}
						//松开
						MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
							LogUtils.d(
								TAG,
								"event.action->${event.action}  isOutOfBounds->${isOutOfBounds}  isPermissionGranted->${isPermissionGranted}"
							)
							if (isPermissionGranted) {
								// Releasing outside the button, or before any text is recognized,
								// cancels. Otherwise the collected text is delivered.
								if (isOutOfBounds || (StringUtils.isEmpty(mAudioStr) && StringUtils.isEmpty(mAudioStrEnd))) {
									//录音取消
									recordCancel()
								} else {
									//录音成功
									recordSuccess()
								}
							}
							isPermissionGranted = false
							isOutOfBounds = false
						}
					}
				}
				// Always consuming the event keeps the MOVE and UP events for this gesture coming
				// to this listener.
				return true
			}
		})
		
	}
	
	private fun showTipsDialog() {
		// Prevents a second permission prompt from stacking on one that is already visible.
		if (mConfirmDialog?.isShowing == true) {
			return
		}
		mConfirmDialog = ConfirmDialog(mContext)
		mConfirmDialog?.setTitleStr("")
		mConfirmDialog?.setMessageStr("无法获取麦克风权限，请前往设置打开")
		mConfirmDialog?.setBtnLeft("取消") {
			mConfirmDialog?.dismiss()
		}
		mConfirmDialog?.setBtnRight("设置") {
			mConfirmDialog?.dismiss()
			checkPermissionHelper.gotoOpenPermission(mConfirmDialog?.mContext as Activity)
		}
		mConfirmDialog?.show()
	}
	
	/**
	 * 开始录音
	 */
	private fun startRecordAudio() {
		mBinding.ivClose.hide()
		mBinding.ivAudio.hide()
		mBinding.tvContent.show()
		mBinding.tvContent.text = ""
		
		mBinding.ivAudioTips.show()
		mBinding.tvTips.show()
		mBinding.tvTips.text = "松开搜索，上滑取消"
		
		mBinding.tvStart.text = "松开搜索"
		mBinding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.white))
		mBinding.tvStart.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
		
		// startRecognize is called off the main thread, while each callback that touches views
		// posts its work through mHandler. If startRecognize returns -1, the session is cancelled
		// right away.
		Thread {
			val data = mAliSpeechRecognizer.startRecognize(
				object : AliSpeechRecognizer.OnRecognizeListener {
					override fun onStart() {
						LogUtils.d(TAG, "onStart")
						mAudioStr = ""
						mAudioStrEnd = ""
					}
					
					override fun onPartialResult(text: String) {
						LogUtils.d(TAG, "onPartialResult  text->${text}")
						mHandler.post {
							// Each partial result replaces the previous one but keeps the finished
							// text in front of it.
							mAudioStr = mAudioStrEnd + mAliSpeechRecognizer.parseAsrResult(text)
							mBinding.tvContent.text = mAudioStr
						}
					}
					
					override fun onFinalResult(text: String) {
						LogUtils.d(TAG, "onFinalResult  text->${text}")
						mHandler.post {
							mAudioStrEnd += mAliSpeechRecognizer.parseAsrResult(text)
							mBinding.tvContent.text = mAudioStrEnd
						}
					}
					
					override fun onError(errorCode: Int, errorMsg: String) {
						LogUtils.d(TAG, "errorCode->${errorCode}  errorMsg->${errorMsg}")
					}
					
					override fun onComplete() {
						LogUtils.d(TAG, "onComplete")
					}
					
					override fun onTimeout() {
						LogUtils.d(TAG, "onTimeout")
						
						// On timeout, the same cancel-or-success rule as release is applied on the
						// main thread. The guard flags stop a later release from repeating the
						// outcome.
						mHandler.post {
							if (isOutOfBounds || (StringUtils.isEmpty(mAudioStr) && StringUtils.isEmpty(mAudioStrEnd))) {
								//录音取消
								recordCancel()
							} else {
								//录音成功
								recordSuccess()
							}
						}
					}
					
				}
			)
			LogUtils.d(TAG, "start data ->${data}")
			if (data == -1) {
				mAliSpeechRecognizer.cancelRecognize()
			}
		}.start()
	}
	
	/**
	 * 移出
	 */
	private fun moveOut() {
		mBinding.tvTips.text = "滑动到按钮区域可恢复语音输入"
		mBinding.tvStart.text = "松开取消"
		mBinding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
		mBinding.tvStart.setBackgroundResource(R.drawable.shape_g_f5f5f5_45)
	}
	
	/**
	 * 移入
	 */
	private fun moveIn() {
		mBinding.tvTips.text = "松开搜索，上滑取消"
		mBinding.tvStart.text = "松开搜索"
		mBinding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.white))
		mBinding.tvStart.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
	}
	
	/**
	 * 录音取消
	 */
	private fun recordCancel() {
		// Both the timeout and the release can reach this method, so the flag makes the second
		// call a no-op.
		if (recordIsCancel) {
			return
		}
		recordIsCancel = true
		
		mBinding.ivClose.show()
		mBinding.ivAudio.show()
		mBinding.tvContent.hide()
		mBinding.tvContent.text = ""
		
		mBinding.ivAudioTips.hide()
		mBinding.tvTips.hide()
		
		mBinding.tvStart.text = "按住说话"
		mBinding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
		mBinding.tvStart.setBackgroundResource(R.drawable.shape_g_f5f5f5_45)
		
		Thread {
			mAliSpeechRecognizer.cancelRecognize()
		}.start()
		
		// The toast appears only when nothing was recognized. Both strings are then cleared, so
		// the next press starts with empty text.
		if (StringUtils.isEmpty(mAudioStr) && StringUtils.isEmpty(mAudioStrEnd)) {
			ToastUtils.showShort("未识别到声音")
		}
		mAudioStr = ""
		mAudioStrEnd = ""
	}
	
	/**
	 * 录音成功
	 */
	private fun recordSuccess() {
		// Guards against the release and the timeout both delivering a result.
		if (recordIsSuccess) {
			return
		}
		recordIsSuccess = true
		
		Thread {
			mAliSpeechRecognizer.stopRecognize()
		}.start()
		
		// Finished text is preferred. The partial text is used only when no final result arrived,
		// e.g. "" and "shoe" delivers "shoe".
		if (StringUtils.isEmpty(mAudioStrEnd)) {
			recordResult(mAudioStr)
		} else {
			recordResult(mAudioStrEnd)
		}
		this.dismiss()
	}
	
	
	/**
	 * Replaces any callback set earlier.
	 */
	fun addRecordResult(recordResult: (content: String) -> Unit) {
		this.recordResult = recordResult
	}
	
	companion object {
		
		const val TAG = "SearchGoodsAudioDialog"
		
	}
	
}
