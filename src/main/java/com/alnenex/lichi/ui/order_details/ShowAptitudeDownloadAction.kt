/*
 * Takes the order's certificate list and shows the entries whose SKU matches one order item. With
 * no match, it toasts a reason chosen by whether the item is non-medical. With matches, it builds
 * a dialog on the activity, unless one is already showing, and wires that dialog's download-all
 * action to the activity's email dialog.
 */
package com.alnenex.lichi.ui.order_details

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.ui.order.bean.OrderItem
import com.alnenex.lichi.ui.order_details.bean.OrderCertificateBean
import com.alnenex.lichi.ui.order_details.dialog.AptitudeDownloadForGoodsDialog

class ShowAptitudeDownloadAction(
    private val item: OrderItem,
    private val activity: OrderDetailsActivity
) : (List<OrderCertificateBean>?) -> Unit {
    override fun invoke(p1: List<OrderCertificateBean>?) {
        // A null list does nothing, not even a toast.
        if (p1 != null) {
            val certificateList =
                p1.filter { it.productSku == item.productSku }
            if (certificateList.isEmpty()) {
                ToastUtils.showShort(
                    if (item.nonMedicalNonDisinfection) {
                        "非医非消毒商品，无需附加商品证件"
                    } else {
                        "未上传注册证，需要请联系客服"
                    }
                )
            } else if (null == activity.mAptitudeDownloadForGoodsBinding || !activity.mAptitudeDownloadForGoodsBinding?.isShowing!!) {
                // A new dialog replaces the stored one only when none exists or the previous one
                // is hidden, so repeated taps do not stack dialogs.
                activity.mAptitudeDownloadForGoodsBinding = AptitudeDownloadForGoodsDialog(
                    activity.mContext,
                    certificateList
                )
                activity.mAptitudeDownloadForGoodsBinding?.setCallBack(object : AptitudeDownloadForGoodsDialog.CallBack {
                        override fun downloadAll() {
                            activity.showAptitudeSendEmailDialog()
                        }
                    })
                activity.mAptitudeDownloadForGoodsBinding?.show()
            }
        }
    }
}
