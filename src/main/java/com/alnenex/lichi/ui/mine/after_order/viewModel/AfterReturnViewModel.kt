/*
 * Backs the after-sale return screen: it holds the return form as observable LiveData fields and
 * wraps each repository call in a method that returns LiveData, which is filled once the call
 * finishes. The UI writes the form fields and sets aftersaleOrderId before calling the detail,
 * warehouse-info or submit methods, because those read that ID. When submitting, the form fields
 * and the chosen address are turned into one JSON body. The express-order and submit calls post
 * server or request errors as a Message to defUI.msgEvent; the other calls go through
 * launchOnlyresult and only handle results.
 */
package com.alnenex.lichi.ui.mine.after_order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.common.event.Message
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleAaveExpressInputBean
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleExpressInputBean
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleExpressOrderBean
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsBean
import com.alnenex.lichi.ui.mine.after_order.bean.SenderAddrBean
import com.alnenex.lichi.ui.order.bean.AddressListBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AfterReturnViewModel : BaseViewModel() {

    /**
     * Resolved on first use, so building the ViewModel triggers no repository lookup.
     */
    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    /**
     * Empty until the screen assigns it, and sent exactly as stored by the detail, warehouse-info
     * and submit requests.
     */
    var aftersaleOrderId = ""//售后单号

    /*申请——提交申请变量*/

    val result = MutableLiveData<AfterSaleOrderDetailsBean>()
    /**
     * Starts as door-to-door pickup (2), so the address branch of afterSaleAaveExpress runs unless
     * the UI switches it.
     */
    val mReturnType = MutableLiveData(RETRUN_INDOOR)//退货方式(Integer)：1-自行寄回，2-上门取件
    val mStartTime = MutableLiveData("")//上门时间开始
    val mEndTime = MutableLiveData("")//上门时间结束
    val mPersonName = MutableLiveData("")//联系人
    val mPersonPhone = MutableLiveData("")//联系人电话
    val mBackComp = MutableLiveData("")//快递公司
    val mReturnReason = MutableLiveData("")//退款原因(String)
    val mBackNo = MutableLiveData("")//退货快递单号
    /**
     * Has no initial value, unlike the other fields, so the submit body falls back to an empty
     * string when no remark was entered.
     */
    val remark = MutableLiveData<String>()//备注（String）

    /** 获取售后订单详情
     */
    fun afterSaleDetail(): MutableLiveData<AfterSaleOrderDetailsBean> {
        val inputData = HashMap<String, Any>()
        inputData["aftersaleOrderId"] = aftersaleOrderId
        launchOnlyresult(
            {
                personRepository.afterSaleDetail(inputData)
            },
            {
                result.value = it
            }
        )
        // Returns the shared result field rather than a new one, so repeated calls update the same
        // instance that observers already hold.
        return result
    }


    /**
     * 售后快递下单
     */
    fun afterSaleExpressOrder(data: AfterSaleExpressInputBean): MutableLiveData<AfterSaleExpressOrderBean> {
        // A new LiveData on every call, so each caller only sees the response to its own request.
        val afterSaleExpressOrder = MutableLiveData<AfterSaleExpressOrderBean>()
        val toJSONString = JSON.toJSONString(data)
        // The bean is serialized by fastjson and sent as a raw JSON body, not as form parameters.
        val body = toJSONString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchGo(
            {
                val afterSaleExpressOrderData = personRepository.afterSaleExpressOrder(body)
                // On an unsuccessful response the LiveData is left unset and only the server's
                // code and msg are posted to msgEvent.
                if (afterSaleExpressOrderData.isSuccess) {
                    afterSaleExpressOrder.value = afterSaleExpressOrderData.data()
                }else{
                    defUI.msgEvent.postValue(Message(afterSaleExpressOrderData.code.toInt(), afterSaleExpressOrderData.msg))
                }
            },
            {//错误回调
                LogUtils.d(TAG, "it.code->${it.code}  it.message->${it.message}")
                defUI.msgEvent.postValue(Message(it.code.toInt(), it.message ?: ""))
            }
        )
        return afterSaleExpressOrder
    }

    /**
     * 申请售后提交订单
     */
    fun afterSaleAaveExpress(mChoiceAddressData: AddressListBean?): MutableLiveData<Any> {
        val afterSaleWarehouseExpress = MutableLiveData<Any>()
        // Any value other than RETRUN_INDOOR, such as 1 for self-shipping, takes this branch.
        val data = if (mReturnType.value != RETRUN_INDOOR) {//自行寄回
            // The arguments are positional, so their order must match the bean's constructor; the
            // six address and time slots are left as empty strings here.
            AfterSaleAaveExpressInputBean(
                aftersaleOrderId,
                mReturnType.value!!,
                mPersonPhone.value ?: "",
                mPersonName.value ?: "",
                mBackComp.value ?: "",
                mBackNo.value ?: "",
                "", "", "", "", "", "",
                mReturnReason.value ?: "",
                remark.value ?: ""
            )
        } else {//上门取件
            // Contact phone and name come from the chosen address, not from mPersonPhone or
            // mPersonName, and courier and tracking number are blank. If no address was chosen,
            // every address field becomes an empty string.
            AfterSaleAaveExpressInputBean(
                aftersaleOrderId,
                mReturnType.value!!,
                mChoiceAddressData?.telephone ?: "",
                mChoiceAddressData?.recPerson ?: "",
                "",
                "",
                mChoiceAddressData?.address?.province ?: "",
                mChoiceAddressData?.address?.city ?: "",
                mChoiceAddressData?.address?.county ?: "",
                mChoiceAddressData?.addr ?: "",
                mStartTime.value ?: "",
                mEndTime.value ?: "",
                mReturnReason.value ?: "",
                remark.value ?: ""
            )
        }
        val toJSONString = JSON.toJSONString(data)
        val body = toJSONString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchGo(
            {
                val afterSaleWarehouseExpressResponseData = personRepository.afterSaleAaveExpress(body)
                if (afterSaleWarehouseExpressResponseData.isSuccess) {
                    afterSaleWarehouseExpress.value = afterSaleWarehouseExpressResponseData.data()
                }else{
                    defUI.msgEvent.postValue(Message(afterSaleWarehouseExpressResponseData.code.toInt(), afterSaleWarehouseExpressResponseData.msg))
                }
            },
            {//错误回调
                defUI.msgEvent.postValue(Message(it.code.toInt(), it.message ?: ""))
            }
        )
        return afterSaleWarehouseExpress
    }

    /** 查询仓库快递信息
     */
    fun afterSaleWarehouseExpressInfo(): MutableLiveData<SenderAddrBean> {
        val senderAddr = HashMap<String, Any>()
        // The userId key is filled with the stored token, not with a separate user ID.
        senderAddr["userId"] = UserUtils.getInstance().token
        senderAddr["id"] = aftersaleOrderId
        val senderAddrData = MutableLiveData<SenderAddrBean>()
        launchOnlyresult(
            {
                personRepository.afterSaleWarehouseExpressInfo(senderAddr)
            },
            {
                senderAddrData.value = it
            }
        )
        return senderAddrData
    }

    /**
     * 地址列表
     */
    fun addressList(): MutableLiveData<ArrayList<AddressListBean>> {
        val addressList = HashMap<String, Any>()
        addressList["userId"] = UserUtils.getInstance().token
        val addressListData = MutableLiveData<ArrayList<AddressListBean>>()
        launchOnlyresult(
            {
                personRepository.addressList(addressList)
            },
            {
                addressListData.value = it
            }
        )
        return addressListData
    }

    /**
     * 获取售后原因列表
     */
    fun selectorReason(): MutableLiveData<ArrayList<String>> {
        val selectorReasonData: MutableLiveData<ArrayList<String>> = MutableLiveData()
        val selectorReasonParams: HashMap<String, Any?> = HashMap()
        // Asks the repository for reason list type 2.
        selectorReasonParams["type"] = 2
        launchOnlyresult(
            {
                personRepository.selectorReason(selectorReasonParams)
            },
            {
                selectorReasonData.value = it
            }
        )
        return selectorReasonData
    }

    /**
     * The numbers match the codes noted on mReturnType: 1 means ship it yourself and 2 means
     * pickup.
     */
    companion object {
        const val TAG = "AfterReturnViewModelTag"

        const val RETRUN_MYSELF = 1//退货方式：自行寄回
        const val RETRUN_INDOOR = 2//退货方式：上门取件
    }

}
