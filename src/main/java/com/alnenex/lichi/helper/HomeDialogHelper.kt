/*
 * Collects the home screen's pop-up dialogs into one queue and shows them, then offers a coupon
 * dialog once they are all closed. showHomeDialog clears dialogList and fills it in a fixed order:
 * advert image, auto-claimed coupons, new-user coupons, warehouse choice, location permission,
 * forced update, then domain switch. Each is shown after a 100 ms post on the shared
 * MyApp.handler, and the last post starts a 500 ms polling loop. Once no listed dialog is showing,
 * the loop waits 5 s and opens the not-claimed coupon dialog. The update and location dialogs must
 * be registered through their add methods before showHomeDialog runs, or they are left out of that
 * pass.
 */
package com.alnenex.lichi.helper

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.app.AppManager
import com.alnenex.common.view.dialog.UploadAppDialog
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.main.bean.ChangeBaseUrlBean
import com.alnenex.lichi.ui.main.bean.HomePopBean
import com.alnenex.lichi.ui.main.bean.ShowMainPopupBean
import com.alnenex.lichi.ui.main.bean.WareHouseBean
import com.alnenex.lichi.ui.main.home.bean.CouponActivityIndexBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.main.mine.MainMineFragment
import com.alnenex.lichi.view.dialog.ChoiceWareHouseDialog
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.alnenex.lichi.view.dialog.NewCouponDialog
import com.alnenex.lichi.view.dialog.NewExclusiveDialog
import com.alnenex.lichi.view.dialog.NotClaimedCouponDialog
import com.alnenex.lichi.view.dialog.OneImgDialog
import com.alnenex.lichi.view.dialog.bean.ChangeBaseUrlDialog
import com.alnenex.lichi.viewModel.BaseUseViewModel

class HomeDialogHelper(var mContext: Context) {

    companion object {
        const val TAG = "HomeDialogHelper"
    }


    /**
     * Kept so each queued show can read the advert bean for the exposure event, and so
     * showImageDialog can skip building a second advert while one is visible.
     */
    var imageDialog: OneImgDialog? = null
    /**
     * Set when the update dialog is queued and never reset here, so that dialog joins the queue at
     * most once for the life of this helper.
     */
    var isShowUpdateDialog = false

    //特定主页的全局跳转
    internal val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    /** 需要主页面处理的弹框 **/
    var newExclusiveDialog: NewExclusiveDialog? = null
    var newCouponDialog: NewCouponDialog? = null
    var changeBaseUrlDialog: ChangeBaseUrlDialog? = null
    var uploadAppDialog: UploadAppDialog? = null
    var getLocationPermissionDialog: ConfirmDialog? = null

    /**
     * Refilled by every showHomeDialog call; canShowInstallDialog and the polling loop read
     * isShowing on these entries.
     */
    val dialogList = ArrayList<AlertDialog>()
    /**
     * Stays false until the first queued dialog has been posted, or until the queue is found
     * empty, so canShowInstallDialog cannot answer true before the home dialogs have had a chance
     * to appear.
     */
    private var isShowAllDialog: Boolean = false

    /**
     * 统一展示弹框
     * 第一：广告图片的弹框
     * 第二：自动领取的弹框
     * 第三：新人领券
     * 第四：仓库选择
     * 第五：地理定位
     * 第六：强制更新
     * 第七：切换域名
     * 最后：交给主页面处理新人领券
     * **/
    fun showHomeDialog(
        viewModel: BaseUseViewModel,
        mainPopupBean: HomePopBean?,
        newUserCallBack: (CouponActivityIndexBean?) -> Unit,
        changeAddressCallBack: (String) -> Unit,
        getChoiceAreaWareHouseDialog: (WareHouseBean) -> ChoiceWareHouseDialog?,
        getCoupon: (List<String>) -> Unit
    ) {
        //先把可能显示的弹框添加到类中
        dialogList.clear()
        //显示广告图片的弹框
        mainPopupBean?.newAds?.let {
            showImageDialog(it) {
                //创建bean，使用公共的跳转
                val bean = MainBannerDataBean(it.skipParam, null, null, it.skipPage)
                //使用公共的跳转
                globalJumpClickManger.handlerClickForTypeData(mContext, bean, viewModel)
                /***神策数据统计***/
                SensorEventUtils.instance.indexPopClick(it.id, it.title)
                NewSensorEventHelper.popClick(it.title, it.id)
            }
        }
        //自动领取的优惠券
        getNewCoupon(mainPopupBean?.autoObtainList)
        /**获取新人专享的优惠券，如果有需要谈领取得，就在该里面添加**/
        getNewUserDialog(mainPopupBean?.couponActivityIndex)
        mainPopupBean?.areaWarehouse?.let {
            //选择仓库数据获取
            getAreaWareHouse(it, getChoiceAreaWareHouseDialog)
        }
        getLocationPermissionDialog?.let {
            LogUtils.i("HomeDialogHelper", "加入定位的弹框")
            dialogList.add(it)
        }
        uploadAppDialog?.let {
            if (!isShowUpdateDialog) {
                isShowUpdateDialog = true
                dialogList.add(it)
                LogUtils.i("HomeDialogHelper", "加入强更的弹框")
            }
        }
        //显示切换域名的弹框
        getChangeAddressDate(mainPopupBean?.navigationConfig, changeAddressCallBack)
        //显示弹框
        if (dialogList.size > 0) {
            // Every dialog is posted with the same 100 ms delay, so they are all shown almost
            // together in list order rather than one after another.
            for (i in dialogList.indices) {
                val dialog = dialogList[i]
                MyApp.handler.postDelayed({
                    LogUtils.i(TAG, dialog::class.java, dialog)
                    //一一展示弹框
                    if (dialog is OneImgDialog)
                    {
                        // The exposure is reported from the imageDialog field, not from the dialog
                        // being shown; the two are the same object only while that field still
                        // holds the dialog that was queued.
                        val title = imageDialog?.bean?.title
                        val id = imageDialog?.bean?.id
                        NewSensorEventHelper.popExposure(title,id)
                    }
                    // mContext must be an Activity, or this cast throws; a finishing or destroyed
                    // activity skips the show but still lets the loop continue to the coupon
                    // check.
                    if (!(mContext as Activity).isFinishing && !(mContext as Activity).isDestroyed) {
                        dialog.show()
                    }
                    isShowAllDialog = true
                    // Only the runnable for the last index starts the coupon polling, so the
                    // polling begins after every show call has run.
                    if (i == dialogList.size - 1) {
                        //最后一个dialog校验之后，开始校验可领取优惠券，
                        checkAllDialogIsShow(mainPopupBean, getCoupon)
                    }
                }, 100)
            }
        } else {
            //可能没有需要显示的弹框，这个时候要影响到可领取优惠券的弹框显示
            isShowAllDialog = true
            checkAllDialogIsShow(mainPopupBean, getCoupon)
        }
        //处理主页面的弹框
        newUserCallBack(mainPopupBean?.couponActivityIndex)
    }

    //所有我们能看到的弹框都销毁了的时候（我们自己的弹框）
    fun canShowInstallDialog(): Boolean {
        // Returning false here keeps this answer negative until showHomeDialog has posted its
        // dialogs.
        if (!isShowAllDialog) return false
        //在所有弹框隐藏后，且没有其余弹框正在显示时才返回true
        val count = dialogList.count { it.isShowing }
        LogUtils.i("hththt", "正在显示的弹框-》" + count)
        return count <= 0
    }

    private fun checkAllDialogIsShow(
        mainPopupBean: HomePopBean?,
        getCoupon: (List<String>) -> Unit
    ) {
        // Retries every 500 ms while any listed dialog is visible; the location read here is
        // compared 5 s later, so a region change during the wait cancels the coupon dialog.
        val count = dialogList.count { it.isShowing }
        val location = LocationUtils.location
        if (count == 0) {
            //如果列表中不存在正在显示的弹框，5秒后显示可领取优惠券的弹框
            MyApp.handler.postDelayed({
                // The coupon dialog is also dropped when the user is logged out, or when the
                // CHANGE_SUB_ACCOUN flag from MainMineFragment is set.
                if (UserUtils.instance.isLogin && !MainMineFragment.CHANGE_SUB_ACCOUN && location == LocationUtils.location) {
                    val couponIds = mainPopupBean?.notClaimedCoupone?.map { it.id }
                    // The count passed on is the sum of issueNumLimit minus issueNum over all
                    // not-claimed coupons, e.g. limits 5 and 3 with 2 and 1 issued give 3 + 2 = 5;
                    // the size check keeps reduce away from an empty list.
                    val totalMoney = if ((mainPopupBean?.notClaimedCoupone?.size ?: 0) > 0) {
                        mainPopupBean?.notClaimedCoupone?.map { it.issueNumLimit - it.issueNum }
                            ?.reduce { acc, i -> acc + i }
                    } else {
                        0
                    }
                    // Only the first three coupons are displayed, but couponIds holds every
                    // coupon, so the callback claims them all.
                    showNotClaimedCoupone(mainPopupBean?.notClaimedCoupone?.take(3), totalMoney ?: 0) {
                        if (couponIds != null) {
                            getCoupon.invoke(couponIds)
                        }
                    }
                }
            }, 5000)
        } else {
            MyApp.handler.postDelayed({
                checkAllDialogIsShow(mainPopupBean, getCoupon)
            }, 500)
        }
    }

    fun addUpDataDialog(dialog: UploadAppDialog) {
        this.uploadAppDialog = dialog
    }

    /**
     * The dialog is only built and stored here; it is queued by the next showHomeDialog, and
     * either button clears the field so a later pass will not queue it again.
     */
    fun addLocationPermissionDialog(callBack: (Int) -> Unit) {
        val dialog = ConfirmDialog(mContext)
        dialog.setTitleStr("为您推荐本地商城")
        dialog.setMessageStr("为了向您展示所在城市的商品和优惠，我们需要获取您的大致位置信息（仅城市级别）。我们会严格保护您的隐私，仅用于商城区域分配，不会持续追踪。")
        dialog.setBtnLeft("暂不开启") {
            callBack.invoke(0)
            dialog.dismiss()
            getLocationPermissionDialog = null
        }
        dialog.setBtnRight("开启") {
            callBack.invoke(1)
            dialog.dismiss()
            getLocationPermissionDialog = null
        }
        getLocationPermissionDialog = dialog
    }

    /**
     * 域名+资源弹框
     * **/
    fun getChangeAddressDate(
        navigationConfig: ChangeBaseUrlBean?,
        changeAddressCallBack: (String) -> Unit,
    ) {
        navigationConfig?.let {
            // Runs only when the feature is on and the whiteUser string is not exactly "true"; one
            // dialog is built for each openAreaList entry that equals the current location.
            if (it.openNavigation == 1 && it.whiteUser != "true") {
                //开启这个功能，用户不是白名单
                for (openArea in it.openAreaList) {
                    if (openArea == LocationUtils.location) {
                        //在域名配置的区域内，在这个情况下开启我们的域名弹框，弹出弹框，
                        if (it.forceNavigation == 1) {
                            showChangeBaseUrlDialog(it, changeAddressCallBack)
                        } else {
                            // Both preference keys start with the current location, so each region
                            // keeps its own last update time and keep-using choice.
                            val currentLastTime =
                                AsShardPreUtils.instant.getLongPreferenceByParamName(LocationUtils.location + "lastUpdateTime")
                            //如果保本后，时间有变化，还是显示弹框
                            val isKeepUse =
                                AsShardPreUtils.instant.getBoolPreferenceByParamName(LocationUtils.location + "is_keep_use")
                            // A non-forced dialog is skipped only when the stored time equals the
                            // config's lastUpdateTime and the user chose to keep using; a new
                            // lastUpdateTime brings it back.
                            if (!(currentLastTime == it.lastUpdateTime && isKeepUse)) {
                                showChangeBaseUrlDialog(it, changeAddressCallBack)
                            }
                        }
                    }
                }
            }
        }

    }

    private fun showChangeBaseUrlDialog(
        data: ChangeBaseUrlBean,
        changeAddressCallBack: (String) -> Unit
    ) {
        changeBaseUrlDialog = ChangeBaseUrlDialog(mContext, data)
        changeBaseUrlDialog?.setCallBack(object : ChangeBaseUrlDialog.CallBack {
            override fun goToChange(type: String) {
                changeAddressCallBack.invoke(type)
            }

        })
        LogUtils.i("HomeDialogHelper", "加入引流的弹框")
        dialogList.add(changeBaseUrlDialog!!)
    }


    /**
     * 获取自动领取的优惠券
     * **/
    private fun getNewCoupon(autoObtainList: ArrayList<NewCouponBean>?) {
        // Auto-claimed coupons are queued only for logged-in users with a non-empty list; a null
        // list counts as size 0.
        if (UserUtils.instance.isLogin) {
            if ((autoObtainList?.size ?: 0) > 0) {
                newCouponDialog = NewCouponDialog(mContext, autoObtainList)
                LogUtils.i("HomeDialogHelper", "加入自动领券的弹框")
                dialogList.add(newCouponDialog!!)
            }
        }

    }

    /**
     * 获取仓库弹框
     * **/
    private fun getAreaWareHouse(
        wareHouseBean: WareHouseBean,
        getChoiceAreaWareHouseDialog: (WareHouseBean) -> ChoiceWareHouseDialog?
    ) {
        LogUtils.i(
            "HomeDialogHelper",
            "!userDefaultErpWarehouseSwitch->${!wareHouseBean.userDefaultErpWarehouseSwitch}",
            "showSwitchWarehouseView->${wareHouseBean.showSwitchWarehouseView}",
            "StringUtils.isEmpty(userSwitchWarehouseName)->${
                StringUtils.isEmpty(
                    wareHouseBean.userSwitchWarehouseName
                )
            }"
        )
        // The warehouse dialog is queued only when the default-warehouse switch is off, the switch
        // view is enabled, no warehouse name has been chosen and the user is logged in; the caller
        // may still return null to queue nothing.
        if (!wareHouseBean.userDefaultErpWarehouseSwitch && wareHouseBean.showSwitchWarehouseView && StringUtils.isEmpty(
                wareHouseBean.userSwitchWarehouseName
            ) && UserUtils.instance.isLogin
        ) {
            //当前使用的仓库不是默认的仓库
            getChoiceAreaWareHouseDialog.invoke(wareHouseBean)?.apply {
                LogUtils.i("HomeDialogHelper", "加入获取仓库信息的弹框")
                dialogList.add(this)
            }
        }
    }

    /**
     * 获取新人优惠券
     * **/
    private fun getNewUserDialog(
        couponActivityIndex: CouponActivityIndexBean?,
    ) {
        // This path serves logged-out users only, unlike the auto-claim and warehouse dialogs.
        if (couponActivityIndex != null && couponActivityIndex.newcomer.isNotEmpty() && !UserUtils.instance.isLogin) {
            // Null amounts count as 0.0 and the sum is truncated, e.g. 10.5 + 20.8 = 31.3 gives
            // "31".
            val totalMoney = if (couponActivityIndex.newcomer.isNotEmpty()) {
                couponActivityIndex.newcomer.map { it?.enableUseMoney ?: 0.0 }
                    .reduce { i, i1 -> i + i1 }.toInt().toString()
            } else {
                "0"
            }
            var hasShowDialogKey = "as_coupon_new_user"
            // BJ and GZ each get their own shown flag; every other location shares the base key,
            // so the dialog appears once across all of those regions.
            if (LocationUtils.location == "BJ") {
                hasShowDialogKey = "as_coupon_new_user" + LocationUtils.location
            } else if (LocationUtils.location == "GZ") {
                hasShowDialogKey = "as_coupon_new_user" + LocationUtils.location
            }
            val hasShowDialog = AsShardPreUtils.instant.getBoolPreferenceByParamName(
                hasShowDialogKey, false
            )
            if (!hasShowDialog) {
                newExclusiveDialog = NewExclusiveDialog(mContext, totalMoney)
                LogUtils.i("HomeDialogHelper", "加入获取新人弹框")
                dialogList.add(newExclusiveDialog!!)
                // The flag is saved when the dialog is queued, not when it is shown, so a pass
                // that never reaches show still counts as shown.
                AsShardPreUtils.instant.setBoolPreference(hasShowDialogKey, true)
            }
        }

    }

    /**
     * 显示广告弹框
     * **/
    private fun showImageDialog(bean: ShowMainPopupBean, onClickImage: () -> Unit) {
        // The duration in the dismiss report starts here at creation, so it includes the 100 ms
        // queue delay before the show.
        val start = System.currentTimeMillis()
        // While an advert is visible a new call builds nothing and queues nothing, leaving
        // imageDialog pointing at the visible one.
        if (imageDialog?.isShowing == true) return
        imageDialog = OneImgDialog(mContext, bean)
        (imageDialog as AlertDialog).setOnDismissListener {
            imageDialog?.timer?.cancel()
            SensorEventUtils.instance.indexPopShow(
                bean.id,
                System.currentTimeMillis() - start,
                bean.title
            )
        }
        imageDialog?.setCallBack(object : OneImgDialog.CallBack {
            override fun onClick() {
                onClickImage.invoke()
            }
        })
        LogUtils.i("HomeDialogHelper", "加入广告图片的弹框")
        dialogList.add(imageDialog!!)
    }

    var notClaimedCouponDialog: NotClaimedCouponDialog? = null

    fun showNotClaimedCoupone(
        newCouponBeans: List<NewCouponBean>?,
        size: Int,
        getCoupon: () -> Unit
    ) {
        // Built on the current top activity rather than mContext, so it can appear after the user
        // has left the home screen.
        AppManager.instance.topActivity?.let {
            // A visible dialog or an empty or null coupon list ends the call before anything is
            // built or the device vibrates.
            if (notClaimedCouponDialog?.isShowing == true) return
            if ((newCouponBeans?.size ?: 0) == 0) return
            notClaimedCouponDialog = NotClaimedCouponDialog(
                it,
                newCouponBeans,
                size
            ) {
                getCoupon()
            }
            (notClaimedCouponDialog as NotClaimedCouponDialog).show()
            //震动
            val vibrator = it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(1000L) //立即开始，持续1000ms的震动
        }
    }

    fun hideNotClaimedCoupone() {
        notClaimedCouponDialog?.dismiss()
    }

    /**
     * Clearing the handler's queue removes every pending message on MyApp.handler, which stops
     * queued shows and the 500 ms polling loop before the activity goes away.
     */
    fun release() {
        dialogList.clear()
        MyApp.handler.removeCallbacksAndMessages(null)
    }
}
